/*
 * Turns incoming IM messages into system notifications and app events. The private constructor
 * subscribes the singleton to MessageEvent, so it starts receiving once getInstance is first
 * called. update runs the presenter's loginBack callbacks and converts each TIMMessage into a
 * BelneLixPushMsg. It then fetches the sender profile asynchronously, after which PushNotify shows
 * a notification and EventBus posts the message. pushNum is a static counter shared by all
 * notifications and reset only through resetPushNum.
 */
package com.dalmelia.firstpage.v4.mesage;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.application.BelnelixApplicationContext;
import com.dalmelia.firstpage.v4.home.activity.HomeActivity;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;

public class PushUtil implements Observer {
    private static final String TAG = PushUtil.class.getSimpleName();
    private final static String PUSH_CHANNEL_ID = "PUSH_NOTIFY_ID";//渠道id
    private final static String PUSH_CHANNEL_NAME = "    停止显示将收不到物流信息";//渠道名
    /**
     * Incremented before each notification and used as both its badge number and its notification
     * ID, so each notification gets a new slot until resetPushNum sets it back to 0.
     */
    private static int pushNum = 0;
    private static final int PUSH_NOTIFICATION_ID = 1;

    private static PushUtil instance = new PushUtil();

    /**
     * Messages queued through addOffLineMsg; PushNotify skips any message whose msgID matches one
     * of them.
     */
    private List<BelneLixPushMsg> offLineMsg = new ArrayList<>();
    private BelneLixPushMsg eventMsg = null;

    private final int pushId = 1;

    private PushUtil() {
        MessageEvent.getInstance().addObserver(this);
    }

    public static PushUtil getInstance() {
        return instance;
    }

    public static void resetPushNum() {
        pushNum = 0;
    }

    /**
     * Notifies only when the message is present, the app is in the background, the message is not
     * marked ReceiveNotNotify and it was not sent by this user.
     */
    public void PushNotify(final BelneLixPushMsg belneLixPushMsg) {
        TIMMessage msg = belneLixPushMsg.getTimmsg();
        if (msg != null && !Foreground.get().isForeground() &&
                msg.getRecvFlag() != TIMGroupReceiveMessageOpt.ReceiveNotNotify && !msg.isSelf()) {
            for (BelneLixPushMsg item : offLineMsg) {
                if (item.getMsgID() == belneLixPushMsg.getMsgID()) {
                    return;
                }
            }
            final String title = belneLixPushMsg.getTitle();

            String detail = null;
            // When the child data's content has a description, the content title is shown;
            // otherwise the flattened content string from setContent is shown.
            if (belneLixPushMsg.getChildData() != null && belneLixPushMsg.getChildData().getContent() != null && belneLixPushMsg.getChildData().getContent().getDesc() != null) {
                detail = belneLixPushMsg.getChildData().getContent().getTitle();
            } else {
                detail = belneLixPushMsg.getContent();
            }
            NotificationManager manager = (NotificationManager) BelnelixApplicationContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //Android 8.0
                // Creating a channel with an existing ID does not add a second one, so this can
                // run on every notification.
                NotificationChannel notificationChannel = new NotificationChannel(PUSH_CHANNEL_ID, PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                if (manager != null) {
                    manager.createNotificationChannel(notificationChannel);
                }
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(BelnelixApplicationContext.getContext());
            Intent mainIntent = new Intent(BelnelixApplicationContext.getContext(), HomeActivity.class);

            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // A jump URL becomes the intent data so HomeActivity can read the target. The flags
            // reuse an existing HomeActivity instead of stacking a new one.
            if (belneLixPushMsg != null && belneLixPushMsg.getChildData() != null && belneLixPushMsg.getChildData().getJumpUrl() != null)
                mainIntent.setData(Uri.parse(belneLixPushMsg.getChildData().getJumpUrl()));
            PendingIntent mainPendingIntent = PendingIntent.getActivity(BelnelixApplicationContext.getContext(), 0, mainIntent, 0);

            builder.setContentTitle(title);
            builder.setContentIntent(mainPendingIntent);
            builder.setContentText(detail);
            builder.setNumber(++pushNum);
            builder.setTicker(detail);
            builder.setWhen(System.currentTimeMillis());
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setChannelId(PUSH_CHANNEL_ID);
            // -1 sets every bit, which turns on the default sound, vibration and lights.
            builder.setDefaults(-1);

            Notification notification = builder.build();

            // 点击后自动清除
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            if (manager != null) {
                manager.notify(pushNum, notification);
            }
        }
    }

    public void addOffLineMsg(BelneLixPushMsg msg) {
        offLineMsg.add(msg);
    }

    public BelneLixPushMsg getEventMsg() {
        return eventMsg;
    }

    /**
     * Cancels only the notification with ID 1.
     */
    public void reset() {
        NotificationManager manager = (NotificationManager) BelnelixApplicationContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(PUSH_NOTIFICATION_ID);
    }

    public void setEventMsg(BelneLixPushMsg msg) {
        this.eventMsg = msg;
    }

    @Override
    public void update(Observable observable, Object o) {
        // Only TIMMessage payloads from MessageEvent are handled; anything else is ignored.
        if (observable instanceof MessageEvent) {
            if (o instanceof TIMMessage) {
                TIMMessage msg = (TIMMessage) o;
                for (Runnable r : BelnelixPushMessagePresenter.loginBack) {
                    r.run();
                }
                if (msg != null) {
                    final BelneLixPushMsg belneLixPushMsg = new BelneLixPushMsg();
                    String content = BelneLixPushMsg.getContent(msg);
                    belneLixPushMsg.setContent(content);
                    // The notification and the EventBus post wait for the profile, so if the
                    // lookup fails neither happens. A null profile or nickname falls back to a
                    // fixed default title.
                    msg.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
                        @Override
                        public void onError(int i, String s) {

                        }

                        @Override
                        public void onSuccess(TIMUserProfile timUserProfile) {
                            String title = timUserProfile != null ? timUserProfile.getNickName() : null;
                            if (title == null) title = "初页";
                            belneLixPushMsg.setTime(msg.timestamp());
                            belneLixPushMsg.setTimMsg(msg);
                            belneLixPushMsg.setTitle(title);
                            PushNotify(belneLixPushMsg);
                            EventBus.getDefault().post(belneLixPushMsg);
                        }
                    });
                }
            }
        }
    }
}
