// Stand-in for RongCloud IMKit/IMLib 2.x (io.rong): IMKit. No IM service is connected here, so sendMessage hands the callback onError (not
// connected), as the SDK does before a connection; nothing is sent.
package io.rong.imkit;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        if (callback != null) {
            callback.onError(message, RongIMClient.ErrorCode.IPC_DISCONNECT);
        }
    }
}
