// Stand-in for RongCloud IMKit/IMLib 2.x (io.rong): IMKit's context. It is set up by RongIM.init, which nothing here calls, so
// getInstance gives null.
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

public class RongContext extends ContextWrapper {

    private static RongContext sContext;

    protected RongContext(Context base) {
        super(base);
    }

    public static RongContext getInstance() {
        return sContext;
    }
}
