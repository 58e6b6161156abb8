package com.dalmelia.firstpage.v4.home.presenter;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.v4.V4GoToUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.v4.home.contract.Poster;
import com.dalmelia.firstpage.v4.serch.repository.SearchRepository;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;

import java.util.ArrayList;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads the posters of the home poster tab page by page (cursor 0 = first page) and opens the
 * poster a user taps, or the VIP dialog when its level is too high.
 */
public class HomePosterPresenter implements Poster.Presenter {

    private final Poster.View mView;
    private final SearchRepository mPosterRepository = new SearchRepository();
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private int mCursor;

    public HomePosterPresenter(Poster.View view) {
        mView = view;
    }

    public Poster.View getMView() {
        return mView;
    }

    public SearchRepository getMPosterRepository() {
        return mPosterRepository;
    }

    public CompositeDisposable getMDisposables() {
        return mDisposables;
    }

    public int getMCursor() {
        return mCursor;
    }

    public void setMCursor(int cursor) {
        mCursor = cursor;
    }

    public void refresh() {
        loadData(0);
    }

    public void loadMore() {
        // Cursor 0 would ask for the first page again: a page that gave no cursor has no next one.
        if (mCursor == 0) {
            getMView().loadMore(new ArrayList<ResultBean.ItemsBeanX>());
            return;
        }
        loadData(mCursor);
    }

    public void loadData(final int cursor) {
        mDisposables.add(mPosterRepository.loadPosterData(cursor).subscribe((HttpResult<ResultBean> result) -> {
            if (!result.checkoutSuccess()) {
                getMView().showError();
                return;
            }
            ResultBean data = result.getData();
            if (data != null) {
                mCursor = data.getCursor();
            }
            if (cursor == 0) {
                getMView().loadData(data != null && data.getItems() != null ? data.getItems() : new ArrayList<ResultBean.ItemsBeanX>());
            } else {
                getMView().loadMore(data != null && data.getItems() != null ? data.getItems() : new ArrayList<ResultBean.ItemsBeanX>());
            }
        }, throwable -> getMView().showError()));
    }

    public void itemClick(ResultBean.ItemsBeanX.ItemsBean data, View v) {
        if (data == null || v == null) {
            return;
        }
        if (AuthorityUtils.getAuthorityUtils().needShowDialog(data)) {
            if (v.getContext() instanceof FragmentActivity) {
                DialogManage.getInstance().showVipDialog((FragmentActivity) v.getContext(),
                        VipDialog.Type.TEMPLATE.setVipLevel(data.getVipLevel()));
            }
            return;
        }
        if (!TextUtils.isEmpty(data.getUrl())) {
            V4GoToUtils.from(v.getContext()).autoCheckUrl(data.getUrl());
        } else {
            V4GoToUtils.from(v.getContext()).autoCheckUrl("ichuye://actions/compose-poster/" + data.getId());
        }
    }

    public void destroy() {
        mDisposables.clear();
    }
}
