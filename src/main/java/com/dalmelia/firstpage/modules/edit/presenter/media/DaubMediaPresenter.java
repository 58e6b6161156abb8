package com.dalmelia.firstpage.modules.edit.presenter.media;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.edit.mediaview.DaubMediaView;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.edit.view.DaubImageView;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.MatrixUtil;
import com.dalmelia.firstpage.util.UIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Presenter of a daub ("scratch") media: moves its button on the page like the other button
 * medias (a tap selects it), and turns the painted cover into the media's clip image, a PNG saved
 * with the page.
 */
public class DaubMediaPresenter extends MediaPresenter implements View.OnTouchListener {

    private final Media media;
    private final int indexMedia;
    private final DaubMediaView mMediaView;
    private final RelativeLayout mButtonContainer;
    private final EditMediaPresenter editMediaPresenter;
    private final int dip1 = UIUtils.dip2px(1);
    private final int dip5 = UIUtils.dip2px(5);
    private DaubImageView mDaubImageView;
    private int lastX;
    private int lastY;
    private boolean moved;
    private long mDownStartTime;

    public DaubMediaPresenter(Media media, int indexMedia, DaubMediaView mediaView, RelativeLayout buttonContainer,
                              EditMediaPresenter presenter) {
        this.media = media;
        this.indexMedia = indexMedia;
        this.mMediaView = mediaView;
        this.mButtonContainer = buttonContainer;
        this.editMediaPresenter = presenter;
        if (buttonContainer != null) {
            buttonContainer.setOnTouchListener(this);
        }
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

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // An ACTION_UP first clears another item's edit state or closes the open menu, and is
        // consumed.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (editMediaPresenter.getCurrentOperater() != null) {
                if (editMediaPresenter.getCurrentOperater() != mMediaView) {
                    editMediaPresenter.clearCurrentEdit();
                    return true;
                }
            } else if (editMediaPresenter.isMenuOpen()) {
                editMediaPresenter.closeMenu();
                return true;
            }
        }
        boolean inEditMode = mMediaView.isInEditMode();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownStartTime = SystemClock.uptimeMillis();
                lastX = (int) motionEvent.getRawX();
                lastY = (int) motionEvent.getRawY();
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) motionEvent.getRawX() - lastX;
                int dy = (int) motionEvent.getRawY() - lastY;
                // While not selected, the first 200ms of a press only decide whether it is a tap.
                if (!inEditMode && SystemClock.uptimeMillis() - mDownStartTime < 200) {
                    if (!moved && (Math.abs(dx) > dip5 || Math.abs(dy) > dip5)) {
                        moved = true;
                    }
                    break;
                }
                int left = mButtonContainer.getLeft() + dx;
                int top = mButtonContainer.getTop() + dy;
                ViewGroupParams.move(mButtonContainer, left, top);
                lastX = (int) motionEvent.getRawX();
                lastY = (int) motionEvent.getRawY();
                if (!moved && (Math.abs(dx) > dip1 || Math.abs(dy) > dip1)) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                moved = false;
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    int[] matrix = MatrixUtil.toRulerMatrix(mButtonContainer.getLeft(), mButtonContainer.getTop(),
                            editMediaPresenter.getRulerWidth(), editMediaPresenter.getRulerHeight(),
                            editMediaPresenter.getCurrentLayoutEnum());
                    media.X = matrix[0];
                    media.Y = matrix[1];
                    media.setModify(true);
                } else if (!inEditMode) {
                    mMediaView.enterEditMode();
                }
                moved = false;
                break;
            case MotionEvent.ACTION_OUTSIDE:
                mMediaView.exitEditMode();
                break;
        }
        return true;
    }

    /**
     * Moves the button within its parent, keeping the move in its layout params.
     */
    private static class ViewGroupParams {
        static void move(View view, int left, int top) {
            int width = view.getWidth();
            int height = view.getHeight();
            if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                params.leftMargin = left;
                params.topMargin = top;
            } else if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                params.leftMargin = left;
                params.topMargin = top;
            }
            view.layout(left, top, left + width, top + height);
        }
    }
}
