package com.dalmelia.firstpage.http.okgo;

import com.lzy.okgo.convert.Converter;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Returns the reply as a string after subclasses have edited its "data" object.
 */
public class DataStringConvert implements Converter<String> {

    @Override
    public String convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        String json = body.string();
        response.close();
        JSONObject object = new JSONObject(json);
        JSONObject data = object.optJSONObject("data");
        if (data != null) {
            handleJSONObject(data);
        }
        return object.toString();
    }

    /**
     * Edits the reply's data object in place.
     */
    public void handleJSONObject(JSONObject data) throws JSONException {
    }
}
