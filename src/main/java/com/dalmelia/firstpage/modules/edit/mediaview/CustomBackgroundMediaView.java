/*
 * Shows a media item as one ImageView in a clipping frame, attached to the editor's parent layout.
 * initView and initSacleData build the same view from the base class's params and the media's
 * rotation, color and alpha. Both then call showImage to load the picture. initFinish reports
 * readiness once a drawable is present.
 */
package com.dalmelia.firstpage.modules.edit.mediaview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.util.CommonUtils;

import app.util.EmptyUtils2;

public class CustomBackgroundMediaView extends BaseMediaView {

    private ImageView mIvContent; // 内容

    public CustomBackgroundMediaView(Context context, Media media, FrameLayout parentView, EditMediaPresenter presenter) {
        super(context, media, parentView, presenter);
    }

    public CustomBackgroundMediaView(Context context, Media media, FrameLayout parentView, int pageWidth, int pageHeight, int coverType) {
        super(context, media, parentView, pageWidth, pageHeight, coverType);
    }

    @Override
    public void initView() {

        mIvContent = new ImageView(context);

        mIvContent.setLayoutParams(params);
        mIvContent.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // setRotation takes degrees, so the stored value is scaled by 180/π; a stored π/2 gives 90
        // degrees.
        mIvContent.setRotation((float) (media.R * 180 / Math.PI));

        if (!TextUtils.isEmpty(media.getColor())) {
            mIvContent.setBackgroundColor(CommonUtils.getColorWithAlpha(media.getColor()));
        }

        // An alpha of zero or below is skipped, so the view keeps its default full opacity.
        if (media.getAlpha() > 0) {
            mIvContent.setAlpha(media.getAlpha());
        }

        // showImage runs after the background is set here and sets it again from the same color
        // string with Color.parseColor.
        showImage();

        FrameLayout frameLayout = new FrameLayout(context);
        // Clipping keeps the rotated ImageView's drawing inside the wrapper frame's bounds.
        frameLayout.setClipChildren(true);
        frameLayout.addView(mIvContent);

        mParentView.addView(frameLayout);
    }

    @Override
    public void initSacleData() {

        // Builds the same view tree as initView; each call replaces mIvContent and attaches one
        // more frame to mParentView.
        mIvContent = new ImageView(context);

        mIvContent.setLayoutParams(params);
        mIvContent.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIvContent.setRotation((float) (media.R * 180 / Math.PI));

        if (!TextUtils.isEmpty(media.getColor())) {
            mIvContent.setBackgroundColor(CommonUtils.getColorWithAlpha(media.getColor()));
        }

        if (media.getAlpha() > 0) {
            mIvContent.setAlpha(media.getAlpha());
        }

        showImage();

        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setClipChildren(true);
        frameLayout.addView(mIvContent);
        mParentView.addView(frameLayout);

    }

    /**
     * 显示图片
     */
    private void showImage() {
        String bgColor = media.getColor();
        // A picture is loaded only when the URI is non-empty and SpecialMask is false; otherwise
        // only the background color shows.
        if (EmptyUtils2.isNotEmpty(media.getUri()) && media != null && mIvContent != null && !TextUtils.isEmpty(media.getUri()) && !media.SpecialMask) {
            ImageLoader.loadEditImage(context, media.getUri(), mIvContent);
        }
        // Color.parseColor throws on a null or malformed string, so an empty color is skipped as
        // in initView.
        if (mIvContent != null && !TextUtils.isEmpty(bgColor))
            mIvContent.setBackgroundColor(Color.parseColor(bgColor));

    }

    @Override
    public void clearResource() {
        if (mIvContent != null) {
            // Only the drawable is dropped and the ImageView stays attached, so afterwards
            // initFinish returns false while a URI is set.
            mIvContent.setImageDrawable(null);
        }
    }

    @Override
    public void update() {

    }

    @Override
    public CommonEnum.EditMenuEnum getMenuType() {
        // No edit menu is tied to this view.
        return null;
    }

    @Override
    public Media getMedia() {
        return media;
    }

    @Override
    public boolean initFinish() {
        if (mIvContent != null) {
            // Ready when there is no URI to load, or once the loader has set a drawable; false
            // before the ImageView exists.
            if ((EmptyUtils2.isEmpty(media.getUri())) || mIvContent.getDrawable() != null) {
                return true;
            }
        }
        return false;
    }
}
