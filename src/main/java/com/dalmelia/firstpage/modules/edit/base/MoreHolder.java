/*
 * Footer holder for load-more lists whose Integer state is HAS_MORE, NO_MORE or ERROE. Its view is
 * a bare View built in initView. refreshView shows or hides the loading and error layouts from the
 * state, and getRootView calls loadMore every time it is asked while the state is HAS_MORE.
 */
package com.dalmelia.firstpage.modules.edit.base;

import android.view.View;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.base.presenter.BasePresenter;
import com.dalmelia.firstpage.social.adapter.BaseHolderAdapter;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 加载更多holder
 */
public class MoreHolder extends BaseHolder<Integer> implements View.OnClickListener {

    /**
     * 有更多
     */
    public static final int HAS_MORE = 1;

    /**
     * 没有更多
     */
    public static final int NO_MORE = 2;

    /**
     * 加载出错
     */
    public static final int ERROE = 3;

    private BaseHolderAdapter adapter;

    private RelativeLayout rlMoreLoading;
    private RelativeLayout rlMoreError;

    public MoreHolder() {
    }

    /**
     * @param hasMore 是否有更多
     */
    public MoreHolder(BaseHolderAdapter adapter, boolean hasMore) {
        // The implicit BaseHolder() call has already built and tagged the view, so setData can run
        // refreshView here; the adapter is stored only afterwards.
        setData(hasMore ? HAS_MORE : NO_MORE);
        this.adapter = adapter;
    }

    @Override
    public View getRootView() {
        // The Integer state is unboxed here, so the comparison is by value.
        if (getData() == HAS_MORE) {
            loadMore();
        }
        return super.getRootView();
    }

    @Override
    public View initView() {
        View view = new View(UIUtils.getContext());
        return view;
    }

    @Override
    public void setPresenter(BasePresenter presenter) {

    }

    @Override
    public void onClick(View v) {
        loadMore();
    }

    private void loadMore() {
    }

    @Override
    public void refreshView() {
        // Loading shows only for HAS_MORE and the error only for ERROE; for NO_MORE both are
        // hidden.
        Integer data = getData();
        // the plain view from initView has no loading or error layouts
        if (rlMoreLoading != null) {
            rlMoreLoading.setVisibility(data == HAS_MORE ? View.VISIBLE : View.INVISIBLE);
        }
        if (rlMoreError != null) {
            rlMoreError.setVisibility(data == ERROE ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
