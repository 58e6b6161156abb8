/*
 * Fetches one page of home posters: a GET to the poster endpoint with lastId as a query parameter,
 * whose JSON body is converted into HttpResult<ResultBean> and returned as an Observable.
 */
package com.dalmelia.firstpage.v4.home.repository;

import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.http.okgo.JsonConvert;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.http.okgo.QueryParameter;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;

/**
 * description ：海报数据获取的仓库
 */

public class PosterRepository {

    public Observable<HttpResult<ResultBean>> loadPosterData(int lastId) {
        return OkGoClient.getRequest(FirstPageConstants.SERVER_URL_V4_GET_HOME_POSTER,
                new QueryParameter("lastId", lastId))
                .converter(new JsonConvert<HttpResult<ResultBean>>() {
                })
                .adapt(new ObservableBody<HttpResult<ResultBean>>());
    }

}
