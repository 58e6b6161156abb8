/*
 * Presenter for proxies whose response payload S is not yet a list. After unwrapping and
 * scheduling, switchMap passes each S through the proxy's function to get a stream of List<T>.
 * Each request gets its own observer for its mode.
 */
package com.obbevo.framework.view.base;

import com.obbevo.internet.response.ResponseTransformer;
import com.obbevo.library.utils.rxjava.schedulers.SchedulerProvider;

public class SimpleRecyclerPresenter2<T, S> extends BaseRecyclerViewPresenter<T> {

    private final BaseRecyclerViewProxy2<T, S> proxy;

    public SimpleRecyclerPresenter2(BaseRecyclerViewActivityView<T> view, BaseRecyclerViewProxy2<T, S> proxy) {
        super(view);
        this.proxy = proxy;
    }

    @Override
    public void loadMoreData() {
        // switchMap subscribes to the stream from the latest S and disposes the previous inner
        // stream, so only the newest payload's lists reach the observer.
        proxy.loadMoreData()
                .compose(ResponseTransformer.<S>handleResult())
                .compose(SchedulerProvider.getInstance().<S>applySchedulers())
                .switchMap(proxy.getFunction())
                .subscribe(subscribeData(true));
    }

    @Override
    public void loadNewData() {
        proxy.loadNewData()
                .compose(ResponseTransformer.<S>handleResult())
                .compose(SchedulerProvider.getInstance().<S>applySchedulers())
                .switchMap(proxy.getFunction())
                .subscribe(subscribeData(false));


    }
}
