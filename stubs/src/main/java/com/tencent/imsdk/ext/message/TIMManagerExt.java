// Stand-in for Tencent IM (com.tencent.imsdk:imsdk 5.1.62, whose native code cannot load on the JVM): the conversation list, from the conversations TIMManager keeps.
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;

import java.util.List;

public class TIMManagerExt {

    private static final TIMManagerExt instance = new TIMManagerExt();

    public static TIMManagerExt getInstance() {
        return instance;
    }

    /** The one with the latest message first. */
    public List<TIMConversation> getConversationList() {
        return TIMManager.getInstance().getConversationList();
    }
}
