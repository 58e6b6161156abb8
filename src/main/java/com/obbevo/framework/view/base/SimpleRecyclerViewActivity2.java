/*
 * Same as the simple activity, but its proxy returns S payloads mapped to item lists.
 */
package com.obbevo.framework.view.base;

public abstract class SimpleRecyclerViewActivity2<T,S> extends BaseRecyclerViewActivity<T> implements BaseRecyclerViewProxy2<T,S>{

    @Override
    public BaseRecyclerViewPresenter<T> getPresenter() {
        return new SimpleRecyclerPresenter2<>(this,this);
    }
}
