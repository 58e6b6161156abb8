/*
 * Receives lists of items for a recycler screen and sends each one to the view. A list either
 * replaces the contents or is appended to them, depending on the load-more flag, and an error
 * shows the error view. The Disposable from onSubscribe is kept so destroy can cancel the request.
 */
package com.obbevo.framework.rxjava;

import com.obbevo.framework.view.base.BaseRecyclerViewActivityView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class InternetObserver<T> implements Observer<List<T>> {

    public boolean mIsLoadMore;

    public Disposable mDisposable;

    private final BaseRecyclerViewActivityView<T> mView;


    public InternetObserver(BaseRecyclerViewActivityView<T> view, boolean isLoadMore) {
        mView = view;
        mIsLoadMore = isLoadMore;
    }


    public void destroy() {
        // The Disposable is null when destroy runs before subscription, and an already disposed
        // one is skipped.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }


    public boolean isLoadMore() {
        return mIsLoadMore;
    }


    @Override

    public void onError(Throwable e) {
        mView.showErrorView();
    }


    @Override

    public void onSubscribe(Disposable d) {
        mDisposable = d;
    }

    public void setLoadMore(boolean loadMore) {
        mIsLoadMore = loadMore;
    }

    @Override

    public void onNext(List<T> list) {
        // The flag is read on every emission, so a setLoadMore call changes where later lists go.
        if (mIsLoadMore) {
            mView.loadMoreData(list);
        } else {
            mView.loadNewData(list);
        }
    }

    @Override

    public void onComplete() {

    }
}
