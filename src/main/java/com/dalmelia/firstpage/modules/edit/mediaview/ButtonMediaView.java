/*
 * Builds the element for the BUTTON, SHAKE, RECORDING and WEATHERSCREEN media categories: a
 * rotated RelativeLayout holding a centred image chosen by category and a hidden delete icon at
 * its top-left. The size ignores the media's own width and height and maps a fixed 70×70 box
 * through the ruler, while the position still comes from the base params. A ButtonMediaPresenter
 * is created with the finished container. Entering edit mode draws a border, shows the delete
 * icon, registers with the presenter, opens the category's menu and brings the container to the
 * front. Exiting undoes these, logs a funnel event for modified media and restores the container's
 * place.
 */
package com.dalmelia.firstpage.modules.edit.mediaview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.edit.presenter.media.ButtonMediaPresenter;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.MatrixUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

/**
 * 按钮 元素
 * Button Media View
 */
public class ButtonMediaView extends BaseMediaView {

    private LoadingBgImageView mButtonImage;
    private ImageView mDeleteBtn;
    private RelativeLayout mButtonContainer;

    public ButtonMediaView(Context context, Media media, FrameLayout parentView, EditMediaPresenter editMediaPresenter) {
        super(context, media, parentView, editMediaPresenter);
    }

    @Override
    public void initView() {
        mButtonContainer = new RelativeLayout(context);

        // Every button gets the same size for a given ruler and layout mode, whatever media.getW
        // and getH hold.
        int[] xWidthAndHeight = MatrixUtil.toTargetRectScale(70, 70, rulerWidth, rulerHeight, coverType);

        // Changes the shared params object in place, so getParams also reports the button's size.
        params.width = xWidthAndHeight[0] == 0 ? FrameLayout.LayoutParams.WRAP_CONTENT : xWidthAndHeight[0];
        params.height = xWidthAndHeight[1] == 0 ? FrameLayout.LayoutParams.WRAP_CONTENT : xWidthAndHeight[1];
        mButtonContainer.setLayoutParams(params);
        mButtonContainer.setRotation((float) (media.R * 180 / Math.PI));
        mParentView.addView(mButtonContainer);

        mButtonImage = new LoadingBgImageView(context);
        mButtonImage.setResrouceFlag(true);
        mButtonImage.setBackgroundColor(0x00000000);
        // The image is the container minus this inset on each axis, centred; e.g. if dip2px(15) is
        // 45, a 200×200 container gives a 155×155 image.
        final int blank = UIUtils.dip2px(15); // 留白15
        FrameLayout.LayoutParams childLayoutParams = this.params;
        RelativeLayout.LayoutParams buttonImageParams = new RelativeLayout.LayoutParams(childLayoutParams.width - blank, childLayoutParams.height - blank);
        buttonImageParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        // Categories other than these four leave the image without a drawable, so initFinish stays
        // false for them.
        if (media.getCategory() == Media.BUTTON) {
            mButtonImage.setImageDrawable(UIUtils.getDrawable(R.drawable.btn_click));
        } else if (media.getCategory() == Media.SHAKE) {
            mButtonImage.setImageDrawable(UIUtils.getDrawable(R.drawable.shake_btn_bg));
        } else if (media.getCategory() == Media.RECORDING) {
            mButtonImage.setImageDrawable(UIUtils.getDrawable(R.drawable.recording_medit_btn_bg));
        } else if (media.getCategory() == Media.WEATHERSCREEN) {
            mButtonImage.setImageDrawable(UIUtils.getDrawable(R.drawable.btn_weather));
        }

        mButtonImage.setLayoutParams(buttonImageParams);
        mButtonContainer.addView(mButtonImage);

        mDeleteBtn = new ImageView(context);
        final int deleteSize = UIUtils.dip2px(30);
        // INVISIBLE keeps its layout slot; enterEditMode shows it and exitEditMode sets it GONE.
        mDeleteBtn.setVisibility(View.INVISIBLE);
        mDeleteBtn.setClickable(false);
        RelativeLayout.LayoutParams deleteLayoutParams = new RelativeLayout.LayoutParams(deleteSize, deleteSize);
        // Negative margins shift the icon 5dp up and left past the container's corner.
        deleteLayoutParams.topMargin = -UIUtils.dip2px(5);
        deleteLayoutParams.leftMargin = -UIUtils.dip2px(5);
        mDeleteBtn.setLayoutParams(deleteLayoutParams);
        mDeleteBtn.setImageResource(R.drawable.x2_delete_text_btn);

        int dip = (int) (UIUtils.getDip10() * 0.5);
        mDeleteBtn.setPadding(dip, dip, dip, dip);

        mButtonContainer.addView(mDeleteBtn);

        mDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (media == null) {
                    return;
                }
                editMediaPresenter.deleteMedia(media, null, true, null);
            }
        });
        // Created last so it receives the fully built container; no reference to it is kept here.
        new ButtonMediaPresenter(media, media.getMediaIndex(), this, mButtonContainer, editMediaPresenter);


    }

    @Override
    public void update() {

    }

    /**
     * A null parent or a container not yet built is ignored.
     */
    public void removeSeftToParent(ViewGroup parentView) {
        if (parentView != null && mButtonContainer != null) {
            parentView.removeView(mButtonContainer);
        }
    }

    public void gone() {
        mButtonContainer.setVisibility(View.GONE);
    }

    @Override
    public boolean initFinish() {
        // True right after initView for the four known categories.
        return mButtonImage != null && mButtonImage.getDrawable() != null;
    }

    @Override
    public void enterEditMode() {
        // The base call snapshots the media hash before any change, so exitEditMode can tell
        // whether editing altered it.
        super.enterEditMode();
        if (mButtonImage != null) {
            mButtonImage.setBorderColor(Color.parseColor("#fe2456"));
            mButtonImage.setBorderWidth(UIUtils.dip2px(2));
            mButtonImage.invalidate();
        }
        CommonUtils.updateVisibility(mDeleteBtn, View.VISIBLE);
        editMediaPresenter.setCurrentOperater(this);
        editMediaPresenter.openMenu(getMenuType());
        // Saves the container's index for bringChildToRestory in exitEditMode.
        bringChildToFront(mButtonContainer, mParentView);
    }

    @Override
    public void exitEditMode() {
        // The base call runs first because it may mark the media modified, which the isModify
        // check below reads.
        super.exitEditMode();
        editMediaPresenter.closePageEffect();
        editMediaPresenter.clearCurrentOperater();
        if (mButtonImage != null) {
            mButtonImage.setBorderColor(Color.WHITE);
            mButtonImage.setBorderWidth(0);
            mButtonImage.invalidate();
        }
        CommonUtils.updateVisibility(mDeleteBtn, View.GONE);

        if (media.isModify()) {
            if (media.getCategory() == Media.BUTTON) {
                FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_editor_bottom", "clicks");
            } else if (media.getCategory() == Media.SHAKE) {
                FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_editor_bottom", "shake");
            } else if (media.getCategory() == Media.RECORDING) {
                FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_editor_bottom", "voice");
            } else if (media.getCategory() == Media.WEATHERSCREEN) {
                FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_editor_bottom", "weather");
            }
        }
        // Runs on every exit, using the index saved by the last enterEditMode.
        bringChildToRestory(mButtonContainer, mParentView);
    }

    @Override
    public CommonEnum.EditMenuEnum getMenuType() {
        // A null media or an unknown category falls back to the BUTTON menu.
        if (media != null) {
            if (media.getCategory() == Media.BUTTON) {
                return CommonEnum.EditMenuEnum.BUTTON;
            } else if (media.getCategory() == Media.SHAKE) {
                return CommonEnum.EditMenuEnum.SHAKE;
            } else if (media.getCategory() == Media.RECORDING) {
                return CommonEnum.EditMenuEnum.RECORDING;
            } else if (media.getCategory() == Media.WEATHERSCREEN) {
                return CommonEnum.EditMenuEnum.WEATHER_SCREEN;
            }
        }
        return CommonEnum.EditMenuEnum.BUTTON;
    }
}
