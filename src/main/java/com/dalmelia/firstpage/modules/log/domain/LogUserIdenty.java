/*
 * Supplies the user identity attached to logs. A token is fetched from UserInfoRepository only
 * when the cached user_id is non-zero and no token is cached yet. Otherwise the static fields are
 * returned as they stand, so a guest gets whatever they hold, which is null if they were never
 * set.
 */
package com.dalmelia.firstpage.modules.log.domain;

import android.text.TextUtils;

import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.util.SPCacheUtil;

/**
 * <p/>
 * 描    述：客户端用户标识
 */
public class LogUserIdenty {
    public String Token;//口令
    public String Name;
    public int ID;

    public LogUserIdenty(String token, String name, int id) {
        super();
        this.Token = token;
        this.Name = name;
        this.ID = id;
    }

    public static LogUserIdenty instance() {
        //如果是游客访问，请用空代替
        if (SPCacheUtil.getInt("user_id", 0) != 0) {
            if (TextUtils.isEmpty(StaticToken)) {
                StaticToken = UserInfoRepository.getToken();
            }
            if (TextUtils.isEmpty(StaticName)) {
            }
        }

        return new LogUserIdenty(StaticToken, StaticName, StaticID);
    }

    public static String StaticToken;//口令
    public static String StaticName;
    public static int StaticID;
}
