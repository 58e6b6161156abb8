/*
 * Extends the media edit presenter for cover media. The seven-argument getMediaByType records the
 * cover width and height in fields, then calls the overriding five-argument version. That version
 * calls the inherited getImageSvg with the display width, but only for Media.IMAGE media, and
 * always returns null.
 */
package com.dalmelia.firstpage.modules.print.presenter;

import android.content.Context;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.mediaview.MediaView;
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistMediaEditPresenter;

public class AssistCoverMediaPersenter extends AssistMediaEditPresenter {

    private int mCoverWidth;
    private int mCoverHeight;

    /**
     * Stores width and height before delegating, so the fields hold the latest cover size whenever
     * the five-argument method runs.
     */
    public Object getMediaByType(Context context, Media media, int DisplayWidth, int DisplayHeight, FrameLayout pl, int width, int height) {
        mCoverWidth = width;
        mCoverHeight = height;

        return getMediaByType(context, media, DisplayWidth, DisplayHeight, pl);
    }


    @Override
    public MediaView getMediaByType(Context context, Media media, int displayWidth, int DisplayHeight, FrameLayout rl) {
        MediaView meida = null;

        int category = media.getCategory();

        // 处理 svg
        if (category == Media.IMAGE) {
            // Only the display width is passed on; the display height and layout argument are not
            // used here.
            getImageSvg(media, displayWidth);
        }
        return meida;
    }
}
