/*
 * Serializable user summary with public fields that can be set directly. Two pairs of fields hold
 * the same kind of value, and the getters resolve them: the id comes from Id or UserId, and the
 * avatar from HeadPhoto or HeadPhotoUrl. VIP status is delegated to UserVipInfo.
 */
package com.talrevia.data.netdata.common;

import android.text.TextUtils;

import java.io.Serializable;

public class User implements Serializable{

    public int Id;
    public int UserId;
    public String HeadPhoto;
    public String HeadPhotoUrl;
    public String Nickname;
    public UserVipInfo VipData;
    public User() {
    }

    public User(int id, String headPhoto, String headPhotoUrl, String nickname, UserVipInfo vipData) {
        Id = id;
        HeadPhoto = headPhoto;
        HeadPhotoUrl = headPhotoUrl;
        Nickname = nickname;
        VipData = vipData;
    }

    public UserVipInfo getVipData() {
        return VipData;
    }

    public void setVipData(UserVipInfo vipData) {
        VipData = vipData;
    }

    /**
     * An overload, not an override of Object.equals, so collections and hashCode ignore it; it
     * compares the resolved ids of both users.
     */
    public boolean equals(User o2){
        if (o2==null)
            return false;
        return this.getId()==o2.getId();
    }

    public int getId() {

        // Id wins unless it is zero. For example, Id 0 with UserId 57 gives 57.
        return Id==0?UserId:Id;
    }

    public void setId(int id) {
        Id = id;
        // Writes both fields so getId returns this value whichever field it reads.
        UserId = id;
    }

    public String getHeadPhoto() {
        // Uses HeadPhotoUrl only when HeadPhoto is null or empty.
        return TextUtils.isEmpty(HeadPhoto)?HeadPhotoUrl:HeadPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        HeadPhoto = headPhoto;
    }

    public boolean isVip(){
        UserVipInfo vipData = getVipData();
        // A missing VipData counts as not VIP.
        return vipData!=null&&vipData.isVip();
    }

    public String getHeadPhotoUrl() {
        return HeadPhotoUrl;
    }

    public void setHeadPhotoUrl(String headPhotoUrl) {
        HeadPhotoUrl = headPhotoUrl;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }
}
