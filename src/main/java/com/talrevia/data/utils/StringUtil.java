package com.talrevia.data.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringUtil {

    /**
     * Whether the text is a JSON object or array.
     */
    public static boolean checkJsonStr(String json) {
        if (json == null) {
            return false;
        }
        String text = json.trim();
        try {
            if (text.startsWith("{")) {
                new JSONObject(text);
                return true;
            } else if (text.startsWith("[")) {
                new JSONArray(text);
                return true;
            }
        } catch (JSONException e) {
            return false;
        }
        return false;
    }
}
