/*
 * Shows an image media in a MaskImageView inside a clipping FrameLayout that is added to the
 * parent. mShowFlag controls whether update reloads the image: clearResource turns it off, and
 * initView and enterEditMode turn it on again. addWarining works out the crop target size against
 * the page's cover size. When that target is larger than the loaded bitmap, it overlays a tip
 * image centred on the media.
 */
package com.dalmelia.firstpage.modules.edit.mediaview;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.edit.view.MaskImageView;
import com.dalmelia.firstpage.util.MatrixUtil;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

public class QualityImageMediaView extends BaseMediaView {
    private MaskImageView mIvImage;
    private FrameLayout mImageContainer;
    /**
     * update refreshes the image only while this flag is true.
     */
    private boolean mShowFlag;

    public QualityImageMediaView(Context context, Media media, FrameLayout layout, EditMediaPresenter editMediaPresenter) {
        super(context, media, layout, editMediaPresenter);
    }

    @Override
    public void initView() {
        mShowFlag = true;
        mIvImage = new MaskImageView(context, this, media, editMediaPresenter);
        // A 1 px padding on every side.
        mIvImage.setPadding(1, 1, 1, 1);
        mIvImage.setLayoutParams(params);

        mIvImage.setRotation((float) (media.R * 180 / Math.PI));
        mIvImage.setIndexPage(media.getCurrentPageIndex());
        mIvImage.setIndexMedia(media.getMediaIndex());
        mIvImage.showImage();

        mImageContainer = new FrameLayout(context);
        // Clips children to the container's bounds.
        mImageContainer.setClipChildren(true);
        mImageContainer.addView(mIvImage);
        mParentView.addView(mImageContainer);
    }

    /**
     * 如果裁剪尺寸目标区域大于现实区域
     */
    public void addWarining() {
        // The cover size is looked up among the medias of the page this media sits on.
        List<Media> medias = editMediaPresenter.getPageByIndex(media.getCurrentPageIndex()).getMedias();

        // The size is taken from the media of category 250; if there are several, the last one
        // wins, and if there are none, both stay 0.
        float coverWidth = 0;
        float coverHeight = 0;
        for (Media media1 : medias) {
            int category = media1.getCategory();
            if (category == 250) {
                coverWidth = media1.getW();
                coverHeight = media1.getH();
            }
        }
        // The first two entries of the result are the target width and height for this media's
        // size inside the cover under the current layout.
        int[] wasAndTargetSize = MatrixUtil.toTargetRectScale(media.getW(), media.getH()
                , coverWidth, coverHeight
                , editMediaPresenter.getCurrentLayoutEnum());
        int targetWidth = wasAndTargetSize[0];
        int targetHeight = wasAndTargetSize[1];

        int originBitmapWidth = mIvImage.getBitmapOriginWidth();
        int originBitmapHeight = mIvImage.getBitmapOriginHeight();

        // 目标尺寸大于本身图片尺寸则显示提示,否则不显示
        if(targetWidth > originBitmapWidth || targetHeight > originBitmapHeight) {
            int tipw = UIUtils.dip2px(80);
            int tiph = UIUtils.dip2px(32);

            ImageView tipIv = new ImageView(context);
            tipIv.setImageResource(R.drawable.change_pic);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(tipw, tiph);
            // Centres the tip over the media; for example, with leftMargin 100, width 300 and a
            // tip 240 px wide, leftMargin becomes 100 + 150 - 120 = 130.
            lp.topMargin = params.topMargin + params.height / 2 - tiph / 2;
            lp.leftMargin = params.leftMargin + params.width / 2 - tipw / 2;
            tipIv.setLayoutParams(lp);

            if (mImageContainer == null) {
                mImageContainer = new FrameLayout(context);
                mImageContainer.setClipChildren(true);
            }
            mImageContainer.addView(tipIv);
        }
    }

    public MaskImageView getImageView() {
        return mIvImage;
    }

    @Override
    public boolean initFinish() {
        // Ready once a bitmap is shown and no filter is running; when the media has an svg, the
        // mask must also be loaded.
        return mIvImage != null && mIvImage.getShowBitmap() != null
                && !mIvImage.isFiltering()
                && (TextUtils.isEmpty(getMedia().getSvg())
                || !TextUtils.isEmpty(getMedia().getSvg()) && mIvImage.getMask() != null);
    }

    @Override
    public CommonEnum.EditMenuEnum getMenuType() {
        return CommonEnum.EditMenuEnum.IMAGE;
    }

    @Override
    public void update() {
        if (mIvImage != null && mShowFlag) {
            mIvImage.setLastUri(null);
            mIvImage.showImage();
        }
    }

    @Override
    public void clearResource() {
        mShowFlag = false;
        // Redraws only when the image view reports that it released something, using invalidate on
        // the main thread and postInvalidate from any other thread.
        if (mIvImage != null && mIvImage.clearResource()) {
            if (UIUtils.isRunInMainThread()) {
                mIvImage.invalidate();
            } else {
                mIvImage.postInvalidate();
            }
        }
    }

    public String clipImage() {
        return mIvImage == null ? null : mIvImage.clipImage();
    }

    @Override
    public void enterEditMode() {
        super.enterEditMode();
        editMediaPresenter.setCurrentOperater(this);
        mShowFlag = true;
    }

    @Override
    public void exitEditMode() {
        super.exitEditMode();
        editMediaPresenter.clearCurrentOperater();
        if (mIvImage != null) {
            // Clears the selection and the multi-menu flag, then redraws.
            mIvImage.setSelected(false);
            mIvImage.setMuliMenuFlag(0);
            mIvImage.invalidate();
        }
    }

    @Override
    public Media getMedia() {
        return media;
    }


    public void removeSeftToParent(ViewGroup parent) {
        // Removes the container rather than the image view itself.
        if(parent == null || mIvImage == null) {return;}
        parent.removeView(mImageContainer);
    }
}
