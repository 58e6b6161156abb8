package com.dalmelia.firstpage.modules.print.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.dalmelia.firstpage.R;
import com.talrevia.data.DataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 29: the mall page in the web container starts printing a product: choose the work to print. */
@RunWith(RobolectricTestRunner.class)
public class PrintActivityTest {

    @Test
    public void mallPagePrintStartOpensWorkChoice() throws Exception {
        String mall = System.getProperty("firstpage.server") + "/mall2/?from=app";
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        PrintActivity.open(mine, mall);
        Intent intent = shadowOf(mine).getNextStartedActivity();
        PrintActivity page = Robolectric.buildActivity(PrintActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.wv_order);
        assertEquals(mall, shadowOf(web).getLastLoadedUrl());

        // the page's print button calls window.firstpage.printstart(productId, skuId)
        Object bridge = shadowOf(web).getJavascriptInterface("firstpage");
        bridge.getClass().getMethod("printstart", int.class, int.class).invoke(bridge, 3, 7);
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WorksToSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("product_id", 0));
        assertEquals(7, next.getIntExtra("sku_id", 0));
    }

    /** The page's login call (window.firstpage.login) gets the signed-in user's session on the app's own pages only. */
    @Test
    public void loginCallGivesTheSessionToTheAppsOwnPagesOnly() throws Exception {
        DataManager.setCookie("sid=c7");
        String own = loginAnswer(System.getProperty("firstpage.server") + "/mall2/?from=app");
        assertTrue(own, own.contains("sid=c7"));
        String other = loginAnswer("http://shop.other.example/item/3");
        assertFalse(other, other.contains("sid=c7"));
    }

    /** What the page at the url gets back (window.cy_receive) when it calls the login. */
    private static String loginAnswer(String url) throws Exception {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        PrintActivity.open(mine, url);
        PrintActivity page = Robolectric.buildActivity(PrintActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.wv_order);
        Object bridge = shadowOf(web).getJavascriptInterface("firstpage");
        bridge.getClass().getMethod("login", String.class).invoke(bridge, "");
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(web).getLastLoadedUrl();
    }
}
