/*
 * Photo grid cell for one PhotoEntry. It binds the thumbnail, a check mark, a selection mask and
 * overlays for non-video labels, video duration and live photos, and it shrinks the image to 80%
 * while the entry is selected. The shared Selection object decides whether that shrink is animated
 * and whether unselected cells show the mask. The base constructor fills the view fields in
 * initView and then builds the animator in initData; selectionState is assigned only after that,
 * and refreshView reads it.
 */
package com.example.jiaojiejia.googlephoto.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.jiaojiejia.googlephoto.base.BaseItemHolder;

import com.example.photo.gallery.R;
import com.example.jiaojiejia.googlephoto.config.SelectionConfig;
import com.example.jiaojiejia.googlephoto.imageloader.ImageLoader;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;
import com.example.jiaojiejia.googlephoto.utils.ViewUtils;
import com.nineoldandroids.view.ViewPropertyAnimator;

public abstract class BasePhotoItemHolder extends BaseItemHolder<PhotoEntry> {
    private ImageView imageView;
    private ImageView checkView;
    private View selectMask;
    private ImageView badgeView;
    private TextView labelView;
    private TextView durationView;
    /**
     * This is null while initView and initData run from the base constructor, so only refreshView
     * and updateScale may read it.
     */
    public SelectionConfig.Selection selectionState;
    private ViewPropertyAnimator animator;

    public BasePhotoItemHolder(Context context, SelectionConfig.Selection selection) {
        super(context, R.layout.item_photoview_layout);
        this.selectionState = selection;
    }

    /**
     * A selected entry scales to 0.8 and an unselected one to 1. When animation is enabled this
     * runs through the 200 ms animator; otherwise the scale is set at once, so a rebound cell
     * shows its size with no transition.
     */
    private void updateScale() {
        if (selectionState.isAnimated()) {
            if (!data.isSelected()) {
                animator.scaleX(1f)
                        .scaleY(1f);
                animator.start();
            } else if (data.isSelected()){
                animator.scaleX(0.8f)
                        .scaleY(0.8f);
                animator.start();
            }
        } else {
            if (!data.isSelected()) {
                imageView.setScaleX(1f);
                imageView.setScaleY(1f);
            } else if (data.isSelected()){
                imageView.setScaleX(0.8f);
                imageView.setScaleY(0.8f);
            }
        }
    }

    @Override
    public void initData() {
        // The animator targets imageView, which is only valid because the base constructor calls
        // initView before initData.
        animator = ViewPropertyAnimator.animate(imageView);
        animator.setDuration(200);
    }

    @Override
    public void initView() {
        imageView = (ImageView) itemView.findViewById(R.id.iv_select_img);
        checkView = (ImageView) itemView.findViewById(R.id.view_check);
        selectMask = itemView.findViewById(R.id.v_selected_mask);
        badgeView = (ImageView) itemView.findViewById(R.id.iv_preview_video);
        labelView = (TextView) itemView.findViewById(R.id.tv_sns_label);
        durationView = (TextView) itemView.findViewById(R.id.tv_duration);
    }

    @Override
    public void refreshView() {
        checkView.setSelected(data.isSelected());
        updateScale();
        // The thumbnail is preferred, and the full path is used when the thumbnail path is null or
        // empty.
        String url = TextUtils.isEmpty(data.getThumbPath()) ? data.getPath() : data.getThumbPath();
        ImageLoader.loadGalleryImage(imageView.getContext(), url, imageView);
        // The mask shows only on unselected entries while checking is enabled. For example, a
        // selected entry always hides it.
        ViewUtils.setViewVisibility(selectMask, !data.isSelected() && selectionState.isCheckEnabled() ? View.VISIBLE : View.INVISIBLE);
        ViewUtils.setViewVisibility(labelView, !data.isVideo() ? View.VISIBLE : View.INVISIBLE);
        // INVISIBLE rather than GONE keeps each overlay's space in the layout, so cells do not
        // shift when a flag changes.
        ViewUtils.setViewVisibility(durationView, data.isVideo() && !data.isDurationHidden() ? View.VISIBLE : View.INVISIBLE);
        ViewUtils.setViewVisibility(badgeView, !data.isLivePhoto() ? View.INVISIBLE : View.VISIBLE);
    }
}
