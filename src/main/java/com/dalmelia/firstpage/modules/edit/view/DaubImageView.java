package com.dalmelia.firstpage.modules.edit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.edit.mediaview.DaubMediaView;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.edit.presenter.media.DaubMediaPresenter;
import com.dalmelia.firstpage.util.UIUtils;
import com.talrevia.data.utils.Format;

import java.io.File;

/**
 * The full-page canvas of a daub ("scratch") media: the cover the viewer will rub away. In mode 1
 * the cover is one of the full-page backgrounds (FULL_DAUB_URL); in mode 2 the editor paints the
 * cover by hand. While the canvas is clickable a finger paints on it (or, after eraser(), wipes
 * paint away); each stroke is saved as the media's clip image through the presenter.
 */
@SuppressLint({"ViewConstructor", "AppCompatCustomView"})
public class DaubImageView extends ImageView {

    public static final int MODE_FULL = 1;
    public static final int MODE_HAND = 2;

    private final DaubMediaPresenter daubMediaPresenter;
    private final EditMediaPresenter editMediaPresenter;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Paint mBitmapPaint = new Paint(Paint.DITHER_FLAG);
    private final Path mPath = new Path();
    private Media media;
    private DaubMediaView mediaView;
    private int mCrrentMode = MODE_FULL;
    private Bitmap mDaubBitmap;
    private Canvas mDaubCanvas;
    private float lastX;
    private float lastY;

    public DaubImageView(Context context, DaubMediaPresenter daubMediaPresenter, EditMediaPresenter editMediaPresenter) {
        super(context);
        this.daubMediaPresenter = daubMediaPresenter;
        this.editMediaPresenter = editMediaPresenter;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(UIUtils.dip2px(30));
        mPaint.setColor(Color.parseColor("#c8c8c8"));
        setClickable(false);
    }

    public void setMedia(Media media) {
        this.media = media;
        mCrrentMode = media.getButtonType() == MODE_HAND ? MODE_HAND : MODE_FULL;
    }

    public void setMediaView(DaubMediaView mediaView) {
        this.mediaView = mediaView;
    }

    public int getCrrentMode() {
        return mCrrentMode;
    }

    /**
     * Switches between the full-page cover (1) and the hand-painted cover (2); painting starts
     * again from the mode's own cover.
     */
    public void changeMode(int mode) {
        if (mCrrentMode == mode && mDaubBitmap != null) {
            return;
        }
        mCrrentMode = mode;
        mPaint.setXfermode(null);
        if (mode == MODE_FULL) {
            setDaubBackground(Format.null2Int(media.getFilterName()), null);
        } else {
            newCanvas(null);
            invalidate();
        }
    }

    /**
     * Loads full-page cover number backgroundIndex, then runs after (on the main thread).
     */
    public void setDaubBackground(final int backgroundIndex, final Runnable after) {
        if (backgroundIndex < 0 || backgroundIndex >= FirstPageConstants.WorkEdit.FULL_DAUB_URL.size()) {
            return;
        }
        loadCover(FirstPageConstants.WorkEdit.FULL_DAUB_URL.get(backgroundIndex), after);
    }

    /**
     * Shows the saved cover: the clip image drawn last, else the media's full-page cover.
     *
     * @param editMode true to let the finger paint at once
     */
    public void showImage(boolean editMode) {
        setClickable(editMode);
        String clipImage = media == null ? null : media.getClipImage();
        if (!TextUtils.isEmpty(clipImage) && new File(clipImage).exists()) {
            newCanvas(BitmapFactory.decodeFile(clipImage));
            invalidate();
        } else if (media != null && !TextUtils.isEmpty(media.getUri())) {
            loadCover(media.getUri(), null);
        }
    }

    /**
     * The next strokes wipe paint away instead of adding it.
     */
    public void eraser() {
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public Bitmap getDaubBitmap() {
        return mDaubBitmap;
    }

    public Media getMedia() {
        return media;
    }

    public void clearResource() {
        if (mDaubBitmap != null && !mDaubBitmap.isRecycled()) {
            mDaubBitmap.recycle();
        }
        mDaubBitmap = null;
        mDaubCanvas = null;
    }

    private void loadCover(final String url, final Runnable after) {
        final int width = editMediaPresenter.getRulerWidth();
        final int height = editMediaPresenter.getRulerHeight();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap cover = ImageLoader.getNetBitmap(getContext(), url, width, height);
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        newCanvas(cover);
                        invalidate();
                        if (after != null) {
                            after.run();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * A new paint layer at the ruler size, starting from the given cover (or empty).
     */
    private void newCanvas(Bitmap cover) {
        int width = editMediaPresenter.getRulerWidth();
        int height = editMediaPresenter.getRulerHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        clearResource();
        mDaubBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mDaubCanvas = new Canvas(mDaubBitmap);
        if (cover != null) {
            mDaubCanvas.drawBitmap(Bitmap.createScaledBitmap(cover, width, height, true), 0, 0, mBitmapPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDaubBitmap != null && !mDaubBitmap.isRecycled()) {
            canvas.drawBitmap(mDaubBitmap, 0, 0, mBitmapPaint);
            canvas.drawPath(mPath, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || mDaubCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                mPath.reset();
                mPath.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                // The eraser works on the layer itself, so its strokes are applied as they go.
                if (mPaint.getXfermode() != null) {
                    mDaubCanvas.drawPath(mPath, mPaint);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPath.lineTo(x, y);
                mDaubCanvas.drawPath(mPath, mPaint);
                mPath.reset();
                invalidate();
                if (mediaView != null) {
                    mediaView.hiddenHandDaubTip();
                }
                media.setModify(true);
                media.setClip(true);
                daubMediaPresenter.createDaubClipTask(this);
                break;
        }
        return true;
    }
}
