package com.obbevo.framework.view.base;

import com.obbevo.internet.response.Response;

import g.a.b0;
import g.a.g0;
import g.a.x0.o_2;

import java.util.List;

/**
 * Loads responses of type S and turns each into a list of T with getFunction.
 */
public interface BaseRecyclerViewProxy2<T, S> {

    b0<Response<S>> loadMoreData();


    b0<Response<S>> loadNewData();

    /**
     * Maps one unwrapped S to an observable list of items.
     */
    o_2<S, g0<List<T>>> getFunction();
}
