/*
 * Draws a media image in one of three styles, on top of the touch handling inherited from
 * TouchImageView: clipped by a mask bitmap, inset in a white rounded border, or plain on white.
 * The mask comes from the media's svg URL. loadMask looks it up in the image cache and, when
 * allowed, fetches it on a background task. setMask stores it and triggers a redraw. onDraw picks
 * the style from what is present, in this order: a loaded mask, a pending mask URL, a border
 * radius, or none.
 */
package com.dalmelia.firstpage.modules.edit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.edit.mediaview.MediaView;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;

@SuppressLint("DrawAllocation")
public class MaskImageView extends TouchImageView
    {
        /**
         * 遮罩图像
         */
        private Bitmap mask;

        /**
         * 画遮罩的画笔
         */
        private Paint maskPaint;

        /**
         * 图像画笔
         */
        private Paint imagePaint;

        /**
         * 遮罩渲染模式
         */
        private PorterDuffXfermode xfermode;

        public MaskImageView(Context context)
        {
            super(context);
            init();
        }

        public MaskImageView(Context context, MediaView mediaView, Media media, EditMediaPresenter editMediaPresenter)
        {
            super(context, mediaView, media, editMediaPresenter);
            init();
        }

        /**
         * Bitmap filtering is off on both paints, so scaled bitmaps are sampled without smoothing;
         * every instance uses CENTER_CROP.
         */
        private void init()
        {
            maskPaint = new Paint();
            imagePaint = new Paint();
            maskPaint.setFilterBitmap(false);
            imagePaint.setFilterBitmap(false);
            imagePaint.setAntiAlias(true);

            // 设置渲染模式为下层
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OVER);
            // 遮罩画笔使用 DST_IN, 相当于图像被遮罩 clip
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        /**
         * 清理该元素加载的图片资源
         */
        @Override
        public boolean clearResource()
        {
            // With the mask dropped, the next onDraw takes the svg branch again and looks the mask
            // up in the cache.
            super.clearResource();
            mask = null;
            return true;
        }

        public Bitmap getMask()
        {
            return mask;
        }

        /**
         * 需要在图片有宽高后调用
         *
         * @param isPreviewOrExport 缓存中没有遮罩时是否从网络加载
         */
        @Override
        public void loadMask(boolean isPreviewOrExport)
        {
            // With isPreviewOrExport false only the cache is checked. onDraw passes false, so
            // drawing never starts a network load, and a cache miss leaves the mask unset until a
            // later call.
            final String maskUrl = getMedia().getSvg();

            // 只有确定了含有svg字段才有可能是遮罩, 否则直接退出
            if (TextUtils.isEmpty(maskUrl)) return;

            Bitmap bitmap = ImageLoader.getCacheBitmap(maskUrl);

            // 如果缓存没有, 从网络获取
            if (bitmap == null && isPreviewOrExport)
            {
                // 网络请求一定要在异步任务执行
                AsyncTask<Integer, Integer, Bitmap> asyncTask = new AsyncTask<Integer, Integer, Bitmap>()
                {
                    @Override
                    public Bitmap doInBackground(Integer... ints)
                    {
                        // The view width and height passed to execute arrive as ints[0] and
                        // ints[1] and are handed to getNetBitmap after the URL.
                        return ImageLoader.getNetBitmap(context, maskUrl, ints[0], ints[1]);
                    }


                    @Override
                    public void onPostExecute(Bitmap bitmap)
                    {
                        super.onPostExecute(bitmap);

                        // onPostExecute runs on the main thread, so setMask can invalidate
                        // directly; a null result is ignored by setMask.
                        setMask(bitmap);
                    }
                };

                // Width and height are read now, when the task starts, which is why the Javadoc
                // asks for this call only after the image has a size.
                asyncTask.execute(getImageViewWidth(), getImageViewHeight());
            }
            else if (bitmap != null)
            {
                //有缓存,直接设置
                setMask(bitmap);
            }
        }

        /**
         * Target rectangle for the mask, filled in once by onDraw from the view size. It stays
         * empty until the view is at least 10 pixels each way, and while it is empty the mask
         * covers no pixels.
         */
        private Rect rectImage = new Rect(0, 0, 0, 0);

        @Override
        public void onDraw(@NonNull Canvas canvas) {
            // 图片可用时才在canvas上画图片
            if (!isSetImage && getShowBitmap() != null && !getShowBitmap().isRecycled())
            {
                // The restoreToCount at the end of this block undoes this save and every saveLayer inside
                // the branches, because restoreToCount() pops back to the matching save.
                int saveCount = canvas.save();

                if (mask != null)
                {
                    // 先画下层的Bitmap, 一定要在范围内创建一个新层 才能实现遮罩
                    canvas.saveLayer(0, 0, getImageViewWidth(), getImageViewHeight(), null, Canvas.ALL_SAVE_FLAG);
                    // Example: a 300 by 200 view gives rectImage (0, 0, 300, 200) on the first
                    // masked draw. Later size changes keep that rectangle because right is no
                    // longer 0.
                    if (rectImage.right == 0 && getImageViewWidth() >= 10 && getImageViewHeight() >= 10)
                    {
                        rectImage = new Rect(0, 0, getImageViewWidth(), getImageViewHeight());

                    }
                    // 先画底层的真实图片
                    canvas.drawBitmap(getShowBitmap(), getLocalMatrix(), null);

                    // 用 DST_IN 模式把遮罩画到目标矩形内
                    canvas.drawBitmap(mask, null, rectImage, maskPaint);
                }
                else if (!TextUtils.isEmpty(getMedia().getSvg())) {
                    // 遮罩没加载完
                    loadMask(false);

                } else if (getMedia().getBorderRadius() > 0) {
                    // 圆角边框
                    RectF rf = new RectF();
                    // Three nested layers build the border. The first holds a white rounded rect
                    // of full size, the second a white rounded rect inset by the border width, and
                    // the third holds the bitmap and is merged with SRC_IN on restore. The image
                    // therefore shows only inside the inner shape, and the ring between the two
                    // shapes stays white.
                    Paint paint = new Paint();
                    Paint pPaint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    int width = getMedia().getBorderWidth();
                    rf.set(0, 0, getImageViewWidth(), getImageViewHeight());
                    pPaint.setAntiAlias(true);
                    pPaint.setColor(Color.WHITE);
                    int mBorderRadius = getMedia().getBorderRadius();
                    canvas.saveLayer(rf, pPaint, Canvas.ALL_SAVE_FLAG);
                    canvas.drawRoundRect(rf, mBorderRadius, mBorderRadius, pPaint);
                    canvas.saveLayer(rf, pPaint, Canvas.ALL_SAVE_FLAG);
                    // With a border width of 8 on a 200 by 100 view, the inner rect is (8, 8, 192,
                    // 92), leaving an 8-pixel white ring.
                    rf.set(0 + width, 0 + width, getImageViewWidth() - width, getImageViewHeight() - width);
                    canvas.drawRoundRect(rf, mBorderRadius, mBorderRadius, pPaint);
                    canvas.saveLayer(rf, paint, Canvas.ALL_SAVE_FLAG);
                    //绘制圆角图片
                    canvas.drawBitmap(getShowBitmap(), getLocalMatrix(), null);
                }
                else
                {
                    // 就是没有遮罩
                    canvas.drawColor(Color.WHITE);
                    canvas.setDrawFilter(pfd);
                    canvas.drawBitmap(getShowBitmap(), getLocalMatrix(), null);

                }

                canvas.restoreToCount(saveCount);
            }

            // The selection border is drawn outside the saved block, so it is never masked and
            // appears even when no image is drawn.
            showSelectedBorder(canvas);
        }

    public void setEditMoudle(boolean isEditMoudle)
    {
        // Only forwards the flag to the presenter held by TouchImageView.
        touchMediaPresenter.setStartEditFlag(isEditMoudle);
    }

    /**
     * 设置遮罩图像
     *
     * @param mask
     */
    public void setMask(Bitmap mask)
    {
        // A null argument is ignored, so an already loaded mask is kept.
        if (mask != null)
        {
            this.mask = mask;
            imagePaint.setXfermode(xfermode);
            // The redraw now takes the mask branch of onDraw.
            invalidate();
        }
    }

    }
