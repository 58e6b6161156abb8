package com.dalmelia.firstpage.v4.home.fragment;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.home.contract.Poster;
import com.dalmelia.firstpage.v4.home.presenter.HomePosterPresenter;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.dalmelia.firstpage.v4.view.ItemsGrid;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;
import com.obbevo.baseview.recyclerview.listener.RefreshListener;
import com.talrevia.base.base.BaseFragment;

import java.util.List;

/**
 * The poster tab of the home feed: the posters of every group, three to a row, paged by the
 * presenter's cursor; a tap makes a poster from it.
 */
public class PosterFragment extends BaseFragment implements Poster.View, RefreshListener {

    private HomePosterPresenter mPresenter;
    private ItemsGrid mGrid;

    public PosterFragment() {
    }

    @Override
    public int bindLayout() {
        return R.layout.v4_fragment_poster;
    }

    @Override
    public void initView() {
        FrameLayout container = (FrameLayout) mRoot.findViewById(R.id.fl_list_container);
        RefreshRecyclerview recyclerView = new RefreshRecyclerview(getContext());
        container.addView(recyclerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        mPresenter = new HomePosterPresenter(this);
        mGrid = new ItemsGrid(recyclerView, R.layout.item_posters, this, (item, view) -> mPresenter.itemClick(item, view));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.refresh();
    }

    @Override
    public void refresh() {
        mPresenter.refresh();
    }

    @Override
    public void loadMore() {
        mPresenter.loadMore();
    }

    @Override
    public void loadData(List<ResultBean.ItemsBeanX> list) {
        mGrid.loadData(list);
    }

    @Override
    public void loadMore(List<ResultBean.ItemsBeanX> list) {
        mGrid.loadMore(list);
    }

    @Override
    public void showError() {
        mGrid.showError();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
