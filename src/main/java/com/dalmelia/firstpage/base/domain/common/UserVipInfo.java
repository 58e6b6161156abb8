/*
 * Serializable VIP status: a flag, an expiry time string and an optional level. The flag alone is
 * not enough: isVip also requires the expiry to parse to a time later than now. getVipLevel falls
 * back on isVip when no level is set.
 */
package com.dalmelia.firstpage.base.domain.common;

import com.dalmelia.firstpage.util.time.DateUtil;

import java.io.Serializable;
import java.util.Calendar;

/**
 * VIP会员数据
 */
public class UserVipInfo implements Serializable {

    private boolean IsVip;
    private String ExpiredAt;
    private int VipLevel = 0;

    public UserVipInfo() {
    }


    public UserVipInfo(boolean isVip, String expiredAt) {
        IsVip = isVip;
        ExpiredAt = expiredAt;
    }


    public String getExpiredAt() {
        return ExpiredAt;
    }

    /**
     * VIP 等级，未设置时按是否为VIP返回1或0
     */
    public int getVipLevel() {
        // For example, VipLevel 3 returns 3. VipLevel 0 returns 1 if isVip is true now, and 0
        // otherwise.
        if (VipLevel > 0) {
            return VipLevel;
        } else {
            return isVip() ? 1 : 0;
        }
    }

    public boolean isVip() {
        // The result is worked out again on each call against the current time, so it changes from
        // true to false once the expiry passes.
        boolean isKickOffTime = false;

        // 根据过期时间判断是否已经超时
        if (ExpiredAt != null && !ExpiredAt.equals("")) {
            Calendar calendar = DateUtil.parseCalendar(ExpiredAt);
            Calendar compareCal = Calendar.getInstance();

            // It also gives false when DateUtil.parseCalendar returns null for the expiry string.
            if (IsVip && calendar != null
                    && (calendar.getTimeInMillis() > compareCal.getTimeInMillis())) {
                isKickOffTime = true;
            }
        }
        return isKickOffTime;
    }

    public void setVipLevel(int vipLevel) {
        VipLevel = vipLevel;
    }

    @Override
    public String toString() {
        return "UserVipInfo{" +
                "IsVip=" + IsVip +
                ", ExpiredAt='" + ExpiredAt + '\'' +
                '}';
    }
}
