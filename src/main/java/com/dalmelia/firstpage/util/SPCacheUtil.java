package com.dalmelia.firstpage.util;

import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.google.gson.Gson;

/**
 * The app's preferences: everything of com.talrevia.data.utils.SPCacheUtil (same file, same keys)
 * plus the VIP level and the work or poster being edited.
 */
public class SPCacheUtil extends com.talrevia.data.utils.SPCacheUtil {
    public static final String vip_version = "vip_version";//会员等级
    public static final String current_work_edit = "current_work_edit";//正在编辑的作品id
    public static final String current_poster = "current_poster";//正在编辑的海报

    /**
     * Saves the VIP level; level 0 means not a VIP.
     */
    public static void seveVip(int vipLevel) {
        putInt(vip_version, vipLevel);
        seveVip(vipLevel > 0);
    }

    public static int vipVersion() {
        return getInt(vip_version, 0);
    }

    public static void saveCurrentWorkEdit(int workId) {
        putInt(current_work_edit, workId);
    }

    /**
     * Id of the work being edited, 0 when none.
     */
    public static int getCurrentWorkEdit() {
        return getInt(current_work_edit, 0);
    }

    /**
     * Saves the poster being edited; null clears it.
     */
    public static void saveCurrentPoster(WorkPublishInfo workPublishInfo) {
        if (workPublishInfo == null) {
            remove(current_poster);
        } else {
            putString(current_poster, new Gson().toJson(workPublishInfo));
        }
    }

    public static WorkPublishInfo getCurretnPoster() {
        String json = getString(current_poster, null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, WorkPublishInfo.class);
        } catch (Exception e) {
            return null;
        }
    }
}
