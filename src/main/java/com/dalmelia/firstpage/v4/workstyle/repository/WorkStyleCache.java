package com.dalmelia.firstpage.v4.workstyle.repository;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dalmelia.firstpage.domain.Layout;
import com.dalmelia.firstpage.domain.WorkStyle;
import com.dalmelia.firstpage.manager.LayoutManager;
import com.dalmelia.firstpage.util.SPCacheUtil;

/**
 * The styles of style-made works, kept on the device by work id: the current style of a work and
 * its default style (the first one cached for it, which later changes do not overwrite). The first
 * boot after install clears it.
 */
public class WorkStyleCache {

    private static final String SP_NAME = "work_style_cache";
    private static final String KEY_STYLE = "style_";
    private static final String KEY_DEFAULT_STYLE = "default_style_";

    private SharedPreferences preferences() {
        return SPCacheUtil.getSharedPreferences(SP_NAME);
    }

    public WorkStyle getStyleCache(int workId) {
        return read(KEY_STYLE + workId);
    }

    public WorkStyle getDefaultStyleCache(int workId) {
        WorkStyle style = read(KEY_DEFAULT_STYLE + workId);
        return style != null ? style : getStyleCache(workId);
    }

    public void addStyleCache(int workId, WorkStyle workStyle) {
        if (workStyle == null) {
            return;
        }
        String json = JSON.toJSONString(workStyle);
        SharedPreferences.Editor editor = preferences().edit().putString(KEY_STYLE + workId, json);
        if (!preferences().contains(KEY_DEFAULT_STYLE + workId)) {
            editor.putString(KEY_DEFAULT_STYLE + workId, json);
        }
        editor.apply();
    }

    public void removeStyleCache(int workId) {
        preferences().edit().remove(KEY_STYLE + workId).remove(KEY_DEFAULT_STYLE + workId).apply();
    }

    public void clearCache() {
        preferences().edit().clear().apply();
    }

    /**
     * The layout a styled page was made from: from the loaded layouts, else from the local store.
     */
    public Layout getLayout(int layoutId) {
        Layout layout = LayoutManager.instance().getLayout(layoutId);
        return layout != null ? layout : LayoutManager.instance().getLayoutFromDB(layoutId);
    }

    private WorkStyle read(String key) {
        String json = preferences().getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, WorkStyle.class);
        } catch (Exception e) {
            return null;
        }
    }
}
