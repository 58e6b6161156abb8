/*
 * Channel list holder for the recommended channel, with a banner-and-buttons head built by
 * createHead. The first page comes from the presenter's cache on a background thread. Later pages
 * are fetched by page number and size. Both store their result in the shared mChannelInfo. onPause
 * and onResume forward to the head so that its carousel follows the host lifecycle.
 */
package com.dalmelia.firstpage.modules.homepage.holder.discovers.element;

import android.content.Context;
import android.os.AsyncTask;

import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHeadHolder;
import com.dalmelia.firstpage.modules.homepage.holder.discovers.element.headholder.RescListHeadHolder;
import com.dalmelia.firstpage.modules.homepage.holder.discovers.element.itemholder.ChannelListHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.discovers.HPDiscoverysPresenter;

import java.util.List;

/**
 * 推荐频道
 *
 */
public class RecsChannelHolder extends ChannelListHolder {

    public RecsChannelHolder(Context context, HPDiscoverysPresenter presenter, int channelId) {
        super(context, presenter, channelId);
    }

    @Override
    public HomepageBaseHeadHolder createHead() {
        return new RescListHeadHolder(context);
    }

    /**
     * Unlike the ordinary channel, this passes pageSize to the presenter and no channel id. A page
     * string that cannot be parsed becomes 0, and null is returned when no info or no recommends
     * list comes back.
     */
    @Override
    public List doLoadMoreTask(String pageIndex, int pageSize) {
        int index = 0;
        try {
            index = Integer.parseInt(pageIndex);
        } catch (NumberFormatException e) {
            // 页码无法解析时使用 0
        }
        mChannelInfo = mPresenter.doLoadRecsChannelInfo(index, pageSize);
        if (mChannelInfo != null && mChannelInfo.getRecommends() != null) {
            return mChannelInfo.getRecommends();
        }
        return null;
    }

    @Override
    public void firstInitData() {
        // On a cache hit, the background step stores the recommends list into data. On the main
        // thread, the adapter and head are filled only in that case, while refreshView always
        // runs.
        new AsyncTask<Integer, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Integer... params) {
                //异步在这里被调用,可以执行异步操作
                mChannelInfo = mPresenter.getRecsChannelByCache();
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

    /**
     * The cast holds because createHead builds a RescListHeadHolder. The head must already exist
     * when the lifecycle calls arrive.
     */
    public void onPause() {
        ((RescListHeadHolder) mHeadHolder).onPause();
    }

    public void onResume() {
        ((RescListHeadHolder) mHeadHolder).onResume();
    }
}
