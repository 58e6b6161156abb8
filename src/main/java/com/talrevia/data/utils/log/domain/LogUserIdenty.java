/*
 * Builds a user-identity snapshot (token, name, id) for log entries from class-wide fields. The
 * token is fetched from UserInfoRepository only when SPCacheUtil holds a non-zero user_id and no
 * token is cached yet.
 */
package com.talrevia.data.utils.log.domain;

import android.text.TextUtils;

import com.talrevia.data.utils.SPCacheUtil;
import com.talrevia.data.utils.UserInfoRepository;

public class LogUserIdenty {

   
    public String Token;
    public String Name;
    public int ID;

    public static String StaticToken;
    public static String StaticName;
    public static int StaticID;

    public LogUserIdenty(String token, String name, int id) {
        Token = token;
        Name = name;
        ID = id;
    }

    public static LogUserIdenty instance() {
        // A stored user_id of 0, which is also the default when none is stored, counts as logged
        // out; the static fields are then passed through as they are. StaticID is not assigned
        // here, so it stays 0 unless other code sets it.
        boolean isLogin = SPCacheUtil.getInt("user_id", 0) == 0 ? false : true;

        if (isLogin) {
            if (TextUtils.isEmpty(StaticToken)) {
            	String token = UserInfoRepository.getToken();
                StaticToken = token;

            }
            if (TextUtils.isEmpty(StaticName)) {
            }
        }
        return new LogUserIdenty(StaticToken, StaticName, StaticID);

    }
}
