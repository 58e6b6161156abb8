/*
 * Opens the customer-service page through the app's URL router, using the URL from the boot
 * configuration.
 */
package com.dalmelia.firstpage.modules.rongcloud.presenter;

import android.content.Context;

import com.dalmelia.firstpage.modules.login.presenter.AppBootInfo;
import com.dalmelia.firstpage.util.SystemUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.V4GoToUtils;

public class ZhichiCostomerClient {

    /**
     * Joins brand, model, app version name, the literal "Android" and the OS version with slashes,
     * as brand/model/appVersion/Android/osVersion.
     */
    private static String getUserData() {
        return SystemUtil.getDeviceBrand() + "/" + SystemUtil.getSystemModel() + "/" + UIUtils.getAppVersionName() + "/"
                + "Android/" + SystemUtil.getSystemVersion();
    }

    public static void openCostomerService( Context context) {
        String customerServiceUrl = AppBootInfo.getCustomerServiceUrl();
        // Nothing opens when the configured URL is missing or is the literal "sobot".
        if(customerServiceUrl == null || customerServiceUrl.equals("sobot"))
        {
            return;
        }

        V4GoToUtils.from(context).autoCheckUrl(customerServiceUrl);
    }
}
