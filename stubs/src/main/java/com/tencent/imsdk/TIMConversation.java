// Stand-in for Tencent IM (com.tencent.imsdk:imsdk 5.1.62, whose native code cannot load on the JVM): a conversation, with the
// messages delivered to it.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {

    /** The latest first. */
    final List<TIMMessage> messages = new ArrayList<>();

    TIMConversation() {
    }

    /** Up to count messages, the latest first, older than lastMsg when one is given. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        int from = lastMsg == null ? 0 : messages.indexOf(lastMsg) + 1;
        callBack.onSuccess(new ArrayList<>(messages.subList(from, Math.min(messages.size(), from + count))));
    }
}
