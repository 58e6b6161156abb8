/*
 * Loads a topic's full work list a page at a time through the presenter and shows it as rows of
 * works. Each row is a List of TopicWorkInfo drawn by TopicListItemHolder. doLoadMoreTask fetches
 * a page and keeps it in mDetailInfo. getLastId then reads that page to build the next cursor,
 * which is the ID of its last work.
 */
package com.dalmelia.firstpage.modules.topicpage.holder.detail.worklist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.modules.topicpage.domain.TopicDetailInfo;
import com.dalmelia.firstpage.modules.topicpage.domain.iteminfo.TopicWorkInfo;
import com.dalmelia.firstpage.modules.topicpage.holder.detail.worklist.itemholder.TopicListItemHolder;
import com.dalmelia.firstpage.modules.topicpage.presenter.TopicDetailPresenter;

import java.util.List;

public class TopicAllworkListHolder extends TopicWorkBaseListHolder<List<TopicWorkInfo>> {

    /**
     * Most recent page returned by the presenter; set by doLoadMoreTask and read by getLastId, so
     * the cursor always follows the last fetch.
     */
    private TopicDetailInfo mDetailInfo;

    public TopicAllworkListHolder(Context context, TopicDetailPresenter presenter) {
        super(context, presenter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        return new TopicListItemHolder(context, mItemWidth, mItemAssist);
    }

    /**
     * Returns null when the presenter gives no page or an empty list, and in that case the topic
     * header is not updated; otherwise the page's works pass through initDoubInfo to form the
     * rows.
     */
    @Override
    public List doLoadMoreTask(String lastID, int skip) {
        mDetailInfo = mPresenter.doLoadAllworkInfo(lastID);
        List result = null;
        if (mDetailInfo != null && mDetailInfo.getList() != null
                && mDetailInfo.getList().size() != 0) {
            mPresenter.updateTopicHeader();
            result = mPresenter.initDoubInfo(mDetailInfo.getList());
        }
        return result;
    }

    @Override
    public String getLastId() {
        // Keeps mLastDataId unless rows are shown, mLastVisibleItem is between 1 and data.size() +
        // 1, and the last page is non-empty; a page ending with ID 4071 yields "4071".
        String lastID = mLastDataId;
        if (data != null && data.size() != 0
                && mLastVisibleItem - 1 >= 0
                && mLastVisibleItem - 1 <= data.size()) {
            if (mDetailInfo != null && mDetailInfo.getList() != null
                    && mDetailInfo.getList().size() != 0) {
                List<TopicWorkInfo> dataArr = mDetailInfo.getList();
                lastID = dataArr.get(dataArr.size() - 1).getID() + "";
            }
        }
        return lastID;
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder holder, List<TopicWorkInfo> data, int position) {
        TopicListItemHolder itemHolder = (TopicListItemHolder) holder;
        itemHolder.setData(data);
    }
}
