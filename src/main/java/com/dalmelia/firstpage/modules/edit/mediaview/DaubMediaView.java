/*
 * Turns a scratch-off ("daub") media item into two layers: a full-size container and a small
 * button. The full-size container holds the hidden DaubImageView, a shadow, a hint text and a top
 * delete button. The button container sits at the media's margins and holds the button image and a
 * corner delete button. enterEditMode adds a red border, shows the delete buttons and registers
 * this view as the presenter's current operator with the DAUB menu. changeMode and
 * setDaubBackground then switch into daub mode, which hides the button and makes the DaubImageView
 * visible and clickable. exitEditMode resets all of this and brings the button back.
 */
package com.dalmelia.firstpage.modules.edit.mediaview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.edit.presenter.media.DaubMediaPresenter;
import com.dalmelia.firstpage.modules.edit.view.DaubImageView;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.MatrixUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

public class DaubMediaView extends BaseMediaView {

    /**
     * Created in initView and given to the DaubImageView. Its clip tasks run when the background
     * changes in daub mode and on exit from edit mode.
     */
    private DaubMediaPresenter daubMediaPresenter;

    /**
     * Set only by showEditDaubMode and cleared only by exitEditMode. changeMode and
     * setDaubBackground branch on it.
     */
    private boolean isDaubMode = false;
    /**
     * Set once the hand hint is shown and reset on entering and leaving edit mode, so the hint
     * appears at most once per edit session.
     */
    private boolean mCrrentTipFlag;

    private LoadingBgImageView mButtonImage;
    private DaubImageView mDaubImageView;

    private RelativeLayout mButtonContainer;
    private RelativeLayout mDaubContainer;
    private ImageView mDeleteBtn;
    private TextView mTopDeleteBtn;
    private TextView mHandDaubTip;
    private ImageView mFullModeShadow;

    public DaubMediaView(Context context, Media media, FrameLayout parentView, EditMediaPresenter presenter) {
        super(context, media, parentView, presenter);
    }

    @Override
    public void initView() {

        // Maps a 70×70 size onto the ruler size for the cover type. A zero width or height falls
        // back to WRAP_CONTENT.
        int[] heights = MatrixUtil.toTargetRectScale(70, 70, rulerWidth, rulerHeight, coverType);
        params.width = heights[0] == 0 ? RelativeLayout.LayoutParams.WRAP_CONTENT : heights[0];
        params.height = heights[1] == 0 ? RelativeLayout.LayoutParams.WRAP_CONTENT : heights[1];

        mDaubContainer = new RelativeLayout(context);

        // Fills the parent so the daub image, shadow, hint and top delete button can use the whole
        // page area.
        FrameLayout.LayoutParams lpDaub = new FrameLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mDaubContainer.setLayoutParams(lpDaub);

        mParentView.addView(mDaubContainer);

        mButtonContainer = new RelativeLayout(context);

        // The button is placed inside the full-size container by reusing the base params' left and
        // top margins.
        RelativeLayout.LayoutParams lpItem = new RelativeLayout.LayoutParams(params.width, params.height);
        lpItem.leftMargin = params.leftMargin;
        lpItem.topMargin = params.topMargin;
        mButtonContainer.setLayoutParams(lpItem);

        // Needs mButtonContainer to exist already, since the presenter is given that container.
        daubMediaPresenter = new DaubMediaPresenter(media, media.getMediaIndex(), this, mButtonContainer, editMediaPresenter);

        mDaubImageView = new DaubImageView(context, daubMediaPresenter, editMediaPresenter);
        mDaubImageView.setMedia(media);
        mDaubImageView.setMediaView(this);
        // Sized to the editor's ruler size rather than the button size, and kept invisible until
        // daub mode.
        RelativeLayout.LayoutParams lpDaubImage = new RelativeLayout.LayoutParams(editMediaPresenter.getRulerWidth(), editMediaPresenter.getRulerHeight());
        mDaubImageView.setLayoutParams(lpDaubImage);

        mDaubImageView.setVisibility(View.INVISIBLE);
        mDaubContainer.addView(mDaubImageView);

        mFullModeShadow = new ImageView(context);
        mFullModeShadow.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams lpShadow = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mFullModeShadow.setLayoutParams(lpShadow);
        mFullModeShadow.setScaleType(ImageView.ScaleType.FIT_XY);
        mFullModeShadow.setImageResource(R.drawable.daub_full_shadow);
        mDaubContainer.addView(mFullModeShadow);

        mButtonImage = new LoadingBgImageView(context);
        mButtonImage.setBackgroundColor(Color.TRANSPARENT);

        mButtonImage.setImageDrawable(UIUtils.getDrawable(R.drawable.x3_daub_btn_nor));
        int borderWidth = UIUtils.dip2px(15);
        // Inset by 15dp from the container on each axis and centred, leaving room for the border
        // drawn in edit mode.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(params.width - borderWidth, params.height - borderWidth);

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mButtonImage.setLayoutParams(layoutParams);

        mButtonContainer.addView(mButtonImage);

        mHandDaubTip = new TextView(context);
        mHandDaubTip.setBackgroundResource(R.drawable.daub_tip_bg);
        mHandDaubTip.setText("请用手指涂一涂");
        mHandDaubTip.setTextColor(Color.WHITE);
        mHandDaubTip.setTextSize(14);
        mHandDaubTip.setVisibility(View.INVISIBLE);

        lpItem = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lpItem.addRule(RelativeLayout.CENTER_IN_PARENT);

        mHandDaubTip.setLayoutParams(lpItem);
        int paddingY = UIUtils.dip2px(2);
        // With the 2dp vertical padding, the horizontal padding is 10dp.
        int paddingX = paddingY * 5; // X轴间距为Y轴的5倍
        mHandDaubTip.setPadding(paddingX, paddingY, paddingX, paddingY);
        mHandDaubTip.setGravity(Gravity.CENTER);
        mDaubContainer.addView(mHandDaubTip);

        mDeleteBtn = new ImageView(context);
        mDeleteBtn.setVisibility(View.INVISIBLE);
        mDeleteBtn.setClickable(false);

        int deleteButtonWidth = UIUtils.dip2px(30);
        RelativeLayout.LayoutParams imgBtnParams = new RelativeLayout.LayoutParams(deleteButtonWidth, deleteButtonWidth);

        int size = UIUtils.dip2px(5);
        // Negative margins move the corner delete button 5dp up and to the left of the button
        // container's origin.
        imgBtnParams.topMargin = -size;
        imgBtnParams.leftMargin = -size;
        mDeleteBtn.setLayoutParams(imgBtnParams);
        mDeleteBtn.setImageResource(R.drawable.x2_delete_text_btn);
        int padind = (int) (UIUtils.getDip10() * 0.5);
        mDeleteBtn.setPadding(padind, padind, padind, padind);

        mButtonContainer.addView(mDeleteBtn);

        mTopDeleteBtn = new TextView(context);
        mTopDeleteBtn.setVisibility(View.INVISIBLE);
        mTopDeleteBtn.setClickable(false);

        // A 90×30dp button centred horizontally at the top of the full-size container.
        imgBtnParams = new RelativeLayout.LayoutParams(UIUtils.dip2px(90), UIUtils.dip2px(30));
        imgBtnParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mTopDeleteBtn.setLayoutParams(imgBtnParams);
        mTopDeleteBtn.setBackgroundResource(R.drawable.x2_delete_daub_media);
        mTopDeleteBtn.setText("删除擦一擦");
        mTopDeleteBtn.setTextColor(Color.WHITE);
        mTopDeleteBtn.setTextSize(16);
        mTopDeleteBtn.setGravity(Gravity.CENTER);

        mDaubContainer.addView(mTopDeleteBtn);
        // 这个时机显示出来作为第一层
        mDaubContainer.addView(mButtonContainer);

        // Both delete buttons make the same deleteMedia call. They stay invisible and unclickable
        // until enterEditMode.
        mDeleteBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                editMediaPresenter.deleteMedia(media, null, true, null);
            }
        });

        mTopDeleteBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                editMediaPresenter.deleteMedia(media, null, true, null);
            }
        });

        mDaubImageView.showImage(false);
    }

    @Override
    public void enterEditMode() {
        super.enterEditMode();
        // Clearing the flag lets showHandDaubTip show the hint again in this edit session.
        mCrrentTipFlag = false;

        if (mTopDeleteBtn != null && mTopDeleteBtn.getVisibility() != View.VISIBLE) {
            mTopDeleteBtn.setVisibility(View.VISIBLE);
            mTopDeleteBtn.setClickable(true);
        }

        if (mButtonContainer != null && mButtonContainer.getVisibility() != View.VISIBLE) {
            mButtonContainer.setVisibility(View.VISIBLE);
        }

        if (mButtonImage != null) {
            // The 2dp red border marks the selected button; exitEditMode removes it by setting the
            // width to 0.
            mButtonImage.setBorderColor(Color.parseColor("#fe2456"));
            mButtonImage.setBorderWidth(UIUtils.dip2px(2)); // 边框宽度
            mButtonImage.invalidate();
        }

        if (mDeleteBtn != null && mDeleteBtn.getVisibility() != View.VISIBLE) {
            mDeleteBtn.setVisibility(View.VISIBLE);
            mDeleteBtn.setClickable(true);
        }

        // Any other current operator is cleared before this view registers itself and opens the
        // DAUB menu.
        if (editMediaPresenter.getCurrentOperater() != this) {
            editMediaPresenter.clearCurrentOperater();
        }
        editMediaPresenter.setCurrentOperater(this); // 记录对象
        editMediaPresenter.openMenu(CommonEnum.EditMenuEnum.DAUB);
    }

    @Override
    public void exitEditMode() {
        super.exitEditMode();

        mCrrentTipFlag = false;
        // Leaving edit mode also leaves daub mode, so the next changeMode or setDaubBackground
        // goes through showEditDaubMode again.
        isDaubMode = false;
        if (mButtonImage != null) {
            mButtonImage.setBorderColor(-1);
            mButtonImage.setBorderWidth(0); // 边框宽度
            mButtonImage.invalidate();
        }

        // Restores the button that daub mode hid, so the item collapses back to its button form.
        if (mButtonContainer != null && mButtonContainer.getVisibility() != View.VISIBLE) {
            mButtonContainer.setVisibility(View.VISIBLE);
        }

        editMediaPresenter.closeMenu();
        editMediaPresenter.setCurrentOperater(null);
        editMediaPresenter.closePageEffect();

        if (mDaubImageView != null) {
            mDaubImageView.setClickable(false);
            // A clip check runs only when the media was marked as clip, for example by a
            // background change in daub mode.
            if (media != null && media.isClip()) {
                daubMediaPresenter.checkDaubClipTask(3, null);
            }
        }

        if (mDaubImageView != null && mDaubImageView.getVisibility() != View.INVISIBLE) {
            mDaubImageView.setVisibility(View.INVISIBLE); // 退出的时候隐藏接口
        }

        if (mTopDeleteBtn != null && mTopDeleteBtn.getVisibility() != View.INVISIBLE) {
            mTopDeleteBtn.setVisibility(View.INVISIBLE);
            mTopDeleteBtn.setClickable(false);
        }

        if (mDeleteBtn != null && mDeleteBtn.getVisibility() != View.INVISIBLE) {
            mDeleteBtn.setVisibility(View.INVISIBLE);
            mDeleteBtn.setClickable(false);
        }

        if (mFullModeShadow != null && mFullModeShadow.getVisibility() != View.INVISIBLE) {
            mFullModeShadow.setVisibility(View.INVISIBLE);
        }
        // 退出隐藏
        hiddenHandDaubTip();

        // The editor event is logged only when the media reports it was modified.
        if (media.isModify()) {
            FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_editor_bottom", "paint");
        }
    }

    @Override
    public void update() {

    }

    @Override
    public void clearResource() {
        if (mDaubImageView != null) {
            mDaubImageView.clearResource();
        }
    }

    @Override
    public CommonEnum.EditMenuEnum getMenuType() {
        return CommonEnum.EditMenuEnum.DAUB;
    }

    public boolean isDaubMode() {
        return isDaubMode;
    }

    @Override
    public boolean initFinish() {
        // The button drawable is set synchronously in initView, so this is true as soon as
        // initView has run.
        if (mButtonImage != null && mButtonImage.getDrawable() != null) {
            return true;
        }
        return false;
    }

    /**
     * The first call enters edit mode; later calls only hide the button. If daub mode is not yet
     * active, the mode is first stored as the media's button type.
     */
    public void changeMode(int mode) {
        if (!isInEditMode()) { // 根据非编辑模式
            enterEditMode();
        } else {
            if (mButtonContainer != null && mButtonContainer.getVisibility() != View.INVISIBLE) {
                mButtonContainer.setVisibility(View.INVISIBLE); // 隐藏外层
            }
        }

        if (!isDaubMode) {
            if (media.getButtonType() != mode) {
                media.setButtonType(mode);
            }
            // Example: the first call with MODE_HAND stores the mode and shows the hint, setting
            // mCrrentTipFlag. The showHandDaubTip call below then returns early.
            showEditDaubMode();
        }

        if (mDaubImageView != null) {
            if (mDaubImageView.getVisibility() != View.VISIBLE) {
                mDaubImageView.setVisibility(View.VISIBLE);
            }
            mDaubImageView.changeMode(mode);
            showHandDaubTip(mode);
        }
    }

    /**
     * Once the flag is set it returns at once, so a later mode change does not hide the hint. Only
     * hiddenHandDaubTip or exitEditMode hides it then.
     */
    private void showHandDaubTip(int mode) {
        if (mCrrentTipFlag) {
            return;
        }
        switch (mode) {
            case DaubImageView.MODE_HAND:
                if (mHandDaubTip.getVisibility() != View.VISIBLE) {
                    mHandDaubTip.setVisibility(View.VISIBLE);
                    mCrrentTipFlag = true;
                }
                break;
            default:
                if (mHandDaubTip.getVisibility() != View.INVISIBLE) {
                    mHandDaubTip.setVisibility(View.INVISIBLE);
                }
        }
    }

    public void hiddenHandDaubTip() {
        if (mHandDaubTip.getVisibility() != View.INVISIBLE) {
            mHandDaubTip.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Uses mDaubImageView without a null check, so initView must have run first.
     */
    public void showEditDaubMode() {
        if (mButtonContainer != null && mButtonContainer.getVisibility() != View.INVISIBLE) {
            mButtonContainer.setVisibility(View.INVISIBLE); // 隐藏外层
        }
        // 编辑模式出来的基层可编辑

        if (mDaubImageView.getVisibility() != View.VISIBLE) {
            mDaubImageView.setVisibility(View.VISIBLE);
        }

        mDaubImageView.setClickable(true);
        // The hint is chosen from the stored button type, not from an argument.
        showHandDaubTip(media.getButtonType());
        isDaubMode = true;

    }

    public void eraser() {
        if (mDaubImageView != null) {
            mDaubImageView.eraser();
        }
    }

    /**
     * Removing the full-size container also removes the button container nested inside it.
     */
    public void removeSeftToParent(FrameLayout parent) {
        if (parent != null && mDaubContainer != null) {
            parent.removeView(mDaubContainer);
        }
    }

    /**
     * Enters edit mode first if needed. Outside daub mode the result depends on the
     * DaubImageView's current mode, and in any other mode only edit mode is entered.
     */
    public void setDaubBackground(int backgroundIndex) {

        if (!isInEditMode()) { // 提前进入编辑模式～
            enterEditMode();
        }

        if (!isDaubMode) { // 非 mask 模式
            // In full mode, a changed index is stored as the filter name, the URI is taken from
            // FULL_DAUB_URL at that index, and the page is saved. The background is then applied
            // and daub mode starts in its callback.
            if (mDaubImageView.getCrrentMode() == DaubImageView.MODE_FULL) {
                // The filter name is read as an int to compare with the index. With filter name
                // "2" and index 2 nothing is stored or saved, and only the background is
                // reapplied.
                if (Format.null2Int(media.getFilterName()) != backgroundIndex) {
                    media.setFilterName(String.valueOf(backgroundIndex));
                    // The index is read back from the filter name just written, so it equals
                    // backgroundIndex.
                    media.setUri(FirstPageConstants.WorkEdit.FULL_DAUB_URL.get(Format.null2Int(media.getFilterName())));
                    Page page = editMediaPresenter.getPageByPageID(media.getPageId());
                    editMediaPresenter.savePage(page);
                }

                mDaubImageView.setDaubBackground(backgroundIndex, new Runnable() {

                    @Override
                    public void run() {
                        showEditDaubMode();
                    }
                });

            } else if (mDaubImageView.getCrrentMode() == DaubImageView.MODE_HAND) { // 指纹模式
                // Hand mode needs no background change and switches straight into daub mode.
                showEditDaubMode();
            }
        } else { // 已经是 mask 模式
            if (mDaubImageView != null) {

                if (Format.null2Int(media.getFilterName()) != backgroundIndex) {
                    media.setFilterName(String.valueOf(backgroundIndex));
                    // Marking the media as clip makes exitEditMode run the clip check later.
                    media.setClip(true);
                    daubMediaPresenter.createDaubClipTask(mDaubImageView);
                }

                // mask 效果入库
                mDaubImageView.setDaubBackground(backgroundIndex, null);
            }
        }
    }
}
