/*
 * Supplies the response streams for a first-page request and a next-page request.
 */
package com.obbevo.framework.view.base;

import com.obbevo.internet.response.Response;

import io.reactivex.Observable;

/**
 * 代理
 */

public interface BaseRecyclerViewProxy<T> {

    Observable<Response<T>> loadMoreData();


    Observable<Response<T>> loadNewData();
}
