// Stand-in for the HeyTap (OPPO) push SDK (com.heytap.mcssdk): a pushed pass-through data message.
package com.heytap.mcssdk.mode;

public class SptDataMessage {

    private String content;

    public String getContent() {
        return content;
    }
}
