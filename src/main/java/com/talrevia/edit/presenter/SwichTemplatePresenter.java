package com.talrevia.edit.presenter;

import com.alibaba.fastjson.JSON;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.HttpCallBack;
import com.talrevia.data.http.Urls;
import com.talrevia.edit.bean.webreturn.SeleteTemplate;
import com.talrevia.edit.contract.SwichTemplateContract;

import com.blankj.utilcode.util.ToastUtils;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Presenter for the template switch list; it fetches the template list and hands a parsed result
 * to the view only when the body reports status 200.
 */
public class SwichTemplatePresenter implements SwichTemplateContract.Presenter
{
    private final SwichTemplateContract.View mView;

    public SwichTemplatePresenter(SwichTemplateContract.View mView)
    {
        this.mView = mView;
    }

    @Override
    public void initListData()
    {
       DataManager.getInstance().get(Urls.SELETETEMPLATE, new HttpCallBack<String>(){
           @Override
           public void onFailure(Request call, Exception e)
           {

           }

           @Override
           public void onSuccess(Response response, String s)
           {
               // The body is parsed into SeleteTemplate before the status check, so a non-200 body
               // must still have the same shape.
               SeleteTemplate seleteTemplate = JSON.parseObject(s,SeleteTemplate.class);
               if (seleteTemplate.getStatus()!= 200){
                   // On a non-200 status the view is not updated; it only gets the message passed
                   // to ToastUtils.showLong.
                   ToastUtils.showLong("请求失败--SELETETEMPLATE");
               }else {
                   mView.loadListData(seleteTemplate);
               }
           }

       });
    }



}
