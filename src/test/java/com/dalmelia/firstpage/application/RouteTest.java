package com.dalmelia.firstpage.application;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talrevia.edit.EditModuleManager;
import com.talrevia.edit.activity.EditWorkTitleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {
    @Test
    public void routePathOpensItsScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build(EditModuleManager.AC_PATH_V4_CREATEWORK).navigation(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditWorkTitleActivity.class.getName(), started.getComponent().getClassName());
    }
}
