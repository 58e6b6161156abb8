package com.dalmelia.firstpage.v4.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.dalmelia.firstpage.R;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A message dialog asked for by a finishing screen shows nothing and hands back no clicks. */
@RunWith(RobolectricTestRunner.class)
public class DialogManageTest {

    @Test
    public void finishingScreenGetsNoDialogAndNoClicks() {
        Activity closing = Robolectric.buildActivity(Activity.class).setup().get();
        closing.finish();
        TestObserver<MssageDialog.MssageDialogClick> none = DialogManage.getInstance().showMssageDialog(closing, "first?").test();
        none.assertNoValues();

        // With another screen's dialog open, its clicks stay with that screen.
        Activity open = Robolectric.buildActivity(Activity.class).setup().get();
        TestObserver<MssageDialog.MssageDialogClick> shown = DialogManage.getInstance().showMssageDialog(open, "keep?").test();
        TestObserver<MssageDialog.MssageDialogClick> late = DialogManage.getInstance().showSingMssageDialog(closing, "late").test();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        shown.assertValueCount(1);
        late.assertNoValues();
    }

    @Test
    public void plainSingleButtonDialogForgetsAnEarlierCustomOne() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        DialogManage.getInstance().showSingMssageDialog(screen, "update", false, "立即下载");
        DialogManage.getInstance().showSingMssageDialog(screen, "saved");
        assertEquals("我知道了", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_right)).getText().toString());
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).isCancelableOnTouchOutside());
    }
}
