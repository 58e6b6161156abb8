/*
 * Loads pages of items for a list and hands them to a SimpleRecyclerViewBuild. Subclasses supply
 * loadData for a page cursor. refreshData requests page 0 and loadMoreData the next page, each
 * subscribed on the io scheduler, with results and errors delivered on the main thread. Each
 * subscription is kept in mDisposables so onDestroy can cancel requests still running.
 */
package com.obbevo.baseview.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbevo.baseview.base.SimpleRecyclerViewBuild;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

abstract public class SimpleAdapterPresenter<T> implements ISimpleAdapterPresenter<T> {
    @NotNull
    private final SimpleRecyclerViewBuild<T> simpleRecyclerViewBuild;


    /**
     * Each request's disposable is added here; onDestroy disposes only those not yet disposed.
     */
    private List<Disposable> mDisposables = new ArrayList<>();

    public SimpleAdapterPresenter(@NotNull SimpleRecyclerViewBuild<T> simpleRecyclerViewBuild) {
        this.simpleRecyclerViewBuild = simpleRecyclerViewBuild;
    }

    /**
     * Must emit the items for the given cursor: 0 on refresh, then 1, 2 and so on for each
     * load-more.
     */
    @NotNull
    public abstract Observable<List<T>> loadData(int cursor);

    @Override
    public void onDestroy() {
        for (Disposable mDisposable : mDisposables) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
        }
    }

    /**
     * The last page requested; refreshData resets it to 0.
     */
    private int cursor = 0;

    @Override
    public void loadMoreData() {
        // The cursor is incremented before the request and is rolled back on error, so a
        // failed page is requested again on the next load-more.
        final int page = ++cursor;
        Disposable subscribe = loadData(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<T>>() {
                    @Override
                    public void accept(List<T> ts) {
                        simpleRecyclerViewBuild.loadMoreData(ts);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable e) {
                        // The rollback applies only if no later load-more has moved the cursor.
                        // With cursor 0, a call requests page 1; if it fails while cursor is still
                        // 1, cursor returns to 0, but if a second call has already moved it to 2,
                        // it stays at 2.
                        if (cursor == page) {
                            cursor = page - 1;
                        }
                        simpleRecyclerViewBuild.setError();
                    }
                });
        mDisposables.add(subscribe);

    }


    @Override
    public void refreshData() {
        // Refresh results also go through loadMoreData, and a failed refresh leaves cursor at 0.
        cursor = 0;
        Disposable subscribe = loadData(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<T>>() {
                    @Override
                    public void accept(List<T> ts) {
                        simpleRecyclerViewBuild.loadMoreData(ts);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable e) {
                        simpleRecyclerViewBuild.setError();
                    }
                });
        mDisposables.add(subscribe);
    }


    /**
     * Does nothing by default; subclasses override it to handle taps.
     */
    @Override
    public void onItemClick(@NotNull BaseQuickAdapter<T, BaseViewHolder> adapter, @NotNull View view, int position, T data) {

    }

    public final int getCursor() {
        return cursor;
    }

    /**
     * The next loadMoreData requests this value plus 1.
     */
    public final void setCursor(int cursor) {
        this.cursor = cursor;
    }

    @NotNull
    public final SimpleRecyclerViewBuild<T> getSimpleRecyclerViewBuild() {
        return this.simpleRecyclerViewBuild;
    }
}
