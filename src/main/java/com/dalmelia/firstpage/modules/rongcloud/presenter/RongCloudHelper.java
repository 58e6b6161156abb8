package com.dalmelia.firstpage.modules.rongcloud.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.othercenter.activity.OtherCenterActivity;
import com.dalmelia.firstpage.modules.rongcloud.domain.JumpData;
import com.dalmelia.firstpage.modules.rongcloud.domain.info.NotificationDataInfo;
import com.dalmelia.firstpage.v4.vip.V4VipCenterActivity;

/**
 * 通知消息的跳转：按jumpType打开对应的页面
 */
public class RongCloudHelper {

    public static void switchToDestination(Context context, String jumpType, JumpData jumpData) {
        if (context == null || TextUtils.isEmpty(jumpType) || jumpData == null) {
            return;
        }
        switch (jumpType) {
            case NotificationDataInfo.USER:
                if (isNumber(jumpData.getUserId())) {
                    OtherCenterActivity.startOtherCenter(context, Integer.parseInt(jumpData.getUserId()));
                }
                break;
            case NotificationDataInfo.WORK:
                if (!TextUtils.isEmpty(jumpData.getWorkId())) {
                    BrowseWorkActivity.open(context, FirstPageConstants.SERVER_URL_WORK_REPLESE + "/" + jumpData.getWorkId());
                }
                break;
            case NotificationDataInfo.VIP_CENTER:
                V4VipCenterActivity.open(context, 1);
                break;
            default:
                // url and every other type open the link the notification carries, if any.
                if (!TextUtils.isEmpty(jumpData.getUrl())) {
                    BrowseWorkActivity.open(context, jumpData.getUrl());
                }
                break;
        }
    }

    private static boolean isNumber(String value) {
        return !TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value);
    }
}
