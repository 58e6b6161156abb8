package com.obbevo.framework.view.base;

import com.obbevo.framework.rxjava.InternetObserver;
import com.obbevo.internet.response.Response;
import com.obbevo.internet.response.ResponseTransformer;
import com.obbevo.library.utils.rxjava.schedulers.SchedulerProvider;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one shared observer, and gives each load with an explicit mode its own observer.
 */
public abstract class BaseRecyclerViewPresenter<T> {

    public InternetObserver<T> mInternetObserver;

    public BaseRecyclerViewActivityView<T> mView;

    private final List<InternetObserver<T>> mLoadObservers = new ArrayList<>();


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
        for (InternetObserver<T> observer : mLoadObservers) {
            observer.destroy();
        }
        mLoadObservers.clear();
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
     * Returns a new observer set to the given mode, so an earlier in-flight request keeps its own
     * mode.
     */
    public InternetObserver<T> subscribeData(boolean isLoadMore) {
        InternetObserver<T> observer = new InternetObserver<>(mView, false);
        observer.setLoadMore(isLoadMore);
        mLoadObservers.add(observer);
        return observer;
    }

}
