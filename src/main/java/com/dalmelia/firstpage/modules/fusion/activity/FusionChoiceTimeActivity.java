/*
 * Lets the user pick a timeline for a fused image and returns that choice to the caller through
 * setResult. A title-bar holder provides back and an extra action that opens the timeline editor.
 * A list holder reports the picked or default timeline into the shared timelineInfo field. Both
 * the back key and the OK button end the screen with RESULT_OK; only the isShare extra differs.
 * isRefresh links the editor launch to onResume, so the list reloads once after returning from the
 * editor.
 */
package com.dalmelia.firstpage.modules.fusion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.modules.timeline.activity.TimelineEditorActivity;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 选择时间轴
 */
public class FusionChoiceTimeActivity extends BaseActivity implements View.OnClickListener {

    private BaseBackTitleHolder titleHolder;
    private FrameLayout        topRl;
    private FrameLayout        contentRl;
    private FrameLayout        createRl;
    private Button             okBtn;

    /**
     * Created in initViewHolder. Its click and default callbacks both write the timelineInfo
     * field, so whichever fires last decides the result.
     */
    private FusionMovetoListHolder timelineListHolder;
    //从上个界面获取,融图保存的路径
    private String shareImagePath;
    //从上个界面获取,融图后的唯一标识
    private String localDataID;
    //选中的时间轴
    private TimelineInfo timelineInfo;
    //是否需要刷新列表
    private boolean isRefresh = false;

    /**
     * FusionEditActivity matches this value in onActivityResult to read the timelineInfo and
     * isShare extras. Callers must start this screen with this request code for the result to be
     * handled.
     */
    public static final int REQUEST_CODE = 0x08;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void init() {
        // If the extras are absent, shareImagePath and localDataID simply stay null.
        if (getIntent() != null) {
            shareImagePath = getIntent().getStringExtra("shareImagePath");
            localDataID = getIntent().getStringExtra("key");
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_fusion_choice_time);
        topRl = (FrameLayout) findViewById(R.id.activity_fusion_choice_time_top_rl);
        contentRl = (FrameLayout) findViewById(R.id.activity_fusion_choice_time_content_rl);
        okBtn = (Button) findViewById(R.id.activity_fusion_choice_time_bottom_ok_btn);
        initViewHolder();
        okBtn.setOnClickListener(this);
    }

    private void initViewHolder() {

        titleHolder = new BaseBackTitleHolder() {
            @Override
            public String getTitle() {
                return "放到哪个时间轴？";
            }

            @Override
            public boolean isShowIcon() {
                return true;
            }

            @Override
            public void callbackToBack() {
                onBackPressed();
            }

            @Override
            public boolean isShowSplit() {
                return true;
            }

            @Override
            public boolean getOther() {
                return true;
            }

            @Override
            public void callbackToOther(View v) {
                // Set before launching the editor so that onResume reloads the list on return.
                isRefresh = true;
                TimelineEditorActivity.startEditorActivity(FusionChoiceTimeActivity.this, 2, new TimelineInfo());
            }

            @Override
            public void setOther(TextView otherView) {
                otherView.setText(R.string.work_moveto_header);
                otherView.setTextColor(UIUtils.getColor(R.color.red_font));
            }
        };
        // Replaces the holder's back icon before its root view is attached to the top container.
        titleHolder.setBackIcon(R.drawable.x3_btn_cancel);
        topRl.addView(titleHolder.getRootView());

        timelineListHolder = new FusionMovetoListHolder(this, true);
        timelineListHolder.firstInitData();
        timelineListHolder.setOnClickedFinishLitener(new FusionMovetoListHolder.OnClickedFinishLitener() {
            @Override
            public void onItemClick(TimelineInfo timelineInfo) {
                FusionChoiceTimeActivity.this.timelineInfo = timelineInfo;
            }
        });
        // Stores the timeline the list marks as default, so OK works without an explicit click; a
        // later click overwrites it.
        timelineListHolder.setOnDefaultListener(new FusionMovetoListHolder.OnDefaultListener() {
            @Override
            public void onDefaultData(TimelineInfo timelinInfo) {
                FusionChoiceTimeActivity.this.timelineInfo = timelinInfo;
            }
        });
        contentRl.addView(timelineListHolder.getRootView());
    }

    /**
     * 选择时间轴完成,返回结果
     */
    private void selectFinished(boolean isShare) {
        // If neither callback fired, a placeholder with id 0 and the fixed uncategorized title is
        // returned, so the caller never receives a null timelineInfo.
        if (timelineInfo == null) {
            timelineInfo = new TimelineInfo();
            timelineInfo.setId(0);
            timelineInfo.setTitle("未分类");
        }
        // Set to true on every exit from this screen, whether a timeline was picked or not.
        SPCacheUtil.putBoolean("usercenter_timelines_refresh", true);
        Intent intent = new Intent();
        intent.putExtra("timelineInfo", timelineInfo);
        intent.putExtra("isShare", isShare);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Back does not cancel. It returns RESULT_OK with isShare false, which the editor treats as
     * publish without sharing.
     */
    @Override
    public void onBackPressed() {
        selectFinished(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the OK button is registered with this listener, and it finishes with isShare
            // true.
            case R.id.activity_fusion_choice_time_bottom_ok_btn:
                selectFinished(true);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before refreshing, so each editor round trip causes exactly one
        // reload.
        if (isRefresh) {
            isRefresh = false;
            timelineListHolder.refreshView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the intent values when the screen is destroyed.
        shareImagePath = null;
        localDataID = null;
    }
}
