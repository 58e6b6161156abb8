/*
 * Posts a Weibo share made of a fixed promotional text, which embeds the title and link, plus one
 * image. weiboShareToNormal downloads the image through OkGoClient and builds the message in the
 * download callback. It uses a default image when thumbUrl is not an http URL. weiboShareToPoster
 * instead decodes a local file on a new thread. Both then register a share API for APP_KEY, pair
 * the request with an AuthInfo and the token stored by WeiboAccessTokenKeeper, and send it with no
 * callback.
 */
package com.dalmelia.firstpage.modules.sharepage.presenter.assistant;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.dalmelia.firstpage.config.ServerUrlData;

import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.modules.login.repository.keeper.WeiboAccessTokenKeeper;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * 封装了对微博分享相关操作
 */

public class WBAssistant {
    private static final String APP_KEY = "YOUR_WEIBO_APP_KEY";
    private static final String REDIRECT_URL = "http://www.app.example";
    private static final String SCOPE = "all";

    public static void weiboShareToNormal(final Activity context, final String mTitle, final String mUrl, final String thumbUrl) {
        String networkImages = thumbUrl;
        if (!Format.isHttpUrl(thumbUrl)) {
            // The default image address goes through ServerUrlData.point before download, while a
            // thumbUrl that passes the http check is used as is.
            networkImages = ServerUrlData.point("http://static.example/assets/image/default_thumb.jpg");
        }
        OkGoClient.downloadBitmap(networkImages, new OkGoClient.BitmapCallback() {
            @Override
            public void onFail(Throwable e) {
                UIUtils.showToastSafe("分享失败");
            }

            @Override
            public void onSuccess(Bitmap resource) {
                WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                TextObject textObject = new TextObject();
                textObject.text = mTitle + " " + "点击链接播放超酷H5大片>> " + mUrl + " (通过 #示例应用# 制作) @示例应用·小助手";
                weiboMessage.textObject = textObject;

                ImageObject imageObject = new ImageObject();
                imageObject.setImageObject(resource);
                weiboMessage.imageObject = imageObject;

                SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
                // The transaction tag is the current time in milliseconds, so each request gets
                // its own tag unless two start within the same millisecond.
                request.transaction = String.valueOf(System.currentTimeMillis());
                request.multiMessage = weiboMessage;

                IWeiboShareAPI mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(UIUtils.getContext(), APP_KEY);
                mWeiboShareAPI.registerApp();

                // AuthInfo carries the key, redirect URL and scope, and it is passed to
                // sendRequest together with the stored token.
                AuthInfo authInfo = new AuthInfo(context, APP_KEY, REDIRECT_URL, SCOPE);
                Oauth2AccessToken accessToken = WeiboAccessTokenKeeper.readAccessToken(context);
                String token = accessToken.getToken();

                mWeiboShareAPI.sendRequest(context, request, authInfo, token, null);
            }
        });
    }

    public static void weiboShareToPoster(final Activity context, final String mTitle, final String mUrl, final String thumbUrl) {
        // Decoding a file is blocking work, so it runs on a fresh thread; the activity and strings
        // are captured as final for that reason.
        new Thread(new Runnable() {
            @Override
            public void run() {
                WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                TextObject textObject = new TextObject();
                textObject.text = mTitle + " " + "点击链接播放超酷H5大片>> " + mUrl + " (通过 #示例应用# 制作) @示例应用·小助手";
                weiboMessage.textObject = textObject;

                Bitmap src = BitmapFactory.decodeFile(thumbUrl);
                // A path that does not decode, such as a missing file, ends the share silently
                // with no toast.
                if (src == null) {
                    return;
                }
                // Scaling to the source's own width and height gives a filtered bitmap of the same
                // size, for example 720x1280 stays 720x1280.
                Bitmap dst = Bitmap.createScaledBitmap(src, src.getWidth(), src.getHeight(), true);

                ImageObject imageObject = new ImageObject();
                imageObject.setImageObject(dst);
                weiboMessage.imageObject = imageObject;

                SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
                request.transaction = String.valueOf(System.currentTimeMillis());
                request.multiMessage = weiboMessage;

                IWeiboShareAPI mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(UIUtils.getContext(), APP_KEY);
                mWeiboShareAPI.registerApp();

                AuthInfo authInfo = new AuthInfo(context, APP_KEY, REDIRECT_URL, SCOPE);
                Oauth2AccessToken accessToken = WeiboAccessTokenKeeper.readAccessToken(context);
                String token = accessToken.getToken();

                mWeiboShareAPI.sendRequest(context, request, authInfo, token, null);
            }
        }).start();
    }
}
