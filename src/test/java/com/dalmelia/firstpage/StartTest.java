package com.dalmelia.firstpage;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.dalmelia.firstpage.application.BelnelixApplicationContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void applicationStarts() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof com.dalmelia.firstpage.application.Application);
    }
}
