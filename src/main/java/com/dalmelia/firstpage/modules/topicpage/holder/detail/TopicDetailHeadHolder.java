/*
 * Builds the header of a topic detail page: a blurred topic thumbnail, back and menu buttons, the
 * title, participant count, description and a rules button. Data enters through firstInitData,
 * which reads the TopicInfo from the TopicDetailPresenter, or through updateNecessaryData, which
 * is handed a fresh TopicInfo. Both paths end in refreshView or part of it. Clicks go to the
 * hosting activity for back, or to a TDHeadActsAssistant for sharing and opening the rules URL.
 */
package com.dalmelia.firstpage.modules.topicpage.holder.detail;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.topicpage.domain.TopicInfo;
import com.dalmelia.firstpage.modules.topicpage.holder.TopicBaseHolder;
import com.dalmelia.firstpage.modules.topicpage.presenter.TopicDetailPresenter;
import com.dalmelia.firstpage.modules.topicpage.presenter.assistant.TDHeadActsAssistant;
import com.dalmelia.firstpage.util.Formater;

/**
 * 封装写真相关专题顶部视图
 */
public class TopicDetailHeadHolder extends TopicBaseHolder<TopicInfo> implements View.OnClickListener{

    private ImageView mIvThumbCont;

    private ImageView mIvOnBackBtn;//左上　返回按钮
    private ImageView mIvOnMenuBtn;//右上　菜单按钮

    private TextView mTvTopTittle;
    private TextView mTvInJoinNum;
    private TextView mTvDescripts;

    private ImageView mIvTopicRule;//右下 topic rule

    private TopicDetailPresenter mPresenter;
    private TDHeadActsAssistant mHeadAssist;

    public TopicDetailHeadHolder(Context context, TopicDetailPresenter presenter) {
        super(context);
        this.mPresenter = presenter;
        initHeadAssist();

        initWhenConstruct();
    }

    /**
     * Expects data to be non-null, which both callers check first; INVISIBLE rather than GONE
     * keeps the rule icon's space in the layout, and clickability is switched together with
     * visibility.
     */
    private void checkHaveRule() {
        String rulesUrl = data.getRulesUrl();
        if (rulesUrl == null ||rulesUrl.isEmpty()) {
            mIvTopicRule.setVisibility(View.INVISIBLE);
            mIvTopicRule.setClickable(false);
        } else {
            mIvTopicRule.setVisibility(View.VISIBLE);
            mIvTopicRule.setClickable(true);
        }
    }

    private void initHeadAssist() {
        mHeadAssist = new TDHeadActsAssistant(context);
    }

    private void initTittleBar(View view) {
        mIvOnBackBtn = (ImageView) view.findViewById(R.id.iv_back_btn);
        mIvOnMenuBtn = (ImageView) view.findViewById(R.id.iv_menu_btn);

        mIvOnBackBtn.setOnClickListener(this);
        mIvOnMenuBtn.setOnClickListener(this);
    }

    private void initTopicInfo(View view) {
        mIvThumbCont = (ImageView) view.findViewById(R.id.iv_topic_thumb);
        mTvTopTittle = (TextView) view.findViewById(R.id.tv_topic_tittle);
        mTvInJoinNum = (TextView) view.findViewById(R.id.tv_topic_joins);
        mTvDescripts = (TextView) view.findViewById(R.id.tv_topic_descript);
        mIvTopicRule = (ImageView) view.findViewById(R.id.iv_topic_rule);
        mIvTopicRule.setOnClickListener(this);
    }

    private void loadImageInfo() {

        if (data == null) {
            return;
        }

        String thumbnailUrl = data.getThumbnailUrl();
        // A missing or empty URL leaves the image view untouched.
        if (thumbnailUrl == null || thumbnailUrl.isEmpty()) {
            return;
        }

        ImageLoader.loadBlurImage(context,thumbnailUrl,mIvThumbCont,0);
    }

    /**
     * Each field is written only when non-empty, so a missing value leaves the previous text in
     * place. For example, a title "Summer" displays as "#Summer#", and the formatted join count
     * gets the 人参与 suffix.
     */
    private void loadTopicInfo() {

        String title = data.getTitle();
        if (title != null && !title.isEmpty()) {
            mTvTopTittle.setText("#" + title + "#");
        }

        String joinNum = Formater.formatBigDecimal(data.getJoins());
        if (joinNum != null && !joinNum.isEmpty()) {
            mTvInJoinNum.setText(joinNum + "人参与");
        }

        String description = data.getDescription();
        if (description != null && !description.isEmpty()) {
            mTvDescripts.setText(description);
        }
    }

    public void firstInitData() {

        data = mPresenter.getTopicInfo();

        refreshView();
    }

    @Override
    public View initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.x2_holder_topic_detail_head_info, null);

        initTopicInfo(view);

        initTittleBar(view);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_btn
            :((Activity)context).finish();
                break;
            case R.id.iv_menu_btn
            :mHeadAssist.doShare(data);
                break;
            case R.id.iv_topic_rule
            :mHeadAssist.browseUrl(data.getRulesUrl());
                break;
        }
    }

    @Override
    public void refreshView() {

        if (data == null) {
            return;
        }

        loadImageInfo();
        loadTopicInfo();
        checkHaveRule();
    }

    /**
     * The first update, as flagged by the presenter, does a full refresh that includes the blurred
     * thumbnail. The flag is cleared at that point, so later updates refresh only the texts and
     * the rule icon and do not reload the image.
     */
    public void updateNecessaryData(TopicInfo data) {
        if (data == null) {
            return;
        }

        this.data = data;

        if (mPresenter.shouldInitFirst()) {
            mPresenter.setNeedInitFirst(false);
            refreshView();
        } else {
            loadTopicInfo();
            checkHaveRule();
        }
    }
}
