/*
 * Shows a page's background picture in an ImageView that takes the media's layout box, its
 * rotation, an optional background colour and alpha, and sits inside a clipping FrameLayout added
 * to the parent. Loading has two steps. showImage defers an emit through post on the view.
 * loadImage then gets the source's dimensions as BitmapFactory.Options from a Glide target, sizes
 * the decode with getImageSize against the view's width and height, and starts the real load
 * through ImageLoader. initFinish lets a caller poll for readiness and restarts the load while no
 * drawable is set; SpecialMask media never load a picture.
 */
package com.dalmelia.firstpage.modules.edit.mediaview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.util.CommonUtils;
import com.talrevia.data.utils.Format;

import app.util.EmptyUtils2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * 纯背景图片
 * Background Media View
 */
public class BackgroundMediaView extends BaseMediaView {

    /**
     * Created anew by initView or initSacleData and null until then; initFinish treats a null view
     * as unfinished unless SpecialMask is set.
     */
    private ImageView mIvContent;

    public BackgroundMediaView(Context mContext, Media media, FrameLayout mParentView, EditMediaPresenter editMediaPresenter) {
        super(mContext, media, mParentView, editMediaPresenter);
    }

    /**
     * Preview constructor: no presenter is passed, so the base lays out from the given ruler size
     * and coverOrY and calls initSacleData, which adds the view without starting a load.
     */
    public BackgroundMediaView(Context mContext, Media media, FrameLayout mParentView, int rulerWidth, int rulerHeight, int coverOrY) {
        super(mContext, media, mParentView, rulerWidth, rulerHeight, coverOrY);
    }

    @Override
    public CommonEnum.EditMenuEnum getMenuType() {
        return null;
    }

    @Override
    public void clearResource() {
        // The view itself is kept, so the next initFinish finds no drawable and starts a reload.
        if (mIvContent != null) {
            mIvContent.setImageDrawable(null);
        }
    }

    @Override
    public void update() {

    }

    @Override
    public Media getMedia() {
        return media;
    }

    @Override
    public boolean initFinish() {
        boolean isFinish = true;
        if (!media.SpecialMask) {
            if (mIvContent != null) {
                // With a usable uri, the view is not finished until a drawable has been set; EmptyUtils2.isEmpty
                // is taken as the test for an unusable uri.
                if (!EmptyUtils2.isEmpty(media.getUri()) && mIvContent.getDrawable() == null) {
                    isFinish = false;
                }
            } else {
                // Counts as unfinished, but the showImage call below returns at once because
                // emitWhenReady finds no view.
                isFinish = false;
            }
        }

        // Each unfinished poll starts another load attempt.
        if (!isFinish) {
            showImage();
        }
        return isFinish;
    }

    @Override
    public void initSacleData() {
        mIvContent = new ImageView(context);
        mIvContent.setLayoutParams(params);
        mIvContent.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // media.R is in radians, e.g. R = π/2 gives 90 degrees.
        mIvContent.setRotation((float) (media.R * 180 / Math.PI));
        if (!TextUtils.isEmpty(media.getColor())) {
            mIvContent.setBackgroundColor(CommonUtils.getColorWithAlpha(media.getColor()));
        }

        // An alpha of 0 or below is ignored, leaving the view at full opacity rather than hiding
        // it.
        if ( media.getAlpha() > 0) {
            mIvContent.setAlpha(media.getAlpha());
        }
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setClipChildren(true);
        frameLayout.addView(mIvContent);
        mParentView.addView(frameLayout);
    }

    @Override
    public void initView() {
        mIvContent = new ImageView(context);
        mIvContent.setLayoutParams(params);
        mIvContent.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIvContent.setRotation((float) (media.R * 180 / Math.PI));

        if (!TextUtils.isEmpty(media.getColor())) {
            mIvContent.setBackgroundColor(CommonUtils.getColorWithAlpha(media.getColor()));
        }

        if ( media.getAlpha() > 0) {
            mIvContent.setAlpha(media.getAlpha());
        }

        // Called before the view is added to the parent; the emit is deferred by post, so
        // loadImage runs later, after this method has attached the view.
        showImage();
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setClipChildren(true);
        frameLayout.addView(mIvContent);
        mParentView.addView(frameLayout);
    }

    @SuppressLint("CheckResult")
    public void showImage() {

        // The subscription is not kept, and anything loadImage throws goes to the empty error
        // handler.
        Observable.create(this::emitWhenReady)
                .subscribe(imageView -> {
                    loadImage(imageView);
                }, throwable -> {
                    // 不处理
                });
    }

    private void emitWhenReady(final ObservableEmitter<ImageView> emitter) throws Exception {

        // Returning without emitting means nothing is loaded and the Observable never completes.
        if (media == null || mIvContent == null || TextUtils.isEmpty(media.getUri()) || media.SpecialMask) {
            return;
        }
        // Deferring to the view's UI queue keeps loadImage from reading the view's size during
        // construction.
        mIvContent.post(() -> emitImage(emitter));
    }

    private void emitImage(final ObservableEmitter<ImageView> emitter) {
        emitter.onNext(mIvContent);
        emitter.onComplete();
    }

    private void loadImage(final ImageView imageView) throws Exception {
        String mShowUrl = media.getUri();

        // Glide refuses to start a load for a destroyed Activity, so the load stops here instead.
        final Activity context = editMediaPresenter.getContext();
        if (context != null && context instanceof Activity) {
            if (context.isDestroyed()) {
                return;
            }
        }

        Uri uri;
        if (Format.isHttpUrl(mShowUrl)) {
            uri = Uri.parse(mShowUrl);
        } else {
            uri = Uri.parse("file://" + mShowUrl);
        }

        ImageLoader.getRequestBuilder(context).load(uri).into(new SimpleTarget<BitmapFactory.Options>() {
            @Override
            public void onResourceReady(BitmapFactory.Options optionsResource, GlideAnimation glideAnimation) {

                // If the view still has zero width or height, getImageSize falls back to half the
                // source size.
                int[] widthAndHeight = getImageSize(optionsResource.outWidth, optionsResource.outHeight, imageView.getWidth(), imageView.getHeight(), false);

                EditMediaPresenter editMediaPresenter = BackgroundMediaView.this.editMediaPresenter;
                Page page = editMediaPresenter.getPageByIndex(editMediaPresenter.getCurrentIndex());
                int pageId = BackgroundMediaView.this.media.getPageId();
                if (page != null) {

                    // 判断当前page 是否就是传入 Page Id
                    // 当前page优先级最高
                    Priority priority;
                    // Media on the page currently shown load at high priority, media on other
                    // pages at low priority.
                    if (page.getID() == pageId) {
                        priority = Priority.HIGH;
                    } else {
                        priority = Priority.LOW;
                    }
                    ImageLoader.loadEditImage(BackgroundMediaView.this.editMediaPresenter.getContext(), mShowUrl, mIvContent
                            , widthAndHeight[0], widthAndHeight[1], priority, DecodeFormat.PREFER_ARGB_8888);
                } else {
                    // 默认高优先级
                    ImageLoader.loadEditImage(BackgroundMediaView.this.editMediaPresenter.getContext(), mShowUrl, mIvContent
                            , widthAndHeight[0], widthAndHeight[1], Priority.HIGH, DecodeFormat.PREFER_ARGB_8888);
                }
            }
        });
    }
}
