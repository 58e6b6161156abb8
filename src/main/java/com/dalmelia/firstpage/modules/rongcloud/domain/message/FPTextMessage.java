/*
 * Defines the custom text chat message: a text plus an optional TextMessageInfo payload. encode
 * writes the text under "title" and the payload's getJSONNDInfo result under "extra". The byte[]
 * constructor reverses this with Gson and then falls back to "title" for the text. writeToParcel
 * pairs with the Parcel constructor, which CREATOR calls.
 */
package com.dalmelia.firstpage.modules.rongcloud.domain.message;

import android.os.Parcel;
import android.text.TextUtils;

import com.dalmelia.firstpage.modules.rongcloud.domain.info.TextMessageInfo;
import com.google.gson.Gson;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value identifies this type in transit, and the flags mark it as stored and counted as
 * unread.
 */
@MessageTag(value = "YQ:TxtMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class FPTextMessage extends MessageContent {

    private String content;
    private TextMessageInfo extra;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public TextMessageInfo getExtra() {
        return extra;
    }

    public void setExtra(TextMessageInfo extra) {
        this.extra = extra;
    }

    public FPTextMessage() { }

    /**
     * Reads content and then extra, matching the order of writeToParcel.
     */
    public FPTextMessage(Parcel in) {
        setContent(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in, TextMessageInfo.class));
    }

    public FPTextMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }
        Gson gson = new Gson();
        // Gson fills fields by name, so text that encode stores under "title" is read from that
        // key below. Empty input makes dataMessage null and throws on the next line.
        FPTextMessage dataMessage = gson.fromJson(jsonStr, FPTextMessage.class);
        content = dataMessage.getContent();
        // Example: for {"title":"Hi"}, Gson finds no "content" key and leaves content null, so
        // "Hi" is taken from "title". If a "content" key is present, its value is used instead.
        if (content == null) {
            try {
                content = new JSONObject(jsonStr).optString("title", null);
            } catch (JSONException ignore) { }
        }
        // extra comes only from Gson mapping the "extra" object onto the fields of
        // TextMessageInfo.
        extra = dataMessage.getExtra();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // TextUtils.isEmpty treats null and "" the same way, so in both cases "title" is left
            // out and the text decodes back as null.
            if (!TextUtils.isEmpty(content))
                jsonObj.put("title", content);

            if (extra != null && extra.getJSONNDInfo() != null)
                jsonObj.putOpt("extra", extra.getJSONNDInfo());

        } catch (JSONException ignore) { }

        byte[] data = null;
        try {
            data = jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException ignored) { }
        // This is null only if the UTF-8 conversion throws.
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must stay in step with the Parcel constructor.
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, extra);
    }
    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     */
    public static final Creator<FPTextMessage> CREATOR = new Creator<FPTextMessage>() {

        @Override
        public FPTextMessage createFromParcel(Parcel source) {
            return new FPTextMessage(source);
        }

        @Override
        public FPTextMessage[] newArray(int size) {
            return new FPTextMessage[size];
        }
    };

    @Override
    public String toString() {
        return "FPTextMessage{" +
                "content='" + content + '\'' +
                ", extra=" + extra +
                '}';
    }
}
