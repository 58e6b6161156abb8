/*
 * Converter hook that puts the cover string given at construction into the JSON object under
 * "cover", replacing any existing value; PictorialRepository passes the first image URL.
 */
package com.dalmelia.firstpage.modules.pictorial.repository;

import com.dalmelia.firstpage.http.okgo.DataStringConvert;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用来添加cover字段
 */

public class PreOrderConvert extends DataStringConvert {


    private String cover;

    public PreOrderConvert(String cover) {
        this.cover = cover;
    }

    @Override
    public void handleJSONObject(JSONObject data) throws JSONException {
        data.put("cover", cover);
    }
}
