/*
 * Shows the exhibition list page. onCreateView first creates the presenter, marks it as first
 * opened and installs a cache-change listener. It then builds an ExhibitionListHolder around that
 * presenter, loads its first data and adds the holder's view into the fl_empty frame. When the
 * presenter reports changed cache, the holder reloads from cache only.
 */
package com.dalmelia.firstpage.modules.homepage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.fragment.BaseFragment;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.ExhibitionListHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.exhibition.HPExhibitionPresenter;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;

public class HPExhibitionFragment extends BaseFragment {

    private ExhibitionListHolder mExhibitionListHolder;
    private HPExhibitionPresenter mPresenter;

    private void initPagesList(View rootView) {
        // mPresenter must already be set, because the holder is built with it. onCreateView
        // ensures this by calling initPresenter first.
        FrameLayout flRoot = (FrameLayout) rootView.findViewById(R.id.fl_empty);
        mExhibitionListHolder = new ExhibitionListHolder(getContext(),mPresenter);
        mExhibitionListHolder.firstInitData();
        flRoot.addView(mExhibitionListHolder.getRootView());
    }

    private void initPresenter() {
        mPresenter = new HPExhibitionPresenter(getContext());
        // Marks this presenter as serving the page's first open.
        mPresenter.setFirstOpen(true);
        mPresenter.setOnUpdateCacheListener(new HPExhibitionPresenter.OnUpdateCacheListener() {
            @Override
            public void onDataChange() {
                // The listener is installed before initPagesList creates the holder, so a cache
                // change reported in between is ignored rather than dereferencing null.
                if (mExhibitionListHolder == null) {
                    return;
                }
                mExhibitionListHolder.InitDataWithCacheOnly();
            }
        });
    }
    @Override
    public String getFlag() {
        return FragmentFactory.FragmentIndexEnum.firstpage_exhibition.getTag();
    }
    @Override
    public int getKey() {
        return FragmentFactory.FragmentIndexEnum.firstpage_exhibition.getIndex();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_empty, container, false);

        // 初始化presenter
        initPresenter();

        // 初始化作品列表
        initPagesList(rootView);

        return rootView;
    }
}
