package com.dalmelia.firstpage.modules.edit.presenter.media;

import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.edit.mediaview.DaubMediaView;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.edit.view.DaubImageView;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.UIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Presenter of a daub ("scratch") media: moves its button on the page like the other button
 * medias (a tap selects it), and turns the painted cover into the media's clip image, a PNG saved
 * with the page.
 */
public class DaubMediaPresenter extends ButtonMediaPresenter {

    private DaubImageView mDaubImageView;

    public DaubMediaPresenter(Media media, int indexMedia, DaubMediaView mediaView, RelativeLayout buttonContainer,
                              EditMediaPresenter presenter) {
        super(media, indexMedia, mediaView, buttonContainer, presenter);
    }

    /**
     * Saves the painted cover of the canvas as the media's clip image, off the main thread.
     */
    public void createDaubClipTask(DaubImageView daubImageView) {
        mDaubImageView = daubImageView;
        final Bitmap daubBitmap = daubImageView.getDaubBitmap();
        if (daubBitmap == null || daubBitmap.isRecycled()) {
            return;
        }
        final Bitmap copy = daubBitmap.copy(Bitmap.Config.ARGB_8888, false);
        ThreadManager.getShortPool().execute(new Runnable() {
            @Override
            public void run() {
                final String path = saveClip(copy);
                copy.recycle();
                if (path == null) {
                    return;
                }
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        media.setClipImage(path);
                        media.setClip(false);
                        media.setModify(true);
                        Page page = editMediaPresenter.getPageByPageID(media.getPageId());
                        if (page != null) {
                            editMediaPresenter.savePage(page);
                        }
                    }
                });
            }
        });
    }

    /**
     * Saves the clip still pending (the media is marked clipped) before going on with callback.
     *
     * @param type     why the check is made (3: the media leaves edit mode)
     * @param callback run afterwards, may be null
     */
    public void checkDaubClipTask(int type, Runnable callback) {
        if (media.isClip() && mDaubImageView != null) {
            createDaubClipTask(mDaubImageView);
        }
        if (callback != null) {
            callback.run();
        }
    }

    private String saveClip(Bitmap bitmap) {
        File dir = new File(FilePathUtils.getUserEditPath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // One file per media, so a new clip replaces the last one.
        File file = new File(dir, media.getPageId() + "_" + media.getID() + "_daub.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
