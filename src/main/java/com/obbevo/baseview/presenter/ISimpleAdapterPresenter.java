/*
 * Contract for a presenter that backs a paged list adapter: refresh, load more, item clicks and
 * teardown.
 */
package com.obbevo.baseview.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public interface ISimpleAdapterPresenter<T> {
    void onDestroy();

    void refreshData();

    void loadMoreData();

    void onItemClick(@NotNull BaseQuickAdapter<T, BaseViewHolder> adapter, @NotNull View view, int position, T data);
}
