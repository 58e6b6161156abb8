// Stand-in for the Weibo Android SDK 3.x (com.sina.weibo.sdk): a Weibo user, parsed from users/show JSON.
package com.sina.weibo.sdk.openapi.models;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class User {

    public String id;
    public String idstr;
    public String screen_name;
    public String name;
    public int province;
    public int city;
    public String location;
    public String description;
    public String url;
    public String profile_image_url;
    public String gender;
    public String avatar_large;
    public String avatar_hd;

    public static User parse(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        try {
            return parse(new JSONObject(jsonString));
        } catch (JSONException e) {
            return null;
        }
    }

    public static User parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        User user = new User();
        user.id = jsonObject.optString("id", "");
        user.idstr = jsonObject.optString("idstr", "");
        user.screen_name = jsonObject.optString("screen_name", "");
        user.name = jsonObject.optString("name", "");
        user.province = jsonObject.optInt("province", -1);
        user.city = jsonObject.optInt("city", -1);
        user.location = jsonObject.optString("location", "");
        user.description = jsonObject.optString("description", "");
        user.url = jsonObject.optString("url", "");
        user.profile_image_url = jsonObject.optString("profile_image_url", "");
        user.gender = jsonObject.optString("gender", "");
        user.avatar_large = jsonObject.optString("avatar_large", "");
        user.avatar_hd = jsonObject.optString("avatar_hd", "");
        return user;
    }
}
