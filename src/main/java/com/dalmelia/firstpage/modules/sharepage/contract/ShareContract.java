/*
 * Pairs the view interface the share screen implements, covering context, closing, forwarding and
 * the poster bitmap, with an empty presenter interface.
 */
package com.dalmelia.firstpage.modules.sharepage.contract;

import android.content.Context;
import android.graphics.Bitmap;

public interface ShareContract {
    interface View {
        boolean isPublic();

        Context getContext();

        void finish();

        void forward();

        Bitmap getPosterBitmap();
    }

    interface Presenter {

    }
}
