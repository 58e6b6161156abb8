/*
 * Sends WeChat shares through the WeChat open SDK, passing flag straight through as the request
 * scene. wechatShareNormal resolves a thumbnail, shows a progress dialog and loads the image with
 * Glide. In the callback it builds a webpage message, logs a SHARE event, sends with shrinking
 * thumbnails on failure, then closes the dialog and finishes the activity. wechatSharePoster
 * decodes a local image on a new thread and sends it as an image message.
 */
package com.dalmelia.firstpage.modules.sharepage.presenter.assistant;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.ImageUtils;
import com.talrevia.base.utils.EmptyUtils;
import com.talrevia.base.utils.PopwindowUtils;
import com.talrevia.data.DataManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 封装了对微信分享相关操作
 */

public class WXAssistant {
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static void wechatShareNormal(final Context context, final int flag, final String mTitle,
                                         final String mDescription, final String url, String thumbUrl) {
        if(null!=thumbUrl&&thumbUrl.contains("file://")){
            thumbUrl=thumbUrl.replace("file://","");
        }else if (null==thumbUrl) {
            thumbUrl = ServerUrlData.point("http://static.example/assets/image/default_thumb.jpg");
        }
        // Anything that is still neither http nor an existing file, for example
        // "/sdcard/gone.jpg", falls back to the default image.
        if (!Format.isHttpUrl(thumbUrl)&&!new File(thumbUrl).exists()) {
            thumbUrl = ServerUrlData.point("http://static.example/assets/image/default_thumb.jpg");
        }

        final String networkImages = thumbUrl;
        // The cast requires context to be an AppCompatActivity, whose support fragment manager
        // hosts the dialog.
        AppCompatActivity activity= (AppCompatActivity) context;
        PopwindowUtils.showProgressDialog(activity.getSupportFragmentManager());
        // 需要下载
        activity.runOnUiThread(() -> {
            //组装微信的分享链接
            Glide.with(context).load(networkImages).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    Log.i("======", "微信分享下载缩略图成功");

                    // 构造一个Req
                    WXWebpageObject webPage = new WXWebpageObject(url);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.title = mTitle;

                    msg.description = EmptyUtils.isEmpty(mDescription)?"  ":mDescription;
                    msg.setThumbImage(resource);
                    msg.mediaObject = webPage;

                    Map<String,String> params = new HashMap<>();
                    params.put("work_url",url);
                    DataManager.event(context,"SHARE",params);


                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    req.scene = flag;

                    final IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID);
                    iwxapi.registerApp(WX_APP_ID);
                    int count =10;

                    // 发送失败时逐步缩小缩略图后重试
                    Bitmap thumBmp = resource;
                    // sendReq runs first on every test, so up to 11 sends happen. Each failure
                    // lowers count and rescales the current thumbnail, so the shrinking compounds:
                    // 200x200 becomes 180x180 at count 9, then 144x144 at count 8. At count 0 the
                    // size computes to 0, which Math.max holds at 1.
                    while (!iwxapi.sendReq(req)&&count>0&&thumBmp!=null){
                        count--;
                        thumBmp = Bitmap.createScaledBitmap(thumBmp, Math.max(1, thumBmp.getWidth()*count/10), Math.max(1, thumBmp.getHeight()*count/10), true);
                        msg.setThumbImage(thumBmp);
                    }
                    // The dialog closes and the activity finishes whether or not any send
                    // succeeded.
                    PopwindowUtils.dismissRogressdialog();
                    ((Activity) context).finish();



                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    Log.i("======", "微信分享下载缩略图失败");
                    // A load failure closes the dialog and shows a toast but leaves the activity
                    // open.
                    PopwindowUtils.dismissRogressdialog();
                    Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                }
            });
        });


    }

    public static void wechatSharePoster(final Context context, final int flag, final String mTitle, final String thumbUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap sourceBitmap = BitmapFactory.decodeFile(thumbUrl);
                if (sourceBitmap == null) {
                    return;
                }
                // The thumbnail is fixed at 250 pixels wide, with height kept in proportion by
                // integer division; for example 1000x2000 gives 250x500.
                final Bitmap thumBmp = Bitmap.createScaledBitmap(sourceBitmap,
                        250, sourceBitmap.getHeight() * 250 / sourceBitmap.getWidth(), true);
                WXImageObject imgObj = new WXImageObject(sourceBitmap);

                WXMediaMessage msg = new WXMediaMessage();
                msg.title = mTitle;
                msg.thumbData = ImageUtils.bitmap2Bytes(thumBmp);
                msg.mediaObject = imgObj;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                req.scene = flag;

                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID);
                iwxapi.registerApp(WX_APP_ID);
                iwxapi.sendReq(req);
                // The source bitmap is recycled only after sendReq returns.
                sourceBitmap.recycle();
            }
        }).start();
    }
}
