/*
 * Defines a custom Rong IM message that carries a notification text and an optional
 * NotificationDataInfo payload, and converts it to and from two forms. The JSON form goes through
 * encode and the byte[] constructor, with the text under "title" and the payload under "extra".
 * The in-process form goes through writeToParcel and the Parcel constructor, which CREATOR calls.
 * NotificationMessageItemProvider renders instances of this type.
 */
package com.dalmelia.firstpage.modules.rongcloud.domain.message;

import android.os.Parcel;
import android.text.TextUtils;

import com.dalmelia.firstpage.modules.rongcloud.domain.info.NotificationDataInfo;
import com.google.gson.Gson;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value identifies this type in transit, and the two flags mark it as stored and counted
 * as unread.
 */
@MessageTag(value = "YQ:NotificationCompositeMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class FPNotificationCompositeMessage extends MessageContent {

    /**
     * This is the plain text that is shown when there is no extra payload, and encode leaves it
     * out when it is null or empty.
     */
    private String content;
    private NotificationDataInfo extra;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public NotificationDataInfo getExtra() {
        return extra;
    }

    public void setExtra(NotificationDataInfo extra) {
        this.extra = extra;
    }

    public FPNotificationCompositeMessage() {
    }


    /**
     * Reads the fields in the order writeToParcel writes them, content and then extra, so if
     * either side changes order every parceled instance is read back wrongly.
     */
    public FPNotificationCompositeMessage(Parcel in) {
        setContent(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in, NotificationDataInfo.class));
    }

    /**
     * Decodes with Gson, which maps JSON keys to field names, while encode writes the text under
     * "title". So the "title" key is read separately into content here when Gson found none.
     */
    public FPNotificationCompositeMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }
        Gson gson = new Gson();
        FPNotificationCompositeMessage dataMessage = gson.fromJson(jsonStr, FPNotificationCompositeMessage.class);
        content = dataMessage.getContent();
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Example: encoding the content "Hi" with no extra gives {"title":"Hi"}, Gson leaves
            // content null, and this branch sets it back to "Hi".
            if (content == null && jsonObj.has("title"))
                content = jsonObj.optString("title");
        } catch (JSONException e) {
        }
        extra = dataMessage.getExtra();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public byte[] encode() {
        // Empty text and a missing payload are both skipped, so a message that has neither encodes
        // as {} and decodes with both fields null.
        JSONObject jsonObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(content))
                jsonObj.put("title", content);

            // putOpt stores whatever getJSONNDInfo returns under "extra", and the byte[]
            // constructor later passes that object to Gson to rebuild the NotificationDataInfo.
            if (extra != null && extra.getJSONNDInfo() != null)
                jsonObj.putOpt("extra", extra.getJSONNDInfo());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        byte[] data = null;
        try {
            data = jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        // This is null only when UTF-8 is reported as unsupported.
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, extra);
    }
    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     */
    public static final Creator<FPNotificationCompositeMessage> CREATOR = new Creator<FPNotificationCompositeMessage>() {

        @Override
        public FPNotificationCompositeMessage createFromParcel(Parcel source) {
            return new FPNotificationCompositeMessage(source);
        }

        @Override
        public FPNotificationCompositeMessage[] newArray(int size) {
            return new FPNotificationCompositeMessage[size];
        }
    };

    @Override
    public String toString() {
        return "FPNotificationCompositeMessage{" +
                "content='" + content + '\'' +
                ", extra=" + extra +
                '}';
    }
}
