/*
 * Defines a second notification message as a subclass of Rong's NotificationMessage, holding a
 * text and an optional NotificationDataInfo. Its JSON keys and its Parcel field order are the same
 * as FPNotificationCompositeMessage's. It is registered under its own tag, and
 * NotificationTextItemProvider shows it as a single line of text.
 */
package com.dalmelia.firstpage.modules.rongcloud.domain.message;

import android.os.Parcel;
import android.text.TextUtils;

import com.dalmelia.firstpage.modules.rongcloud.domain.info.NotificationDataInfo;
import com.google.gson.Gson;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.message.NotificationMessage;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "YQ:NotificationTxtMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class FPNotificationMessage extends NotificationMessage {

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

    public FPNotificationMessage() {
    }


    /**
     * The field order must match writeToParcel, content first and then extra.
     */
    public FPNotificationMessage(Parcel in) {
        setContent(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in, NotificationDataInfo.class));
    }

    public FPNotificationMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        Gson gson = new Gson();
        // Parses into FPNotificationCompositeMessage and keeps only its content and extra, which
        // have the same names and types as the fields here.
        FPNotificationCompositeMessage dataMessage = gson.fromJson(jsonStr, FPNotificationCompositeMessage.class);
        content = dataMessage.getContent();
        // The null fallback keeps content null when "title" is absent, for example when the bytes
        // are {} from a message whose text was empty.
        if (content == null) {
            try {
                content = new JSONObject(jsonStr).optString("title", null);
            } catch (JSONException ignore) { }
        }
        extra = dataMessage.getExtra();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Produces the same JSON shape as FPNotificationCompositeMessage.encode, so decoding with
     * either class gives the same text and payload.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // The text goes out under the key "title", which decoding reads when no "content"
            // key is present.
            if (!TextUtils.isEmpty(content))
                jsonObj.put("title", content);

            if (extra != null && extra.getJSONNDInfo() != null)
                jsonObj.putOpt("extra", extra.getJSONNDInfo());

        } catch (JSONException ignore) {

        }

        // This stays null if the UTF-8 conversion throws.
        byte[] data = null;
        try {
            data = jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        return data;
    }
    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     */
    public static final Creator<FPNotificationMessage> CREATOR = new Creator<FPNotificationMessage>() {

        @Override
        public FPNotificationMessage createFromParcel(Parcel source) {
            return new FPNotificationMessage(source);
        }

        @Override
        public FPNotificationMessage[] newArray(int size) {
            return new FPNotificationMessage[size];
        }
    };

    /**
     * Writes content before extra, which is the order the Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, extra);
    }
}
