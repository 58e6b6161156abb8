package com.talrevia.edit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talrevia.base.view.ZoomImageView;
import com.talrevia.data.DataManager;
import com.talrevia.data.layout.LayoutData;
import com.talrevia.data.layout.LayoutImage;
import com.talrevia.data.layout.LayoutText;
import com.talrevia.data.workbean.Image;
import com.talrevia.data.workbean.Page;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.contract.PageContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page drawn from its layout: colour blocks, adornments, photo frames (filled with the
 * page's photos in order) and texts, placed by the layout's positions and sizes times the page
 * scales. On the change-picture screen the photos can be moved and zoomed in their frames and
 * dragged onto another frame to swap them; setSaveChange writes the result back to the work.
 */
public class PageView extends RelativeLayout implements PageContract.View, CustomImageView.ShowDragView {

    public enum PageType {
        CHANGEPIC, PRODUCT
    }

    private final List<CustomImageView> mImageViews = new ArrayList<>();
    // The photo each frame holds; a frame without one has no entry.
    private final Map<CustomImageView, Image> mFrameImages = new HashMap<>();
    private Page mPage;
    private PageType mPageType;
    private DragImageView mDragView;

    public PageView(Context context) {
        super(context);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPage(Page page) {
        mPage = page;
    }

    public void init(LayoutData layoutData, PageType type) {
        mPageType = type;
        removeAllViews();
        mImageViews.clear();
        mFrameImages.clear();
        float widthScale = layoutData.getPageWidthScale();
        float heightScale = layoutData.getPageHeightScale();
        LayoutData.PayloadBean payload = layoutData.getPayload();
        List<Image> photos = mPage == null ? null : mPage.getPhotos();
        int photoIndex = 0;
        if (payload.getPicture() != null) {
            for (LayoutImage layoutImage : payload.getPicture()) {
                RelativeLayout.LayoutParams params = placeParams(layoutImage.getPosition(), layoutImage.getSize(), widthScale, heightScale);
                if (layoutImage.getType() == LayoutImage.Type.COLOR) {
                    addView(new ColorView(getContext(), layoutImage), params);
                } else if (layoutImage.getType() == LayoutImage.Type.ADORNMENT) {
                    ImageView adornment = new ImageView(getContext());
                    adornment.setScaleType(ImageView.ScaleType.FIT_XY);
                    DataManager.getInstance().loadImage(getContext(), layoutImage.getSrc(), adornment);
                    addView(adornment, params);
                } else if (layoutImage.getType() == LayoutImage.Type.IMAGE) {
                    CustomImageView imageView = new CustomImageView(getContext());
                    imageView.setId(layoutImage.getId());
                    imageView.setWidthScale(widthScale);
                    imageView.setHeightScale(heightScale);
                    imageView.setMask(layoutImage.getMask());
                    imageView.setBorder(layoutImage.getBorder());
                    imageView.setIsScroll(type == PageType.CHANGEPIC);
                    imageView.setDrawBox(type == PageType.CHANGEPIC);
                    if (type == PageType.CHANGEPIC) {
                        imageView.setShowDragView(this);
                    }
                    if (photos != null && photoIndex < photos.size()) {
                        Image photo = photos.get(photoIndex);
                        imageView.setImageData(photo);
                        mFrameImages.put(imageView, photo);
                        DataManager.getInstance().loadImage(getContext(), photo.getPath(), imageView);
                    }
                    photoIndex++;
                    mImageViews.add(imageView);
                    addView(imageView, params);
                }
            }
        }
        if (payload.getText() != null) {
            for (int i = 0; i < payload.getText().size(); i++) {
                LayoutText layoutText = payload.getText().get(i);
                if (mPage != null && i < mPage.getTexts().size()) {
                    layoutText.setChapter(mPage.getTexts().get(i).getChapter());
                }
                CustomTextView textView = new CustomTextView(getContext());
                textView.init(layoutText, widthScale, heightScale);
                addView(textView);
            }
        }
    }

    private RelativeLayout.LayoutParams placeParams(List<Integer> position, List<Integer> size, float widthScale, float heightScale) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                Math.round(size.get(0) * widthScale), Math.round(size.get(1) * heightScale));
        params.leftMargin = Math.round(position.get(0) * widthScale);
        params.topMargin = Math.round(position.get(1) * heightScale);
        return params;
    }

    /**
     * Writes the photos as they are framed now into the page and stores the page at the given
     * index of the work, then syncs it.
     */
    public void setSaveChange(int index) {
        if (mPage == null) {
            return;
        }
        List<Image> photos = new ArrayList<>();
        for (CustomImageView imageView : mImageViews) {
            if (mFrameImages.get(imageView) != null) {
                photos.add(imageView.getImageData());
            }
        }
        mPage.setPhotos(photos);
        RamCache.getInstance().getWork().getPages().get(index).change(mPage);
        DataManager.getInstance().changeCache(RamCache.getInstance().getWork().getPages().get(index));
    }

    @Override
    public void showDragView(float x, float y, ImageView imageView) {
        showDragImgView(x, y, imageView);
    }

    @Override
    public void dismiss() {
        dismissPopView();
    }

    @Override
    public boolean isShowDrag() {
        return mDragView != null;
    }

    @Override
    public View getDragView() {
        return mDragView;
    }

    @Override
    public View getView(int index) {
        return index < mImageViews.size() ? mImageViews.get(index) : null;
    }

    /**
     * Swaps the dragged photo with the one of the frame under (x, y), if that is another frame.
     */
    @Override
    public boolean transfrom(float x, float y, CustomImageView imageView) {
        for (CustomImageView target : mImageViews) {
            if (target == imageView) {
                continue;
            }
            if (x >= target.getLeft() && x <= target.getRight() && y >= target.getTop() && y <= target.getBottom()) {
                Image from = mFrameImages.get(imageView);
                Image to = mFrameImages.get(target);
                imageView.setImageData(to);
                target.setImageData(from);
                mFrameImages.put(imageView, to);
                mFrameImages.put(target, from);
                imageView.resetMatrix();
                target.resetMatrix();
                if (to != null) {
                    DataManager.getInstance().loadImage(getContext(), to.getPath(), imageView);
                }
                if (from != null) {
                    DataManager.getInstance().loadImage(getContext(), from.getPath(), target);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void dismissPopView() {
        if (mDragView != null) {
            removeView(mDragView);
            mDragView = null;
        }
    }

    /**
     * Shows a half-transparent copy of the image centred on (x, y) while it is dragged.
     */
    @Override
    public void showDragImgView(float x, float y, ImageView v) {
        if (mDragView == null) {
            mDragView = new DragImageView(getContext());
            mDragView.setImageDrawable(v.getDrawable());
            mDragView.setAlpha(0.6f);
            mDragView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(v.getWidth() / 2, v.getHeight() / 2);
            addView(mDragView, params);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDragView.getLayoutParams();
        params.leftMargin = Math.round(x - params.width / 2f);
        params.topMargin = Math.round(y - params.height / 2f);
        mDragView.setLayoutParams(params);
        mDragView.setTouch(x, y);
    }

    @Override
    public void addView(ZoomImageView view, ViewGroup.LayoutParams params) {
        super.addView(view, params);
    }

    @Override
    public void showProgressDialog() {
    }

    @Override
    public void dismissProgressDialog() {
    }
}
