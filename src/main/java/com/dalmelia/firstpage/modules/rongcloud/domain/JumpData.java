/*
 * Carries the targets of a notification jump: a url and five ids. Each field travels three ways:
 * through a Parcel via the messaging library's ParcelUtils, in from a JSONObject with
 * parseJsonToJDInfo, and back out with getJSONJDInfo. Gson also maps it by field name whenever
 * NotificationDataInfo is parsed or serialized. The Parcel constructor must read the fields in
 * exactly the order that writeToParcel writes them.
 */
package com.dalmelia.firstpage.modules.rongcloud.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;

import org.json.JSONException;
import org.json.JSONObject;

public class JumpData implements Parcelable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getInteractiveId() {
        return interactiveId;
    }

    public void setInteractiveId(String interactiveId) {
        this.interactiveId = interactiveId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getWorkEventId() {
        return workEventId;
    }

    public void setWorkEventId(String workEventId) {
        this.workEventId = workEventId;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String interactiveId;
    private String albumId;
    private String workEventId;
    private String workId;
    private String userId;

    public JumpData() {
    }

    /**
     * Reads url, interactiveId, albumId, workEventId, workId, userId in that order, which must
     * match writeToParcel. A new field has to be appended at the same position in both methods, or
     * every later field is read into the wrong slot.
     */
    public JumpData(Parcel in) {
        setUrl(ParcelUtils.readFromParcel(in));
        setInteractiveId(ParcelUtils.readFromParcel(in));
        setAlbumId(ParcelUtils.readFromParcel(in));
        setWorkEventId(ParcelUtils.readFromParcel(in));
        setWorkId(ParcelUtils.readFromParcel(in));
        setUserId(ParcelUtils.readFromParcel(in));

    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, url);
        ParcelUtils.writeToParcel(dest, interactiveId);
        ParcelUtils.writeToParcel(dest, albumId);
        ParcelUtils.writeToParcel(dest, workEventId);
        ParcelUtils.writeToParcel(dest, workId);
        ParcelUtils.writeToParcel(dest, userId);
    }

    /**
     * Framework entry point for unparcelling; each instance is rebuilt through the Parcel
     * constructor, so it depends on the same field order.
     */
    public static final Parcelable.Creator<JumpData> CREATOR = new Parcelable.Creator<JumpData>() {

        @Override
        public JumpData[] newArray(int size) {
            return new JumpData[size];
        }

        @Override
        public JumpData createFromParcel(Parcel source) {
            return new JumpData(source);
        }


    };

    /**
     * optString yields an empty string for a missing key, so parsed objects hold "" rather than
     * null in absent fields. Only a null jsonObj leaves all six fields null. Example:
     * {"workId":"9"} gives workId "9" and the other five fields "".
     */
    public static JumpData parseJsonToJDInfo(JSONObject jsonObj) {
        JumpData info = new JumpData();
        if(jsonObj!=null) {
            info.url = jsonObj.optString("url");
            info.interactiveId = jsonObj.optString("interactiveId");
            info.albumId = jsonObj.optString("albumId");
            info.workEventId = jsonObj.optString("workEventId");
            info.workId =  jsonObj.optString("workId");
            info.userId =  jsonObj.optString("userId");
        }
        return info;
    }

    /**
     * Adds only non-empty fields, so null and "" are both left out, and parsing the result back
     * with parseJsonToJDInfo turns them into "". The result is never null; should a put fail, the
     * error is logged and the fields added so far are returned.
     */
    public JSONObject getJSONJDInfo() {
        JSONObject object = null;
        if (this != null) {
            object = new JSONObject();
            try {
                if (!TextUtils.isEmpty(getUrl()))
                    object.put("url",getUrl());
                if (!TextUtils.isEmpty(getInteractiveId()))
                    object.put("interactiveId", getInteractiveId());
                if (!TextUtils.isEmpty(getAlbumId()))
                    object.put("albumId",getAlbumId());
                if (!TextUtils.isEmpty(getWorkEventId()))
                    object.put("workEventId", getWorkEventId());
                if (!TextUtils.isEmpty(getWorkId()))
                    object.put("workId", getWorkId());
                if (!TextUtils.isEmpty(getUserId()))
                    object.put("userId", getUserId());
            } catch (JSONException e) {
                RLog.e("JSONException", e.getMessage(), e);
            }
        }
        return object;
    }
}
