/*
 * Hosts the discovery channel tabs. onCreateView inflates a plain frame and builds a presenter on
 * this fragment's child fragment manager. It then builds a DiscoverysChannelHolder, which starts
 * loading channels, and places that holder's view in the frame. The presenter must exist before
 * the holder, which takes it in its constructor.
 */
package com.dalmelia.firstpage.modules.homepage.fragment.discovers;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.fragment.BaseFragment;
import com.dalmelia.firstpage.modules.homepage.holder.discovers.DiscoverysChannelHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.discovers.HPDiscoverysPresenter;

/**********************************
 * 新发现界面的频道标签根容器
 **********************************/
public class HPDiscoverysFragment extends BaseFragment {
    private HPDiscoverysPresenter mPresenter;
    private DiscoverysChannelHolder mChannelHolder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_empty, container, false);

        initPresenter();
        initPagesList(root);

        return root;
    }

    private void initPresenter() {
        // The child fragment manager makes the channel pages nested fragments of this one, so they
        // live and die with it.
        mPresenter = new HPDiscoverysPresenter(getActivity(), getChildFragmentManager());
        mPresenter.setFirstOpen(true);
    }
    private void initPagesList(View view) {
        FrameLayout rlContentContainer = (FrameLayout) view.findViewById(R.id.fl_empty);
        mChannelHolder = new DiscoverysChannelHolder(getActivity(), mPresenter);
        mChannelHolder.firstInitData();
        rlContentContainer.addView(mChannelHolder.getRootView());
    }

    public void setChannelById(int id) {
        // Before onCreateView has run there is no holder, so the request is dropped rather than
        // queued.
        if (mChannelHolder != null) {
            mChannelHolder.setPositionById(id);
        }
    }
}
