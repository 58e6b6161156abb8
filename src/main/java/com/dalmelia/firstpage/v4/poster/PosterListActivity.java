package com.dalmelia.firstpage.v4.poster;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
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
import com.talrevia.base.base.BaseActivity;
import com.talrevia.base.view.DrawableTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 海报列表：every poster, three to a row, paged; a tap makes a poster from it (or shows the VIP
 * dialog when its level is too high).
 */
public class PosterListActivity extends BaseActivity implements Poster.View, RefreshListener {

    private HomePosterPresenter mPresenter;
    private RefreshRecyclerview mRecyclerView;
    private BaseQuickAdapter<ResultBean.ItemsBeanX.ItemsBean, BaseViewHolder> mAdapter;

    public static void open(Context context) {
        open(context, (String) null);
    }

    public static void open(Context context, String title) {
        Intent intent = new Intent(context, PosterListActivity.class);
        if (title != null) {
            intent.putExtra("title", title);
        }
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        setDarkStatusbar();
        return R.layout.activity_poste_list;
    }

    @Override
    public void customTitle(DrawableTextView mDtvBack, DrawableTextView mTvTitle, DrawableTextView mDtvMore) {
        super.customTitle(mDtvBack, mTvTitle, mDtvMore);
        String title = getIntent().getStringExtra("title");
        mTvTitle.setText(TextUtils.isEmpty(title) ? "海报" : title);
    }

    @Override
    public void initData(Intent intent) {
        mPresenter = new HomePosterPresenter(this);
    }

    @Override
    public void initView() {
        mRecyclerView = (RefreshRecyclerview) findViewById(R.id.rv_list);
        mRecyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new BaseQuickAdapter<ResultBean.ItemsBeanX.ItemsBean, BaseViewHolder>(R.layout.item_posters,
                new ArrayList<ResultBean.ItemsBeanX.ItemsBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, ResultBean.ItemsBeanX.ItemsBean item) {
                helper.setText(R.id.title_tv, item.getTitle());
                helper.getView(R.id.pb_imageload).setVisibility(View.GONE);
                ImageLoader.loadImage(mContext, item.getThumbnail() != null ? item.getThumbnail() : item.getSrc(),
                        (ImageView) helper.getView(R.id.img_iv));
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
        mRecyclerView.setErrorView(new ErrorView(this).setError());
    }

    @Override
    public void initListener() {
    }

    @Override
    public void loadData(Intent intent) {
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
        mPresenter.destroy();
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
