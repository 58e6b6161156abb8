// Stand-in for RongCloud push (io.rong.push): a pushed notification.
package io.rong.push.notification;

public class PushNotificationMessage {

    private String pushId;
    private String pushData;
    private String objectName;
    private String senderId;
    private String senderName;
    private String pushContent;

    public String getPushId() {
        return pushId;
    }

    public String getPushData() {
        return pushData;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getPushContent() {
        return pushContent;
    }
}
