/*
 * Turns taps on recommendation-channel banners and links into navigation. browseWork(Banner) tries
 * three routes in order. URLs carrying one of four markers go to V4GoToUtils. URLs with an
 * actionUrl query parameter open HomeActivity with that parameter as data. Otherwise, banner types
 * 0 and 2 open the URL in a print or browse page.
 */
package com.dalmelia.firstpage.modules.homepage.presenter.discovers.assistant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import com.dalmelia.firstpage.config.ServerUrlData;

import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.recsinfo.Banner;
import com.dalmelia.firstpage.modules.homepage.presenter.HPBaseAssistent;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.V4GoToUtils;
import com.dalmelia.firstpage.v4.home.activity.HomeActivity;

/**
 * Function:  rescChannel的事件助手
 */

public class RescChannelAssistant extends HPBaseAssistent {
    /**
     * Resolved once, when the class loads, through ServerUrlData.point; gotoRecUser opens it.
     */
    private static String BELNELIX_CLASS  = ServerUrlData.point("http://api.app.example/work/u/home?id=157&action=collection-detail");
    public RescChannelAssistant(Context context) {
        super(context);
    }

    //跳转到浏览器
    public void browseWork(Banner banner) {
        // A missing banner or an empty URL does nothing.
        if (banner == null || TextUtils.isEmpty(banner.getUrl())) {
            return;
        }

        String url = banner.getUrl();

        // Matching any one marker hands the whole URL over and skips the banner type.
        if (url.contains("minchuyecamera") || url.contains("minichuyealbum") || url.contains("minchuyecalendar") || url.contains("openminprogram")) {
            V4GoToUtils.from(context).autoCheckUrl(Uri.parse(url));
            return;
        }

        String actionUrl = Uri.parse(url).getQueryParameter("actionUrl");
        if (TextUtils.isEmpty(actionUrl)) {
            int bannerType = banner.getType();
            // Types other than 0 and 2 do nothing.
            switch (bannerType) {
                case 0:
                    browseWork(url);
                    break;

                case 2:
                    browseWork(url);
                    break;
            }
        } else {
            // The Intent is built with UIUtils.getContext() but started from this assistant's
            // context.
            Intent mIntent = new Intent(UIUtils.getContext(), HomeActivity.class);
            mIntent.setData(Uri.parse(actionUrl));
            context.startActivity(mIntent);
        }
    }

    //跳转到合集详情
    public void gotoRecUser() {
        BrowseWorkActivity.open(context, BELNELIX_CLASS);
    }

    public void gotoCard() {
    }

    //跳转到专题
    public void gotoTopic() {
        PrintActivity.open(context, ServerUrlData.point("http://api.app.example/work/u/home?action=topic-list"));
    }

    /**
     * 根据链接参数选择打开页面的方式
     */
    private void browseWork(String path) {
        // For example, a path containing chuyeheader=true opens PrintActivity; any other path
        // opens BrowseWorkActivity.
        if (path.contains("chuyeheader=true")){
            PrintActivity.open(context, path);
        } else {
            BrowseWorkActivity.open(context, path);
        }
    }
}
