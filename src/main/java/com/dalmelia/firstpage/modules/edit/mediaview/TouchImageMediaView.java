/*
 * Displays one image media item on an edit page and switches it between normal and edit mode.
 * initView builds a MaskImageView from the inherited layout params and the media's rotation, wraps
 * it in a clipping FrameLayout and adds that container to the parent view. Entering edit mode
 * creates the delete button in that container on first use and registers this view as the
 * presenter's current operator. Exiting edit mode clears the presenter's state, resets the image
 * flags and hides the button. Most methods use mIvImage and mImageContainer, so initView must run
 * first; initSacleData instead draws a plain ScaleImageView straight into the parent.
 */
package com.dalmelia.firstpage.modules.edit.mediaview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.edit.view.MaskImageView;
import com.dalmelia.firstpage.modules.edit.view.ScaleImageView;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.view.ui.widget.LayoutWithParamsChangedImageView;

public class TouchImageMediaView extends BaseMediaView {
    /**
     * Created in initView; showImage, autoCenter and enterEditMode use it without a check, so they
     * need initView to have run.
     */
    private MaskImageView mIvImage;
    private ImageView mIvDeleteBtn;
    
    /**
     * Holds the image and its overlays, so removeSeftToParent can take them off the page as one
     * unit.
     */
    private FrameLayout mImageContainer;

    public TouchImageMediaView(Context context, Media media, FrameLayout parentView, EditMediaPresenter
            editMediaPresenter) {
        super(context, media, parentView, editMediaPresenter);
    }

    public TouchImageMediaView(Context context, Media media, FrameLayout parentView, int pageId, int index, int workId) {
        super(context, media, parentView, pageId, index, workId);
    }

    /**
     * Asks the presenter to delete this view's media; the clicked view itself is not consulted.
     */
    private void onDeleteClick(View view) {
        editMediaPresenter.deleteMedia(media, null, true, null);
    }

    /**
     * 添加删除按钮
     */
    private void addDeleteBtn() {
        // The button is a fixed 36dp square, and its padding of 0.7 × the 10dp unit insets the
        // icon inside that square.
        int deleteBtnSize = UIUtils.dip2px(36);
        int deleteBtnMargin = (int) (UIUtils.getDip10() * 0.7);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(deleteBtnSize, deleteBtnSize);

        mIvDeleteBtn = new LayoutWithParamsChangedImageView(UIUtils.getContext());
        mIvDeleteBtn.setImageResource(R.drawable.x2_delete_text_btn);
        mIvDeleteBtn.setLayoutParams(params);

        // The outer field is reached through TouchImageMediaView.this because the local params
        // shadows it. With a positive margin the button is centred on the image's top-left corner:
        // a topMargin of 200 and a 108px button give 146. Otherwise the button is pulled up by
        // exactly its padding, so the visible icon starts at the container's edge.
        if (TouchImageMediaView.this.params.topMargin > 0) {
            params.topMargin = TouchImageMediaView.this.params.topMargin - deleteBtnSize / 2;
        } else {
            params.topMargin = -deleteBtnMargin;
        }
        if (TouchImageMediaView.this.params.leftMargin > 0) {
            params.leftMargin = TouchImageMediaView.this.params.leftMargin - deleteBtnSize / 2;
        } else {
            params.leftMargin = -deleteBtnMargin;
        }
        mIvDeleteBtn.setPadding(deleteBtnMargin, deleteBtnMargin, deleteBtnMargin, deleteBtnMargin);
        mIvDeleteBtn.setOnClickListener((View view) -> onDeleteClick(view));
        // Needs the container made in initView, so enterEditMode must not come before it.
        mImageContainer.addView(mIvDeleteBtn);
    }

    /**
     * Warns when the item, drawn at three times its media size, needs more pixels than the bitmap
     * has. A width of 200 needs 600, so a 500px-wide bitmap triggers the icon. The 25dp icon is
     * centred on the item as margin + size/2 - icon/2 on each axis.
     */
    public void addWarining() {
        int imgW = (int) (media.getW() * 3.0f);
        int imgH = (int) (media.getH() * 3.0f);
        int bitmapW = mIvImage.getBitmapOriginWidth();
        int bitmapH = mIvImage.getBitmapOriginHeight();

        // 当宽和高大于真实宽和高, 警告
        if (imgW > bitmapW || imgH > bitmapH) {
            int warningSize = UIUtils.dip2px(25);
            ImageView logoImageView = new ImageView(context);
            logoImageView.setImageResource(R.drawable.circle_warning);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    warningSize, warningSize);
            params.topMargin = TouchImageMediaView.this.params.topMargin +
                    TouchImageMediaView.this.params.height / 2 - warningSize / 2;
            params.leftMargin = TouchImageMediaView.this.params.leftMargin +
                    TouchImageMediaView.this.params.width / 2 - warningSize / 2;

            logoImageView.setLayoutParams(params);

            // Falls back to a new clipping container when initView has not yet made one.
            if (mImageContainer == null) {
                mImageContainer = new FrameLayout(context);
                mImageContainer.setClipChildren(true);
            }
            mImageContainer.addView(logoImageView);
            logoImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public void initView() {
        // media.R is in radians and is turned into degrees for setRotation; for example, π/2 gives
        // 90.
        mIvImage = new MaskImageView(context, this, media, editMediaPresenter);
        mIvImage.setPadding(1, 1, 1, 1);
        mIvImage.setLayoutParams(params);
        mIvImage.setRotation((float) (media.R * 180 / Math.PI));
        mIvImage.setIndexPage(media.getCurrentPageIndex());
        mIvImage.setIndexMedia(media.getMediaIndex());
        mIvImage.showImage();

        // Clipping keeps the delete button and warning icon inside the container's bounds.
        mImageContainer = new FrameLayout(context);
        mImageContainer.setClipChildren(true);
        mImageContainer.addView(mIvImage);
        mParentView.addView(mImageContainer);

        //MV模板图片不动态变换
        if(editMediaPresenter != null && editMediaPresenter.getWorkInfo() != null &&
                editMediaPresenter.getWorkInfo().isMv()) {
            mIvImage.setUpdateMedia(false);
        }
    }

    @Override
    public void initSacleData() {
        // The scaled preview is sized from the same params and added straight to the parent, with
        // no container, delete button or edit handling.
        ScaleImageView imageView = new ScaleImageView(context,
                params.width, params.height, editMediaPresenter);
        imageView.setLayoutParams(params);
        imageView.setMedia(media);
        imageView.setRotation((float) (media.R * 180 / Math.PI));
        imageView.showImage(null);
        mParentView.addView(imageView);
    }

    public void showImage() {
        mIvImage.showImage();
    }

    @Override
    public void enterEditMode() {
        super.enterEditMode();
        // The button is built once and only shown again after that, so repeated edit sessions
        // don't stack buttons.
        if (mIvDeleteBtn == null) {
            addDeleteBtn();
        } else {
            CommonUtils.updateVisibility(mIvDeleteBtn, View.VISIBLE);
        }
        mIvImage.setShowOrigin();
        editMediaPresenter.setCurrentOperater(this);
    }

    @Override
    public void exitEditMode() {
        // The presenter's operator and edit state are cleared before the image is reset. The
        // funnel event fires only for modified media, and INVISIBLE keeps the button's layout slot
        // for the next edit session.
        super.exitEditMode();
        editMediaPresenter.clearCurrentOperater();
        editMediaPresenter.clearCurrentEdit();
        if (mIvImage != null) {
            mIvImage.setSelected(false);
            mIvImage.setMuliMenuFlag(0);
            mIvImage.setEditMoudle(false);
            mIvImage.invalidate();
        }

        if (media.isModify()) {
            FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_editor_bottom", "image");
        }

        mIvImage.setShowLowImg();
        if (mIvDeleteBtn != null) {
            CommonUtils.updateVisibility(mIvDeleteBtn, View.INVISIBLE);
        }
    }

    @Override
    public CommonEnum.EditMenuEnum getMenuType() {
        return CommonEnum.EditMenuEnum.IMAGE;
    }

    @Override
    public Media getMedia() {
        return media;
    }

    public MaskImageView getImageView() {
        return mIvImage;
    }

    @Override
    public void update() {
        if (mIvImage != null) {
            // The stored URI is cleared before showImage is called again.
            mIvImage.setLastUri(null);
            mIvImage.showImage();
        }
    }

    @Override
    public void clearResource() {
        // 容错判空
        if (mIvImage == null || !mIvImage.clearResource()) {
            return;
        }
        // invalidate may only be called on the main thread, so other threads use postInvalidate.
        if (UIUtils.isRunInMainThread()) {
            mIvImage.invalidate();
        } else {
            mIvImage.postInvalidate();
        }
    }

    public void removeSeftToParent(ViewGroup parent) {
        // Removes the whole container (image, delete button, warnings); it does nothing when the
        // parent is null or initView never ran.
        if (parent == null || mIvImage == null) {
            return;
        }
        parent.removeView(mImageContainer);
    }

    @Override
    public boolean initFinish() {
        // Ready only when a bitmap is shown and no filter is running. A media item without an SVG
        // needs no mask, while one with an SVG also needs its mask loaded.
        return mIvImage != null && mIvImage.getShowBitmap() != null && !mIvImage.isFiltering()
                && (TextUtils.isEmpty(getMedia().getSvg()) || (!TextUtils.isEmpty(getMedia().getSvg())
                && mIvImage.getMask() != null));
    }

    public void autoCenter() {
        mIvImage.autoCenter();
    }

}
