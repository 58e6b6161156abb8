/*
 * Like the single-type proxy, except responses carry an S, and getFunction turns each S into a
 * stream of item lists.
 */
package com.obbevo.framework.view.base;

import com.obbevo.internet.response.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public interface BaseRecyclerViewProxy2<T, S> {

    Observable<Response<S>> loadMoreData();


    Observable<Response<S>> loadNewData();

    Function<S, ObservableSource<List<T>>> getFunction();
}
