/*
 * Channel list holder for an ordinary channel, identified by mChannelId. The first page is read
 * from the presenter's cache on a background thread, and later pages are fetched by page number.
 * Both paths store the result in the shared mChannelInfo and give its recommends list to the
 * parent list.
 */
package com.dalmelia.firstpage.modules.homepage.holder.discovers.element;

import android.content.Context;
import android.os.AsyncTask;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHeadHolder;
import com.dalmelia.firstpage.modules.homepage.holder.discovers.element.itemholder.ChannelListHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.discovers.HPDiscoverysPresenter;

import java.util.List;

/**
 * 普通频道
 *
 */
public class NormChannelHolder extends ChannelListHolder {

    public NormChannelHolder(Context context, HPDiscoverysPresenter presenter, int channelId) {
        super(context, presenter, channelId);
    }

    /**
     * The page arrives as a string, and a non-numeric value such as "abc" falls back to page 0.
     * pageSize is not passed on here. Returns null when the presenter gives no info or no
     * recommends list.
     */
    @Override
    public List doLoadMoreTask(String pageIndex, int pageSize) {
        int index = 0;
        try {
            index = Integer.parseInt(pageIndex);
        } catch (NumberFormatException e) {
            // 页码无法解析时使用 0
        }
        mChannelInfo = mPresenter.doLoadNormChannelInfo(mChannelId, index);
        if (mChannelInfo != null && mChannelInfo.getRecommends() != null) {
            return mChannelInfo.getRecommends();
        }
        return null;
    }

    @Override
    public void firstInitData() {
        // The cache is read off the main thread. Back on the main thread, the adapter and head are
        // filled only on a cache hit, but refreshView runs either way so the view still updates
        // when nothing is cached.
        new AsyncTask<Integer, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Integer... params) {
                //异步在这里被调用,可以执行异步操作
                mChannelInfo = mPresenter.getNormChannelByCache(mChannelId);
                if (mChannelInfo == null) {
                    return false;
                }
                data = mChannelInfo.getRecommends();
                return true;
            }

            @Override
            public void onPostExecute(Boolean result) {
                //执行完异步操作后，便在这里调用，该方法运行在主线程中
                if (result) {
                    safeFullAdapter();
                    if (mHeadHolder != null) {
                        mHeadHolder.setData(mChannelInfo);
                    }
                }
                refreshView();
            }
        }.execute();
    }

    @NonNull
    @Override
    public HomepageBaseHeadHolder createHead() {
        return null;
    }

}
