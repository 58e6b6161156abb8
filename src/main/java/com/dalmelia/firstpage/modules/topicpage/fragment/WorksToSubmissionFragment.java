/*
 * Hosts the submission list for a topic. onCreateView inflates an empty FrameLayout and builds a
 * SubmissionPresenter bound to this fragment as its view. It then builds a WorksToSubmissionHolder
 * from that presenter and adds the holder's root view to the frame. The presenter must exist and
 * carry the topic before the holder is created, because the holder receives it in its constructor.
 * close() lets the presenter end the hosting activity.
 */
package com.dalmelia.firstpage.modules.topicpage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.fragment.BaseFragment;
import com.dalmelia.firstpage.modules.topicpage.contract.SubmissionContract;
import com.dalmelia.firstpage.modules.topicpage.domain.TopicInfo;
import com.dalmelia.firstpage.modules.topicpage.holder.detail.worklist.WorksToSubmissionHolder;
import com.dalmelia.firstpage.modules.topicpage.presenter.SubmissionPresenter;

/**
 * 用户参加活动作品联合活动专题进行提交
 */
public class WorksToSubmissionFragment extends BaseFragment implements SubmissionContract.View {

    private WorksToSubmissionHolder mWorkListHolder;
    private SubmissionPresenter mPresenter;
    /**
     * 实例化对象
     * @return 对象引用
     */
    public static WorksToSubmissionFragment newInstance() {
        return new WorksToSubmissionFragment();
    }

    private void init() {
        mPresenter = new SubmissionPresenter(getContext(), this);
        // WorksToSelectActivity hands its launch extras over as arguments; a topic means submission.
        if (getArguments() != null) {
            // When the arguments lack "topic_info", getSerializable returns null, so the presenter
            // is given a null topic.
            mPresenter.setTopicInfo((TopicInfo) getArguments().getSerializable("topic_info"));
        }
    }

    /**
     * 初始化view
     * @param fl 父容器
     */
    private void initView(FrameLayout fl) {
        mWorkListHolder = new WorksToSubmissionHolder(getActivity(), mPresenter);
        mWorkListHolder.firstInitData();
        fl.addView(mWorkListHolder.getRootView());
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout fl = (FrameLayout) inflater.inflate(R.layout.activity_empty, container, false);

        init();

        initView(fl);
        return fl;
    }
}
