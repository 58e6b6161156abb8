package com.dalmelia.firstpage.modules.edit.presenter.media;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * Common base of the presenters that handle one media view of a page (its touches, moves and
 * edit actions); each keeps its own media, view and edit presenter.
 */
public abstract class MediaPresenter {

    /**
     * A short haptic tick, e.g. when a dragged media snaps to a guide line.
     */
    public void vibrate(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
    }
}
