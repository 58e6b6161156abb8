/*
 * Presenter for the exhibition channel. It passes cached and network loads of the head information
 * and of paged card lists to one HPExhibitionRepository. updateCardListInfo writes a changed card
 * into the repository and then tells the registered listener; this is the only place that listener
 * fires. The first-open flag starts false and changes only through setFirstOpen.
 */
package com.dalmelia.firstpage.modules.homepage.presenter.exhibition;

import android.content.Context;

import com.dalmelia.firstpage.modules.homepage.domain.local.OfficialRecReunionInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.exhibition.FPCardListInfo;
import com.dalmelia.firstpage.modules.homepage.presenter.HPBasePresenter;
import com.dalmelia.firstpage.modules.homepage.repository.HPExhibitionRepository;

/**
 * Function:  展览频道的presenter
 * 大致步骤：
 * 1、加载数据；2、缓存数据
 */

public class HPExhibitionPresenter extends HPBasePresenter {

    private HPExhibitionRepository mRepository  = new HPExhibitionRepository();
    private boolean                isFirstOpen  = false; //是否首次打开展览频道

    public boolean isFirstOpen() {
        return isFirstOpen;
    }

    public void setFirstOpen(boolean firstOpen) {
        isFirstOpen = firstOpen;
    }

    public HPExhibitionPresenter(Context context) {
        super(context);
    }

    //加载首页信息 本地
    public OfficialRecReunionInfo getOfficialInfoByCache() {
        return mRepository.getOfficialInfoByCache();
    }
    //加载首页信息 网络
    public OfficialRecReunionInfo doLoadOfficialInfo() {
        return mRepository.doLoadOfficialInfo();
    }

    //加载卡片信息 本地
    public FPCardListInfo getCardListInfoByCache() {
        return mRepository.getCardListInfoByCache();
    }
    //加载卡片信息 网络
    public FPCardListInfo doLoadCardListInfo(int nextPageNum) {
        return mRepository.doLoadCardListInfo(nextPageNum);
    }

    //更新卡片列表缓存
    public void updateCardListInfo(NormalWorkInfo mWorkInfo) {
        // The listener is notified only after the repository call returns.
        mRepository.updateCardListInfo(mWorkInfo);
        if (mOnUpdateCacheListener != null) {
            mOnUpdateCacheListener.onDataChange();
        }
    }


    //监听器：仅在更新了缓存数据的时候使用
    public OnUpdateCacheListener mOnUpdateCacheListener;
    public interface OnUpdateCacheListener {
        void onDataChange();
    }
    /**
     * Null is ignored, so once a listener is set it cannot be cleared through this method.
     */
    public void setOnUpdateCacheListener(OnUpdateCacheListener onUpdateCacheListener) {
        if (onUpdateCacheListener != null) {
            mOnUpdateCacheListener = onUpdateCacheListener;
        }
    }

}
