/*
 * Full-screen detail page for one timeline. The timeline arrives as JSON in the intent, and init
 * decodes it to build the presenter. initView then adds a menu bar and a scrolling list that share
 * that presenter, and list scrolling drives the menu bar's fade. Presenter cache changes and each
 * resume redraw the list. A result from the editor either updates the presenter, the list header
 * and the menu bar, or closes the page when no timeline comes back.
 */
package com.dalmelia.firstpage.modules.timeline.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.holder.detail.DetailListHeadHolder;
import com.dalmelia.firstpage.modules.timeline.holder.detail.DetailListHolder;
import com.dalmelia.firstpage.modules.timeline.holder.detail.DetailMenuBarHolder;
import com.dalmelia.firstpage.modules.timeline.presenter.TimelineBasePresenter;
import com.dalmelia.firstpage.modules.timeline.presenter.detail.TimelineDetailPresenter;
import com.google.gson.Gson;

public class TimelineDetailActivity extends BaseActivity {

    /**
     * Same value as TimelineEditorActivity.REQUEST_CODE_UPDATE (20163), the code the editor is
     * started with, so the editor's result is recognised here.
     */
    public static final int REQUEST_CODE_UPDATE = 20163;

    private TimelineDetailPresenter mPresenter;
    private DetailListHolder mMmtListHolder;
    private DetailMenuBarHolder mMenuBarHolder;
    private LinearLayout mRlContentCont;
    private RelativeLayout mRlTittlesCont;

    public static void startDetailActivity(Context context, TimelineInfo timelineInfo) {
        Intent intent = new Intent(context, TimelineDetailActivity.class);
        Gson gson = new Gson();
        // Sent as a Gson JSON string under "TimelineInfo", which getTimelineInfo decodes with the
        // same key; the update result in onActivityResult instead arrives as a Serializable extra.
        intent.putExtra("TimelineInfo", gson.toJson(timelineInfo));
        context.startActivity(intent);
    }

    @Override
    public void init() {
        TimelineInfo timelineInfo = getTimelineInfo();
        initPresenter(timelineInfo);
    }

    private TimelineInfo getTimelineInfo() {
        String stringExtra = getIntent().getStringExtra("TimelineInfo");
        Gson gson = new Gson();
        // A missing extra gives a null string, and Gson's fromJson returns null for it, so the
        // presenter can receive a null timeline.
        TimelineInfo timelineInfo = gson.fromJson(stringExtra, TimelineInfo.class);
        return timelineInfo;
    }

    private void initPresenter(TimelineInfo timelineInfo) {
        // The holders built in initView take this presenter, so init has to run before initView.
        mPresenter = new TimelineDetailPresenter(this, timelineInfo);
        mPresenter.setOnUpdateCacheListener(new TimelineBasePresenter.OnUpdateCacheListener() {
            @Override
            public void onDataChange() {
                // The presenter can report a change before initView has built the list, so a null
                // list is skipped.
                if (mMmtListHolder == null) {
                    return;
                }

                // Only the list is redrawn on a cache change; the menu bar is updated separately
                // from onActivityResult.
                mMmtListHolder.refreshView();
            }
        });
    }

    @Override
    public void initView() {
        setContentView(R.layout.x2_holder_timeline_detail_layout);
        //初始化标题
        initTheTittle();
        //---初始化内容
        initPagesList();
        //两个部分联动
        connectTAndPL();
    }



    /**
     * 初始化标题
     */
    private void initTheTittle() {
        mRlTittlesCont = (RelativeLayout) findViewById(R.id.rl_tittles_container);
        // firstInitData is called before the root view is added to the container, so the bar is
        // filled before it is shown.
        mMenuBarHolder = new DetailMenuBarHolder(this, mPresenter);
        mMenuBarHolder.firstInitData();
        mRlTittlesCont.addView(mMenuBarHolder.getRootView());
    }

    /**
     * 初始化内容
     */
    private void initPagesList() {
        mRlContentCont = (LinearLayout) findViewById(R.id.rl_content_container);
        mMmtListHolder = new DetailListHolder(this, mPresenter);
        mMmtListHolder.firstInitData();
        mRlContentCont.addView(mMmtListHolder.getRootView());
    }

    /**
     * 标题内容联动
     */
    private void connectTAndPL() {
        // Linking needs both holders; if either was not built, scrolling does not drive the bar.
        if (mMenuBarHolder == null || mMmtListHolder == null) {
            return;
        }

        mMmtListHolder.setOnDoAnimListener(new DetailListHeadHolder.OnDoAnimListener() {
            @Override
            public void onSetParallaxParams(float headAlpha, int y) {
                if (mMenuBarHolder == null) {
                    return;
                }
                // Any open menu is closed as soon as the list scrolls.
                mMenuBarHolder.forceCloseMenu();
                // The bar's parallax value grows as the header fades: headAlpha 1 gives 0, 0.75
                // gives 1 and 0.5 gives 2.
                mMenuBarHolder.setParallaxParams((1f - headAlpha) * 4f);
            }

        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no intent, such as a plain back from the editor, changes nothing.
        if (data == null) {
            return;
        }

        //时间线更新回调
        if (requestCode == REQUEST_CODE_UPDATE) {
            TimelineInfo updateTimeline = (TimelineInfo) data.getSerializableExtra("TimelineInfo");
            // A result that carries no timeline closes this page.
            if (updateTimeline == null)
                finish();
            else {
                // The presenter is updated first, then the list title and the menu bar are given
                // the same new timeline.
                mPresenter.updateTimelineInfo(updateTimeline);
                mMmtListHolder.resetTittleData(updateTimeline);
                mMenuBarHolder.setData(updateTimeline);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen mode is set on the window right after the base onCreate.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes this page; onBackPressed is not passed up to the base class.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is redrawn on every return to the page, once it exists.
        if (mMmtListHolder != null) {
            mMmtListHolder.refreshView();
        }
    }
}
