/*
 * Builds a recycler view adapter whose rows use the layout from getLayoutId and are filled by the
 * subclass's convert method. Refresh, load-more, item-click and destroy events are passed on to an
 * optional presenter. Every call to the presenter first checks it for null, so with no presenter
 * these events do nothing. Subclasses only need to supply the layout and the binding logic.
 */
package com.obbevo.baseview.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbevo.baseview.presenter.ISimpleAdapterPresenter;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 * 带适配器的
 */

public abstract class SimpleAdapterRecyclerViewBuild<T> extends BaseRecyclerViewBuild<T> {

    private ISimpleAdapterPresenter<T> mPresenterI;

    public SimpleAdapterRecyclerViewBuild(@NotNull  RefreshRecyclerview recyclerview, @Nullable ISimpleAdapterPresenter<T> presenterI) {
        super(recyclerview);
        mPresenterI = presenterI;
    }

    public SimpleAdapterRecyclerViewBuild(@NotNull RecyclerView recyclerview, @Nullable ISimpleAdapterPresenter<T> presenterI) {
        super(recyclerview);
        mPresenterI = presenterI;
    }

    @NotNull
    @Override
    public BaseQuickAdapter<T,BaseViewHolder>getAdapter() {
        // Each call builds a new anonymous adapter and reads getLayoutId at that moment.
        return new BaseQuickAdapter<T, BaseViewHolder>(getLayoutId()) {
            @Override
            public void convert(@NotNull BaseViewHolder helper, T item) {
                // The qualified this is needed because an unqualified convert would call the
                // anonymous adapter's own method and recurse forever.
                SimpleAdapterRecyclerViewBuild.this.convert(helper, item);
            }
        };
    }

    public abstract void convert(@NotNull BaseViewHolder helper, T item);
    public abstract int getLayoutId();

    @Override
    public void loadMore() {
        if (mPresenterI != null) {
            mPresenterI.loadMoreData();
        }
    }

    public void onDestroy() {
        if (mPresenterI != null) {
            mPresenterI.onDestroy();
        }
    }

    @Override
    public void onItemChildClick(@NotNull BaseQuickAdapter<T, BaseViewHolder> adapter, @NotNull View view, int position) {
        super.onItemChildClick(adapter, view, position);
    }

    @Override
    public void onItemClick(@NotNull BaseQuickAdapter<T, BaseViewHolder> adapter, @NotNull View view, int position) {
        // The item is looked up before the null check, so getData runs even when no presenter is
        // set.
        T t = getData(position);
        if (mPresenterI != null) {
            mPresenterI.onItemClick(adapter, view, position, t);
        }
    }

    @Override
    public void refresh() {
        if (mPresenterI != null) {
            mPresenterI.refreshData();
        }
    }
}
