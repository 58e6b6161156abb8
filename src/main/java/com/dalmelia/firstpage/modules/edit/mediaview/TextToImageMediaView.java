/*
 * Shows one text-image media item on an editing page and switches it between display and edit
 * mode. initView builds a TextImageView inside a FrameLayout container of its own, which goes into
 * the parent view and is registered with the presenter for layer changes. enterEditMode makes this
 * view the presenter's current operator, opens the TEXT menu and adds delete and resize buttons to
 * the same container, created on first use. exitEditMode hides and detaches those buttons and
 * restores the layer order. update closes and removes everything, clears the button fields and
 * calls initView again.
 */
package com.dalmelia.firstpage.modules.edit.mediaview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.listener.MyTTIResizeListener;
import com.dalmelia.firstpage.listener.TouchResizeMediaListener;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.edit.presenter.media.TextMediaTouchListener;
import com.dalmelia.firstpage.modules.edit.view.TextImageView;
import com.dalmelia.firstpage.util.CommonUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.view.ui.widget.LayoutWithParamsChangedImageView;

import java.io.IOException;

@SuppressLint({"ClickableViewAccessibility", "ViewConstructor"})
public class TextToImageMediaView extends BaseMediaView {
    // Both are created in initView and replaced on every update; the container also holds the edit
    // buttons once they exist.
    private TextImageView mTextImageView;
    private FrameLayout mContainer;

    public TextToImageMediaView(Context context, Media media, FrameLayout containerView, int pageBackgroundWidth,
                                int pageBackgroundHeight, int pageIndex) {
        super(context, media, containerView, pageBackgroundWidth, pageBackgroundHeight, pageIndex);
    }

    public TextToImageMediaView(Context context, Media media, FrameLayout containerView, EditMediaPresenter editMediaPresenter) {
        super(context, media, containerView, editMediaPresenter);
    }

    @Override
    public void initView() {

        mTextImageView = new TextImageView(context, editMediaPresenter);
        mTextImageView.initData(context, media, this, params, 0, 0, media.getCurrentPageIndex(), media.getMediaIndex());
        mTextImageView.setBgColor();
        mTextImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mTextImageView.setLayoutParams(params);
        // media.R is in radians and is converted to degrees, so R = π/2 gives 90.0F.
        mTextImageView.setRotation((float) (media.R * 180.0F / Math.PI));
        mTextImageView.show();
        mTextImageView.setTipType(TextImageView.TIP_TYPE_SHOW);

        // 文本图片变换之后
        if (media.isChanageTextFlag()) {
            // Clearing the flag here means a later initView (for example from update) does not add
            // the clip image a second time; the clip flag stays set, so exitEditMode adds it
            // again.
            media.setClip(true);
            media.setChanageTextFlag(false);
            mTextImageView.addClipImage();
        }

        // 加入到父容器即可
        mContainer = new FrameLayout(context);
        // Wrapping the text view lets the buttons share one parent, and removing the container
        // removes the text view and buttons together.
        mContainer.addView(mTextImageView);
        mParentView.addView(mContainer);

        // The listener instance is not kept in a field.
        new TextMediaTouchListener(mTextImageView, this, media, editMediaPresenter);
        editMediaPresenter.addNeedChangeLayer(this, mContainer);
    }

    @Override
    public void enterEditMode() {
        // Passes false, so the full set-up runs: buttons, menu, resize layout and redraw.
        enterEditMode(false);
    }

    // With isJustOpenText true, tip type, operator and font menu state are still set, but button
    // configuration, menu opening and redraw are skipped.
    public void enterEditMode(boolean isJustOpenText) {
        super.enterEditMode();
        mTextImageView.setTipType(TextImageView.TIP_TYPE_EDIT);

        if (editMediaPresenter.getCurrentOperater() != this) {
            editMediaPresenter.clearCurrentOperater();
        }

        mTextImageView.setEditModesFlag(true);
        editMediaPresenter.getTextPresenter().editFont(true, true, false, this, CommonEnum.EditMenuEnum.TEXT, false);
        editMediaPresenter.setCurrentOperater(this);
        editMediaPresenter.getTextPresenter().editMenuEnum = CommonEnum.EditMenuEnum.TEXT;

        // 重新配置参数
        if(!isJustOpenText){
            // mTextImageView is passed as the TouchResizeMediaListener that receives the buttons.
            configViewBtn(mTextImageView, media, this);
            editMediaPresenter.openMenu(CommonEnum.EditMenuEnum.TEXT);
            mTextImageView.resetResizeBtnLayout();
            mTextImageView.resetDrawTextByEdit(true);
        }

        // 文本编辑更换文本到前面
        bringChildToFront(mContainer, mParentView);
    }

    // TEXT_PROPERTY goes back to the TEXT menu; TEXT closes the menu and leaves edit mode; any
    // other menu value does nothing.
    public void checkMenuStatus() {
        if (editMediaPresenter.getTextPresenter().editMenuEnum == CommonEnum.EditMenuEnum.TEXT_PROPERTY) {
            editMediaPresenter.openMenu(CommonEnum.EditMenuEnum.TEXT);
        } else if (editMediaPresenter.getTextPresenter().editMenuEnum == CommonEnum.EditMenuEnum.TEXT) {
            editMediaPresenter.setCurrentOperater(null);
            editMediaPresenter.closeMenu();
            exitEditMode();
        }

    }

    // Null until the first configViewBtn call and reset to null by update, so each container gets
    // its own buttons.
    private ImageView mIvDeleteBtn;
    private ImageView mIvEditResizeBtn;
    private MyTTIResizeListener mResizeTextListener;

    @Override
    public void clearResource() {
        if (mTextImageView != null)
            mTextImageView.clearResource();
    }

    public void configViewBtn(TouchResizeMediaListener touchListener, Media media, MediaView mediaView) {
        // A null listener returns before any button is created.
        if (touchListener == null) {
            return;
        }

        // 2.添加删除按钮
        if (mIvDeleteBtn == null) {
            // Created only once per container; later calls reuse the existing button and just make
            // it visible again.
            addDeleteBtn();
        }
        // 添加删除按钮
        if (mIvDeleteBtn != null) {
            touchListener.setDeleteBtn(mIvDeleteBtn);
            CommonUtils.updateVisibility(mIvDeleteBtn, View.VISIBLE);
        }

        //添加大小控制按钮
        if (mIvEditResizeBtn == null) {
            // Created INVISIBLE in addChanageSizeBtn and made visible below.
            addChanageSizeBtn();
        }
        // 添加大小调整按钮
        if (mIvEditResizeBtn != null) {
            // listener
            touchListener.setResizeBtn(mIvEditResizeBtn);
            // visible
            CommonUtils.updateVisibility(mIvEditResizeBtn, View.VISIBLE);
        }
    }

    /**
     * 变换大小按钮
     */
    private void addChanageSizeBtn() {
        // A 36dp square; the padding is 0.7 of UIUtils.getDip10() truncated by the int cast, so 15
        // gives 10.
        int btnWH = UIUtils.dip2px(36);
        // 调整按钮
        FrameLayout.LayoutParams resizeBtnParam = new FrameLayout.LayoutParams(btnWH, btnWH);
        mIvEditResizeBtn = new LayoutWithParamsChangedImageView(UIUtils.getContext());
        mIvEditResizeBtn.setImageResource(R.drawable.x2_btn_scale);
        mIvEditResizeBtn.setLayoutParams(resizeBtnParam);
        int scalePadding = (int) (UIUtils.getDip10() * 0.7);
        mIvEditResizeBtn.setPadding(scalePadding, scalePadding, scalePadding, scalePadding);
        mIvEditResizeBtn.setVisibility(View.INVISIBLE);
        // 初始化触屏监听
        mResizeTextListener = new MyTTIResizeListener(editMediaPresenter);
        mResizeTextListener.setMedia(media);
        mResizeTextListener.setMediaView(this);
        mResizeTextListener.setTextImageView(mTextImageView);
        mIvEditResizeBtn.setOnTouchListener(mResizeTextListener);
        // Needs mContainer, so initView must have run before this.
        mContainer.addView(mIvEditResizeBtn);
    }

    /**
     * 删除图标
     */
    private void addDeleteBtn() {
        int btnWH = UIUtils.dip2px(36);
        FrameLayout.LayoutParams resizeBtnParam = new FrameLayout.LayoutParams(btnWH, btnWH);
        mIvDeleteBtn = new LayoutWithParamsChangedImageView(UIUtils.getContext());
        mIvDeleteBtn.setImageResource(R.drawable.x2_delete_text_btn);
        mIvDeleteBtn.setLayoutParams(resizeBtnParam);
        int delPadding = (int) (UIUtils.getDip10() * 0.7);
        mIvDeleteBtn.setPadding(delPadding, delPadding, delPadding, delPadding);
        // 初始化不可见
        mIvDeleteBtn.setVisibility(View.GONE);
        // A click asks the presenter to delete this whole media item.
        mIvDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editMediaPresenter.deleteMedia(media, null, true, null);
            }
        });
        mContainer.addView(mIvDeleteBtn);
    }

    public void setTipType(int type) {
        mTextImageView.setTipType(type);
    }

    @Override
    public boolean initFinish() {
        // Reports unfinished while the text view is missing or its font is still loading.
        if (mTextImageView == null || mTextImageView.isLoadingFont()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void exitEditMode() {
        // The base exit runs first, then the presenter's operator and current text image are
        // cleared.
        super.exitEditMode();
        editMediaPresenter.clearCurrentOperater();
        editMediaPresenter.getTextPresenter().clearCrrentEditTextImage();
        mTextImageView.setEditModesFlag(false);
        mTextImageView.setTag(0);
        mTextImageView.setTipType(TextImageView.TIP_TYPE_SHOW);
        // The buttons are hidden and detached from the text view but stay in mContainer and in the
        // fields, so the next configViewBtn re-attaches and shows them instead of making new ones.
        if (mTextImageView.getmIvResizeBtn() != null) {
            mTextImageView.getmIvResizeBtn().setVisibility(View.INVISIBLE);
            mTextImageView.setResizeBtn(null);
        }
        if (mTextImageView.getDeleteBtn() != null) {
            mTextImageView.getDeleteBtn().setVisibility(View.INVISIBLE);
            mTextImageView.setDeleteBtn(null);
        }
        mTextImageView.invalidate();
        // Clipped media gets its clip image added again when leaving edit mode.
        if (media.isClip()) {
            if (mTextImageView != null)
                mTextImageView.addClipImage();
        }

        // 调查事件
        if (media.isModify()) {
            // The funnel event is sent only when the media was modified.
            FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_editor_bottom", "text");
        }

        // Counterpart of bringChildToFront in enterEditMode.
        bringChildToRestory(mContainer, mParentView);
    }

    public void removeSeftToParent() {
        // Removing the container takes the text view and any buttons with it.
        if (mParentView != null && mContainer != null) {
            mParentView.removeView(mContainer);
        }
    }

    @Override
    public CommonEnum.EditMenuEnum getMenuType() {
        return CommonEnum.EditMenuEnum.TEXT;
    }

    @Override
    public void initSacleData() {
        // This image goes straight into mParentView rather than a container, so removeSeftToParent
        // does not remove it.
        ImageView bgImg = new ImageView(context);
        bgImg.setLayoutParams(params);
        bgImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bgImg.setRotation((float) (media.R * 180.0F / Math.PI));
        // The URI is used when present; when it is empty, the clip image path is loaded instead.
        String imgPath = (Format.isEmpty(media.getUri()) ? media.getClipImage() : media.getUri());
        ImageLoader.loadEditImage(context, imgPath, bgImg);
        mParentView.addView(bgImg);
    }

    /**
     * 更新文字
     */
    @Override
    public void update() {

        if (mTextImageView != null) {
            // An IOException from close is only printed, so the rebuild still goes ahead.
            try {
                mTextImageView.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            CommonUtils.removeSelfFromParent(mTextImageView);
            removeSeftToParent();
            // Clearing the fields makes configViewBtn create fresh buttons in the new container;
            // the old ones left with the removed container.
            mIvDeleteBtn = null;
            mIvEditResizeBtn = null;
            mResizeTextListener = null;
        }

        // initView runs even when mTextImageView was null, producing a new text view and container
        // each time.
        initView();
        mTextImageView.setTipType(TextImageView.TIP_TYPE_SHOW);
        mTextImageView.requestLayout();
    }

    public TextImageView getTextImageView() {
        return mTextImageView;
    }

}
