/*
 * Shows one ordinary discovery channel. Each onCreateView creates a new presenter and a
 * NormChannelHolder for mChannelId, then loads data. It returns the holder's root view, set to
 * fill its parent in both directions. setChannelId must be called before the view is created,
 * because the id is read only when the holder is built. If it is never called, the id stays 0.
 */
package com.dalmelia.firstpage.modules.homepage.fragment.discovers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.base.fragment.BaseFragment;
import com.dalmelia.firstpage.modules.homepage.holder.discovers.element.NormChannelHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.discovers.HPDiscoverysPresenter;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;

/**
 * 普通频道 Fragment
 */
public class NormChannelFragment extends BaseFragment {
    private HPDiscoverysPresenter mPresenter;
    private NormChannelHolder mChannelHolder;

    public void setChannelId(int channelId) {
        this.mChannelId = channelId;
    }

    /**
     * 当前Fragment对应的频道Id
     */
    private int mChannelId;

    @Override
    public int getKey() {
        return FragmentFactory.FragmentIndexEnum.firstpage_discoverys_norm.getIndex();
    }

    @Override
    public String getFlag() {
        return FragmentFactory.FragmentIndexEnum.firstpage_discoverys_norm.getTag();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPresenter = new HPDiscoverysPresenter(getContext());
        mChannelHolder = new NormChannelHolder(getContext(), mPresenter, mChannelId);

        refreshHolder();

        View rootView = mChannelHolder.getRootView();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootView.setLayoutParams(params);

        return rootView;
    }

    /**
     * 刷新列表
     */
    private void refreshHolder() {
        // When the presenter reports a first open, the flag is cleared before the holder's full
        // first load. Otherwise the holder is filled from cache only.
        if (mChannelHolder != null && mPresenter.isFirstOpen()) {
            mPresenter.setFirstOpen(false);
            mChannelHolder.firstInitData();
        } else {
            mChannelHolder.InitDataWithCacheOnly();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
