/*
 * Builds the footer of a topic detail page, which shows either a participate button or a reward
 * button according to the topic's progress status. firstInitData pulls the TopicInfo from the
 * shared TopicDetailPresenter, and refreshView toggles the two buttons. Clicks are routed to a
 * TDFootActsAssistant, which opens the create panel or browses the topic's outcome URL.
 */
package com.dalmelia.firstpage.modules.topicpage.holder.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.topicpage.domain.TopicInfo;
import com.dalmelia.firstpage.modules.topicpage.holder.TopicBaseHolder;
import com.dalmelia.firstpage.modules.topicpage.presenter.TopicDetailPresenter;
import com.dalmelia.firstpage.modules.topicpage.presenter.assistant.TDFootActsAssistant;

/**
 * 封装专题写真相关专题底部视图
 */
public class TopicDetailFootHolder extends TopicBaseHolder<TopicInfo> implements View.OnClickListener{

    private TopicDetailPresenter mPresenter;
    private TDFootActsAssistant mAssist;

    private View mIvParticipatesBtn;
    private View mIvFinalsRewardBtn;

    public TopicDetailFootHolder(Context context, TopicDetailPresenter presenter) {
        super(context);
        this.mPresenter = presenter;
        initHeadAssist();

        initWhenConstruct();
    }

    private void initHeadAssist() {
        mAssist = new TDFootActsAssistant(context);
    }

    public void firstInitData() {

        // The presenter may still hold no topic; refreshView then returns and both buttons keep
        // the visibility they were inflated with.
        data = mPresenter.getTopicInfo();

        refreshView();
    }

    @Override
    public View initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.x2_holder_topic_detail_foot_info, null);

        mIvParticipatesBtn = view.findViewById(R.id.iv_participate_btn);
        mIvFinalsRewardBtn = view.findViewById(R.id.iv_show_reward_btn);
        mIvParticipatesBtn.setOnClickListener(this);
        mIvFinalsRewardBtn.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_participate_btn
            :mAssist.showCreatePannel();
                break;
            case R.id.iv_show_reward_btn
            :mAssist.browseUrl(data.getOutcomeUrl());
                break;
        }

    }

    @Override
    public void refreshView() {

        if (data == null) {
            return;
        }

        // Only the active and ended statuses switch the buttons; any other value leaves them as
        // they were, so exactly one button is shown only in these two cases.
        switch (data.getUnderWay()) {
            case TopicInfo.STATUS_ONACTIVE//进行中的活动
            :
                mIvParticipatesBtn.setVisibility(View.VISIBLE);
                mIvFinalsRewardBtn.setVisibility(View.GONE);
                break;
            case TopicInfo.STATUS_DEACTIVE//已结束的活动
            :
                mIvParticipatesBtn.setVisibility(View.GONE);
                mIvFinalsRewardBtn.setVisibility(View.VISIBLE);
                break;
        }
    }

}
