/*
 * Serializable VIP status made of a flag and an expiry time string, with a check that needs both.
 */
package com.talrevia.data.netdata.common;

import com.talrevia.data.utils.time.DateUtil;

import java.io.Serializable;
import java.util.Calendar;

public class UserVipInfo implements Serializable {

    private boolean IsVip;
    private String ExpiredAt;

    public UserVipInfo() {
    }

    public String getExpiredAt() {
        return ExpiredAt;
    }

    public boolean isVip() {
        // True only when all of these hold: IsVip is set, ExpiredAt is non-empty and
        // DateUtil.parseUTCTime turns it into a non-null Calendar, and that instant is strictly
        // later than the device clock now. An expiry equal to now already counts as expired.
        if (ExpiredAt == null || ExpiredAt.equals(""))
            return false;
        Calendar calendar = DateUtil.parseUTCTime(ExpiredAt);
        long systemTimeMillis = Calendar.getInstance().getTimeInMillis();
        if (!IsVip || calendar == null || calendar.getTimeInMillis() <= systemTimeMillis)
            return false;
        return true;

    }


    @Override
    public String toString() {
        return "UserVipInfo{" +
                "IsVip=" + IsVip +
                ", ExpiredAt='" + ExpiredAt + '\'' +
                '}';
    }

    public UserVipInfo(boolean isVip, String expiredAt) {
        IsVip = isVip;
        ExpiredAt = expiredAt;
    }
}
