/*
 * Handles image actions in the editor: a floating drag preview moved through a WindowManager,
 * replacing an image, and clearing an image's placement. initDrag must run first, because
 * startDragImage and dragImage use the window manager, layout params and view it stores.
 * dragImageEnd empties and hides that view. changeImage records the media as current. It then
 * opens either a gallery picker for a single page image or the multi-image editor for the page,
 * both through the inherited editMediaPresenter.
 */
package com.dalmelia.firstpage.modules.edit.presenter.assist;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.modules.edit.activity.EditMulitImagesActivity;
import com.dalmelia.firstpage.util.UIUtils;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

public class AssistImagePresenter extends AssistPresenter {
    public WindowManager.LayoutParams mWindowLayoutParams;
    public WindowManager mWindowManager;
    public ImageView mDragImageView;
    public int mDragImageHasdCode;
    /**
     * Subtracted from the raw Y so the preview's window position is measured from below the status
     * bar.
     */
    public int mStatusHeight;
    /**
     * The width of 100dp in pixels; half of it is subtracted from the raw X so the preview is
     * centred horizontally on the touch point.
     */
    public int mDragImageWidth;
    private Media currentMedia;//当前对象
    public Drawable mTextValueTemplateBg;

    /**
     * Loaded on the first call and cached; later calls return the same Drawable instance.
     */
    public Drawable getTextValueTemplateBg() {
        if (null == mTextValueTemplateBg) {
            mTextValueTemplateBg = UIUtils.getDrawable(R.drawable.x2_me_text_value_template_bg);
        }
        return mTextValueTemplateBg;
    }

    public void setCurrentMedia(Media currentMedia) {
        this.currentMedia = currentMedia;
    }

    public Media getCurrentMedia() {
        return currentMedia;
    }

    public AssistImagePresenter() {
    }

    /**
     * Status bar height and preview width are computed once here, so later drag calls do no
     * lookups.
     */
    public void initDrag(WindowManager windowManager, WindowManager.LayoutParams windowLayoutParams, ImageView dragImageView) {
        mWindowLayoutParams = windowLayoutParams;
        mDragImageView = dragImageView;
        mWindowManager = windowManager;
        mStatusHeight = UIUtils.getStatusBarHeight();
        mDragImageWidth = UIUtils.dip2px(100);
    }

    /**
     * 开始拖拽图片
     */
    public void startDragImage(Bitmap bitmap, MotionEvent event, int imageHashCode, boolean imgShowDragIcon) {
        // When the view is not initialised, the bitmap is missing or recycled, or no icon is
        // wanted, the call does nothing and the preview is not moved either.
        if (mDragImageView != null && bitmap != null && !bitmap.isRecycled() && imgShowDragIcon) {
            // The bitmap is set and shown when the stored hash is 0 or differs from imageHashCode;
            // dragImageEnd puts the stored hash back to 0.
            if (mDragImageHasdCode == 0 || mDragImageHasdCode != imageHashCode) {
                mDragImageView.setImageBitmap(bitmap);
                mDragImageView.setVisibility(View.VISIBLE);
            }
            dragImage(event);
        }
    }

    public void dragImage(MotionEvent event) {
        if (event == null) {
            return;
        }
        // mDragImageWidth / 2 is integer division before the float subtraction: raw X 500 with a
        // width of 300px gives x = 500 - 150 = 350; raw Y 800 with a 72px status bar gives y =
        // 728.
        int rawX = (int) (event.getRawX() - mDragImageWidth / 2);
        int rawY = (int) event.getRawY();

        mWindowLayoutParams.x = rawX;
        mWindowLayoutParams.y = rawY - mStatusHeight;

        // Needs the view, params and manager from initDrag; the view is repositioned inside the
        // window manager rather than through view layout.
        mWindowManager.updateViewLayout(mDragImageView, mWindowLayoutParams);
    }

    public void dragImageEnd() {
        if (mDragImageView == null) {
            return;
        }
        // The bitmap is released from the view and the view is made INVISIBLE, so it stays in
        // place for the next drag.
        mDragImageView.setImageBitmap(null);
        mDragImageHasdCode = 0;
        mDragImageView.setVisibility(View.INVISIBLE);
    }

    /**
     * 更改图片
     */
    public void changeImage(Media mediaItem) {
        if (mediaItem == null)
            return;

        // Recorded as current before branching, so the multi-image path also sees it.
        setCurrentMedia(mediaItem);
        //变身模块 如果是图片
        if (mediaItem.getCategory() == Media.IMAGE && !mediaItem.isMulitChild()) {
            int currentIndex = editMediaPresenter.getCurrentIndex();
            Page page = editMediaPresenter.getWorkPublishInfo().getPages().get(currentIndex);
            int mediaCount = 0;
            // Only top-level IMAGE layers are counted; images nested inside a multi-image
            // container are not.
            for (Media media : page.getMedias()) {
                if (media.getCategory() == Media.IMAGE) {
                    mediaCount++;
                }
            }
            GalleryBuilder.from(editMediaPresenter.getContext()).usedPhotos(editMediaPresenter.getUsedPhotos()).requestCode(GalleryRequestCode.REPLACE_IMAGE).maxCount(mediaCount).start();
            return;
        }

        //多图使用的变身框
        openEditMulitMedia();
    }

    public void openEditMulitMedia() {
        Page page = editMediaPresenter.getPageByIndex(editMediaPresenter.getCurrentIndex());
        // When no page exists at the current index, nothing opens.
        if (page != null)
            EditMulitImagesActivity.open(editMediaPresenter.getContext(), editMediaPresenter.getWorkInfo().getWorkID(), page.getID());
    }


    public void deleteMediaMatrix(Media mediaItem) {
        if (mediaItem == null) {
            return;
        }
        // Centre, scale and pinch are all reset to 0 and the transform is cleared, so the image
        // loses any placement the user gave it.
        mediaItem.setCenterX(0F);
        mediaItem.setCenterY(0F);
        mediaItem.setImageScale(0F);
        mediaItem.setImagePinch(0F);
        mediaItem.setTransform(null);
    }
}
