/*
 * Activity that is its own view and proxy, so subclasses only supply the two request streams.
 */
package com.obbevo.framework.view.base;

import java.util.List;

public abstract class SimpleRecyclerViewActivity<T> extends BaseRecyclerViewActivity<T> implements BaseRecyclerViewProxy<List<T>> {


    @Override
    public BaseRecyclerViewPresenter<T> getPresenter() {
        // The activity is passed twice: as the view that receives lists and as the proxy that
        // makes requests.
        return new SimpleRecyclerPresenter<>(this,this);
    }
}
