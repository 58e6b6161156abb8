/*
 * Fetches the music list from the server and passes the parsed tracks to the view. A null body or
 * a status other than 200 shows a fixed long toast, and a failed request shows nothing.
 */
package com.talrevia.edit.presenter;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSON;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.BaseBean;
import com.talrevia.data.http.HttpCallBack;
import com.talrevia.data.http.Urls;
import com.talrevia.edit.bean.webreturn.Music;
import com.talrevia.edit.contract.SeleteMusicContract;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class SeleteMusicPresenter implements SeleteMusicContract.Presenter {

    private SeleteMusicContract.View mView;


    public SeleteMusicPresenter(SeleteMusicContract.View view) {
        mView = view;
    }

    @SuppressLint("CheckResult")
    public void loadData() {
        DataManager.getInstance().get(Urls.MUSICLIST, new HttpCallBack<String>() {

            @Override
            public void onFailure(Request call, Exception e) {

            }

            @Override
            public void onSuccess(Response response, String json) {
                if (json == null) {
                    ToastUtils.showLong("\u8bf7\u6c42\u5931\u8d25MUSICLIST");
                    return;
                }
                BaseBean baseBean = JSON.parseObject(json, BaseBean.class);
                if (baseBean.getStatus() != 200) {
                    ToastUtils.showLong("\u8bf7\u6c42\u5931\u8d25MUSICLIST");
                    return;
                }
                // The data field is parsed as a JSON array of Music entries and handed to the view
                // unchanged.
                List<Music> music = JSON.parseArray(baseBean.getData(), Music.class);
                mView.loadData(music);
            }
        });
    }
}
