/*
 * Home recommend tab: the presenter calls back with a HomeData, which is split between the works
 * list build (recommended works plus the last id for paging) and the heads build (the header area
 * with a looping banner). The first request is sent from initData with no last id. The banner
 * loops only between onResume and onPause.
 */
package com.dalmelia.firstpage.v4.home.fragment;

import android.os.Bundle;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.bean.HomeData;
import com.dalmelia.firstpage.v4.home.contract.Recommend;
import com.dalmelia.firstpage.v4.home.presenter.RecommendPresenter;
import com.dalmelia.firstpage.v4.home.viewbuild.RecommendHeadsBuild;
import com.dalmelia.firstpage.v4.home.viewbuild.RecommendWorksBuild;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;
import com.talrevia.base.base.BaseFragment;

public class RecommendFragment extends BaseFragment implements Recommend.IView {

    private RefreshRecyclerview mRecyclerView;
    private Recommend.IPresenter mPresenter;
    private RecommendWorksBuild mWorksBuild;
    private RecommendHeadsBuild mHeadsBuild;
    
    @Override
    public int bindLayout() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initView() {

        mRecyclerView = (RefreshRecyclerview) mRoot.findViewById(R.id.recyclerview);
        mPresenter = new RecommendPresenter(this);
        // The cast ties this fragment to the concrete RecommendPresenter, which the works build
        // takes instead of the interface.
        mWorksBuild = new RecommendWorksBuild(mRecyclerView, (RecommendPresenter) mPresenter);
        mHeadsBuild = new RecommendHeadsBuild(getContext(), mRecyclerView.getRecyclerAdapter());
    }

    @Override
    public void initData(Bundle data) {
        mPresenter.loadData(null);
    }

    @Override
    public void loadMoreData(HomeData homeData) {
        mWorksBuild.loadMoreData(homeData.getRecommends(), homeData.getLastId());
        mHeadsBuild.loadMoreData(homeData);
    }

    @Override
    public void loadNewData(HomeData homeData) {
        mWorksBuild.loadNewData(homeData.getRecommends(), homeData.getLastId());
        mHeadsBuild.loadNewData(homeData);
    }

    @Override
    public void onPause() {
        super.onPause();
        mHeadsBuild.stopLoopBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        mHeadsBuild.startLoopBanner();
    }

    @Override
    public void showErrorView() {
        // Only the works list shows the error; the header area keeps whatever it last displayed.
        mWorksBuild.setError();
    }
}
