package com.dalmelia.firstpage.modules.print.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.dalmelia.firstpage.R;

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
}
