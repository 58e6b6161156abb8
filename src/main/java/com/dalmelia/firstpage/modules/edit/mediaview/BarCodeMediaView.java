/*
 * Draws a barcode for the media's text into an ImageView sized by the base layout params, rotated
 * and given the optional background colour, then adds it directly to the parent.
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

public class BarCodeMediaView extends BaseMediaView {

    private ImageView mIvBarCode;
    private int mCoverHeight;
    private int mCoverWidth;

    public BarCodeMediaView(Context context, Media media, FrameLayout parentView, EditMediaPresenter editMediaPresenter) {
        super(context, media, parentView,editMediaPresenter);
    }

    @Override
    public void clearResource() {
        if(mIvBarCode != null){
            mIvBarCode.setImageDrawable(null);
        }
    }

    @Override
    public boolean initFinish() {
        // The bitmap is generated synchronously in showImage, so the view is ready as soon as it
        // exists.
        return mIvBarCode != null;
    }

    @Override
    public void initView() {
        mIvBarCode = new ImageView(context);
        mIvBarCode.setLayoutParams(params);
        mIvBarCode.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIvBarCode.setRotation((float) (media.R * 180 / Math.PI));

        if (!TextUtils.isEmpty(media.getColor())) {
            mIvBarCode.setBackgroundColor(CommonUtils.getColorWithAlpha(media.getColor()));
        }
        // Safe before addView because the bitmap size comes from params, not from the view's
        // measured size.
        showImage();
        mParentView.addView(mIvBarCode);

    }

    private void showImage() {
        if (media != null && mIvBarCode != null) {
            // Rendered at the layout box's own pixel size, so CENTER_CROP shows it without
            // rescaling.
            Bitmap bitmap = QRUtils.creatBarcode(context,media.getText(), params.width, params.height, false);
            mIvBarCode.setImageBitmap(bitmap);
        }
    }
}
