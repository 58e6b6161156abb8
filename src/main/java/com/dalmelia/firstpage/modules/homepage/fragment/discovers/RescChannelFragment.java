/*
 * Shows the recommended discovery channel. It builds a new presenter and a RecsChannelHolder with
 * the fixed DEFAULT_CHANNEL_ID, loads data, and returns the holder's root view sized to fill its
 * parent. Unlike the ordinary channel fragment, it takes no channel id from outside, and it
 * forwards onResume and onPause to the holder. Those callbacks come after onCreateView in the
 * fragment lifecycle, so the holder is set by then.
 */
package com.dalmelia.firstpage.modules.homepage.fragment.discovers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.base.fragment.BaseFragment;
import com.dalmelia.firstpage.modules.homepage.holder.discovers.element.RecsChannelHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.discovers.HPDiscoverysPresenter;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;

/**
 * 推荐频道 Fragment
 */
public class RescChannelFragment extends BaseFragment {
    private HPDiscoverysPresenter mPresenter;
    private RecsChannelHolder mChannelHolder;

    /**
     * Passed as the channel id in place of a set id, because this fragment has no setter for one.
     */
    public static final int DEFAULT_CHANNEL_ID = -1;

    /**
     * 取得Fragment唯一标识的值
     *
     * @return Fragment在{@link FragmentFactory}中的位置
     */
    @Override
    public int getKey() {
        return FragmentFactory.FragmentIndexEnum.firstpage_discoverys_resc.getIndex();
    }

    /**
     * 取得Fragment的唯一标识
     *
     * @return Fragment在{@link FragmentFactory}中的标识
     */
    @Override
    public String getFlag() {
        return FragmentFactory.FragmentIndexEnum.firstpage_discoverys_resc.getTag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPresenter = new HPDiscoverysPresenter(getContext());
        mChannelHolder = new RecsChannelHolder(getContext(), mPresenter, DEFAULT_CHANNEL_ID);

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
        // A first open clears the presenter flag and runs the full first load. Any later call uses
        // cached data only.
        if (mPresenter.isFirstOpen()) {
            mPresenter.setFirstOpen(false);
            mChannelHolder.firstInitData();
        } else {
            mChannelHolder.InitDataWithCacheOnly();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        mChannelHolder.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mChannelHolder.onPause();
    }
}
