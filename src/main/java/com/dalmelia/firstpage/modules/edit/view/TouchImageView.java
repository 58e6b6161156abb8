/*
 * A matrix-driven image view for one media frame in an editor. showImage picks a source (an
 * existing local file, then the original image, then the uri) and loads it through Glide or a
 * fusion photo. setImageDrawable turns the result into mShowBitmap, applies the media's saved
 * filter and builds the local matrix, which is either restored from the media's stored transform
 * relative to centerMatrix or computed to cover the frame and then saved back as a transform. When
 * the media is flagged for clipping, addClipImage renders the framed region on an io thread into a
 * JPEG and records its path on the media. Rotation, recentering and zoom updates follow the same
 * order: change the matrix, save it, then re-clip.
 */
package com.dalmelia.firstpage.modules.edit.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SquaringDrawable;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.listener.UpdateMediaListener;
import com.dalmelia.firstpage.listener.ZoomInEditImageListener;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.edit.mediaview.BaseMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.MediaView;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.edit.presenter.media.TouchImageMediaListener;
import com.dalmelia.firstpage.modules.fusion.presenter.FusionEditWorkPresenter;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.FileUtils;
import com.dalmelia.firstpage.util.FilterUtil;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.MD5Util;
import com.dalmelia.firstpage.util.MatrixUtil;
import com.dalmelia.firstpage.util.ResizeUtils;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.talrevia.data.luban.Luban;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * 图片的放大和缩小
 */
public class TouchImageView extends AppCompatImageView implements UpdateMediaListener,
        ZoomInEditImageListener {
    /**
     * 纯图集布局的LayoutID，这些布局的图片不可重置
     */
    private static final Integer[] pureImageLayoutIDs = {257, 756, 760, 758, 757, 761, 759, 653, 652, 651, 656, 655,
            654, 685, 684};
    /**
     * Only read and written through its accessor pair here; rotate uses its own angle argument,
     * not this value.
     */
    public float oldRotation = 0;

    /**
     * Created only by the four-argument constructor; with the one-argument constructor it stays
     * null, so setMuliMenuFlag and showImage need the full constructor.
     */
    public TouchImageMediaListener touchMediaPresenter;


    /**
     * Drawn by onDraw and exposed as getLocalMatrix. Both constructors replace this initial
     * instance. The clip code reads only its x-scale [0] and translations [2] and [5].
     */
    private Matrix matrix = new Matrix();//图片移动、缩放的合成矩阵
    public EditMediaPresenter editMediaPresenter;//编辑页面的Presenter
    public Bitmap mShowBitmap;//已选择的图片Bitmap
    public boolean isFiltering;//是否正在做滤镜
    private int imageViewWidth;//控件的宽度
    private int imageViewHeight;//控件的高度
    /**
     * rotate copies the rotated local matrix into it, and it is reset together with the other
     * matrices.
     */
    private Matrix scaleMatrix = new Matrix();//用于初始化、交换的矩阵
    private Matrix savedMatrix = new Matrix();//操作开始的时的矩阵
    /**
     * Set by loadImageBySwap and consumed by the next configuring setImageDrawable, which then
     * forces the media to be clipped.
     */
    private boolean isSwap;
    /**
     * Baseline fit-or-cover matrix for the current bitmap, built by initCenterMatrix. Stored
     * transforms are converted relative to it, and clipImage divides by its scale.
     */
    private Matrix centerMatrix = new Matrix();//图居中矩阵

    /**
     * While this is true and the matrix has been adjusted, the global layout listener does
     * nothing; loadImageBySwap clears it right after showImage starts the load.
     */
    private boolean swapFlag = false;// 用于延时加载，判断是否是交换图片
    private Media media;//当前所属的Media
    private MediaView mMediaView;// MediaView
    /**
     * onDraw draws the bitmap only while this is false. It starts true, so nothing is drawn until
     * configImage or configImageMatrix runs.
     */
    public boolean isSetImage = true;// 判断是否加载Bitmap,避免重复绘制
    private boolean mTouchFlag = false;// 用于判断是在操作该图片,避免两指缩放时DRAW两张图片
    private int indexPage = -1;//所属的Page的索引
    private int indexMedia = -1;// 所属的Media的索引
    private boolean checkIsContain = false;//是否包含
    /**
     * When true, doUpdateMediaByChange marks the media for clipping on every change; when false,
     * only an already set clip flag triggers a clip.
     */
    private boolean isUpdateMedia = true;//是否每次修改都修改本地数据
    /**
     * Raised at the start of doUpdateMediaByChange and lowered there only when isUpdateMedia is
     * true, so it stays raised otherwise.
     */
    private boolean isUpdateOptionFlag = false;// 判断是否在操作
    private float mBorderWidth = UIUtils.dip2px(3);// 自定义View的边框宽度
    /**
     * Null means the next non-null drawable gets configured; changeImage, loadImageBySwap and
     * clearResource null it to force reconfiguration.
     */
    public String lastUri = null;//最后一次加载的Uri
    /**
     * Shared by onDraw and the clip canvas so both render with anti-aliasing and bitmap filtering.
     */
    public PaintFlagsDrawFilter pfd;// 抗锯齿
    // 是否清空资源
    public boolean mClearResrouceFlag = false;
    // 是否加载失败
    private boolean mLoadImageError = false;
    public Context context;
    private Paint paint;// 画笔
    private String mShowUrl;// 加载的Url
    // 绘制完后自动选择图片边框，移动至中心
    private boolean isJusted = false;// 是否校正完毕
    private int mCoverWidth;
    private int mCoverHeight;
    /**
     * Decoded source size, set by the Glide callbacks in showImage; emitClippedImage uses it to
     * pick the cached full-size decode.
     */
    private int bitmapOriginWidth;
    private int bitmapOriginHeight;
    /**
     * Registered by showImage and removed by removeGlobalListener or detach. It fires on every
     * global layout while registered and re-clips when the media is flagged for clipping or for an
     * image error.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (isJusted && isSwapFlag()) {
                return;
            }
            //切图后或者加载图片失败时更新切图
            if (media != null && (media.isClip() || media.isImageError())) {
                doUpdateMediaByChange();
            }
        }
    };


    /**
     * 初始化
     */
    public TouchImageView(Context context) {
        // Lighter constructor that leaves the media, presenters and media view null, so loading
        // and clipping need the other constructor.
        super(context);
        this.context = context;
        matrix = new Matrix();
        pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint = new Paint();
        paint.setAntiAlias(true);
        // Without this, a View that draws nothing of its own may never get onDraw called.
        setWillNotDraw(false);//用流程（onDraw...）更新onDraw内容
    }

    /**
     * 初始化 - 加载、绘制图片
     */
    public TouchImageView(Context context, MediaView mediaView, Media media, EditMediaPresenter editMediaPresenter) {
        super(context);
        this.context = context;
        this.editMediaPresenter = editMediaPresenter;
        this.media = media;
        this.mMediaView = mediaView;

        // Must precede setResetable, which calls setResetFlag on this listener.
        touchMediaPresenter = new TouchImageMediaListener(mediaView, this, editMediaPresenter, true);

        // Reads mMediaView and editMediaPresenter, so it must run after both are assigned.
        setResetable();

        matrix = new Matrix();
        pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        paint = new Paint();
        paint.setAntiAlias(true);
        setWillNotDraw(false);
        // MATRIX lets the view's placement follow a matrix rather than a fit rule; onDraw itself
        // draws with the local matrix.
        setScaleType(ImageView.ScaleType.MATRIX);


    }

    /**
     * 判断是否可重置
     */
    private void setResetable() {


        // 判断是否是纯图集的图片,这样做的目的可以直接Copy整个框的变化
        if (mMediaView.getMedia() != null) {
            // The page's layout ID is compared by value against the fixed list; a match disables
            // reset on the touch listener.
            int currentPageIndex = mMediaView.getMedia().getCurrentPageIndex();
            Page page = editMediaPresenter.getPageByIndex(currentPageIndex);
            if (page != null && Arrays.asList(pureImageLayoutIDs).contains(page.getLayoutID()))
                touchMediaPresenter.setResetFlag(false);
        }
    }

    /**
     * 添加切图操作
     */
    @SuppressLint("CheckResult")
    private void addClipImage() {

        // Nothing is clipped without a media or work info, or for MV works.
        if (this.media == null || editMediaPresenter.getWorkInfo() == null || editMediaPresenter.getWorkInfo().isMv())
            return;

        // Both the clip and applyClipResult run on io threads. At most one path is emitted, and a
        // failure ends the stream without changing the media.
        Observable.<String>create(emitter -> emitClippedImage(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(result -> applyClipResult(result), throwable -> {
                });
    }

    private void emitClippedImage(ObservableEmitter<String> emitter) throws Exception {
        int bitmapOriginWidth = getBitmapOriginWidth();//当前Bitmap的原始宽度
        int bitmapOriginHeight = getBitmapOriginHeight();//当前Bitmap的原始高度
        // The clip is cut from the cached full-size decode of mShowUrl when it exists, not from the
        // possibly down-sampled mShowBitmap; the origin size set in showImage selects that cache entry.
        Bitmap bitmap = BitmapFactory.decodeFile(ImageLoader.getCachePath(context, mShowUrl, bitmapOriginWidth,
                bitmapOriginHeight));
        // A null result means no cached decode was found or it could not be decoded.
        if (bitmap == null) {
            // Without a cached decode the displayed bitmap, already filtered in configImage, is clipped.
            String shownClipPath = clipImage();
            if (shownClipPath != null) {
                emitter.onNext(shownClipPath);
            }
            emitter.onComplete();
            return;
        }
        // The parsed filter index is clamped into the ORIGINAL..BLACK02 range, and a filter is
        // applied only above ORIGINAL. For example, an index past BLACK02 is pulled down to
        // BLACK02 and applied, while anything at or below ORIGINAL leaves the decode as is.
        int filterNameInt = Format.null2Int(media.getFilterName());
        if (filterNameInt < FilterUtil.Filter.ORIGINAL.getIndex())
            filterNameInt = FilterUtil.Filter.ORIGINAL.getIndex();
        if (filterNameInt > FilterUtil.Filter.BLACK02.getIndex())
            filterNameInt = FilterUtil.Filter.BLACK02.getIndex();
        if (filterNameInt > FilterUtil.Filter.ORIGINAL.getIndex()) {
            bitmap = FilterUtil.getBitmapWithFilterApplied(bitmap,
                    filterNameInt);
        }
        // clipImage draws from its own copy, so the decode can be recycled right after; an IO or
        // state failure comes back as a RuntimeException to the error consumer.
        String clipImagePath = clipImage(bitmap);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        if (clipImagePath != null) {
            emitter.onNext(clipImagePath);
        }
        emitter.onComplete();
    }

    /**
     * An empty result leaves the media unchanged. Otherwise the path is stored, the clip and error
     * flags are cleared so the next layout pass does not clip again, and the media is marked
     * modified.
     */
    private void applyClipResult(String result) throws Exception {

        if (!Format.isEmpty(result)) {
            media.setClipImage(result);
            media.setClip(false);
            media.setImageError(false);
            media.setUpdateError(false);
            media.setModify(true);
        }

    }

    /**
     * 将图片转换成Bitmap并配置矩阵
     *
     * @param drawable -  待显示的图片
     */
    private void configImage(Drawable drawable) {
        // All three matrices start from identity so configImageMatrix does not build on the
        // previous image's placement.
        getSavedMatrix().reset();//操作开始的时的矩阵初始化
        getScaleMatrix().reset();//用于初始化、交换的矩阵初始化
        getLocalMatrix().reset();//图片移动、缩放的合成矩阵初始化

        // 将图片都转换成bitmap
        if (drawable instanceof BitmapDrawable) {
            this.mShowBitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof GlideBitmapDrawable) {
            this.mShowBitmap = ((GlideBitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof GifDrawable) {
            this.mShowBitmap = ((GifDrawable) drawable).getFirstFrame();
        } else if (drawable instanceof SquaringDrawable) {
            SquaringDrawable squaringDrawable = (SquaringDrawable) drawable;
            mShowBitmap = Bitmap.createBitmap(squaringDrawable.getIntrinsicWidth(),
                    squaringDrawable.getIntrinsicHeight(),
                    squaringDrawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                            : Bitmap.Config.RGB_565);
            squaringDrawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
            squaringDrawable.draw(new Canvas(mShowBitmap));
        }

        // Enables drawing in onDraw once a bitmap exists.
        isSetImage = false;
        // 解析不到就默认为原图
        int filterNameInt = Format.null2Int(media.getFilterName());
        if (filterNameInt < FilterUtil.Filter.ORIGINAL.getIndex())
            filterNameInt = FilterUtil.Filter.ORIGINAL.getIndex();
        if (filterNameInt > FilterUtil.Filter.BLACK02.getIndex())
            filterNameInt = FilterUtil.Filter.BLACK02.getIndex();
        // The filter runs on the calling thread, and isFiltering is true only while it runs.
        if (filterNameInt > FilterUtil.Filter.ORIGINAL.getIndex()
                && filterNameInt <= FilterUtil.Filter.BLACK02.getIndex()) {
            //添加一个在做滤镜效果的标记
            isFiltering = true;
            this.mShowBitmap = FilterUtil.getBitmapWithFilterApplied(mShowBitmap, filterNameInt);
            isFiltering = false;
        }

        configImageMatrix();//配置图片的矩阵

    }

    /**
     * 配置图片的matrix
     */
    public void configImageMatrix() {
        isSetImage = false;
        // centerMatrix must be current before getMediaMatrix, which converts the stored transform
        // relative to it.
        initCenterMatrix();//图居中矩阵开始
        // 是否矩阵是按照宽高比改变的
        if (!media.isMatrixByBitmap()) {
            float[] matrixValue = getMediaMatrix(media);// 获取对应media的矩阵

            // Restored values replace the local matrix without being saved back, while the
            // dealMatrixByBitmap path saves immediately.
            if (matrixValue != null) {
                getLocalMatrix().reset();
                getLocalMatrix().setValues(matrixValue); // 设置矩阵的数组
            } else {
                dealMatrixByBitmap();//图片根据原来的宽高比进行变换
            }
        } else {
            //图片根据原来的宽高比进行变换
            dealMatrixByBitmap();
        }

        // Together with swapFlag, this lets the global layout listener skip work.
        isJusted = true;

    }

    /**
     * 初始化图居中矩阵
     */
    private void initCenterMatrix() {
        // The smaller ratio decides which side is fitted exactly. For a 300x200 frame: a 150x100
        // bitmap gives 0.5 vs 0.5, so scale = 300/150 = 2 and the translation is (0, 0). A 100x80
        // bitmap gives 0.33 vs 0.4, so scale 3 and the translation is (0, (200-240)/2 = -20). A
        // 600x300 bitmap gives 2 vs 1.5, so the height branch applies a fit scale of 200/300 with
        // no translation.
        if (mShowBitmap == null) return;

        float imageWidth = getImageViewWidth();
        float imageHeight = getImageViewHeight();
        float bmpWidth = mShowBitmap.getWidth();
        float bmpHeight = mShowBitmap.getHeight();
        float scale;

        if (bmpWidth / imageWidth <= bmpHeight / imageHeight) {
            centerMatrix.reset();
            if (bmpWidth > imageWidth) {
                float fitScale = imageWidth / bmpWidth;
                centerMatrix.postScale(fitScale, fitScale);
                scale = 1.0F;
            } else {
                scale = imageWidth / bmpWidth;
            }
        } else {
            centerMatrix.reset();
            if (bmpHeight > imageHeight) {
                float fitScale = imageHeight / bmpHeight;
                centerMatrix.postScale(fitScale, fitScale);
                scale = 1.0F;
            } else {
                scale = imageHeight / bmpHeight;
            }
        }
        // 图片比框小时放大并居中
        if (scale != 1.0F) {
            centerMatrix.reset();
            centerMatrix.postScale(scale, scale);
            centerMatrix.postTranslate(
                    (imageWidth - (bmpWidth * scale)) / 2F,
                    (imageHeight - (bmpHeight * scale)) / 2F);
        }
    }

    //图片根据原来的宽高比进行变换
    private void dealMatrixByBitmap() {
        // Same sizing rule as initCenterMatrix, but written into the local matrix. The upscale
        // branch posts onto the existing local matrix instead of resetting it; configImage and
        // autoCenter reset it beforehand.
        if (mShowBitmap == null) return;

        float imageWidth = getImageViewWidth();
        float imageHeight = getImageViewHeight();
        float bmpWidth = mShowBitmap.getWidth();
        float bmpHeight = mShowBitmap.getHeight();
        float scale = 1.0F;

        // 图片比框大时缩小，比框小时放大
        if (bmpWidth / imageWidth <= bmpHeight / imageHeight) {
            if (bmpWidth > imageWidth) {
                getLocalMatrix().reset();
                float fitScale = imageWidth / bmpWidth;
                getLocalMatrix().postScale(fitScale, fitScale);
            } else {
                scale = imageWidth / bmpWidth;
            }
        } else if (bmpHeight > imageHeight) {
            getLocalMatrix().reset();
            float fitScale = imageHeight / bmpHeight;
            getLocalMatrix().postScale(fitScale, fitScale);
        } else {
            scale = imageHeight / bmpHeight;
        }
        // 缩放
        if (scale != 1.0) {
            getLocalMatrix().postScale(scale, scale);
            getLocalMatrix().postTranslate(
                    (imageWidth - (bmpWidth * scale)) / 2F,
                    (imageHeight - (bmpHeight * scale)) / 2F);
        }

        // The computed placement is persisted to the media immediately.
        saveImageMatrix();
    }

    /**
     * 对当前显示的图片切图
     */
    public String clipImage() {
        // Uses the displayed bitmap, which configImage has already filtered.
        return clipImage(mShowBitmap);
    }


    /**
     * 删除全屏监听
     */
    private void removeGlobalListener() {
        if (mOnGlobalLayoutListener == null)
            return;

        // Older API levels only offer the differently named removal method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            getViewTreeObserver().removeOnGlobalLayoutListener(
                    mOnGlobalLayoutListener);
        else
            getViewTreeObserver().removeGlobalOnLayoutListener(
                    mOnGlobalLayoutListener);
    }

    /**
     * 保存图片的矩阵到Media
     */
    public synchronized void saveImageMatrix() {
        // Values are row-major: [0] and [4] are scale, [2] and [5] are translation, and [8] is
        // normally 1. The method is synchronized on the view.
        float[] p = new float[9];//移动、缩放的合成矩阵
        getLocalMatrix().getValues(p);//将矩阵进行复制到数组
        //p 每一项的代表不同的意思其中[2]代表x轴移动的距离，[5]代表y轴移动的距离
        saveImageMatrixToServer(media, p);
    }

    public void saveImageMatrixToServer(final Media media, float[] p) {
        if (media == null) return;

        // Only MASK_IMAGE and IMAGE media store a transform. The first clause skips the identity
        // matrix, for example [1,0,0,0,1,0,0,0,1]. The second clause skips a matrix whose first
        // eight values are all zero with [8] equal to 1.
        if (media.getCategory() == Media.MASK_IMAGE || media.getCategory() == Media.IMAGE) {
            if (p != null && ((p[0] != 1 || p[4] != 1 || p[8] != 1)
                    || (p[1] != 0 || p[2] != 0 || p[3] != 0 || p[5] != 0 || p[6] != 0 || p[7] != 0))
                    && (p[0] != 0 || p[1] != 0 || p[2] != 0 || p[3] != 0 || p[4] != 0 || p[5] != 0 || p[6] != 0 || p[7] != 0 || p[8] != 1)) {
                // getMediaMatrix treats all-zero center, scale and pinch with a null transform as
                // nothing stored; here these fields are zeroed before the transform is written.
                media.setCenterX(0f);//设置X轴中点
                media.setCenterY(0f);//设置Y轴中点
                media.setImageScale(0f);//设置图片缩放
                media.setImagePinch(0f);//放大缩小系数
                // getMediaMatrix computes the same two ratios, so saving and restoring use
                // matching factors.
                float uiRatioWidth = editMediaPresenter.getRulerWidth() * media.getW()
                        / 320.0F;
                float uiRatioHeight = editMediaPresenter.getRulerHeight() * media.getH()
                        / 568.0F;
                //将矩阵转换为字符串
                media.setTransform(ResizeUtils.matrixToTransform(media, getLocalMatrix(), centerMatrix, uiRatioWidth, uiRatioHeight));

            }
        }
    }

    /**
     * int转float
     */
    public float int2Float(int value) {
        // For example, 300 becomes "300" and parses to 300.0f; ints above 2^24 round to the
        // nearest float.
        return Float.parseFloat("" + value);
    }

    /**
     * @param media
     * @return @Description 通过Media获取改Media被设置好的Matrix 获取对应media的矩阵
     */
    private float[] getMediaMatrix(Media media) {
        float[] matrixValue = null;

        // 如不存在则不设置
        if (media == null || (media.getCenterX() == 0.0f
                && media.getCenterY() == 0.0f
                && media.getImageScale() == 0.0f && media.getTransform() == null))
            return null;

        if (media.getTransform() != null && media.getTransform().length > 0) {
            float uiRatioWidth = editMediaPresenter.getRulerWidth() * media.getW()
                    / 320.0F;
            float uiRatioHeight = editMediaPresenter.getRulerHeight() * media.getH()
                    / 568.0F;

            // configImageMatrix builds centerMatrix before calling this method.
            Matrix matrix = centerMatrix;
            matrixValue = ResizeUtils.transformToMatrix(media, media.getTransform(), matrix, uiRatioWidth, uiRatioHeight);


        }
        return matrixValue;
    }


    /**
     * @param isShow 是否显示 -- 隐藏
     * @description 配置遮罩
     */
    public void loadMask(boolean isShow) {

    }

    public void setShowLowImg() {
    }

    public void setShowOrigin() {
    }

    /**
     * @param rotation 旋转角度
     * @description 旋转
     */
    public void rotate(int rotation) {
        if (isLoadImageError()) return;

        // The pivot uses integer division on the cached fields, so a width of 301 pivots at 150.
        matrix.postRotate(rotation, imageViewWidth / 2, imageViewHeight / 2);
        // The scale matrix mirrors the rotated result; the order is then redraw, persist the
        // transform, and re-clip.
        getScaleMatrix().set(matrix);
        getLocalMatrix().set(matrix);

        invalidate();

        saveImageMatrix();

        doUpdateMediaByChange();
    }

    /**
     * 重置矩阵并居中显示
     */
    public void autoCenter() {
        if (isLoadImageError()) return;

        // After the three resets, the media's stored matrix is deleted through the image
        // presenter, and then configImageMatrix recomputes the placement.
        getSavedMatrix().reset();
        getScaleMatrix().reset();
        getLocalMatrix().reset();
        this.editMediaPresenter.getImagePresenter().deleteMediaMatrix(media);
        configImageMatrix();
        invalidate();
        doUpdateMediaByChange();
    }

    public void setIndexMedia(int indexMedia) {
        this.indexMedia = indexMedia;
    }

    public void setIndexPage(int indexPage) {
        this.indexPage = indexPage;
    }

    public int getIndexPage() {
        return indexPage;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    @Override
    public Media getMedia() {
        return media;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw is not called, so only this bitmap and the border are rendered, over a
        // white fill each frame.
        canvas.drawColor(Color.WHITE);
        if (!isSetImage && checkBitmapRecycled()) {
            canvas.save();
            canvas.setDrawFilter(pfd);
            canvas.drawBitmap(mShowBitmap, getLocalMatrix(), null);
            canvas.restore();
        }
        //绘制出选择框的边框

        showSelectedBorder(canvas);
    }


    public int getBitmapOriginHeight() {
        return bitmapOriginHeight;
    }

    public int getBitmapOriginWidth() {
        return bitmapOriginWidth;
    }

    //绘制出选择框的边框
    public void showSelectedBorder(Canvas canvas) {
        // The stroke is centered on the rectangle's edges, so half of its width falls outside the
        // view and is cut off.
        if (isSelected()) {

            float imageWidth = getImageViewWidth();
            float imageHeight = getImageViewHeight();

            paint.setColor(Color.parseColor("#fe2456"));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mBorderWidth);
            canvas.drawRect(0, 0, imageWidth, imageHeight, paint);

        }
    }

    /**
     * 转换对应的Bitmap
     *
     * @return String - 对应的Url地址
     */
    public String clipImage(Bitmap bitmap) {

        // Renders at frame size (getImageViewWidth x getImageViewHeight): the source's center is
        // moved to the canvas center, scaled about that center, then shifted so its translation
        // equals the local matrix's. A null or recycled source returns null.
        if (bitmap != null && !bitmap.isRecycled()) {

            Matrix matrix = new Matrix();

            Bitmap showBitmap = null;
            Bitmap bitmapCopy = null;

            try {
                showBitmap = Bitmap.createBitmap(getImageViewWidth(), getImageViewHeight(),
                        Bitmap.Config.ARGB_8888);
                // A mutable copy keeps the caller's bitmap separate, so the finally block can
                // recycle the copy on its own.
                bitmapCopy = bitmap.copy(bitmap.getConfig(), true);
                if (bitmapCopy == null) {
                    return null;
                }
                matrix.reset();//图片移动、缩放的合成矩阵

                Matrix localMatrix = getLocalMatrix();
                float[] localValues = new float[9];
                localMatrix.getValues(localValues);
                float localTransX = localValues[2];
                float localTransY = localValues[5];
                float localScale = localValues[0];

                float[] centerValues = new float[9];
                centerMatrix.getValues(centerValues);

                float centerTransX = centerValues[2];
                float centerTransY = centerValues[5];
                float centerScale = centerValues[0];

                float bitmapWidth2 = int2Float(bitmap.getWidth());
                float currentBitmapWidth = int2Float(mShowBitmap.getWidth());

                float scale = 0;

                float scaleX = int2Float(getWidth()) / int2Float(bitmap.getWidth());//水平缩放比
                float scaleY = int2Float(getHeight()) / int2Float(bitmap.getHeight());//垂直缩放比
                // For example, a 300x200 laid-out view with a 1200x800 source gives max(0.25,
                // 0.25) = 0.25. With local scale 1.5 and center scale 0.5 the pinch is 0.25 * 1.5
                // / 0.5 = 0.75, so the source is drawn at 900x600.
                scale = Math.max(scaleX, scaleY);//取最大的那个

                // getWidth and getHeight are the laid-out size, while the canvas uses the computed
                // frame size.
                matrix.postTranslate(int2Float(showBitmap.getWidth()) / 2F
                                - int2Float(bitmap.getWidth()) / 2F,
                        int2Float(showBitmap.getHeight()) / 2F
                                - int2Float(bitmap.getHeight()) / 2F);
                //放大缩小系数
                float imagePinchValue = scale * localScale / centerScale;
                matrix.postScale(imagePinchValue, imagePinchValue, int2Float(showBitmap.getWidth()) / 2f,
                        int2Float(showBitmap.getHeight()) / 2f);

                float[] matrixTemp = new float[9];
                matrix.getValues(matrixTemp);
                float clipMatrixTransX = matrixTemp[2];
                float clipMatrixTransY = matrixTemp[5];

                // The pinch moves the translation; this difference makes the final translation
                // equal the local matrix's [2] and [5] exactly.
                matrix.postTranslate(localTransX - clipMatrixTransX, localTransY
                        - clipMatrixTransY);

                //MV模式中或者localScale为0时，用调整后的bitmap作为切图资源
                if (editMediaPresenter.getWorkInfo().isMv() || localScale == 0) {
                    bitmapCopy.recycle();
                    bitmapCopy = mShowBitmap.copy(mShowBitmap.getConfig(), true);
                    matrix.reset();
                    matrix.set(getLocalMatrix());

                }

                Canvas canvas = new Canvas(showBitmap);

                // Uncovered areas come out white in the JPEG.
                canvas.drawARGB(255, 255, 255, 255);
                canvas.setDrawFilter(pfd);
                canvas.drawBitmap(bitmapCopy, matrix, null);

                canvas.save(Canvas.ALL_SAVE_FLAG);

                canvas.restore();

                String saveFilePath = saveFile(showBitmap);

                // When the compression flag is set, Luban's first output file replaces the saved
                // path.
                if (SPCacheUtil.getBoolean("enable_edit_compress_image", false)) {
                    List<File> file = Luban.with(getContext()).load(saveFilePath).get();
                    return file.get(0).getAbsolutePath();
                } else {
                    return saveFilePath;
                }

            } catch (IOException | IllegalStateException e) {

                e.printStackTrace();

                throw new RuntimeException("clip image fail", e);

            } finally {
                if (showBitmap != null && !showBitmap.isRecycled()) {
                    showBitmap.recycle();
                    showBitmap = null;
                }

                if (bitmapCopy != null && !bitmapCopy.isRecycled()) {
                    bitmapCopy.recycle();
                    bitmapCopy = null;
                }
            }
        }

        return null;
    }

    /**
     * @param saveBitmap 需要保存的Bitmap
     * @return String - 本地地址
     */ //-- 保存图片
    public String saveFile(Bitmap saveBitmap) throws IOException {

        // The name depends only on page ID and media ID, so each re-clip of the same media
        // overwrites the same file.
        String fileName = media.getPageId() + "_" + media.getID() + ".jpg";
        File fileDir = new File(FilePathUtils.getUserEditPath());
        if (!fileDir.exists()) {

            fileDir.mkdirs();

        }
        File file = new File(fileDir, fileName);//切图后图片
        FileOutputStream fos = new FileOutputStream(file);//切图后输出图片
        try {

            // JPEG at quality 80. The close in finally also runs when compress or flush throws; a
            // second close after success is harmless.
            saveBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();//向磁盘/网络缓存 写数据
            fos.close();//关闭流

            return file.getPath();

        } finally {
            try {

                fos.close();

            } catch (IOException e) {

                e.printStackTrace();

            }
        }
    }

    /**
     * 设置更新Media的标识
     *
     * @param isUpdateMedia 是否更新截图标识
     */
    public void setUpdateMedia(boolean isUpdateMedia) {
        this.isUpdateMedia = isUpdateMedia;
    }

    /**
     * @description 更新图片
     */
    public void doUpdateMediaByChange() {

        // The clip flag set here is cleared only by applyClipResult once a clip path arrives.
        isUpdateOptionFlag = true;

        if (isUpdateMedia) {

            media.setClip(true);

            isUpdateOptionFlag = false;

        }

        //需要切图且已有图片时执行切图
        if (media.isClip() && null != this.mShowBitmap) {

            addClipImage();

        }
    }

    public float getOldRotation() {
        return oldRotation;
    }

    public void setOldRotation(float oldRotation) {
        this.oldRotation = oldRotation;
    }

    public boolean isUpdateOptionFlag() {
        return this.isUpdateOptionFlag;
    }

    public boolean isFiltering() {
        return isFiltering;
    }

    /**
     * 设置绘制的Bitmap，滤镜改变时更新切图
     *
     * @param showBitmap  待显示的图片
     * @param filterIndex 滤镜索引
     */
    public void setDrawBitmap(Bitmap showBitmap, int filterIndex) {
        // Null or recycled bitmaps are ignored. A re-clip happens only when the media's stored
        // filter differs from filterIndex; the media's filter name is not changed here.
        if (showBitmap != null && !showBitmap.isRecycled()) {
            this.mShowBitmap = showBitmap;
            invalidate();
            if (Format.null2Int(media.getFilterName()) != filterIndex) {
                doUpdateMediaByChange();
            }
        }
    }

    /**
     * @return 清空资源,GC
     */ //清空资源
    public boolean clearResource() {
        // mClearResrouceFlag is cleared before setImageDrawable(null), so that call only redraws
        // and does not mark a load error. The method always returns true.
        setLoadImageError(false);
        mClearResrouceFlag = false;
        mShowBitmap = null;
        setLastUri(null);
        getSavedMatrix().reset();
        getScaleMatrix().reset();
        getLocalMatrix().reset();
        centerMatrix.reset();
        isSetImage = false;
        setImageDrawable(null);
        setBackgroundDrawable(null);
        removeGlobalListener();//删除监听
        return true;
    }

    /**
     * @return int - 控件的宽度
     */
    public int getImageViewWidth() {

        // Computed lazily and cached once positive. It stays 0 while the media is null. Both size
        // getters make the same MatrixUtil call, each keeping one index.
        if (imageViewWidth <= 0 && media != null)

            imageViewWidth = MatrixUtil.toTargetRectScale(media.getW(), media.getH(), editMediaPresenter.getRulerWidth(),
                    editMediaPresenter.getRulerHeight(), mCoverWidth, mCoverHeight, editMediaPresenter.getCurrentLayoutEnum())[0];

        return imageViewWidth;
    }

    /**
     * @return int - 控件的高度
     */
    public int getImageViewHeight() {

        if (imageViewHeight <= 0 && media != null)
            imageViewHeight = MatrixUtil.toTargetRectScale(media.getW(), media.getH(), editMediaPresenter.getRulerWidth(),
                    editMediaPresenter.getRulerHeight(), mCoverWidth, mCoverHeight, editMediaPresenter.getCurrentLayoutEnum())[1];

        return imageViewHeight;
    }

    public Bitmap getShowBitmap() {
        return mShowBitmap;
    }

    public int getIndexMedia() {
        return indexMedia;
    }

    public Matrix getScaleMatrix() {
        return scaleMatrix;
    }

    public Matrix getCenterMatrix() {
        return centerMatrix;
    }

    /**
     * 判断Bitmap是否可用
     *
     * @return boolean - 不为空且未被回收
     */
    public boolean checkBitmapRecycled() {
        // Returns true when the bitmap is present and not recycled.
        return !(this.mShowBitmap == null || this.mShowBitmap.isRecycled());
    }

    /**
     * 获取矩阵
     *
     * @return -- 移动、缩放的合成矩阵
     */
    public Matrix getLocalMatrix() {
        return this.matrix;
    }

    public void setMuliMenuFlag(int index) {
        touchMediaPresenter.setMuliMenuFlag(index);
    }

    public void setOnDrawFlag(boolean flag) {
        // A false argument does nothing.
        if (flag) {
            this.mClearResrouceFlag = false;
        }
    }

    public void setCheckIsContain(boolean checkIsContain) {
        this.checkIsContain = checkIsContain;
    }

    public boolean isCheckIsContain() {
        return checkIsContain;
    }


    /**
     * 获取保存的矩阵
     *
     * @return matrix(Matrix) - 保存的矩阵
     */

    public Matrix getSavedMatrix() {
        return savedMatrix;
    }


    public boolean isTouchFlag() {
        return this.mTouchFlag;
    }

    /**
     * 设置触摸状态
     *
     * @param touchFlag -- 是否被触摸
     */
    public void setTouchFlag(boolean touchFlag) {
        this.mTouchFlag = touchFlag;
    }

    public String getmShowUrl() {
        return mShowUrl;
    }

    public void changeImage() {
        // Clearing lastUri makes the next drawable reconfigure the matrix for the new image.
        media.setMediaIndex(indexMedia);
        setLastUri(null);
        this.editMediaPresenter.getImagePresenter().changeImage(media);
    }

    public void setSwapFlag(boolean swapFlag) {
        this.swapFlag = swapFlag;
    }

    public boolean isSwapFlag() {
        return swapFlag;
    }

    /**
     * 加载交换图片
     */
    public void loadImageBySwap() {

        // Order: drop the stored matrix, mark the media modified and for clipping, clear lastUri,
        // set isSwap, then load. swapFlag is cleared once showImage returns, which is before the
        // asynchronous load completes.
        this.editMediaPresenter.getImagePresenter().deleteMediaMatrix(media);
        media.setModify(true);
        media.setClip(true);
        setLastUri(null);
        isSwap = true;
        showImage();
        setSwapFlag(false);
    }

    public void setLastUri(String lastUri) {
        this.lastUri = lastUri;
    }

    /**
     * 加载图片
     */
    public void showImage() {

        setLoadImageError(false);
        // Removing first keeps the listener from being registered twice across repeated calls.
        removeGlobalListener();
        isJusted = false;
        getViewTreeObserver().addOnGlobalLayoutListener(
                mOnGlobalLayoutListener);
        if (!TextUtils.isEmpty(media.getLocalImage()) && new File(media.getLocalImage()).exists())
            this.mShowUrl = media.getLocalImage();
        else if (!TextUtils.isEmpty(media.getOriginalImage())) {
            // An original image that is neither an http address nor an existing file is replaced
            // by the uri on the media itself.
            if (!media.getOriginalImage().contains("http") &&
                    !new File(media.getOriginalImage()).exists()) {
                media.setOriginalImage(media.getUri());
            }
            this.mShowUrl = media.getOriginalImage();
        } else {
            this.mShowUrl = media.getUri();
        }
        if (this.mShowUrl != null && mShowUrl.startsWith("img01.images.example/")) {
            mShowUrl = "http://" + mShowUrl;
            media.setUri(mShowUrl);
        }
        // An empty source sets the error flag and falls back to the default image path.
        if (null == this.mShowUrl || "".equals(this.mShowUrl)) {

            setLoadImageError(true);
            this.mShowUrl = FilePathUtils.getDefaultImagePath();//地址赋值为默认值
        }


        //非多图片媒体框时，LayoutID为44的页面不绘制图片
        if (touchMediaPresenter.getMulitTemplateMedia() == null) {
            Page currentPage = this.editMediaPresenter.getPageByPageID(media.getPageId());
            if (currentPage != null && currentPage.LayoutID == 44)
                this.media.setDrawImage(false);
        }


        // Any non-http source must be an existing regular file; otherwise the user sees a toast
        // with the 1-based page number and loading stops with the error flag set.
        if (!Format.isHttpUrl(mShowUrl)) {

            //图片不是地址

            File file = new File(this.mShowUrl);
            //判断文件
            if (!file.exists() || !file.isFile()) {
                UIUtils.showToastSafe("第" + (media.getCurrentPageIndex() + 1) + "页的图片需要重新上传");
                setLoadImageError(true);
                return;
            }
        }
        // Fusion edits always re-clip. With a fusion photo, the urls are cleared and the photo is
        // written to a timestamped cache file on a background pool; its filter is kept in the
        // filter name, which configImage and the clip apply.
        if (editMediaPresenter instanceof FusionEditWorkPresenter) {
            media.setClip(true);
            FusionEditWorkPresenter editWorkPresenter = (FusionEditWorkPresenter) editMediaPresenter;
            if (editWorkPresenter.getFusionPhoto() != null) {
                // setImageBitmap reaches the overridden setImageDrawable with a BitmapDrawable, so
                // configuration runs right away. The new paths are assigned inside the pool task,
                // before the save finishes.
                mShowUrl = "";
                media.setOriginalImage("");
                media.setUri("");
                media.setFilterName(String.valueOf(editWorkPresenter.getFusionPhoto().getFilterType()));
                if (editWorkPresenter.getFusionPhoto().getFilterType() > 0) {
                    Bitmap bitmap = editWorkPresenter.getFusionPhoto().getOriginPhoto();
                    setImageBitmap(bitmap);
                    ThreadManager.getFreePool().execute(new Runnable() {
                        @Override
                        public void run() {
                            String path = FirstPageConstants.FileRoot.getFirstPageCachePath() +
                                    "/AppCache/work/";
                            String name = "fusion_filter" + System.currentTimeMillis() + ".jpg";
                            media.setOriginalImage(path + name);
                            media.setUri(path + name);
                            try {
                                FileUtils.saveBitmap(path, name, bitmap,
                                        80, Bitmap.CompressFormat.JPEG);
                            } catch (IOException e) {
                            }
                        }
                    });

                } else {
                    setImageBitmap(editWorkPresenter.getFusionPhoto().getOriginPhoto());
                }

            } else {
                // A destroyed activity ends the call before the final clip check.
                if (editMediaPresenter.getContext() != null &&
                        editMediaPresenter.getContext() instanceof Activity
                        && ((Activity) editMediaPresenter.getContext()).isDestroyed()) {
                    return;
                }
                // The first request yields only decode bounds, recording the origin size;
                // loadEditImage then loads the image itself.
                ImageLoader.getRequestBuilder(editMediaPresenter.getContext())
                        .load(Uri.fromFile(new File(mShowUrl)))
                        .into(new SimpleTarget<BitmapFactory.Options>() {


                            @Override
                            public void onResourceReady(BitmapFactory.Options options,
                                                        GlideAnimation<? super BitmapFactory.Options> glideAnimation) {
                                bitmapOriginWidth = options.outWidth;
                                bitmapOriginHeight = options.outHeight;
                                ImageLoader.loadEditImage(editMediaPresenter.getContext(),
                                        mShowUrl, TouchImageView.this);
                            }
                        });
            }

        } else {

            FragmentActivity context = editMediaPresenter.getContext();

            if (context != null &&  context instanceof Activity
                    && context.isDestroyed()) {
                return;
            }
            // The custom headers apply only to the http request below.
            GlideUrl line = new GlideUrl(mShowUrl, new ImageLoader.CustomHeader());

            //自己的图片上传,加载本地上传的图片
            DrawableTypeRequest drawableTypeRequest ;
            if(Format.isHttpUrl(mShowUrl)){
                drawableTypeRequest = Glide.with(context)
                        .load(line);
            }else{

                // This branch runs only for non-http sources, so the file scheme is always
                // prefixed.
                Uri uri = Uri.parse(Format.isHttpUrl(mShowUrl) ? mShowUrl : "file://" + mShowUrl);

                drawableTypeRequest = Glide
                        .with(context)
                        .load(uri);
            }

            // The full-size decode is cached on disk and gives the origin size. The later sized
            // load uses getImageSize with RGB_565, at high priority for the current page and low
            // otherwise.
            drawableTypeRequest.asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation glideAnimation) {

                            bitmapOriginHeight = bitmap.getHeight();
                            bitmapOriginWidth = bitmap.getWidth();
                            // Only a BaseMediaView triggers the sized load.
                            if (mMediaView instanceof BaseMediaView) {
                                int[] realSize;
                                media.setImgSize(new int[]{bitmapOriginWidth, bitmapOriginHeight});
                                realSize = ((BaseMediaView) mMediaView).getImageSize(
                                        bitmapOriginWidth, bitmapOriginHeight, getImageViewWidth(),
                                        getImageViewHeight(),true);

                                //如果不是当前页的图片，加载优先级低
                                EditMediaPresenter presenter = editMediaPresenter;
                                Page currentPage = presenter.getPageByIndex(presenter.getCurrentIndex());
                                int pageID = media.getPageId();
                                if (currentPage != null) {
                                    Priority priority = currentPage.getID() == pageID ? Priority.HIGH : Priority.LOW;
                                    ImageLoader.loadEditImage(editMediaPresenter.getContext(),
                                            mShowUrl, TouchImageView.this, realSize[0],
                                            realSize[1], priority,
                                            DecodeFormat.PREFER_RGB_565);
                                } else {
                                    ImageLoader.loadEditImage(editMediaPresenter.getContext(),
                                            mShowUrl, TouchImageView.this, realSize[0],
                                            realSize[1], Priority.HIGH,
                                            DecodeFormat.PREFER_RGB_565);
                                }
                            }

                        }
                    });
        }

        // This runs right after the requests start, before the image arrives, so without a bitmap
        // it only sets flags; setImageDrawable clips later.
        if (media.isUpdateError() || media.isClip())
            doUpdateMediaByChange();



    }


    public boolean isLoadImageError() {
        return mLoadImageError;
    }

    public void setLoadImageError(boolean loadImageError) {
        this.mLoadImageError = loadImageError;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The global layout listener is dropped when the view leaves the window.
        removeGlobalListener();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {

        // A null drawable marks an error only while mClearResrouceFlag is set; otherwise it just
        // redraws.
        if (drawable == null) {
            if (mClearResrouceFlag)
                setLoadImageError(true);
            invalidate();
            return;
        }

        setLoadImageError(false);
        //返回值是图片的MD5地址
        String currentUri = MD5Util.md5(media.Uri);
        if ((lastUri == null)) {
            //更新最后一次加载的图片地址
            setLastUri(currentUri);
            configImage(drawable);
            if (!TextUtils.isEmpty(media.getSvg()))
                loadMask(true);
            invalidate();

            // A swapped image is always re-clipped once configured.
            if (isSwap) {

                media.setClip(true);
                isSwap = false;

            }
        }

        // This runs for every non-null drawable while the media is flagged, even when
        // configuration was skipped.
        if (mShowBitmap != null && media.isClip()) {

            addClipImage();
        }
    }


    @Override
    public void zoomInUpdate(boolean isZoomAll) {
        // The matrix is rebuilt and redrawn. For zoom-all, media updates are also re-enabled so
        // doUpdateMediaByChange sets the clip flag.
        configImageMatrix();
        invalidate();
        if (isZoomAll) {
            setUpdateMedia(true);
            doUpdateMediaByChange();
        }
    }
}
