/*
 * Keeps a SmartScrollListener reachable through a public field, a getter and a setter, and
 * implements ImageLoadPauseListener with no behaviour, so loadImage ignores its flag.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl.basetitle;

import com.dalmelia.firstpage.manager.module.image.ImageLoadPauseListener;
import com.dalmelia.firstpage.manager.module.image.SmartScrollListener;

public class SlideControlList implements ImageLoadPauseListener {

    public SmartScrollListener mTaksLimitListener;

    public SmartScrollListener getTaksLimitListener() {
        return mTaksLimitListener;
    }

    public void setTaksLimitListener(SmartScrollListener taksLimitListener) {
        mTaksLimitListener = taksLimitListener;
    }

    @Override
    public void loadImage(boolean load) {

    }

    @Override
    public String[] getLoadPath() {
        // There are no load paths, and callers receive null rather than an empty array.
        return null;
    }


}
