/*
 * Turns incoming push messages into system notifications. onNotificationMessageArrived reads the
 * message's object name and payload. A composite message has its JSON payload parsed into
 * NotificationDataInfo and becomes a notification that opens HomeActivity, with the jump details
 * in the intent's data URI. A text message becomes a notification that opens the system
 * conversation with its sender. Both builders pass their intent to creatNotification, which wraps
 * it in a PendingIntent and builds the notification that gets posted; taps are not handled in code
 * here, so the stored intent decides what opens.
 */
package com.dalmelia.firstpage.modules.rongcloud.activity.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.home.activity.HomeActivity;
import com.dalmelia.firstpage.modules.rongcloud.domain.info.NotificationDataInfo;
import com.dalmelia.firstpage.modules.rongcloud.presenter.RongCloudEvent;
import com.dalmelia.firstpage.util.UIUtils;
import com.google.gson.Gson;

import io.rong.imkit.RongContext;
import io.rong.imlib.model.Conversation;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class RongCloudReceiver extends PushMessageReceiver{
    private static final String TAG = RongCloudEvent.class.getSimpleName();
    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage pushNotificationMessage) {
        // Stays false unless a notification is posted here, so a missing payload, a missing object
        // name or any other object name returns false.
        boolean isHandle = false;
        //解析自己传入的类
        String realData = pushNotificationMessage.getPushData();
        String pushId = pushNotificationMessage.getPushId();
        String objectName = pushNotificationMessage.getObjectName();
        if (null != realData && null != objectName){
            Notification notification = null;
            // The two object names differ, so at most one of the two branches below sets
            // notification.
            if ("YQ:NotificationCompositeMsg".equals(objectName)) {
                // Gson fills NotificationDataInfo by matching the payload's JSON keys to its field
                // names, so the push JSON must use those names.
                NotificationDataInfo dataMessage = new Gson().fromJson(realData, NotificationDataInfo.class);
                notification = createMyCompositeNotification(pushId, dataMessage);
            }
            if ("YQ:TxtMsg".equals(objectName)){
                notification = createMyMessageNotification(pushNotificationMessage.getSenderId(),pushNotificationMessage.getSenderName(),pushNotificationMessage.getPushContent());
            }
            if (null != notification) {
                NotificationManager mNotificationManager = (NotificationManager) RongContext.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
                // The id is always 0, so each new notification replaces the one shown before
                // instead of stacking up.
                mNotificationManager.notify(0, notification);
                isHandle = true;
            }
        }
        return isHandle;
    }
    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage pushNotificationMessage) {
        // Always false; what a tap opens is left to the content intent stored in the notification.
        return false;
    }
    /**
     * 自定义通知内容 -- 系统消息
     */
    private Notification createMyMessageNotification(String userId,String conversatitonTitle,String content) {

        // Builds a URI with the rong scheme, the app's package name as host, a path of
        // conversation plus the lowercased SYSTEM type name, and the sender as targetId. For
        // sender 42 the query is targetId=42. The ACTION_VIEW intent is resolved by whichever
        // activity declares a filter matching that URI.
        Uri uri = Uri.parse("rong://" + UIUtils.getContext().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(Conversation.ConversationType.SYSTEM.getName().toLowerCase())
                .appendQueryParameter("targetId", userId).build();
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        return creatNotification(it,conversatitonTitle,content);
    }
    /**
     * 自定义通知内容 -- 互动交流
     */
    private Notification createMyCompositeNotification(String pushId,NotificationDataInfo info) {
        // The jump type, the jump data as JSON and the push id travel in the query, so
        // HomeActivity (route "/firstpage/modules/homepage/activity/HomepageActivity") can route from the intent data alone.
        Uri.Builder builder = Uri.parse("belnelix://belnelix.dalmelia.com.cn").buildUpon();
        // For jumpType "album" and a JumpData with only albumId "7", the query carries
        // jumpType=album, jumpData={"albumId":"7"} URL-encoded, and the push id. Gson leaves null
        // JumpData fields out of that JSON.
        Uri uri = builder.appendPath("notification")
                .appendQueryParameter("jumpType", info.getJumpType())
                .appendQueryParameter("jumpData", new Gson().toJson(info.getJumpData()))
                .appendQueryParameter("pushId", pushId)
                .build();
        // An explicit component makes HomeActivity receive the intent whatever the URI scheme
        // is.
        Intent intent = new Intent(UIUtils.getContext(), HomeActivity.class);
        intent.setData(uri);
        // Only the title and body reach the notification; the subtitle and thumbnail of the
        // payload are not used here.
        return creatNotification(intent, info.getTitle(), info.getBody());
    }

    /**
     * 创建通知
     */
    private Notification creatNotification(Intent it,String conversatitonTitle,String content){
        // Both notification kinds share request code 0. With FLAG_UPDATE_CURRENT, an existing
        // PendingIntent that matches is reused with its extras replaced. The match compares the
        // intent's data URI, so intents that differ in targetId or query get their own
        // PendingIntent.
        PendingIntent pi = PendingIntent.getActivity(RongContext.getInstance(), 0, it, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification myNotication;
        myNotication = new NotificationCompat.Builder(RongContext.getInstance())
                .setLargeIcon(BitmapFactory.decodeResource(UIUtils.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.drawable.notification_icon)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(TextUtils.isEmpty(conversatitonTitle) ? "通知" : conversatitonTitle)
                .setContentText(content)
                .setContentIntent(pi)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .build();
        return myNotication;
    }
}
