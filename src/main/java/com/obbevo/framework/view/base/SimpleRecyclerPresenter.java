/*
 * Presenter whose requests come from a proxy. Each response stream is unwrapped by
 * ResponseTransformer and put on SchedulerProvider's schedulers. It is then subscribed with an
 * observer made for that request's mode, so the resulting list is either appended to or replaces
 * the list shown.
 */
package com.obbevo.framework.view.base;

import com.obbevo.internet.response.ResponseTransformer;
import com.obbevo.library.utils.rxjava.schedulers.SchedulerProvider;

import java.util.List;

public class SimpleRecyclerPresenter<T> extends BaseRecyclerViewPresenter<T> {

    private final BaseRecyclerViewProxy<List<T>> proxy;

    public SimpleRecyclerPresenter(BaseRecyclerViewActivityView<T> view, BaseRecyclerViewProxy<List<T>> proxy) {
        super(view);
        this.proxy = proxy;
    }


    @Override
    public void loadMoreData() {
        // subscribeData(true) gives this request its own observer, which always appends, even if a
        // refresh starts before it finishes.
        proxy.loadMoreData()
                .compose(ResponseTransformer.<List<T>>handleResult())
                .compose(SchedulerProvider.getInstance().<List<T>>applySchedulers())
                .subscribe(subscribeData(true));
    }


    @Override
    public void loadNewData() {
        // With false, the emitted list replaces the current contents.
        proxy.loadNewData()
                .compose(ResponseTransformer.<List<T>>handleResult())
                .compose(SchedulerProvider.getInstance().<List<T>>applySchedulers())
                .subscribe(subscribeData(false));
    }
}
