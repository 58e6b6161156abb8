package com.dalmelia.firstpage.modules.browser.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;

/**
 * What a work page hands to the share screens: parsed by Gson from the page's share call, or
 * built from the cached work, and passed on as the "data" extra.
 */
public class ShareWorkInfo implements Parcelable {

    private int workId;
    private int userId;
    private String title;
    private String desc;
    private String thumbnail;
    private String url;
    private String shootImage;
    private int shareVersion;

    public ShareWorkInfo() {
    }

    public ShareWorkInfo(ShareInfo shareInfo) {
        this.workId = shareInfo.getWorkId();
        this.userId = shareInfo.getUserId();
        this.title = shareInfo.getShareTittle();
        this.desc = shareInfo.getShareDetail();
        this.thumbnail = shareInfo.getShareThumbs();
        this.url = shareInfo.getShareUrl();
        this.shootImage = shareInfo.getScreenShot();
    }

    protected ShareWorkInfo(Parcel in) {
        workId = in.readInt();
        userId = in.readInt();
        title = in.readString();
        desc = in.readString();
        thumbnail = in.readString();
        url = in.readString();
        shootImage = in.readString();
        shareVersion = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(workId);
        dest.writeInt(userId);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(thumbnail);
        dest.writeString(url);
        dest.writeString(shootImage);
        dest.writeInt(shareVersion);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareWorkInfo> CREATOR = new Creator<ShareWorkInfo>() {
        @Override
        public ShareWorkInfo createFromParcel(Parcel in) {
            return new ShareWorkInfo(in);
        }

        @Override
        public ShareWorkInfo[] newArray(int size) {
            return new ShareWorkInfo[size];
        }
    };

    public int getWorkId() {
        return workId;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShootImage() {
        return shootImage;
    }

    public void setShootImage(String shootImage) {
        this.shootImage = shootImage;
    }

    public int getShareVersion() {
        return shareVersion;
    }

    public void setShareVersion(int shareVersion) {
        this.shareVersion = shareVersion;
    }
}
