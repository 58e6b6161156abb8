package com.dalmelia.firstpage.upload2;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The app's one Otto bus for the upload queues; events may be posted from any thread.
 */
public class OttoBus {
    private static final Bus BUS = new Bus(ThreadEnforcer.ANY);

    private OttoBus() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}
