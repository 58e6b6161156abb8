package com.dalmelia.firstpage.v4.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonData;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.wxapi.WXPayEntryActivity;
import com.talrevia.data.utils.SPCacheUtil;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 28: the VIP center screen, the VIP center page and an unpaid purchase. */
@RunWith(RobolectricTestRunner.class)
public class V4VipCenterActivityTest {

    @Test
    public void vipCenterPageAndUnpaidPurchaseLeavesUserNotVip() throws Exception {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        V4VipCenterActivity.open(mine, 2, true);
        Intent intent = shadowOf(mine).getNextStartedActivity();
        assertEquals(PrintActivity.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra("url");
        assertTrue(url, url.startsWith(System.getProperty("firstpage.server") + "/"));
        assertTrue(url, url.endsWith("?level=2&mode=upgrade"));

        PrintActivity page = Robolectric.buildActivity(PrintActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.wv_order);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // the page's buy button calls window.firstpage.pay(order)
        Object bridge = shadowOf(web).getJavascriptInterface("firstpage");
        Method pay = bridge.getClass().getMethod("pay", String.class);
        pay.setAccessible(true);
        pay.invoke(bridge, "{\"appid\":\"wx1\",\"partnerid\":\"p1\",\"prepayid\":\"pre1\",\"noncestr\":\"n\","
                + "\"timestamp\":\"1\",\"package\":\"Sign=WXPay\",\"sign\":\"s\"}");
        shadowOf(Looper.getMainLooper()).idle();

        Intent answer = shadowOf(page).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        WXPayEntryActivity payEntry = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(payEntry.isFinishing());
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertFalse(CommonData.pay_result);
        assertFalse(SPCacheUtil.isVip());
    }

    @Test
    public void vipCenterScreenStylesItsBuyButtonByLevel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), V4VipCenterActivity.class)
                .putExtra(V4VipCenterActivity.INTENT_DEFULT_SELECT_LEVEL, 2);
        V4VipCenterActivity activity = Robolectric.buildActivity(V4VipCenterActivity.class, intent).setup().get();
        assertEquals("开通超级会员", ((TextView) activity.findViewById(R.id.tv_go_buy)).getText().toString());
    }

    @Test
    public void choosingAlipayOverTheDefaultWechatPaysByAlipay() {
        V4VipCenterActivity activity = Robolectric.buildActivity(V4VipCenterActivity.class).setup().get();
        View list = activity.findViewById(R.id.about_vip_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertTrue(activity.IsWxPay());
        activity.findViewById(R.id.alipay_buy_group).performClick();
        assertFalse(activity.IsWxPay());
    }
}
