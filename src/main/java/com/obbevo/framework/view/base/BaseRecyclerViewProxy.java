package com.obbevo.framework.view.base;

import com.obbevo.internet.response.Response;

import g.a.b0;

/**
 * 代理
 */

public interface BaseRecyclerViewProxy<T> {

    b0<Response<T>> loadMoreData();


    b0<Response<T>> loadNewData();
}
