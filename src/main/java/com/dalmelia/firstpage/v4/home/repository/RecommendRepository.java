/*
 * Builds the home feed's GET requests with OkGo and exposes each response as an RxJava Observable.
 * Every method goes through OkGoClient.getRequest, then a JsonConvert that turns the body into the
 * declared type, then ObservableBody, which emits only the converted body. The three paged feed
 * methods share one rule: a null lastid is sent as "0". loadLayoutList adds a flatMap that unwraps
 * a BaseBean envelope into a fastjson JSONObject.
 */
package com.dalmelia.firstpage.v4.home.repository;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.http.okgo.JsonConvert;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.http.okgo.QueryParameter;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.dalmelia.firstpage.v4.bean.HomeData;
import com.talrevia.data.http.BaseBean;
import com.talrevia.data.http.Urls;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class RecommendRepository {

    public Observable<HttpResult<HomeData>> getHomeDatas(String lastid){
        if(lastid == null){
            lastid = "0";
        }
       // The empty {} creates an anonymous JsonConvert subclass, so the full generic type
       // HttpResult<HomeData> stays readable from its superclass signature.
       return (Observable) ((GetRequest) OkGoClient.<HttpResult<HomeData>>getRequest(
                Urls.HOMERECOMMENDS,
                new QueryParameter("lastid", lastid)
        ).converter(new JsonConvert<HttpResult<HomeData>>() {
        })).adapt(new ObservableBody<>());
    }

    public Observable<HttpResult<List<TemplateModel>>> getSortTemplateData(String tagId, String lastid) {
        if(lastid == null){
            lastid = "0";
        }
        // The null default applies to lastid only; tagId is sent as given.
        return (Observable) ((GetRequest)OkGoClient.<HttpResult<List<TemplateModel>>>getRequest(
                Urls.GETSUITTEMPLATESBYTAG,
                new QueryParameter("lastid", lastid),
                new QueryParameter("tagId", tagId)
        ).converter(new JsonConvert<HttpResult<List<TemplateModel>>>(){}))
                .adapt(new ObservableBody<>());
    }

    public Observable<HttpResult<HomeData>> getSortUsertData(String channelId, String lastid) {
        if(lastid == null){
            lastid = "0";
        }
        // channelId is joined into the path by string concatenation, so a null channelId becomes
        // the text "null".
        return (Observable) ((GetRequest) OkGoClient.<HttpResult<HomeData>>getRequest(
                Urls.CHANNELS+channelId,
                new QueryParameter("lastid",lastid)
        ).converter(new JsonConvert<HttpResult<HomeData>>(){}))
                .adapt(new ObservableBody<>());
    }


    /**
     * Unlike the methods above, this reads the body as a raw String and checks the envelope
     * itself; the query marks the source as "chanel".
     */
    public Observable<JSONObject> loadLayoutList(int channelId, int lastId) {
        return ((Observable) ((GetRequest) OkGoClient.<String>getRequest(
                FirstPageConstants.UriWork.TEMPLATE_LIST + channelId,
                new QueryParameter("from", "chanel"),
                new QueryParameter("lastId", lastId),
                new QueryParameter("majorVer","36"))
                .converter(new JsonConvert<String>() {}))
                .adapt(new ObservableBody<String>()))
                .flatMap(new Function<String, ObservableSource<JSONObject>>() {
                    @Override
                    public Observable<JSONObject> apply(String body) throws Exception {
                        // A body that fastjson cannot parse throws here, and flatMap passes that
                        // on to subscribers as an error.
                        BaseBean bean = JSON.parseObject(body, BaseBean.class);
                        // Only a status of 200 yields the parsed data object; for example, status
                        // 500 emits an empty JSONObject instead of an error, so subscribers must
                        // cope with missing keys.
                        if (bean.getStatus() == 200) {
                            return Observable.just(JSON.parseObject(bean.getData()));
                        }
                        return Observable.just(new JSONObject());
                    }
                });
    }

}
