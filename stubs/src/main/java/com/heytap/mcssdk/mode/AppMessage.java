// Stand-in for the HeyTap (OPPO) push SDK (com.heytap.mcssdk): a pushed app message.
package com.heytap.mcssdk.mode;

public class AppMessage {

    private String content;

    public String getContent() {
        return content;
    }
}
