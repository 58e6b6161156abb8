package com.dalmelia.firstpage.v4.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.home.contract.Poster;
import com.dalmelia.firstpage.v4.home.presenter.HomePosterPresenter;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.dalmelia.firstpage.v4.view.ErrorView;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;
import com.obbevo.baseview.recyclerview.listener.RefreshListener;
import com.talrevia.base.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The poster tab of the home feed: the posters of every group, three to a row, paged by the
 * presenter's cursor; a tap makes a poster from it.
 */
public class PosterFragment extends BaseFragment implements Poster.View, RefreshListener {

    private RefreshRecyclerview mRecyclerView;
    private HomePosterPresenter mPresenter;
    private BaseQuickAdapter<ResultBean.ItemsBeanX.ItemsBean, BaseViewHolder> mAdapter;

    public PosterFragment() {
    }

    @Override
    public int bindLayout() {
        return R.layout.v4_fragment_poster;
    }

    @Override
    public void initView() {
        FrameLayout container = (FrameLayout) mRoot.findViewById(R.id.fl_list_container);
        mRecyclerView = new RefreshRecyclerview(getContext());
        container.addView(mRecyclerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        mRecyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(getContext(), 3));
        mPresenter = new HomePosterPresenter(this);
        mAdapter = new BaseQuickAdapter<ResultBean.ItemsBeanX.ItemsBean, BaseViewHolder>(R.layout.item_posters,
                new ArrayList<ResultBean.ItemsBeanX.ItemsBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, ResultBean.ItemsBeanX.ItemsBean item) {
                helper.setText(R.id.title_tv, item.getTitle());
                helper.getView(R.id.pb_imageload).setVisibility(View.GONE);
                String thumbnail = item.getThumbnail() != null ? item.getThumbnail() : item.getSrc();
                ImageLoader.loadImage(mContext, thumbnail, (ImageView) helper.getView(R.id.img_iv));
                AuthorityUtils.getAuthorityUtils().setResource((ImageView) helper.getView(R.id.vip_iv),
                        AuthorityUtils.VipResourceType.VIP_ICON.setVipLevel(item.getVipLevel()));
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPresenter.itemClick((ResultBean.ItemsBeanX.ItemsBean) adapter.getData().get(position), view);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setRefreshListener(this);
        mRecyclerView.setErrorView(new ErrorView(getContext()).setError());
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
        mRecyclerView.setRefreshing(false);
        mRecyclerView.goneErrorView();
        List<ResultBean.ItemsBeanX.ItemsBean> posters = flatten(list);
        mAdapter.setNewData(posters);
        if (posters.isEmpty()) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void loadMore(List<ResultBean.ItemsBeanX> list) {
        mRecyclerView.setRefreshing(false);
        List<ResultBean.ItemsBeanX.ItemsBean> posters = flatten(list);
        if (posters.isEmpty()) {
            mAdapter.loadMoreEnd();
            return;
        }
        mAdapter.addData(posters);
        mAdapter.loadMoreComplete();
    }

    @Override
    public void showError() {
        mRecyclerView.setRefreshing(false);
        mAdapter.loadMoreComplete();
        if (mAdapter.getData().isEmpty()) {
            mRecyclerView.showErrorView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    private static List<ResultBean.ItemsBeanX.ItemsBean> flatten(List<ResultBean.ItemsBeanX> groups) {
        List<ResultBean.ItemsBeanX.ItemsBean> posters = new ArrayList<>();
        if (groups != null) {
            for (ResultBean.ItemsBeanX group : groups) {
                if (group != null && group.getItems() != null) {
                    posters.addAll(group.getItems());
                }
            }
        }
        return posters;
    }
}
