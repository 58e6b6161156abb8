// Stand-in for Tencent IM (com.tencent.imsdk:imsdk 5.1.62, whose native code cannot load on the JVM): a message delivered to this
// user, with its elems.
package com.tencent.imsdk;

import java.util.Collections;
import java.util.List;

public class TIMMessage {

    private final String sender;
    private final List<TIMElem> elems;
    private final long timestamp = System.currentTimeMillis() / 1000;

    TIMMessage(String sender, TIMElem elem) {
        this.sender = sender;
        this.elems = Collections.singletonList(elem);
    }

    public int getElementCount() {
        return elems.size();
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    public String getSender() {
        return sender;
    }

    /** Seconds. */
    public long timestamp() {
        return timestamp;
    }

    /** Messages come only from others here. */
    public boolean isSelf() {
        return false;
    }

    /** Nothing here marks a message read. */
    public boolean isRead() {
        return false;
    }

    public TIMGroupReceiveMessageOpt getRecvFlag() {
        return TIMGroupReceiveMessageOpt.ReceiveAndNotify;
    }

    /** The profile kept for the sender, or null. */
    public void getSenderProfile(TIMValueCallBack<TIMUserProfile> callBack) {
        callBack.onSuccess(TIMManager.getInstance().getProfile(sender));
    }
}
