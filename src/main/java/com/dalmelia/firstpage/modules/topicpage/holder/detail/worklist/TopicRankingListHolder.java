/*
 * Loads a topic's ranking list a page at a time through the presenter and shows it as rows of
 * works, like the all-works holder. The difference is the paging cursor: getLastId takes the skip
 * value of the last work on the latest page, not its ID. doLoadMoreTask stores each page in
 * mDetailInfo, and getLastId reads that page.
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

public class TopicRankingListHolder extends TopicWorkBaseListHolder<List<TopicWorkInfo>> {

    /**
     * Latest ranking page from the presenter; written by doLoadMoreTask and read by getLastId.
     */
    private TopicDetailInfo mDetailInfo;

    public TopicRankingListHolder(Context context, TopicDetailPresenter presenter) {
        super(context, presenter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        return new TopicListItemHolder(context, mItemWidth, mItemAssist);
    }

    /**
     * An absent or empty page gives null and leaves the header untouched; a non-empty page
     * refreshes the header and is passed through initDoubInfo to form the rows.
     */
    @Override
    public List doLoadMoreTask(String lastID, int skip) {
        mDetailInfo = mPresenter.doLoadRankingInfo(lastID);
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
        // The cursor stays mLastDataId unless rows exist, mLastVisibleItem - 1 lies in
        // 0..data.size(), and the latest page has works; if the last work has skip 20, the cursor
        // is "20".
        String result = mLastDataId;

        if (data != null && data.size() != 0
                && mLastVisibleItem - 1 >= 0
                && mLastVisibleItem - 1 <= data.size()) {

            if (mDetailInfo != null && mDetailInfo.getList() != null && mDetailInfo.getList().size() != 0) {
                List<TopicWorkInfo> dataArr = mDetailInfo.getList();
                result = ((dataArr.get(dataArr.size() - 1).getSkip())) + "";
            }
        }
        return result;
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder holder, List<TopicWorkInfo> data, int position) {
        TopicListItemHolder itemHolder = (TopicListItemHolder) holder;
        itemHolder.setData(data);
    }
}
