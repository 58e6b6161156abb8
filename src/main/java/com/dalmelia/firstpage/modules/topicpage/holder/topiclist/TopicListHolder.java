/*
 * Shows topics as a pull-to-refresh list: item views come from TopicListItemHolder, each row is
 * filled by handing its TopicInfo to that item holder, and data is fetched through the
 * TopicPresenter passed in. Only a load request whose lastId is "0" reaches the presenter. Any
 * other request yields null.
 */
package com.dalmelia.firstpage.modules.topicpage.holder.topiclist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.modules.topicpage.domain.TopicInfo;
import com.dalmelia.firstpage.modules.topicpage.presenter.TopicPresenter;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

/**
 * 主题列表Holder
 * @see PullToRefreshRecyclerListHolder 下拉刷新列表父类
 */
public class TopicListHolder extends PullToRefreshRecyclerListHolder<TopicInfo>{

    /** 主题界面的数据层 */
    private TopicPresenter mPresenter;

    /**
     * 构造方法
     * @param context 上下文对象
     * @param presenter Presenter层
     */
    public TopicListHolder(Context context, TopicPresenter presenter){
        super(context);
        // The presenter is stored before initWhenConstruct runs, so it is already set for anything
        // that call triggers.
        mPresenter = presenter;
        initWhenConstruct();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        RecyclerView.ViewHolder holder = new TopicListItemHolder(context);
        return holder;
    }

    @Override
    public String getLastId() {
        // No id is derived from the loaded topics, so the value returned here is always an empty
        // string.
        return "";
    }

    @Override
    public List doLoadMoreTask(String lastId, int state) {
        //主题列表只加载第一页
        if("0".equals(lastId))
            return mPresenter.doLoadTopicList(lastId);
        // Any lastId other than "0", including null, ends loading with a null result.
        return null;
    }

    @Override
    public void initEvent() {
        //设置列表背景色
        mWorkList.setBackground(UIUtils.getDrawable(R.color.gray_usercenter));
        // The empty-data view gets the same gray background as the list, so both states look
        // alike.
        mDataEmptyView.setBackground(UIUtils.getDrawable(R.color.gray_usercenter));
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder itemHolder, TopicInfo data, int pocition) {
        // The cast holds because createItemHolder only ever creates TopicListItemHolder instances.
        TopicListItemHolder holder = (TopicListItemHolder) itemHolder;
        holder.setData(data);
    }
}
