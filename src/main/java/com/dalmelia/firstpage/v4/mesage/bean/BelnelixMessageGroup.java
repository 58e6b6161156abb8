/*
 * Holds one entry of the message list: a TIM conversation, plus a group id, a message list and an
 * open-new flag. BelnelixMessagePresenter sets only the conversation, so the other fields stay
 * null or false until their setters are called.
 */
package com.dalmelia.firstpage.v4.mesage.bean;

import com.dalmelia.firstpage.v4.mesage.BelneLixPushMsg;
import com.tencent.imsdk.TIMConversation;

import java.util.List;

public class BelnelixMessageGroup {

    private TIMConversation mTIMConversationExt;
    private boolean isOpenNew;
    private String groupId;
    /**
     * Public as well as reachable through getMsgs and setMsgs, so callers can replace the list
     * either way.
     */
    public List<BelneLixPushMsg> mMsgs;

    public String getGroupId() {
        return groupId;
    }

    public List<BelneLixPushMsg> getMsgs() {
        return mMsgs;
    }

    public TIMConversation getTIMConversationExt() {
        return mTIMConversationExt;
    }

    public boolean isOpenNew() {
        return isOpenNew;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMsgs(List<BelneLixPushMsg> mMsgs) {
        this.mMsgs = mMsgs;
    }

    public void setOpenNew(boolean openNew) {
        isOpenNew = openNew;
    }

    public void setTIMConversationExt(TIMConversation TIMConversationExt) {
        mTIMConversationExt = TIMConversationExt;
    }
}
