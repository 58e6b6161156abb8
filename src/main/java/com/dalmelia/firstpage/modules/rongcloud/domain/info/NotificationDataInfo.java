/*
 * Models the payload of a composite notification push: title, subtitle, thumbnail, body, a
 * jumpType string and the JumpData it points at. The receiver builds it with Gson straight from
 * the push JSON, so field names must match the payload keys. It can also be built from UTF-8 JSON
 * bytes or a JSONObject, written back out to a JSONObject, and passed through a Parcel. subTitle
 * is set only by Gson or its setter; the Parcel, byte, JSONObject and toString paths all leave it
 * out.
 */
package com.dalmelia.firstpage.modules.rongcloud.domain.info;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dalmelia.firstpage.modules.rongcloud.domain.JumpData;
import com.google.gson.Gson;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义类
 * 消息中 jumpType 的取值见下方常量。
 */
public class NotificationDataInfo implements Parcelable {

    private String title;
    private String subTitle;
    private String thumbnail;
    private String body;
    private String jumpType;
    private JumpData jumpData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public JumpData getJumpData() {
        return jumpData;
    }

    public void setJumpData(JumpData jumpData) {
        this.jumpData = jumpData;
    }

    public NotificationDataInfo() {
    }

    /**
     * Reads title, thumbnail, body, jumpType, jumpData in that order, matching writeToParcel.
     * subTitle is not parcelled, so it comes back null.
     */
    public NotificationDataInfo(Parcel in) {
        setTitle(ParcelUtils.readFromParcel(in));
        setThumbnail(ParcelUtils.readFromParcel(in));
        setBody(ParcelUtils.readFromParcel(in));
        setJumpType(ParcelUtils.readFromParcel(in));
        // jumpData is read as a nested JumpData, which pairs with ParcelUtils.writeToParcel(dest,
        // jumpData) on the write side.
        setJumpData(ParcelUtils.readFromParcel(in, JumpData.class));
    }

    /**
     * Decodes the bytes as UTF-8 JSON, lets Gson build a temporary instance, then copies its
     * fields one by one, because a constructor cannot replace this.
     */
    public NotificationDataInfo(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {

        }
        // Gson matches JSON keys to field names, so unknown keys are ignored and missing keys stay
        // null.
        NotificationDataInfo dataMessage = new Gson().fromJson(jsonStr, NotificationDataInfo.class);

        title = dataMessage.getTitle();
        thumbnail = dataMessage.getThumbnail();
        body = dataMessage.getBody();
        jumpType = dataMessage.getJumpType();
        // subTitle is not copied, so it stays null even when the JSON contains it.
        jumpData = dataMessage.getJumpData();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, thumbnail);
        ParcelUtils.writeToParcel(dest, body);
        ParcelUtils.writeToParcel(dest, jumpType);
        ParcelUtils.writeToParcel(dest, jumpData);
    }

    public static final Parcelable.Creator<NotificationDataInfo> CREATOR = new Parcelable.Creator<NotificationDataInfo>() {

        @Override
        public NotificationDataInfo[] newArray(int size) {
            return new NotificationDataInfo[size];
        }

        @Override
        public NotificationDataInfo createFromParcel(Parcel source) {
            return new NotificationDataInfo(source);
        }


    };

    /**
     * As in JumpData.parseJsonToJDInfo, optString turns absent keys into "". For jumpData,
     * optString returns a nested object as its JSON text, which Gson then parses into JumpData. A
     * missing key gives "", for which Gson returns null.
     */
    public static NotificationDataInfo NotificationDataMessage(JSONObject jsonObj) {
        NotificationDataInfo info = new NotificationDataInfo();
        if (jsonObj != null) {
            info.title = jsonObj.optString("title");
            info.thumbnail = jsonObj.optString("thumbnail");
            info.body = jsonObj.optString("body");
            info.jumpType = jsonObj.optString("jumpType");
            info.jumpData = new Gson().fromJson(jsonObj.optString("jumpData"), JumpData.class);
        }
        return info;
    }

    /**
     * Writes only non-empty strings, plus jumpData as a nested object built from its Gson JSON; a
     * JumpData with only workId "9" becomes "jumpData":{"workId":"9"}. The result is never null;
     * should a put fail, the error is logged and whatever was added so far is returned.
     */
    public JSONObject getJSONNDInfo() {
        JSONObject object = null;
        if (this != null) {
            object = new JSONObject();
            try {
                if (!TextUtils.isEmpty(getTitle()))
                    object.put("title", getTitle());
                if (!TextUtils.isEmpty(getThumbnail()))
                    object.put("thumbnail", getThumbnail());
                if (!TextUtils.isEmpty(getBody()))
                    object.put("body", getBody());
                if (!TextUtils.isEmpty(getJumpType()))
                    object.put("jumpType", getJumpType());
                // jumpData is stored as a nested JSONObject built from its Gson JSON.
                if (getJumpData() != null)
                    object.putOpt("jumpData", new JSONObject(new Gson().toJson(getJumpData())));

            } catch (JSONException e) {
                RLog.e("JSONException", e.getMessage(), e);
            }
        }
        return object;
    }

    /**
     * jumpType value names referred to by the class comment. This class stores jumpType exactly as
     * received and never compares it with these constants.
     */
    public static final String URL = "url";
    public static final String USER = "user";
    public static final String WORK = "work";
    public static final String WORKEVENT = "workEvent";
    public static final String INTERACTIVE = "interactive";
    public static final String ALBUM = "album";
    public static final String PRAISE = "praise";
    public static final String COMMENT = "comment";
    public static final String VIP_CENTER = "vip-center";
    public static final String VIP_FRIENDPAY = "vip-friendpay";

    @Override
    public String toString() {
        // Leaves out subTitle, and prints jumpData through JumpData's default Object toString.
        return "NotificationDataInfo{" +
                "title='" + title + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", body='" + body + '\'' +
                ", jumpType='" + jumpType + '\'' +
                ", jumpData=" + jumpData +
                '}';
    }
}
