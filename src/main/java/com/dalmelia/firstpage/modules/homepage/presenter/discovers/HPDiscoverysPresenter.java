/*
 * Presenter for the discovery page. Channel loads, from network or from cache, are passed straight
 * to one HPDiscoverysRepository, and the presenter returns whatever it returns. A first-open flag
 * is true at construction and changes only through setFirstOpen, so callers can tell the first
 * display from later ones. The second constructor also keeps a FragmentManager for callers to
 * fetch; with the first constructor it stays null. initTripInfo regroups a flat list into rows of
 * at most three.
 */
package com.dalmelia.firstpage.modules.homepage.presenter.discovers;

import android.content.Context;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.discovers.FPDiscoveryInfo;
import com.dalmelia.firstpage.modules.homepage.presenter.HPBasePresenter;
import com.dalmelia.firstpage.modules.homepage.repository.HPDiscoverysRepository;

import java.util.ArrayList;
import java.util.List;

public class HPDiscoverysPresenter extends HPBasePresenter {
    private HPDiscoverysRepository      mRepository    = new HPDiscoverysRepository();//发现页数据仓库
    private boolean                     isFirstOpen    = true;//是第一次打开页面
    private FragmentManager             fragmentManager;

    public boolean isFirstOpen() {
        return isFirstOpen;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }
    public void setFirstOpen(boolean firstOpen) {
        isFirstOpen = firstOpen;
    }

    public HPDiscoverysPresenter(Context context) {
        super(context);
    }

    public HPDiscoverysPresenter(Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
    }

    //普通频道
    @NonNull
    public FPDiscoveryInfo doLoadNormChannelInfo(int iSubStartID, int mPageNum) {
        return mRepository.doLoadNormChannelInfo(iSubStartID, mPageNum);
    }

    //普通频道的缓存数据
    public FPDiscoveryInfo getNormChannelByCache(int iCategory) {
        return mRepository.getNormChannelByCache(iCategory);
    }

    //旅游频道 网络
    public FPDiscoveryInfo doLoadRecsChannelInfo(int iCategory, int mPageNum) {
        return mRepository.doLoadRecsChannelInfo(iCategory);
    }

    //旅游频道 缓存
    public FPDiscoveryInfo getRecsChannelByCache() {
        return mRepository.getRecsChannelByCache();
    }

    /**
     * 将TripList按每三个一组分组
     *
     * @param mTripList 旅游频道实体
     */
    @NonNull
    public List<List<NormalWorkInfo>> initTripInfo(List<NormalWorkInfo> mTripList) {
        // Always returns a new list, never null; the list is empty for null or empty input.
        List<List<NormalWorkInfo>> fragmentList = new ArrayList<>();
        if (mTripList == null || mTripList.size() == 0) {
            return fragmentList;
        }
        // Each pass starts one group at i. For example, 7 items give i = 0, 3 and 6, and so groups
        // of 3, 3 and 1; only the last group can be short.
        for (int i = 0; i < mTripList.size(); i+=3) {
            List<NormalWorkInfo> temp = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                // The bound check ends the last group at the end of the list instead of reading
                // past it.
                if (i + j <mTripList.size()) {
                    temp.add(mTripList.get(i+j));
                } else {
                    break;
                }
            }
            fragmentList.add(temp);
        }
        return fragmentList;
    }
}
