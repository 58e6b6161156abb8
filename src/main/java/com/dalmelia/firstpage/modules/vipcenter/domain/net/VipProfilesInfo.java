/*
 * Profile of a user as seen by the VIP center: id, nickname, sex, head photo and a UserVipInfo.
 * getVipData never returns null, because it creates and keeps an empty UserVipInfo when none is
 * set. isVip does not create one and reports false for a missing UserVipInfo.
 */
package com.dalmelia.firstpage.modules.vipcenter.domain.net;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.domain.common.UserVipInfo;

public class VipProfilesInfo extends BaseDomain {
    private UserVipInfo VipData;
    private int         Id;
    private String      Nickname;
    private int         Sex;
    private String      HeadPhoto;

    public VipProfilesInfo() {
    }

    public VipProfilesInfo(UserVipInfo vipData, int id, String nickname, int sex, String headPhoto) {
        VipData = vipData;
        Id = id;
        Nickname = nickname;
        Sex = sex;
        HeadPhoto = headPhoto;
    }

    public String getHeadPhoto() {
        return HeadPhoto;
    }

    public int getId() {
        return Id;
    }

    public String getNickname() {
        return Nickname;
    }

    public int getSex() {
        return Sex;
    }

    public UserVipInfo getVipData() {
        // Lazily fills the field. After this runs, isVip consults the new empty UserVipInfo
        // instead of short-circuiting on null, and toString no longer prints VipData=null.
        if (VipData == null) {
            VipData = new UserVipInfo();
        }
        return VipData;
    }

    public boolean isVip() {
        // Checks for null without creating anything, so calling isVip leaves the field untouched.
        return VipData != null && VipData.isVip();
    }

    public void setHeadPhoto(String headPhoto) {
        HeadPhoto = headPhoto;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public void setVipData(UserVipInfo vipData) {
        VipData = vipData;
    }

    @Override
    public String toString() {
        // The nickname and head photo are quoted. VipData is printed through its own toString.
        return "VipProfilesInfo{" +
                "VipData=" + VipData +
                ", Id=" + Id +
                ", Nickname='" + Nickname + '\'' +
                ", Sex=" + Sex +
                ", HeadPhoto='" + HeadPhoto + '\'' +
                '}';
    }
}
