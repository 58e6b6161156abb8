/*
 * Topic detail screen made of a draggable header and a paged list of works. Callers launch it with
 * either a full TopicInfo or just a topic id, and that choice travels in the NeedsInit extra. init
 * reads the extras and creates the TopicDetailPresenter first, because initView then hands that
 * presenter to the header and page holders. The presenter reports new data through
 * OnDataUpdateListener, which refreshes the header and the bottom button label, and the button
 * opens work selection for the current topic.
 */
package com.dalmelia.firstpage.modules.topicpage.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.modules.print.activity.WorksToSelectActivity;
import com.dalmelia.firstpage.modules.topicpage.domain.TopicInfo;
import com.dalmelia.firstpage.modules.topicpage.holder.detail.TopicDetailHeadHolder;
import com.dalmelia.firstpage.modules.topicpage.holder.detail.TopicDetailPageHolder;
import com.dalmelia.firstpage.modules.topicpage.presenter.TopicDetailPresenter;
import com.dalmelia.firstpage.view.ui.widget.DragTopLayout;

public class TopicDetailActivity extends BaseActivity {

    private TopicDetailPresenter mPresenter;
    private DragTopLayout dragLayout;
    private TextView mTvBtn;

    // 头部
    private TopicDetailHeadHolder mTopicInfoHolder;
    //分页列表
    private TopicDetailPageHolder mListPagesHolder;

    public static void startTopicDetailActivity(Context context, TopicInfo info) {
        // A null info starts nothing; NeedsInit false tells the presenter, through
        // setNeedInitFirst, that the passed object already carries the topic data.
        if (info == null) {
            return;
        }

        Intent intent = new Intent(context, TopicDetailActivity.class);
        // These extra keys must match the ones read back in init.
        intent.putExtra("TopicInfo", info);
        intent.putExtra("NeedsInit", false);
        context.startActivity(intent);
    }

    public static void startTopicDetailActivity(Context context, int topicId) {
        // Id 0 is rejected and nothing is started.
        if (topicId == 0) {
            return;
        }

        Intent intent = new Intent(context, TopicDetailActivity.class);
        // Only the id is set on this TopicInfo and every other field keeps its default, which is
        // why NeedsInit is true here.
        TopicInfo info = new TopicInfo();
        info.setId(topicId);
        intent.putExtra("TopicInfo", info);
        intent.putExtra("NeedsInit", true);
        context.startActivity(intent);
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public void init() {
        // 数据的初始化（没有UI逻辑的实现）：初始化Presenter
        TopicInfo info = (TopicInfo) getIntent().getSerializableExtra("TopicInfo");
        // A missing flag defaults to false, so the info is treated as already complete.
        boolean needsInit = getIntent().getBooleanExtra("NeedsInit", false);
        initPresenter(info, needsInit); //数据初始化的入口
    }

    @Override
    public void initView() {
        setContentView(R.layout.x2_holder_topic_detail_cont);
        // initDrager must run before initPagesList, which hands dragLayout to the page holder.
        // Both holders also need the mPresenter that init created, or they receive null.
        initDrager();
        initHeader();
        initPagesList();
        initBtn();
    }

    private void initDrager() {
        dragLayout = (DragTopLayout) findViewById(R.id.drag_layout);
        dragLayout.setOverDrag(false);
    }

    private void initHeader() {
        FrameLayout rlHeaderCont = (FrameLayout) findViewById(R.id.rl_header_container);
        mTopicInfoHolder = new TopicDetailHeadHolder(this, mPresenter);
        mTopicInfoHolder.firstInitData();
        rlHeaderCont.addView(mTopicInfoHolder.getRootView());
    }

    private void initPagesList() {
        FrameLayout rlPagerCont = (FrameLayout) findViewById(R.id.rl_pager_container);
        mListPagesHolder = new TopicDetailPageHolder(this, mPresenter);
        mListPagesHolder.setDraglayout(dragLayout);
        rlPagerCont.addView(mListPagesHolder.getRootView());
    }

    private void initBtn() {
        mTvBtn = (TextView) findViewById(R.id.tv_btn);
        mTvBtn.setText("作品投稿");
        mTvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the topic from the presenter at click time, not from the launch extra.
                WorksToSelectActivity.open(TopicDetailActivity.this,mPresenter.getTopicInfo());
            }
        });
    }

    // 加载顶部状态和详情数据
    private void initPresenter(TopicInfo info, boolean needsInit) {
        mPresenter = new TopicDetailPresenter(this, info);
        mPresenter.setNeedInitFirst(needsInit);
        mPresenter.setOnDataUpdateListener(new TopicDetailPresenter.OnDataUpdateListener() {
            @Override
            public void onDataUpdate(TopicInfo topicInfo, String buttonTxt) {
                // Updates that arrive before initHeader has built the header are dropped, as are
                // null topics.
                if (mTopicInfoHolder == null) {
                    return;
                }
                if (topicInfo == null) {
                    return;
                }
                mTopicInfoHolder.updateNecessaryData(topicInfo); // 向topic holder 传递必要的参数
                // An empty label keeps the current button text, so the default set in initBtn
                // stays.
                if (!TextUtils.isEmpty(buttonTxt)) {
                    mTvBtn.setText(buttonTxt);
                }
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only replaces the stored intent; the presenter and views built from the first intent are
        // left as they are.
        setIntent(intent);
    }

}
