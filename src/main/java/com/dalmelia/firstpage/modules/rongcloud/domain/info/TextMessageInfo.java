/*
 * Defines a custom message content for the messaging library, carrying a user id, a work's id,
 * title and thumbnail, a tag and a comment. encode turns the fields into UTF-8 JSON bytes and the
 * byte[] constructor parses such bytes back, so both must use the same keys. The same fields also
 * move through a Parcel, a JSONObject factory and getJSONNDInfo. Every JSON form written here
 * leaves out null or empty fields. Such a field comes back null through the byte[] constructor and
 * "" through the factory.
 */
package com.dalmelia.firstpage.modules.rongcloud.domain.info;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class TextMessageInfo extends MessageContent {


    private String userId;
    private String workId;
    private String workTitle;
    private String workThumbnail;
    private String tag;
    private String comment;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getWorkTitle() {
        return workTitle;
    }

    public void setWorkTitle(String workTitle) {
        this.workTitle = workTitle;
    }

    public String getWorkThumbnail() {
        return workThumbnail;
    }

    public void setWorkThumbnail(String workThumbnail) {
        this.workThumbnail = workThumbnail;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public TextMessageInfo() {

    }

    /**
     * Reads userId, workId, workTitle, workThumbnail, tag, comment in that order, the same order
     * writeToParcel writes them; the two methods must change together.
     */
    public TextMessageInfo(Parcel in) {
        setUserId(ParcelUtils.readFromParcel(in));
        setWorkId(ParcelUtils.readFromParcel(in));
        setWorkTitle(ParcelUtils.readFromParcel(in));
        setWorkThumbnail(ParcelUtils.readFromParcel(in));
        setTag(ParcelUtils.readFromParcel(in));
        setComment(ParcelUtils.readFromParcel(in));
    }

    /**
     * Inverse of encode: only keys present in the JSON set a field, and all other fields keep
     * null.
     */
    public TextMessageInfo(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {

        }

        try {
            // Text that is not a JSON object raises a JSONException, which is caught here, leaving
            // every field null.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("userId"))
                setUserId(jsonObj.getString("userId"));
            if (jsonObj.has("workId"))
                setWorkId(jsonObj.getString("workId"));
            if (jsonObj.has("workTitle"))
                setWorkTitle(jsonObj.getString("workTitle"));
            if (jsonObj.has("workThumbnail"))
                setWorkThumbnail(jsonObj.getString("workThumbnail"));
            if (jsonObj.has("tag"))
                setTag(jsonObj.getString("tag"));
            if (jsonObj.has("comment"))
                setComment(jsonObj.getString("comment"));
        } catch (JSONException e) {

        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            if (!TextUtils.isEmpty(userId))
                jsonObj.put("userId", userId);
            if (!TextUtils.isEmpty(workId))
                jsonObj.put("workId", workId);
            if (!TextUtils.isEmpty(workTitle))
                jsonObj.put("workTitle", workTitle);
            if (!TextUtils.isEmpty(workThumbnail))
                jsonObj.put("workThumbnail", workThumbnail);
            if (!TextUtils.isEmpty(tag))
                jsonObj.put("tag", tag);
            if (!TextUtils.isEmpty(comment))
                jsonObj.put("comment", comment);
        } catch (JSONException e) {

        }

        byte[] data = null;
        try {
            // UTF-8 matches the charset that the byte[] constructor decodes with.
            data = jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {

        }

        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, userId);
        ParcelUtils.writeToParcel(dest, workId);
        ParcelUtils.writeToParcel(dest, workTitle);
        ParcelUtils.writeToParcel(dest, workThumbnail);
        ParcelUtils.writeToParcel(dest, tag);
        ParcelUtils.writeToParcel(dest, comment);
    }

    public static final Creator<TextMessageInfo> CREATOR = new Creator<TextMessageInfo>() {
        @Override
        public TextMessageInfo createFromParcel(Parcel source) {
            return new TextMessageInfo(source);
        }

        @Override
        public TextMessageInfo[] newArray(int size) {
            return new TextMessageInfo[size];
        }
    };

    /**
     * optString stores "" for any absent key, so unlike the byte[] constructor no field is left
     * null unless jsonObj itself is null.
     */
    public static TextMessageInfo NotificationDataMessage(JSONObject jsonObj) {
        TextMessageInfo info = new TextMessageInfo();
        if (jsonObj != null) {
            info.userId = jsonObj.optString("userId");
            info.workId = jsonObj.optString("workId");
            info.workTitle = jsonObj.optString("workTitle");
            info.workThumbnail = jsonObj.optString("workThumbnail");
            info.tag = jsonObj.optString("tag");
            info.comment = jsonObj.optString("comment");
        }
        return info;
    }

    /**
     * Uses the same keys and empty-field rule as encode, but returns the JSONObject itself and
     * logs any failing put. It never returns null.
     */
    public JSONObject getJSONNDInfo() {
        JSONObject object = null;
        if (this != null) {
            object = new JSONObject();
            try {
                if (!TextUtils.isEmpty(getUserId()))
                    object.put("userId", getUserId());
                if (!TextUtils.isEmpty(getWorkId()))
                    object.put("workId", getWorkId());
                if (!TextUtils.isEmpty(getWorkTitle()))
                    object.put("workTitle", getWorkTitle());
                if (!TextUtils.isEmpty(getWorkThumbnail()))
                    object.put("workThumbnail", getWorkThumbnail());
                if (!TextUtils.isEmpty(getTag()))
                    object.put("tag", getTag());
                if (!TextUtils.isEmpty(getComment()))
                    object.put("comment", getComment());
            } catch (JSONException e) {
                RLog.e("JSONException", e.getMessage(), e);
            }
        }
        return object;
    }

    /**
     * Type names kept with the message. INTERACTIVE, PRAISE and COMMENT hold the same strings as
     * in NotificationDataInfo, and nothing in this class reads any of these constants.
     */
    public static final String INTERACTIVE = "interactive";
    public static final String PRAISE = "praise";
    public static final String COMMENT = "comment";
    public static final String SUBSCRIBE = "subscribe";
    public static final String ADDFRIEND = "addFriend";
}
