package com.talrevia.edit.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.talrevia.data.workbean.Page;
import com.talrevia.edit.EditModuleManager;
import com.talrevia.edit.bean.JsDataBean;
import com.talrevia.edit.bean.cache.RamCache;

public class FastJsonUtils
{
    /**
     * 格式化Page对象为js需要的数据并序列化
     */
    public static String formatJsData(Page page)
    {
        // The page goes through a serialize-and-reparse round trip so that fields can be removed
        // as JSON keys without changing the Page object.
        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(page));//JSONString格式化
        jsonObject.remove("exifs");

        return jsonObject.toJSONString();
    }

    /**
     * This is a private instance method that nothing shown here calls.
     */
    private String formatPage(Page page)
    {
        JSONObject exifJsonObject = JSON.parseObject(JSON.toJSONString(page));//JSONString
        exifJsonObject.remove("changeCache");
        exifJsonObject.remove("exifs");
        exifJsonObject.remove("imageId");
        exifJsonObject.remove("transfrom");
        return exifJsonObject.toJSONString();
    }

    /**
     * JsDataBean 序列化
     */
    public static String formatJsData(JsDataBean bean, boolean musicPlay)
    {
        // This changes the given bean: its id becomes the cached work id and its user becomes the
        // current user.
        JsDataBean.User user = EditModuleManager.getUser();
        bean.setId(RamCache.getInstance().getWork().getId() + "");//id
        bean.setUser(user);//User

        //去掉exifs
        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(bean));//JSONObject
        if (!musicPlay)
        {
            // When musicPlay is false, the music key is removed entirely instead of being sent as
            // null.
            jsonObject.remove("music");
        }
        JSONArray pages = jsonObject.getJSONArray("pages");
        // The exifs key is removed from every page entry.
        for (int i = 0; i < pages.size(); i++)
        {
            JSONObject item = pages.getJSONObject(i);
            item.remove("exifs");
        }
        // With circular reference detection off, objects that appear more than once are written in
        // full each time rather than as "$ref" entries.
        return JSON.toJSONString(jsonObject, SerializerFeature.DisableCircularReferenceDetect);
    }
}
