/*
 * Fetches template tab titles and template layout lists through OkGo GET requests and exposes each
 * as an RxJava Observable. getTitles strips the HttpResult wrapper, so callers receive only the
 * title list. loadLayoutList reads the raw body, checks its BaseBean status and emits the data as
 * a fastjson JSONObject.
 */
package com.dalmelia.firstpage.v4.home.repository;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.http.okgo.JsonConvert;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.http.okgo.QueryParameter;
import com.dalmelia.firstpage.v4.bean.TemplateTitleBean;
import com.talrevia.data.http.BaseBean;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class TemplateRepository {

    public Observable<List<TemplateTitleBean>> getTitles(){
        return ((Observable) ((GetRequest) OkGoClient.<HttpResult<List<TemplateTitleBean>>>getRequest(
               FirstPageConstants.UriWork.TEMPLATE_TITLES
       ).converter(new JsonConvert<HttpResult<List<TemplateTitleBean>>>(){}))
                .adapt(new ObservableBody<>()))
                .flatMap(new Function<HttpResult<List<TemplateTitleBean>>, ObservableSource<List<TemplateTitleBean>>>() {
            @Override
            public ObservableSource<List<TemplateTitleBean>> apply(HttpResult<List<TemplateTitleBean>> listHttpResult) throws Exception {
                // RxJava 2's just rejects null, so a response whose data is null reaches
                // subscribers as an error, not as an empty list.
                return Observable.just(listHttpResult.getData());
            }
        });
    }


    /**
     * This is the same request as the channel variant, except the query marks the source as
     * "home"; lastId is an int, so there is no null default.
     */
    public Observable<JSONObject> loadLayoutList(int channelId, int lastId) {
        return ((Observable) ((GetRequest) OkGoClient.<String>getRequest(
                FirstPageConstants.UriWork.TEMPLATE_LIST + channelId,
                new QueryParameter("from", "home"),
                new QueryParameter("lastId", lastId),
                new QueryParameter("majorVer","36"))
                .converter(new JsonConvert<String>() {}))
                .adapt(new ObservableBody<String>()))
                .flatMap(new Function<String, ObservableSource<JSONObject>>() {
                    @Override
                    public Observable<JSONObject> apply(String body) throws Exception {
                        BaseBean bean = JSON.parseObject(body, BaseBean.class);
                        // Any status other than 200 emits an empty JSONObject, so a failed
                        // envelope produces no error downstream.
                        if (bean.getStatus() == 200) {
                            return Observable.just(JSON.parseObject(bean.getData()));
                        }

                        return Observable.just(new JSONObject());
                    }
                });
    }

}
