package com.dalmelia.firstpage.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXUtils {
    /** The same app id as the share screens' WXAssistant. */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final int THUMB_WIDTH = 150;

    /**
     * Shares a picture to WeChat.
     *
     * @param scene 0 a chat (SendMessageToWX.Req.WXSceneSession), 1 the moments (WXSceneTimeline)
     */
    public static void wechatShare(Context context, Bitmap bitmap, int scene) {
        if (bitmap == null || bitmap.getWidth() == 0) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_WIDTH,
                bitmap.getHeight() * THUMB_WIDTH / bitmap.getWidth(), true);
        msg.thumbData = ImageUtils.bitmap2Bytes(thumb);
        thumb.recycle();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;

        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        api.registerApp(WX_APP_ID);
        api.sendReq(req);
    }
}
