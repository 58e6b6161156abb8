package com.dalmelia.firstpage.v4.poster;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.home.contract.Poster;
import com.dalmelia.firstpage.v4.home.presenter.HomePosterPresenter;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.dalmelia.firstpage.v4.view.ItemsGrid;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;
import com.obbevo.baseview.recyclerview.listener.RefreshListener;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.base.view.DrawableTextView;

import java.util.List;

/**
 * 海报列表：every poster, three to a row, paged; a tap makes a poster from it (or shows the VIP
 * dialog when its level is too high).
 */
public class PosterListActivity extends BaseActivity implements Poster.View, RefreshListener {

    private HomePosterPresenter mPresenter;
    private ItemsGrid mGrid;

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
        mGrid = new ItemsGrid((RefreshRecyclerview) findViewById(R.id.rv_list), R.layout.item_posters, this,
                (item, view) -> mPresenter.itemClick(item, view));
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
        mPresenter.destroy();
    }
}
