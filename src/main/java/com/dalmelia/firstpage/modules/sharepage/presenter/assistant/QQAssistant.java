/*
 * Builds a QQ share request in a Bundle and passes it to the Tencent SDK, sending it to a QQ chat
 * or to Qzone depending on how shareType matches the SharePresenter constants.
 * shareToTencentNormal sends a link card with a title, summary, target URL and thumbnail.
 * shareToTencentPoster sends a single local image. Each call creates its own Tencent instance from
 * QQ_APP_ID and keeps no state.
 */
package com.dalmelia.firstpage.modules.sharepage.presenter.assistant;

import android.app.Activity;
import android.os.Bundle;

import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;
import com.dalmelia.firstpage.util.UIUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

/**
 * 封装了对QQ分享相关操作
 */
public class QQAssistant {
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /**
     * Only failures reach the user, as a toast; completion and cancel are ignored. A shareType
     * that matches neither constant builds the bundle but sends nothing.
     */
    public static void shareToTencentNormal(final Activity activity, int shareType, String mTitle, String mUrl, String mDescription, String thumbUrl) {
        // 构造分享的内容
        final Bundle params = new Bundle();

        params.putString("appName", "示例应用");

        params.putString("title", mTitle);
        // A thumbnail that is not an http URL is replaced with a fixed default before the switch,
        // because both branches read thumbUrl.
        if (!Format.isHttpUrl(thumbUrl)) {
            thumbUrl = "http://static.example/assets/image/default_thumb.jpg";
        }

        params.putString("summary", mDescription);
        params.putString("targetUrl", mUrl);

        params.putInt("req_type", 1);

        // 创建tencent实例
        final Tencent tencent = Tencent.createInstance(QQ_APP_ID, activity);

        switch (shareType) {
            case SharePresenter.SHARE_WITH_QQ_CLIENT:
                params.putString("imageUrl", thumbUrl);

                tencent.shareToQQ(activity, params, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                    }

                    @Override
                    public void onError(UiError uiError) {
                        UIUtils.showToastSafe("分享失败");
                    }

                    @Override
                    public void onCancel() {
                    }
                });

                break;
            // Qzone takes its images as a string list under the same "imageUrl" key, so the single
            // thumbnail is wrapped in a list.
            case SharePresenter.SHARE_WITH_QQ_MYZONE:
                final ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(thumbUrl);
                params.putStringArrayList("imageUrl", imageUrls);

                tencent.shareToQzone(activity, params, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                    }

                    @Override
                    public void onError(UiError uiError) {
                        UIUtils.showToastSafe("分享失败");
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
        }
    }

    /**
     * thumbUrl goes under "imageLocalUrl" unchecked, and both branches pass no listener, so no
     * result or failure is reported.
     */
    public static void shareToTencentPoster(final Activity activity, int shareType, String mTitle, String mUrl, String mDescription, String thumbUrl) {
        // 构造分享的内容
        final Bundle params = new Bundle();

        params.putString("appName", "示例应用");

        params.putString("imageLocalUrl", thumbUrl);
        params.putInt("req_type", 5);

        // 创建tencent实例
        final Tencent tencent = Tencent.createInstance(QQ_APP_ID, activity);

        switch (shareType) {
            case SharePresenter.SHARE_WITH_QQ_CLIENT:
                tencent.shareToQQ(activity, params, null);

                break;
            case SharePresenter.SHARE_WITH_QQ_MYZONE:
                // This branch differs from the QQ one only by setting "cflag" to 1 on the same
                // shareToQQ call.
                params.putInt("cflag", 1);
                tencent.shareToQQ(activity, params, null);
                break;
        }
    }
}
