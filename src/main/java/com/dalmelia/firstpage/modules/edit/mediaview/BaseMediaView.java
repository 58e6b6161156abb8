/*
 * Shared base for editor elements: maps the media's coordinates into FrameLayout params for the
 * parent, using ruler dimensions and a layout mode taken either from the presenter or from a
 * scaled preview's arguments. The editor constructor runs initKeyParams, then the subclass's
 * initView and initData; the preview constructor runs initSacleParams then initSacleData and keeps
 * no presenter. Subclass hooks therefore run before the subclass's own field initialisers, so a
 * subclass field given an initial value would overwrite what initView set. Edit mode compares
 * media hash codes on entry and exit and saves the page only when they differ.
 */
package com.dalmelia.firstpage.modules.edit.mediaview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.util.MatrixUtil;

/**
 * 基本 元素View
 * Base Media View
 */
public abstract class BaseMediaView implements MediaView {
    public CommonEnum.LayoutEnum coverType;
    /**
     * Built once per construction; subclasses may change width and height in place, as
     * ButtonMediaView does.
     */
    public FrameLayout.LayoutParams params;
    public int rulerHeight;
    public int rulerWidth;
    public Context context;
    public Media media;
    public FrameLayout mParentView;
    public EditMediaPresenter editMediaPresenter;
    /**
     * Media hash taken in enterEditMode; 0 is treated as no snapshot, so nothing is saved in that
     * case.
     */
    private int beforeEdithashCode;
    private boolean inEditMode;

    public BaseMediaView(Context context, Media media, FrameLayout parentView, EditMediaPresenter editMediaPresenter) {
        this.context = context;
        this.media = media;
        mParentView = parentView;
        this.editMediaPresenter = editMediaPresenter;
        initKeyParams();
        initView();
        initData();
    }

    /**
     * editMediaPresenter stays null here; exitEditMode then returns early, and getImageSize needs
     * a presenter.
     */
    public BaseMediaView(Context context, Media media, FrameLayout parentView, int rulerWidth, int rulerHeight, int coverOrY) {
        this.context = context;
        this.media = media;
        mParentView = parentView;
        initSacleParams(rulerWidth, rulerHeight, coverOrY);
        initSacleData();
    }

    @Override
    public CommonEnum.EditMenuEnum getMenuType() {
        return null;
    }

    @Override
    public void update() {

    }

    @Override
    public void clearResource() {

    }

    /**
     * 按给定的标尺尺寸重新计算布局参数，coverOrY 为 1 时使用封面布局
     */
    private void initSacleParams(int rulerWidth, int rulerHeight, int coverOrY) {
        this.rulerWidth = rulerWidth;
        this.rulerHeight = rulerHeight;
        // Any value other than 1, including 0, selects the Y layout.
        coverType = coverOrY == 1 ? CommonEnum.LayoutEnum.COVER : CommonEnum.LayoutEnum.Y;
        initLayoutParams();
    }

    private void initKeyParams() {
        rulerWidth = editMediaPresenter.getRulerWidth();
        rulerHeight = editMediaPresenter.getRulerHeight();
        coverType = editMediaPresenter.getCurrentLayoutEnum();
        initLayoutParams();
    }

    private void initLayoutParams() {
        int[] whSize = MatrixUtil.toTargetRectScale(media.getW(), media.getH(), rulerWidth, rulerHeight, coverType);
        int[] xySize = MatrixUtil.toTargetMatrix(media.getX(), media.getY(), rulerWidth, rulerHeight, coverType);
        // A mapped size of 0 becomes WRAP_CONTENT so the content decides that dimension.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(whSize[0] == 0 ? FrameLayout.LayoutParams.WRAP_CONTENT : whSize[0], whSize[1] == 0 ? FrameLayout.LayoutParams.WRAP_CONTENT : whSize[1]);
        params.leftMargin = xySize[0];
        params.topMargin = xySize[1];
        this.params = params;
    }

    /**
     * Only one saved index is held, so each bringChildToFront must be paired with one
     * bringChildToRestory.
     */
    private int frontIndex;

    /**
     * 临时将目标View 置前
     *
     * @param mediaView
     * @param parent
     */
    public void bringChildToFront(View mediaView, ViewGroup parent) {
        frontIndex = parent.indexOfChild(mediaView);
        parent.bringChildToFront(mediaView);
    }

    /**
     * 恢复View原来的位置
     *
     * @param mediaView
     * @param parent
     */
    public void bringChildToRestory(View mediaView, ViewGroup parent) {
        // After bringChildToFront the view is last; removing it and re-adding at the saved index
        // puts it back, e.g. a child at index 2 of 5 returns to 2.
        parent.removeView(mediaView);
        parent.addView(mediaView, frontIndex);
    }

    public abstract void initView();

    public void initData() {
    }

    public void initSacleData() {
    }

    @Override
    public void enterEditMode() {
        inEditMode = true;
        beforeEdithashCode = media.hashCode();
    }

    @Override
    public void exitEditMode() {
        // An exit without a prior enter, or a second exit, does nothing.
        if (!inEditMode) {
            return;
        }
        inEditMode = false;
        if (beforeEdithashCode == 0 || beforeEdithashCode == media.hashCode() || editMediaPresenter == null) {
            // 未修改不处理
            return;
        }
        beforeEdithashCode = 0;

        // The page is looked up by the media's own page id, not the current page.
        media.setModify(true);
        Page page = editMediaPresenter.getPageByPageID(media.getPageId());
        editMediaPresenter.savePage(page);
    }

    /**
     * Returns a decode size. When the source has more pixels than the fit box, it is scaled to the
     * box height if landscape or to the box width otherwise; smaller sources keep their size.
     * Example: 4000×3000 into 1080×1920 gives 2560×1920, then 1969×1476 after the 1.3 step; in
     * SAVEPAGE mode this becomes 2953×2214.
     */
    public int[] getImageSize(int width, int height, int fitw, int fith, boolean isCompress) {
        editMediaPresenter.getPresenterMode();

        if (fitw != 0 && fith != 0) {
            int area = width * height;
            int targetHeight;
            if (area > fitw * fith) {
                if (width > height) {
                    fitw = fith * width / height;
                    targetHeight = fith;
                } else {
                    targetHeight = fitw * height / width;
                }
            } else {
                if (width > height) {
                    fitw = area / height;
                    targetHeight = height;
                } else {
                    targetHeight = area / width;
                    fitw = width;
                }
            }

            // Both branches test fith, the box height, not the computed targetHeight.
            if (isCompress) {
                if (fitw >= 1280 || fith >= 1920) {
                    fitw = (int) (fitw / 1.3f);
                    targetHeight = (int) (targetHeight / 1.3f);
                } else if (fitw >= 720 || fith >= 1280) {
                    fitw = (int) (fitw / 1.2f);
                    targetHeight = (int) (targetHeight / 1.2f);
                }
            } else {
                if (fitw >= 1280 || fith >= 1920) {
                    fitw = (int) (fitw / 1.3f);
                    targetHeight = (int) (targetHeight / 1.3f);
                } else if (fitw >= 720 || fith >= 1280) {
                    fitw = (int) (fitw / 1.2f);
                    targetHeight = (int) (targetHeight / 1.2f);
                }
            }

            // In SAVEPAGE mode the source size is kept unless 1.5 times the target is still
            // smaller in both dimensions.
            if (editMediaPresenter.getMode() == EditMediaPresenter.MODE.SAVEPAGE) {
                if (fitw * 1.5 < width && targetHeight * 1.5 < height) {
                    width = (int) (fitw * 1.5);
                    height = (int) (targetHeight * 1.5);
                }
            } else {
                width = fitw;
                height = targetHeight;
            }
            // Scales both sides so the height, or else the width, is at most 3000, e.g. 2000×4000
            // becomes 1500×3000.
            if (height > 3000) {
                float a = 3000f / height;
                height = (int) (height * a);
                width = (int) (width * a);
            } else if (width > 3000) {
                float a = 3000f / width;
                width = (int) (width * a);
                height = (int) (height * a);
            }

            int[] wh = {width, height};

            return wh;
        } else {
            int[] whs = new int[2];
            whs[0] = width / 2;
            whs[1] = height / 2;
            return whs;
        }
    }

    @Override
    public Media getMedia() {
        return media;
    }

    public FrameLayout.LayoutParams getParams() {
        return params;
    }

    @Override
    public boolean isInEditMode() {
        return inEditMode;
    }
}
