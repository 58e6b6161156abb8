/*
 * Shows one image media enlarged over a half-transparent cover so it can be edited on its own.
 * fullMedia stores the media and listener, turns off the media's own drawing, makes the root
 * visible and builds a MaskImageView sized and rotated like the media. onDismiss reports back
 * through zoomInUpdate, hides the root and calls clear. clear restores the drawing flag and drops
 * every reference.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonData;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.listener.ZoomInEditImageListener;
import com.dalmelia.firstpage.modules.edit.base.BaseMergeHolder;
import com.dalmelia.firstpage.modules.edit.view.MaskImageView;
import com.dalmelia.firstpage.util.UIUtils;

public class ZoomEditImageHolder extends BaseMergeHolder<Media> {

    private RelativeLayout mEditContainer;

    private Media mMedia;
    private ZoomInEditImageListener mMediaView;
    private MaskImageView mCrrentImageView;
    /**
     * Draw flag the media had before zooming, restored by doClose.
     */
    private boolean tempDrawImage;


    public ZoomEditImageHolder(ViewGroup root) {
        super(root);
    }

    @Override
    public void initView(final ViewGroup container) {
        View root = inflateView(R.layout.x2_module_zoom_in_edit_image);
        mEditContainer = (RelativeLayout) root.findViewById(R.id.rl_container);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mEditContainer.getLayoutParams();
        // The container takes the full ruler size, so the zoomed image can be centred inside it.
        lp.width = CommonData.rulerWidth;
        lp.height = CommonData.rulerHeight;
        mEditContainer.setLayoutParams(lp);

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // do nothing 拦截点击事件使下层布局无法响应
            }
        });

        // 半透明背景
        container.setBackgroundColor(UIUtils.getColor(R.color.black_tran_50));
    }

    @Override
    public void refreshView() {

    }

    public void onDismiss() {
        // 编辑图片更新数据
        if (mCrrentImageView != null && mMediaView != null) {
            // 编辑完成图片，更新界面
            mMediaView.zoomInUpdate(mCrrentImageView.isUpdateOptionFlag());
        }
        // The update is reported before clear runs because clear sets both the image view and the
        // listener to null.
        if (getRootView().getVisibility() != View.GONE){
            getRootView().setVisibility(View.GONE);
        }
        clear();
    }

    private void zoomInEdti() {
        mEditContainer.removeAllViews();
        // Worked example: with rulerHeight 1136 the factor is 1136 / 568 = 2.0, so a 100 by 50
        // media becomes a 200 by 100 view.
        float scale = CommonData.rulerHeight / 568f;
        int w = (int) (mMedia.getW() * scale);
        int h = (int) (mMedia.getH() * scale);
        // The view is then scaled on both axes by rulerWidth / w, so its scaled width equals the
        // container width. With rulerWidth 640 and w 200 the factor is 3.2, and the height keeps
        // the aspect ratio.
        float scaleX = initZoomScale(w, h);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(w, h);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        mCrrentImageView = new MaskImageView(UIUtils.getContext());
        mCrrentImageView.setUpdateMedia(false);
        mCrrentImageView.setBackgroundResource(R.drawable.x2_edit_image_bg);
        mCrrentImageView.setPadding(1,1,1,1);
        mCrrentImageView.setLayoutParams(lp);
        // R is in radians and setRotation takes degrees, so R = PI / 2 gives 90.
        float deree = (float) (mMedia.R * 180f / Math.PI);
        mCrrentImageView.setRotation(deree);
        mCrrentImageView.setIndexMedia(mMedia.getMediaIndex());
        mCrrentImageView.setMedia(mMedia);
        mCrrentImageView.showImage();
        mEditContainer.addView(mCrrentImageView);
        mCrrentImageView.setScaleX(scaleX);
        mCrrentImageView.setScaleY(scaleX);
    }

    private float initZoomScale(int w, int h) {
        float scale = CommonData.rulerWidth / (float) w;
        return scale;
    }

    public void fullMedia(Media media, ZoomInEditImageListener editImageFragment) {
        this.mMedia = media;
        this.mMediaView = editImageFragment;

        // The flag must be saved before it is cleared, or doClose would restore false.
        tempDrawImage = mMedia.isDrawImage();
        mMedia.setDrawImage(false);

        if (getRootView().getVisibility() != View.VISIBLE){
            getRootView().setVisibility(View.VISIBLE);
        }
        zoomInEdti();
    }

    public void clear() {
        doClose();
    }

    /**
     * 还原绘制状态并清空编辑容器
     */
    private void doClose() {
        // The null check lets clear run even when nothing is zoomed.
        if (mMedia != null) {
            mMedia.setDrawImage(tempDrawImage);
        }
        tempDrawImage = false;
        mMedia = null;
        mMediaView = null;
        mCrrentImageView = null;
        if (mEditContainer != null) {
            mEditContainer.removeAllViews();
        }
    }
}
