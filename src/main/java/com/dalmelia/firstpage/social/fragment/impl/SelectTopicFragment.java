/*
 * Lets the user pick a topic for a work in the shared frame. load fetches the topic list from a
 * repository and puts a "无" entry at its head. getContentHolder then builds the topic list holder
 * from that list and from the work passed in the arguments. The title bar's submit action asks the
 * holder to confirm, and back closes the activity.
 */
package com.dalmelia.firstpage.social.fragment.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.base.repository.baseprotocol_to_repository.SelectEventRepository;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.TopicListHolder;
import com.dalmelia.firstpage.social.domain.work.WorkEvent;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.view.ui.widget.LoadingPager;

import java.util.List;

public class SelectTopicFragment extends BaseWriteBGFragment {

    /** 当前的作品 */
    public WorkInfo mWorkInfo;
    /** 话题列表Holder */
    private TopicListHolder topicListHolder;
    /** 话题列表数据 */
    private List<WorkEvent> workEvents;

    @Override
    public View createLoadView() {
        // The work must be read before super.createLoadView, since the content holder built there
        // is given mWorkInfo.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mWorkInfo = (WorkInfo) arguments.getSerializable("workinfo");
        }
        return super.createLoadView();
    }

    @Override
    public BaseBackTitleHolder getTitleHolder() {
        return new BaseBackTitleHolder() {
            @Override
            public boolean getOther() {
                return true;
            }

            @Override
            public boolean isShowSplit() {
                return true;
            }

            @Override
            public void setOther(TextView other) {
                other.setText("提交");
            }

            @Override
            public void callbackToOther(View other) {
                SelectTopicFragment.this.topicListHolder.confirm();
            }

            @Override
            public void callbackToBack() {
                SelectTopicFragment.this.onBackPressed();
            }

            @Override
            public String getTitle() {
                return FragmentFactory.FragmentIndexEnum.select_topic.getTitle();
            }
        };
    }

    @Override
    public BaseHolder<?> getContentHolder() {
        // Uses workEvents as load left it, so load has to run first; otherwise the holder gets
        // null data.
        topicListHolder = new TopicListHolder(getActivity(), mWorkInfo);
        topicListHolder.setData(workEvents);
        return topicListHolder;
    }

    @Override
    public LoadingPager.LoadResult load() {
        SelectEventRepository eventRepository = new SelectEventRepository();
        // The repository is queried each time load runs, and a null result is treated as a load
        // failure.
        workEvents = eventRepository.getTopics();

        if (workEvents == null) {
            return LoadingPager.LoadResult.ERROR;
        } else {
            // Prepends a "无" (none) topic, so a repository list of three topics becomes four with
            // the none entry first. An empty list still succeeds and then holds only that entry.
            WorkEvent event = new WorkEvent();
            event.setTitle("无");
            workEvents.add(0, event);
        }

        return LoadingPager.LoadResult.SUCCESSED;
    }

    @Override
    public String getFlag() {
        return FragmentFactory.FragmentIndexEnum.select_topic.getTag();
    }

    @Override
    public String getHumanReadableFlag() {
        return FragmentFactory.FragmentIndexEnum.select_topic.getTitle();
    }

    @Override
    public int getKey() {
        return FragmentFactory.FragmentIndexEnum.select_topic.getIndex();
    }

    @Override
    public boolean onBackPressed() {
        // Closes the activity directly without submitting; only the title bar's submit action
        // calls confirm.
        getActivity().finish();
        return true;
    }
}
