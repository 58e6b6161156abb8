/*
 * Builds RxJava Observables for the boot-parameters GET request made through OkGoClient, with the
 * JSON body parsed into an HttpResult that wraps BootParameters. One method returns that wrapper
 * unchanged, while the other maps it through HttpResultFunc to the bare BootParameters and
 * delivers results on the Android main thread.
 */
package com.dalmelia.firstpage.http.okgo.service;

import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.http.okgo.HttpResultFunc;
import com.dalmelia.firstpage.http.okgo.JsonConvert;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.modules.login.domain.boot.BootParameters;
import com.lzy.okrx.RxAdapter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;


public class BootServer {
    
    /**
     * Returns the full HttpResult with no unwrapping and no observeOn, so the caller picks the
     * delivery thread.
     */
    public static Observable<HttpResult<BootParameters>> getBootParametersHttpResult() {
        Observable<HttpResult<BootParameters>> observable = OkGoClient.getRequest(FirstPageConstants.UriBoot.URI_BOOT_START).getCall(new JsonConvert<HttpResult<BootParameters>>() {
        }, RxAdapter.<HttpResult<BootParameters>>create());
        return observable;
    }

    public static Observable<BootParameters> getBootParameters() {
        return OkGoClient.getRequest(FirstPageConstants.UriBoot.URI_BOOT_START)
                .getCall(new JsonConvert<HttpResult<BootParameters>>() {
                }, RxAdapter.<HttpResult<BootParameters>>create())
                .map(new HttpResultFunc<BootParameters>())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
