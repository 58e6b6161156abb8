/*
 * Network layer for effects: it downloads a zip and unpacks it, and it requests one page of the
 * effect list. An IOException from the HTTP call is turned into a JSON string by packException and
 * parsed like a normal response. Callers therefore get a domain object and check its code instead
 * of catching exceptions.
 */
package com.dalmelia.firstpage.modules.effects.repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.domain.simple8.BaseBooleanResult;
import com.dalmelia.firstpage.base.repository.BaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.manager.module.upload.ProgressResponseListener;
import com.dalmelia.firstpage.modules.effects.domain.EffectsInfo;
import com.dalmelia.firstpage.util.FileUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.NetworkUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class EffectsMoreRepository extends BaseRepository {
    /**
     * Returns null for a non-http URL or when unZip returns an empty path. Otherwise it builds a
     * BaseBooleanResult with the success code and the value true.
     */
    public BaseDomain downloadEffects(final String url, ProgressResponseListener progressResponseListener, final String zipPathSave) {
        if (!Format.isHttpUrl(url)) {
            return null;
        }

        try {
            InputStream zip = getHttpOperater().download(url, progressResponseListener);
            // The downloaded stream is extracted into zipPathSave, and the returned path is
            // checked only for emptiness.
            String path = FileUtils.unZip(zip, zipPathSave);

            if (Format.isEmpty(path)) {
                return null;
            }

            //成功
            BaseBooleanResult baseBooleanResult = new BaseBooleanResult();
            baseBooleanResult.setCode(BaseDomain.CODE_SUCCESS);
            baseBooleanResult.setData(true);
            return baseBooleanResult;

        } catch (IOException e) {
            return fromBooleanJson(packException(e));
        }
    }

    public EffectsInfo getEffectsList(int type, String lastId) {
        // Both effect families use this one endpoint, and the type query parameter tells them
        // apart.
        String url = FirstPageConstants.DataLoadUrl.WEATHER_SCREEN_LIST;

        //拼接参数
        Uri rootUri = Uri.parse(url);
        // For example, lastId "0" and type 1 add lastId=0 and type=1 before NetworkUtil.addQuery
        // extends the URL further.
        rootUri = rootUri.buildUpon()
                .appendQueryParameter("lastId", lastId)
                .appendQueryParameter("type", String.valueOf(type))
                .build();
        url = NetworkUtil.addQuery(rootUri.toString());

        //增加请求头
        Map<String, String> headers = NetworkUtil.initHeader(url, "get", "");

        String json = "";
        try {
            json = getHttpOperater().get(url, headers);
        } catch (IOException e) {
            json = packException(e);
        }

        return (EffectsInfo) fromJsonSimple(json, EffectsInfo.class);
    }
}
