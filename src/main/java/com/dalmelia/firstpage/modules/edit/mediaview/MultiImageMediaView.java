/*
 * Shows a page element that holds several child images, one visible at a time, inside the parent
 * FrameLayout. initView either adds a plain ImageView when there are no items, or builds a
 * TouchImageView for the last child item, first removing any TouchImageView or TextView already in
 * the parent; both cases get a change-picture button. The side arrows call switchChild, which
 * moves one item within bounds and swaps that child into the image view. childMediahashCode holds
 * the shown child's hash from the start of editing or a switch, and a changed hash marks that
 * child modified when leaving it. Button positions are set inside post callbacks using the base
 * class params.
 */
package com.dalmelia.firstpage.modules.edit.mediaview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.edit.view.ScaleImageView;
import com.dalmelia.firstpage.modules.edit.view.TouchImageView;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 多页图片类型
 */
public class MultiImageMediaView extends BaseMediaView {

    /**
     * Stays null when the media has no items or its last item is null, so every method that uses
     * it checks for null first.
     */
    private TouchImageView mIvImage;
    /**
     * Snapshot of the shown child's hashCode; zero means no snapshot, and then no modification is
     * flagged.
     */
    private int childMediahashCode;

    public MultiImageMediaView(Context context, Media media, FrameLayout frameLayout, int layoutW, int layoutH, int screenW) {
        super(context, media, frameLayout, layoutW, layoutH, screenW);
    }

    public MultiImageMediaView(Context context, Media media, FrameLayout frameLayout, EditMediaPresenter editMediaPresenter) {
        super(context, media, frameLayout, editMediaPresenter);
    }

    /**
     * Gives the shown view the iv_image id and adds a change-picture button whose click asks the
     * image presenter to open the multi-item editor.
     */
    private void addEditMulitBtn(ImageView ivShow) {
        ivShow.setId(R.id.iv_image);

        final ImageView ivEdit = new ImageView(UIUtils.getContext());
        ivEdit.setImageResource(R.drawable.btn_changepic);
        mParentView.addView(ivEdit);

        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editMediaPresenter.getImagePresenter().openEditMulitMedia();
            }
        });

        mParentView.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(UIUtils.dip2px(40), UIUtils.dip2px(40));
                // Puts the 40dp button against the element's right edge, 5dp below its top; for
                // example leftMargin 100px, width 300px and 40dp as 80px give a leftMargin of
                // 320px.
                layoutParams.leftMargin = params.leftMargin + params.width - UIUtils.dip2px(40);
                layoutParams.topMargin = UIUtils.dip2px(5) + params.topMargin;
                ivEdit.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * 切换子图
     *
     * @param left
     */
    private void switchChild(boolean left) {
        if(mIvImage == null){
            return;
        }
        int indexMedia = mIvImage.getIndexMedia();

        // The edges are checked before anything changes, so tapping past the first or last item
        // only shows a message and keeps the current child.
        if(left && indexMedia == 0){
            editMediaPresenter.showMessage("已经是第一页了");
            return;
        }

        if(!left && indexMedia == media.getMediaItems().size() - 1){
            editMediaPresenter.showMessage("已经是最后一页了");
            return;
        }

        // The child being left is flagged as modified if its hash no longer matches the snapshot
        // taken when it was shown.
        if(isInEditMode()){
            Media imageMedia = mIvImage.getMedia();
            if(childMediahashCode != 0 && childMediahashCode != imageMedia.hashCode()){
                imageMedia.setModify(true);
            }
        }

        // Moves one step and clamps the index to 0..size-1; with three items, index 1 going right
        // becomes 2.
        if(left){
            indexMedia -= 1;
            if(indexMedia < 0){ indexMedia = 0; }
        }else{
            indexMedia += 1;
            if(indexMedia >= media.getMediaItems().size()){ indexMedia = media.getMediaItems().size() - 1; }
        }

        if(indexMedia < 0){ indexMedia = 0; }
        else if(indexMedia >= media.getMediaItems().size()){ indexMedia = media.getMediaItems().size() - 1; }

        // The index is stored before the null check below, so a null item changes the index
        // without changing the image.
        mIvImage.setIndexMedia(indexMedia);
        Media newMedia = media.getMediaItems().get(indexMedia);

        if(newMedia == null){
            return;
        }

        if(isInEditMode()){
            // Takes a fresh snapshot for the incoming child so later edits to it can be detected.
            childMediahashCode = newMedia.hashCode();
        }

        // Tags the incoming child with its index, the child flag and the parent's page id, as
        // initView does for the first child it shows.
        newMedia.setMediaIndex(indexMedia);
        newMedia.setMulitChild(true);
        newMedia.setPageId(media.getPageId());
        mIvImage.setMedia(newMedia);
        // Clears the remembered URI before showImage, the same order update uses to reload the
        // image.
        mIvImage.setLastUri(null);
        mIvImage.showImage();
    }

    /**
     * 添加翻页按钮
     */
    public void addSideArrows() {
        // Adds previous and next buttons that call switchChild with true and false.
        final ImageView ivPre = new ImageView(UIUtils.getContext());
        final ImageView ivNext = new ImageView(UIUtils.getContext());
        ivPre.setImageResource(R.drawable.x2_btn_prev_page);
        ivNext.setImageResource(R.drawable.x2_btn_next_page);

        ivPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultiImageMediaView.this.switchChild(true);
            }
        });

        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiImageMediaView.this.switchChild(false);
            }
        });

        mParentView.addView(ivPre);
        mParentView.addView(ivNext);

        mParentView.post(new Runnable() {
            @Override
            public void run() {
                // The action bar height sets the button height, and each button is 30dp wide.
                int btnSideW = UIUtils.getResources().getDimensionPixelSize(R.dimen.action_bar_height);

                FrameLayout.LayoutParams paramsLeft = new FrameLayout.LayoutParams(UIUtils.dip2px(30), btnSideW);
                FrameLayout.LayoutParams paramsRight = new FrameLayout.LayoutParams(UIUtils.dip2px(30), btnSideW);

                // Centres both arrows on the element vertically; top 200, height 400 and button
                // height 112 give 200 + 200 - 56 = 344.
                paramsLeft.topMargin = params.topMargin + (params.height / 2) - (btnSideW / 2);
                paramsRight.topMargin = params.topMargin + (params.height / 2) - (btnSideW / 2);

                // The next arrow sits 30dp from the parent's right edge, and the previous arrow
                // keeps the default left margin of 0, so the arrows follow the parent's edges and
                // not the element's.
                int right = mParentView.getWidth() - UIUtils.dip2px(30);
                paramsRight.leftMargin = right;

                ivPre.setLayoutParams(paramsLeft);
                ivNext.setLayoutParams(paramsRight);
            }
        });
    }

    @Override
    public void clearResource() {
        if(mIvImage != null){
            mIvImage.clearResource();
            mIvImage.invalidate();
        }
    }

    @Override
    public CommonEnum.EditMenuEnum getMenuType() {
        // Always reports the image menu.
        return CommonEnum.EditMenuEnum.IMAGE;
    }

    @Override
    public void enterEditMode() {
        super.enterEditMode();
        // Registers this view as the presenter's current operator, then shows the full image and
        // snapshots the shown child's hash.
        editMediaPresenter.setCurrentOperater(this);
        // Switches to the original image only when an image view exists, since media without
        // items has none.
        if(mIvImage != null){
            mIvImage.setShowOrigin();
        }

        if(mIvImage != null){
            childMediahashCode = mIvImage.getMedia().hashCode();
        }
    }

    @Override
    public void exitEditMode() {
        if(mIvImage != null){
            // The hash check runs before super.exitEditMode and before the presenter is cleared,
            // so a changed child is flagged while it is still attached to this view.
            if(childMediahashCode != 0 && childMediahashCode != mIvImage.getMedia().hashCode()){
                mIvImage.getMedia().setModify(true);
            }
        }

        super.exitEditMode();
        editMediaPresenter.clearCurrentOperater();
        editMediaPresenter.getImagePresenter().setCurrentMedia(null);

        if(mIvImage != null){
            mIvImage.setSelected(false);
            // Deselects the view, resets its menu flag to 0 and redraws it.
            mIvImage.setMuliMenuFlag(0);
            mIvImage.invalidate();
        }

        // Runs after the null-guarded block and is guarded the same way.
        if(mIvImage != null){
            mIvImage.setShowLowImg();
        }
    }

    public TouchImageView getImageView() {
        return mIvImage;
    }

    @Override
    public boolean initFinish() {
        // True only after the image view exists and holds a drawable, so the no-items case never
        // reports finished.
        return mIvImage != null && mIvImage.getDrawable() != null;
    }

    @Override
    public void initSacleData() {
        // Builds a ScaleImageView preview with no touch handling and loads only the last item's
        // Uri, matching the item initView shows first.
        ScaleImageView imageView = new ScaleImageView(context, params.width, params.height, editMediaPresenter);
        imageView.setMedia(media);
        imageView.setLayoutParams(params);
        // media.R is in radians and is turned into degrees; R = π/2 gives 90.
        imageView.setRotation((float) (media.R * 180.0F / Math.PI));
        mParentView.addView(imageView);
        if (media.MediaItems.size() > 0) {
            String url = media.MediaItems.get(media.MediaItems.size() - 1).Uri;
            ImageLoader.loadImage(context, url, imageView);
        }
    }

    @Override
    public void initView() {
        if(Format.isEmpty(media.getMediaItems())){
            ImageView ivShow = new ImageView(context);
            ivShow.setScaleType(ImageView.ScaleType.FIT_XY);
            ivShow.setLayoutParams(params);
            ivShow.setRotation((float) (media.R * 180.0F / Math.PI));

            mParentView.addView(ivShow);

            addEditMulitBtn(ivShow);
        }else{
            // The last item is shown first, and its index seeds setIndexMedia so switchChild steps
            // from there.
            int mediaIndex = media.getMediaItems().size() - 1;
            Media lastMedia = media.getMediaItems().get(mediaIndex); //默认取最后一个

            if(lastMedia == null){
                return;
            }

            lastMedia.setPageId(media.getPageId());
            lastMedia.setCategory(Media.IMAGE);
            // The child takes the parent's width and height so it fills the element's frame.
            lastMedia.setW(media.getW());
            lastMedia.setH(media.getH());
            lastMedia.setMulitChild(true);
            childMediahashCode = lastMedia.hashCode();
            mIvImage = new TouchImageView(context, MultiImageMediaView.this, lastMedia, editMediaPresenter);

            // 查看是否存在别的图片预览控件
            int viewCount = mParentView.getChildCount();
            // Matching children are collected first and removed afterwards, because removing
            // inside the index loop would shift the later children.
            List<View> viewLs = new ArrayList<>(2);
            for(int i=0; i<viewCount; i++){
                View view = mParentView.getChildAt(i);

                if(view instanceof TouchImageView || view instanceof TextView){
                    viewLs.add(view);
                }
            }

            if(viewLs.size() != 0){
                LogUtil.i("清理多图多余子View--" + " " + viewLs.size());
                for (View view : viewLs) {
                    mParentView.removeView(view);
                }
            }

            mIvImage.setBackgroundResource(R.drawable.x2_edit_image_bg);
            mIvImage.setPadding(1,1,1,1);
            mIvImage.setLayoutParams(params);
            mIvImage.setRotation((float) (media.R * 180.0F / Math.PI));
            // The page index comes from the parent media and the item index from the last
            // position.
            mIvImage.setIndexPage(media.getCurrentPageIndex());
            mIvImage.setIndexMedia(mediaIndex);
            mIvImage.showImage();

            mParentView.addView(mIvImage);
            addEditMulitBtn(mIvImage);
        }
    }

    @Override
    public void update() {
        // Reloads the current child by clearing the remembered URI and showing it again.
        if(mIvImage != null){
            mIvImage.setLastUri(null);
            mIvImage.showImage();
        }
    }
}
