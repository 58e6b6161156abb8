/*
 * Shows the message groups in a RecyclerView, handing rendering to a view builder and loading to a
 * presenter that calls back through setListData. The activity observes the shared MessageEvent
 * singleton and reloads on every notification. It registers in initView and unregisters in
 * onDestroy. A back press first closes the visible detail panel, and only otherwise finishes the
 * screen and runs the shared loginBack runnables.
 */
package com.dalmelia.firstpage.v4.mesage.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.mesage.BelnelixPushMessagePresenter;
import com.dalmelia.firstpage.v4.mesage.MessageEvent;
import com.dalmelia.firstpage.v4.mesage.bean.BelnelixMessageGroup;
import com.dalmelia.firstpage.v4.mesage.contract.BelnelixMessageContract;
import com.dalmelia.firstpage.v4.mesage.presenter.BelnelixMessagePresenter;
import com.dalmelia.firstpage.v4.mesage.viewbuild.BelnelixMessageViewBuild;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.base.view.DrawableTextView;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class BelneLixMessageActivity extends BaseActivity implements BelnelixMessageContract.BelnelixMessageView, Observer {


    private BelnelixMessageViewBuild mBelnelixMessageViewBuild;
    private BelnelixMessagePresenter mBelnelixMessagePresenter;

    public static void open(Context context) {
        BaseActivity.open(context, BelneLixMessageActivity.class);
    }

    @Override
    public void customTitle(DrawableTextView mBtnFriends, DrawableTextView mTvTitle, DrawableTextView mBtnClose) {
        super.customTitle(mBtnFriends, mTvTitle, mBtnClose);
        mTvTitle.setText("消息");
    }

    @Override
    public int bindLayout() {
        // The status bar is switched to dark while the layout is being bound, so it is in place
        // before any content shows.
        setDarkStatusbar();
        return R.layout.activity_chu_ye_message;
    }

    @Override
    public void initView() {
        RecyclerView recyclerview = (RecyclerView) findViewById(R.id.belnelix_message_recyclerview);
        mBelnelixMessageViewBuild = new BelnelixMessageViewBuild(recyclerview, this);
        // After this, any notification from the singleton triggers update(), which reloads the
        // list. It must stay paired with deleteObserver in onDestroy, or the Observable keeps a
        // reference to the finished activity.
        MessageEvent.getInstance().addObserver(this);
    }

    @Override
    public void initData(Intent intent) {
        // loadData and update both dereference this presenter, so they depend on it being created
        // here first.
        mBelnelixMessagePresenter = new BelnelixMessagePresenter(this);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void loadData(Intent intent) {
        mBelnelixMessagePresenter.initData();
    }

    @Override
    public void onBackPressed() {
        View group = findViewById(R.id.msg_detail_group);
        // While the detail group is visible, back only returns from it to the list, and the
        // activity stays open.
        if (group.getVisibility() == View.VISIBLE) {//显示详情
            mBelnelixMessageViewBuild.back();
        } else {
            super.onBackPressed();
            // Each runnable in the static loginBack collection runs after the activity starts
            // finishing.
            for (Runnable runnable : BelnelixPushMessagePresenter.loginBack) {
                runnable.run();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageEvent.getInstance().deleteObserver(this);
    }

    @Override
    public void setListData(List<BelnelixMessageGroup> list) {
        // The view builder's current list is emptied in place before the new list is handed over.
        if (mBelnelixMessageViewBuild.getListData() != null) {
            mBelnelixMessageViewBuild.getListData().clear();
        }
        mBelnelixMessageViewBuild.setListData(list);
    }

    @Override
    public void update(Observable o, Object arg) {
        // The notification argument is ignored, and every notification reloads the whole list
        // through the presenter.
        mBelnelixMessagePresenter.initData();
    }
}
