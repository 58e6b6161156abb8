/*
 * Wraps one received push as a list item. setContent tries to parse the text as JSON into
 * BelnelixPushChildData and keeps its content title, or falls back to the raw text. getItemType
 * turns the child data's display type into a view type. The static getContent flattens an IM
 * message's elements into the string that setContent expects, and PushUtil fills in the remaining
 * fields before notifying.
 */
package com.dalmelia.firstpage.v4.mesage;

import com.alibaba.fastjson.JSON;
import com.dalmelia.firstpage.v4.mesage.bean.BelnelixPushChildData;
import com.talrevia.base.utils.Base64;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFaceElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.nio.charset.Charset;

public class BelneLixPushMsg implements MultiItemEntity {

    private int msgID;
    private String mContent;
    private TIMMessage timmsg;
    private String mTitle;
    private String mDate;
    private BelnelixPushChildData mChildData;
    private int mPushId;
    private long time;

    /**
     * Creates the child data lazily, so calling this is a side effect: once content is set, later
     * null checks here, in getItemType and in PushUtil all see a non-null object.
     */
    public BelnelixPushChildData getChildData() {
        // When content was set but parsing failed, the message is plain text: it shows as text (display type 3).
        if (mChildData == null && mContent != null) {
            mChildData = new BelnelixPushChildData();
            mChildData.setDisplayType(3);
        }
        return mChildData;
    }

    public String getContent() {
        return mContent;
    }

    public String getDate() {
        return mDate;
    }

    @Override
    public int getItemType() {
        // Types 1 and 2 fall through to case 3 unless their thumbnail is blank. Type 1 with
        // thumbnail "  " yields 3, type 2 with "a.jpg" yields 2, and type 1 with no content object
        // yields 1. Any other type, or no child data at all, yields 0.
        if (getChildData() != null) {
            switch (getChildData().getDisplayType()) {
                case 1:
                case 2:
                    if (getChildData().getContent() != null && (getChildData().getContent().getThumbnail() == null
                            || getChildData().getContent().getThumbnail().trim().equals(""))) {
                        return 3;
                    }
                case 3:
                    return getChildData().getDisplayType();
                default:
                    return 0;
            }
        } else
            return 0;
    }

    public int getMsgID() {
        return msgID;
    }

    public int getPushId() {
        return mPushId;
    }

    public long getTime() {
        return time;
    }

    public TIMMessage getTimmsg() {
        return timmsg;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setContent(String content) {
        try {
            // On invalid JSON, parseObject throws before assigning, so mChildData stays as it was.
            // Valid JSON without a content object throws on the next line after assigning, so
            // mChildData keeps the parsed object while mContent gets the raw string.
            mChildData = JSON.parseObject(content, BelnelixPushChildData.class);
            this.mContent = mChildData.getContent().getTitle();
        } catch (Exception e) {
            this.mContent = content;
        }
    }

    public void setDate(String date) {
        this.mDate = date;
    }

    public void setMsgID(int msgID) {
        this.msgID = msgID;
    }

    public void setPushId(int pushId) {
        mPushId = pushId;
    }

    public void setTimMsg(TIMMessage msg) {
        timmsg = msg;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimmsg(TIMMessage timmsg) {
        this.timmsg = timmsg;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public static String getContent(TIMMessage timmsg) {
        // Element order is kept. Element types other than text, face and custom add nothing, so a
        // message made only of those returns an empty string.
        StringBuilder msg = new StringBuilder();
        for (int i = 0; i < timmsg.getElementCount(); i++) {
            TIMElem elem = timmsg.getElement(i);
            switch (elem.getType()) {
                case Text:
                    msg.append(((TIMTextElem) timmsg.getElement(i)).getText());
                    break;
                case Face:
                    byte[] data = ((TIMFaceElem) timmsg.getElement(i)).getData();
                    if (data != null) {
                        msg.append(new String(data, Charset.forName("UTF-8")));
                    }
                    break;
                case Custom:
                    byte[] data2 = ((TIMCustomElem) timmsg.getElement(i)).getData();
                    // Custom data is null-checked here, like face data.
                    if (data2 != null) {
                        msg.append(Base64.decode(new String(data2, Charset.forName("UTF-8"))));
                    }
                    break;
            }
        }
        return msg.toString();
    }

}
