/*
 * Renders the media's uri as a QR code bitmap in an ImageView that is added directly to the parent
 * layout. The view is rotated from the media's radians and gets an optional background color.
 * clearResource only drops the drawable.
 */
package com.dalmelia.firstpage.modules.edit.mediaview;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.QRUtils;

public class QRCodeMediaView extends BaseMediaView {
    /**
     * This public field hides the params field of the base class; initView uses this one when it
     * is set from outside, and the base class field otherwise.
     */
    public FrameLayout.LayoutParams params;
    private ImageView mIvQRCode;

    private int mCoverWidth;
    private int mCoverHeight;

    public QRCodeMediaView(Context context, Media media, FrameLayout layout, EditMediaPresenter editMediaPresenter) {
        super(context, media, layout, editMediaPresenter);
    }

    @Override
    public void initView() {
        mIvQRCode = new ImageView(context);
        mIvQRCode.setLayoutParams(params != null ? params : super.params);
        mIvQRCode.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Converts radians to degrees, so for example π gives 180.
        mIvQRCode.setRotation((float) (media.R * 180 / Math.PI));
        // The background is set only when the media has a color; otherwise the view keeps its
        // default background.
        if(!TextUtils.isEmpty(media.getColor())) {
            int color = CommonUtils.getColorWithAlpha(media.getColor());
            mIvQRCode.setBackgroundColor(color);
        }

        showImage();
        mParentView.addView(mIvQRCode);
    }

    @Override
    public boolean initFinish() {
        // Ready as soon as the view exists, even when no bitmap was made.
        return mIvQRCode != null;
    }

    @Override
    public void clearResource() {
        if(mIvQRCode != null) {
            mIvQRCode.setImageDrawable(null);
        }
    }

    private void showImage() {
        // A missing media, view or uri leaves the view without an image.
        if(media != null && mIvQRCode != null && !TextUtils.isEmpty(media.getUri())) {
            Bitmap bitmap = QRUtils.createQRImage(media.getUri());
            mIvQRCode.setImageBitmap(bitmap);
        }
    }


}
