// Stand-in for Tencent IM (com.tencent.imsdk:imsdk 5.1.62, whose native code cannot load on the JVM): the SDK's entry.
// It keeps in memory the conversations, messages and user profiles it is given; messages come in only through
// deliverMessageForTest, and log-in fails: there is no IM service here.
package com.tencent.imsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {

    /** Not an SDK code: the stand-in reaches no IM service. */
    private static final int ERR_NO_SERVICE = -1;

    private static final TIMManager instance = new TIMManager();

    private final List<TIMMessageListener> listeners = new ArrayList<>();
    /** By peer, the one with the latest message last. */
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final Map<String, TIMUserProfile> profiles = new HashMap<>();

    public static TIMManager getInstance() {
        return instance;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        return true;
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    /** The one with the latest message first. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>(conversations.values());
        Collections.reverse(list);
        return list;
    }

    TIMUserProfile getProfile(String identifier) {
        return profiles.get(identifier);
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        callBack.onError(ERR_NO_SERVICE, "no IM service");
    }

    public void setOfflinePushToken(TIMOfflinePushToken token, TIMCallBack callBack) {
        callBack.onError(ERR_NO_SERVICE, "not logged in");
    }

    public void getOfflinePushSettings(TIMValueCallBack<TIMOfflinePushSettings> callBack) {
        callBack.onError(ERR_NO_SERVICE, "not logged in");
    }

    public void setOfflinePushSettings(TIMOfflinePushSettings settings) {
    }

    /**
     * Not in the SDK, for tests only: the IM service delivers a text message from sender (whose profile has the
     * nick name nickName). As the SDK does, it is kept in the conversation with sender and handed to the message
     * listeners in the order they were added, until one returns true.
     */
    public void deliverMessageForTest(String sender, String nickName, String text) {
        profiles.put(sender, new TIMUserProfile(sender, nickName));
        TIMConversation conversation = conversations.remove(sender);
        if (conversation == null) {
            conversation = new TIMConversation();
        }
        conversations.put(sender, conversation);
        TIMMessage message = new TIMMessage(sender, new TIMTextElem(text));
        conversation.messages.add(0, message);
        for (TIMMessageListener listener : new ArrayList<>(listeners)) {
            if (listener.onNewMessages(Collections.singletonList(message))) {
                break;
            }
        }
    }
}
