package com.obbevo.framework.view.base;

import com.obbevo.framework.rxjava.InternetObserver;
import com.obbevo.internet.response.Response;
import com.obbevo.internet.response.ResponseTransformer;
import com.obbevo.library.utils.rxjava.schedulers.SchedulerProvider;

import io.reactivex.Observable;

/**
 * Holds one shared observer for both load types; each load switches its mode before subscribing.
 */
public abstract class BaseRecyclerViewPresenter<T> {

    public InternetObserver<T> mInternetObserver;

    public BaseRecyclerViewActivityView<T> mView;


    public BaseRecyclerViewPresenter(BaseRecyclerViewActivityView<T> view) {
        mView = view;
        mInternetObserver = new InternetObserver<>(mView, false);
    }


    /**
     * Unwraps the Response and applies the scheduling from SchedulerProvider; the method's T
     * shadows the class's T.
     */
    public <T> Observable coversion(Observable<Response<T>> observable) {
        return observable.compose(ResponseTransformer.<T>handleResult())
                .compose(SchedulerProvider.getInstance().<T>applySchedulers());
    }


    public void destroy() {
        mInternetObserver.destroy();
    }

    /**
     * load more data
     */
    public abstract void loadMoreData();

    /**
     * load new data
     */
    public abstract void loadNewData();

    public InternetObserver<T> subscribeData() {
        return mInternetObserver;
    }


    /**
     * Sets the mode on the shared observer, so an earlier in-flight request then delivers in the
     * new mode.
     */
    public InternetObserver<T> subscribeData(boolean isLoadMore) {
        mInternetObserver.setLoadMore(isLoadMore);
        return mInternetObserver;
    }

}
