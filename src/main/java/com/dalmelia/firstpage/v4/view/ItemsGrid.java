package com.dalmelia.firstpage.v4.view;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.home.contract.Poster;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;
import com.obbevo.baseview.recyclerview.listener.RefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The paged grid of the poster and layout lists: the items of every group of a page, three to a
 * row, each with its title, thumbnail and VIP icon; a tap goes to the screen's presenter. The
 * screens hand it their presenter's pages (loadData, loadMore) and errors.
 */
public class ItemsGrid implements Poster.View {

    public interface OnItemClick {
        void itemClick(ResultBean.ItemsBeanX.ItemsBean item, View view);
    }

    private final RefreshRecyclerview mRecyclerView;
    private final BaseQuickAdapter<ResultBean.ItemsBeanX.ItemsBean, BaseViewHolder> mAdapter;

    public ItemsGrid(RefreshRecyclerview recyclerView, int itemLayout, RefreshListener listener,
                     final OnItemClick onItemClick) {
        mRecyclerView = recyclerView;
        recyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        mAdapter = new BaseQuickAdapter<ResultBean.ItemsBeanX.ItemsBean, BaseViewHolder>(itemLayout,
                new ArrayList<ResultBean.ItemsBeanX.ItemsBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, ResultBean.ItemsBeanX.ItemsBean item) {
                helper.setText(R.id.title_tv, item.getTitle());
                if (helper.getView(R.id.pb_imageload) != null) { // item_posters has one, item_template none
                    helper.getView(R.id.pb_imageload).setVisibility(View.GONE);
                }
                ImageLoader.loadImage(mContext, item.getThumbnail() != null ? item.getThumbnail() : item.getSrc(),
                        (ImageView) helper.getView(R.id.img_iv));
                AuthorityUtils.getAuthorityUtils().setResource((ImageView) helper.getView(R.id.vip_iv),
                        AuthorityUtils.VipResourceType.VIP_ICON.setVipLevel(item.getVipLevel()));
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onItemClick.itemClick((ResultBean.ItemsBeanX.ItemsBean) adapter.getData().get(position), view);
            }
        });
        recyclerView.setAdapter(mAdapter);
        recyclerView.setRefreshListener(listener);
        recyclerView.setErrorView(new ErrorView(recyclerView.getContext()).setError());
    }

    @Override
    public void loadData(List<ResultBean.ItemsBeanX> list) {
        mRecyclerView.setRefreshing(false);
        mRecyclerView.goneErrorView();
        List<ResultBean.ItemsBeanX.ItemsBean> items = flatten(list);
        mAdapter.setNewData(items);
        if (items.isEmpty()) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void loadMore(List<ResultBean.ItemsBeanX> list) {
        mRecyclerView.setRefreshing(false);
        List<ResultBean.ItemsBeanX.ItemsBean> items = flatten(list);
        if (items.isEmpty()) {
            mAdapter.loadMoreEnd();
            return;
        }
        mAdapter.addData(items);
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

    private static List<ResultBean.ItemsBeanX.ItemsBean> flatten(List<ResultBean.ItemsBeanX> groups) {
        List<ResultBean.ItemsBeanX.ItemsBean> items = new ArrayList<>();
        if (groups != null) {
            for (ResultBean.ItemsBeanX group : groups) {
                if (group != null && group.getItems() != null) {
                    items.addAll(group.getItems());
                }
            }
        }
        return items;
    }
}
