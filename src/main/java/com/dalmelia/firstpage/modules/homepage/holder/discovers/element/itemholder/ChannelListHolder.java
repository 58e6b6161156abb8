/*
 * Abstract pull-to-refresh list of NormalWorkInfo items for one channel, headed by a header holder
 * that each subclass supplies through createHead. InitDataWithCacheOnly fills the list without the
 * network: a background task reads the presenter's cached FPDiscoveryInfo, then on the UI thread
 * passes it to the header and refreshes the adapter. Each row is a RecommendCardHolder that
 * receives the work wrapped in a new FPCardInfo. The header is filled again after a full refresh,
 * and getLastId chooses the id the base list uses for paging.
 */
package com.dalmelia.firstpage.modules.homepage.holder.discovers.element.itemholder;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseHeaderHolder;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.discovers.FPDiscoveryInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.exhibition.baseinfo.FPCardInfo;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHeadHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.RecommendCardHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.discovers.HPDiscoverysPresenter;

import java.util.List;

/**
 * 频道内部列表
 */
public abstract class ChannelListHolder extends PullToRefreshRecyclerListHolder<NormalWorkInfo> {


    /**发现三级页面-频道列表*/
    public HPDiscoverysPresenter mPresenter;
    /**发现模块->全部->(频道区/专辑区)，或者展示->频道，RVHeadHolder*/
    public HomepageBaseHeadHolder mHeadHolder;
    /**基本信息（名称|描述|封面...）和数据
     * 返回的推荐页面模板的基础数据*/
    public FPDiscoveryInfo mChannelInfo;
    /**频道Id*/
    public int mChannelId;


    /**
     * The presenter and channel id are stored before initWhenConstruct runs.
     */
    public ChannelListHolder(Context context, HPDiscoverysPresenter presenter, int ChannelId) {
        super(context);

        this.mPresenter = presenter;
        this.mChannelId = ChannelId;

        initWhenConstruct();
    }

    /**
     * 获取缓存数据
     * 不联网
     */
    public void InitDataWithCacheOnly() {
        // doInBackground runs on a worker thread, and onPostExecute runs on the main thread once
        // it has finished.
        new AsyncTask<Integer, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Integer... params) {
                //获取缓存数据
                mChannelInfo = mPresenter.getRecsChannelByCache();

                //判断缓存
                if (mChannelInfo != null) {
                    // The list's data is swapped on the worker thread. The adapter only learns of
                    // it when safeFullAdapter runs in onPostExecute.
                    data = mChannelInfo.getRecommends();
                    // The returned flag means failure, so false signals a cache hit.
                    return false;
                }

                // With no cache, onPostExecute returns at once and the list and header stay as
                // they were.
                return true;
            }

            @Override
            public void onPostExecute(Boolean isFail) {
                if(isFail){
                    return;
                }
                //填充头部
                if(mHeadHolder != null){
                    mHeadHolder.setData(mChannelInfo);
                }
                //更新Adapter
                safeFullAdapter();
            }
        }.execute();
    }

    //--------------------RecyclerListHolder中重写-------------------->>
    @Override
    public void initEvent() {
        // Only a full refresh with a non-null mChannelInfo updates the header. Loading more
        // (isRefresh false) leaves it alone.
        setOnListRefreshListener(
                new OnListRefreshListener() {
                    @Override
                    public void onRefreshed(List data, boolean isRefresh) {
                        if( mHeadHolder != null && isRefresh == true){
                            //更新
                            if(mChannelInfo != null) {
                                mHeadHolder.setData(mChannelInfo);
                            }
                        }
                    }
                }
        );
    }

    @Override
    public int setFootHeightDP() {
        // Footer height for the list, in dp as the method name states: 90.
        return 90;
    }

    //--------------------RecyclerListHolder中实现-------------------->>
    @Override
    public RecyclerBaseHeaderHolder createHeaderHolder() {
        //获取head
        mHeadHolder = createHead();
        // Kept so that the cache load and the refresh listener can push mChannelInfo into the
        // header. It stays null until the base class calls this method.
        return mHeadHolder;
    }

    //--------------------子类重写-------------------->>

    abstract public HomepageBaseHeadHolder createHead();

    //------------刷新ListView------------------->>
    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        return new RecommendCardHolder(context);
    }
    @Override
    public void initItemHolder(RecyclerView.ViewHolder itemViewHolder, NormalWorkInfo data, int position) {
        // Any other holder type passes through unbound.
        if(itemViewHolder instanceof RecommendCardHolder){
            RecommendCardHolder cardHolder = (RecommendCardHolder) itemViewHolder;

            // The card holder takes an FPCardInfo, so each work is wrapped as the body of a fresh
            // one on every bind.
            FPCardInfo fpCardInfo = new FPCardInfo();
            fpCardInfo.setBody(data);

            cardHolder.setData(fpCardInfo);
        }
    }

    @Override
    public String getLastId() {
        // Each guard below falls back to mLastDataId, and only the last case asks the channel
        // info.
        if (data == null || data.size() == 0) {
            return mLastDataId;
        }

        // e.g. last visible item 1 gives -1 and falls back; item 10 with 20 items gives 8 and goes
        // on.
        if (mLastVisibleItem - 2 < 0) {
            return mLastDataId;
        }

        // The test is strictly greater, e.g. with 5 items a last visible item of 7 gives 5 and
        // passes, while 8 gives 6 and falls back.
        if (mLastVisibleItem - 2 > data.size()) {
            return mLastDataId;
        }

        if(mChannelInfo == null){
            return mLastDataId;
        }

        return mChannelInfo.getLastId();
    }

}
