/*
 * Holds the app's server endpoint strings as static fields, most of them passed through
 * ServerUrlData.point when the class loads, along with a few display flags. Several final
 * endpoints are built by appending a path to BASEADDRESS, so they are fixed once class
 * initialization ends. checkUrl fills PREVIEW, COVERSCRIPT and Contract.PAGE_COUNT from the BOOT
 * endpoint's response, and only does so while PREVIEW is still null or empty.
 */
package com.talrevia.data.http;

import com.alibaba.fastjson.JSON;
import com.talrevia.data.Contract;
import com.talrevia.data.config.ServerUrlData;
import com.talrevia.data.DataManager;
import com.talrevia.data.workbean.UrlBean;

import java.io.IOException;

public class Urls {
    public static final String NULL = "";
    /**
     * Only the initializers of BASEADDRESS and HOMERECOMMENDS read this, so changing it after the
     * class loads alters neither address.
     */
    private static boolean ONLINE = true;
    public static boolean isShowManual = true;
    public static boolean isShowAts;//是否显示@房客
    public static String BASEADDRESS = ServerUrlData.point((!ONLINE) ? "http://192.168.30.88" : "http://agent.appservice.example");
    public static String HOMERECOMMENDS = ServerUrlData.point((!ONLINE) ? "http://192.168.30.88/protal/v4/realtime" : "http://api.appservice.example/protal/v4/realtime");
    public static String CHANNEL = ServerUrlData.point("http://api.appservice.example/protal/v2/realtime/channel/");
    public static String CHANNELS = ServerUrlData.point("http://api.appservice.example/protal/v4/realtime/channels/");
    public static String PRODUCTHTML = ServerUrlData.point("http://agent.appservice.example/mall2/?from=app");
    public static String GETSUITTEMPLATESBYTAG = ServerUrlData.point("http://shop.storefront.example/api/v2/layout/getsuittemplatesbytag");
    public static final String PROXY = "/ngn/v4/work/";
    /**
     * Static fields initialize in declaration order, so BASEADDRESS must stay above this line.
     * CREATE_WORK, WORK and INSERT_PAGE all hold the same string and keep it even if BASEADDRESS
     * is later reassigned.
     */
    public static final String CREATE_WORK = BASEADDRESS + PROXY;
    public static final String WORK = BASEADDRESS + PROXY;
    public static final String INSERT_PAGE = BASEADDRESS + PROXY;
    public static final String PUSH_SIG = ServerUrlData.point("http://agent.appservice.example/alive/v4/sig");
    public static final String BOOT = BASEADDRESS + "/sys/v4/boot-ngn";
    public static final String SELETETEMPLATE = BASEADDRESS + "/ngn/v4/work-template";
    public static final String MUSICLIST = BASEADDRESS + "/ngn/v4/music";
    public static final String SELETEPRODUCT = BASEADDRESS + "/mall/v4/product";
    public static final String COUPON = ServerUrlData.point("http://shop.storefront.example/u/product?discount");
    public static final String PERMISSION = BASEADDRESS + "/fusion/v4.1/authority/";
    public static String PREVIEW = NULL;
    public static String COVERSCRIPT = NULL;
    public static String BOOKINGHTML=ServerUrlData.point("https://appservice.example/pages/order/order-pay.html");//订房支付页面

    public static boolean JumpTemplate;//进入模板时跳过预览页
    public static String BaseLayouts;//绘图基本框架
    public static String MALL;
    public static String VipCenter;//会员页面


    /**
     * Fetches BOOT synchronously and returns early, leaving all three values unchanged, when the
     * status is not 200 or the data parses to null, so a later call retries. An empty previewHtml
     * leaves PREVIEW empty, and every later call then repeats the request.
     */
    public static void checkUrl() throws IOException {
        if (PREVIEW == null || PREVIEW.equals(NULL)) {
            BaseBean baseData = JSON.parseObject(DataManager.getInstance().getSync(BOOT).body().string(), BaseBean.class);
            if (baseData.getStatus() != 200) return;
            UrlBean urlBean = JSON.parseObject(baseData.getData(), UrlBean.class);
            if (urlBean == null) return;
            PREVIEW = urlBean.getPreviewHtml();
            COVERSCRIPT = urlBean.getCoverScript();
            Contract.PAGE_COUNT = urlBean.getWorkPageUpperLimit();
        }
    }


    public interface DebugUrl {
    }
}
