/*
 * Fetches startup data from the app's server: an advertisement, boot parameters, and a boot
 * response for the given mobile carriers. Each method follows the same path: NetworkUtil.addQuery
 * builds the URL, initHeader builds headers from URL, method and body, the inherited HTTP operator
 * sends the request, and fromJson parses the reply into the target type. On IOException each
 * method replaces the reply with a JSON body of code 999 carrying the exception message, so the
 * failure reaches the parser instead of propagating.
 */
package com.dalmelia.firstpage.modules.login.repository;

import com.dalmelia.firstpage.base.repository.BaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.login.domain.Advertisement;
import com.dalmelia.firstpage.modules.login.domain.BootResponse;
import com.dalmelia.firstpage.modules.login.domain.MobileCarriers;
import com.dalmelia.firstpage.modules.login.domain.boot.BootParameters;
import com.dalmelia.firstpage.util.NetworkUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

/**
 * App启动的仓库
 */

public class AppBootRepository extends BaseRepository {

    public Advertisement getAdvertisement() {
        String params = "";
        String json;
        String url;
        Map<String, String> headers;
        url = NetworkUtil.addQuery(FirstPageConstants.Firstpage.GET_ADVERTISEMENT);
        // GET requests pass an empty params string both to the header builder and as the notional
        // body.
        headers = NetworkUtil.initHeader(url, "get", params);
        try {
            json = getHttpOperater().get(url, headers);
        } catch (IOException e) {
            // The exception message is spliced into the JSON text as is.
            json = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }

        return (Advertisement) fromJson(json, Advertisement.class);
    }

    public BootParameters getBootParameters() {
        String params = "";
        String json;
        String url;
        Map<String, String> headers;
        // Same flow as getAdvertisement, but against the boot start URI.
        url = NetworkUtil.addQuery(FirstPageConstants.UriBoot
                .URI_BOOT_START);
        headers = NetworkUtil.initHeader(url, "get", params);
        try {
            json = getHttpOperater().get(url, headers);
        } catch (IOException e) {
            json = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }

        return (BootParameters) fromJson(json, BootParameters.class);
    }

    /**
     * 查询运营商信息
     */
    public BootResponse getBootResponse(MobileCarriers carriers) {
        String url = FirstPageConstants.UriUser.BOOT_RESPONSE;

        // 获取params, 将params转换为json字符串
        String params;
        // A null carriers object sends an empty body rather than the JSON text "null".
        if (carriers == null) {
            params = "";
        } else {
            params = new Gson().toJson(carriers);
        }

        Map<String, String> headers;
        String json;
        url = NetworkUtil.addQuery(url);
        // Headers are built from the exact params string that is posted, so params must be final
        // before this call.
        headers = NetworkUtil.initHeader(url, "post", params);
        try {
            json = getHttpOperater().post(url, headers, params);
        } catch (IOException e) {
            json = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }

        return (BootResponse) fromJson(json, BootResponse.class);
    }
}
