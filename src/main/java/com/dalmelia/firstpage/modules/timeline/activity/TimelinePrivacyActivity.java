/*
 * Shows and edits the privacy setting of one TimelineInfo, which arrives as a Serializable Intent
 * extra together with an "UpdateAtExit" flag. Both values feed a TimelinePrivacyPresenter in init.
 * initView then builds a common title bar, titled by the presenter, and an EditorPrivacyHolder, so
 * init must come first. The system back key, the title bar's back button and its confirm button
 * all route to onBackPressed, which only calls the presenter's doUpdatePrivacy. The screen is
 * opened with startActivityForResult under REQUEST_CODE_PRIVACY, so the caller can match the
 * result by that code.
 */
package com.dalmelia.firstpage.modules.timeline.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.base.holder.common.CommonBaseTittlesHolder;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.holder.editor.EditorPrivacyHolder;
import com.dalmelia.firstpage.modules.timeline.presenter.editor.TimelinePrivacyPresenter;

/**
 * <p/>
 * 操作 隐私设置Activity
 */
public class TimelinePrivacyActivity extends BaseActivity {


    private RelativeLayout mRlTittlesContainer;
    private RelativeLayout mRlContentContainer;
    private TimelinePrivacyPresenter mPresenter;
    private EditorPrivacyHolder mContentHolder;
    private CommonBaseTittlesHolder mTittlesHolder;

    private TimelineInfo getTimelineInfo() {
        Intent intent = getIntent();
        // Unlike the move screen, this reads a Serializable extra, matching the putExtra in
        // startPrivacyActivity.
        return (TimelineInfo) intent.getSerializableExtra("TimelineInfo");
    }

    private void initPagesList() {
        mRlContentContainer = (RelativeLayout) findViewById(R.id.rl_content_container);
        // The holder's data is loaded before its root view is added to the container.
        mContentHolder = new EditorPrivacyHolder(this, mPresenter);
        // 立即更新数据
        mContentHolder.updateDataNow();
        View pageRootView = mContentHolder.getRootView();
        mRlContentContainer.addView(pageRootView);
    }

    private void initPresenter(boolean update, TimelineInfo timelineInfo) {
        mPresenter = new TimelinePrivacyPresenter(this, update, timelineInfo);
    }

    private void initTittleBar() {
        mRlTittlesContainer = (RelativeLayout) findViewById(R.id.rl_tittles_container);
        String title = mPresenter.getPrivacyTittle();
        // The right-hand button is labelled "确定" (confirm). It closes the screen the same way the
        // back button does.
        mTittlesHolder = new CommonBaseTittlesHolder(this, title, "确定");
        /**
         * 左上侧返回按钮监听
         */
        mTittlesHolder.setOnBackClickListener(new CommonBaseTittlesHolder.OnBackClickListener() {

            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });

        /**
         * 右侧确定按钮监听
         */
        mTittlesHolder.setOnTBtnClickListener(new CommonBaseTittlesHolder.OnTBtnClickListener() {

            @Override
            public void onTBtnClick() {
                onBackPressed();
            }
        });

        View tittleBarRootView = mTittlesHolder.getRootView();
        mRlTittlesContainer.addView(tittleBarRootView);
    }

    /**
     * @param activity       activity，用来startActivityForResult
     * @param isUsePreviewer 点击确定的时候保存,还是直接返回当前隐私设置状态,不保存
     * @param timelineInfo   画⾯面详情
     */
    public static void startPrivacyActivity(Context activity, boolean isUsePreviewer, TimelineInfo timelineInfo) {
        Intent intent = new Intent(activity, TimelinePrivacyActivity.class);
        intent.putExtra("TimelineInfo", timelineInfo);
        intent.putExtra("UpdateAtExit", isUsePreviewer);
        ((Activity) activity).startActivityForResult(intent, REQUEST_CODE_PRIVACY);
    }

    public static final int REQUEST_CODE_PRIVACY = 20165;
    public static final int RESPONS_CODE_PRIVACY = 20166;

    /**
     * Defaults to true when the Intent carries no "UpdateAtExit" extra.
     */
    public boolean getOperateType() {
        Intent intent = getIntent();
        return intent.getBooleanExtra("UpdateAtExit", true);
    }


    @Override
    public void init() {
        boolean updateAtExit = getOperateType();
        TimelineInfo timelineInfo = getTimelineInfo();
        /**
         * 初始化
         */
        initPresenter(updateAtExit, timelineInfo);


    }

    @Override
    public void initView() {
        setContentView(R.layout.x2_holder_firstpage_layout);

        /**
         * 初始化tittles bar
         */
        initTittleBar();
        /**
         * 初始化页缩略图列表
         */
        initPagesList();
    }

    @Override
    public void onBackPressed() {
        // Does not call finish or super here; leaving the screen depends entirely on what
        // doUpdatePrivacy does.
        mPresenter.doUpdatePrivacy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the window's background drawable, so only the inflated layout paints the screen.
        getWindow().setBackgroundDrawable(null);
    }

}
