/*
 * Sends an analytics event to the server's eventflows endpoint as a fire-and-forget POST, with the
 * caller's JSON wrapped under a key.
 */
package com.dalmelia.firstpage.utils;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSONObject;
import com.dalmelia.firstpage.base.domain.simple8.BaseStringResult;
import com.dalmelia.firstpage.config.UrlData;
import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.http.okgo.HttpResultFunction;
import com.dalmelia.firstpage.http.okgo.JsonConvert;
import com.dalmelia.firstpage.http.okgo.OkGoClient;

import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class EventflowUtils {
    public final String POSTER_KEY = "work-poster-detail";

    @SuppressLint("CheckResult")
    public void event(String key,  JSONObject data){
        JSONObject requestJson = new JSONObject();
        requestJson.put("key",key);
        // data is nested as a JSON string, not an object, e.g.
        // {"key":"work-poster-detail","data":"{\"id\":1}"}. A null data throws here.
        requestJson.put("data",data.toJSONString());
        ((Observable) ((PostRequest) OkGoClient
                .postRequest(UrlData.getInstance().getEventflowsUrl(),requestJson.toJSONString())
                .converter(new JsonConvert<HttpResult<BaseStringResult>>() {
                }))
                .adapt(new ObservableBody<>())).map(new HttpResultFunction<>()).subscribe(new Consumer<BaseStringResult>() {
            // Both consumers are empty, so the result and any network or HttpResultFunction error
            // are dropped. The Disposable is discarded as well, which the CheckResult suppression
            // permits.
            @Override
            public void accept(BaseStringResult stringBaseResult) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }
}
