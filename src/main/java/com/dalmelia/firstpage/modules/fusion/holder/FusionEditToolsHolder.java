/*
 * Top toolbar of the fusion editor, with back, template, save and weather-screen buttons plus a
 * tools list that expands and collapses. Every button click first checks whether a menu is open or
 * an item is selected; if either holds, the click only clears the current edit. The tools list is
 * inflated from a ViewStub on its first expansion, and the tools icon rotates each time the list
 * expands or collapses. showTools and showScreenTools track these two toggles, and setEditCallBack
 * must be called before any click or checked change, since those handlers dereference the
 * callback.
 */
package com.dalmelia.firstpage.modules.fusion.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.fusion.activity.FusionEditActivity;
import com.dalmelia.firstpage.modules.fusion.adapter.FusionToolsAdapter;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.serch.activity.StickerActivity;
import com.dalmelia.firstpage.view.message.MessageManager;

import com.nineoldandroids.animation.ObjectAnimator;

public class FusionEditToolsHolder extends FusionBaseHolder implements
        View.OnClickListener, AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener {
    private ImageView toolsIv;
    private ImageView screenBtn;
    private ListView toolLv;
    private ViewStub toolVs;
    private FusionEditActivity.FusionEditCallBack editCallBack;
    /**
     * True while the tools list is shown; it is reset by both the tools-button collapse and
     * hiddenTools.
     */
    private boolean showTools = false;
    /**
     * Flipped by the screen button; closeScreen resets it together with the icon.
     */
    private boolean showScreenTools = false;

    public FusionEditToolsHolder(Activity activity) {
        super(activity);
    }

    @Override
    public View initView() {
        View view = inflateView(R.layout.holder_fusion_edit_tools);
        toolsIv = (ImageView) view.findViewById(R.id.holder_fusion_edit_tool_iv);
        screenBtn = (ImageView) view.findViewById(R.id.holder_fusion_edit_weather_screen_btn);
        toolVs = (ViewStub) view.findViewById(R.id.holder_fusion_edit_tools_vs);
        screenBtn.setOnClickListener(this);
        toolsIv.setOnClickListener(this);
        view.findViewById(R.id.holder_fusion_edit_back_tv).setOnClickListener(this);
        view.findViewById(R.id.holder_fusion_edit_model_iv).setOnClickListener(this);
        view.findViewById(R.id.holder_fusion_edit_save_iv).setOnClickListener(this);

        return view;
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        hiddenTools();
        if (isChecked) {
            editCallBack.openMenu(CommonEnum.EditMenuEnum.WEATHER_SCREEN);
        } else {
            editCallBack.closeMenu();
            editCallBack.closeWeatherScreen();
        }
    }

    @Override
    public void onClick(View v) {
        // With a menu open or an item selected, the click only dismisses that edit state, and the
        // pressed button's own action is skipped.
        if (editCallBack.isMenuOpen() || editWorkPresenter.getCurrentOperater() != null) {
            editWorkPresenter.clearCurrentEdit();
            return;
        }
        switch (v.getId()) {
            case R.id.holder_fusion_edit_tool_iv:
                if (showTools) {
                    if (toolVs != null)
                        toolVs.setVisibility(View.GONE);
                    // The two-value ObjectAnimator jumps to the start angle, then animates.
                    // Collapsing goes from -45 to 90 degrees, expanding goes from 0 to 135, each
                    // over 300 ms.
                    addAnim(-45f, 90f);
                    toolLv.clearAnimation();
                    showTools = false;
                } else {
                    // A ViewStub can be inflated only once, so toolLv doubles as the "already
                    // inflated" marker. After that, toolVs visibility changes apply to the
                    // inflated list.
                    if (toolLv == null) {
                        View inflate = toolVs.inflate();
                        toolLv = (ListView) inflate.findViewById(R.id.vs_fusion_tools_lv);
                    }
                    addAnim(0f, 135f);
                    // A new adapter is set on every expansion, and item click handling depends on
                    // its position order.
                    FusionToolsAdapter adapter = new FusionToolsAdapter(UIUtils.getContext());
                    toolLv.setAdapter(adapter);
                    toolVs.setVisibility(View.VISIBLE);
                    toolLv.setOnItemClickListener(this);
                    // The anim_up layout animation is set on every expansion, so the list items
                    // animate as they are laid out.
                    Animation animation = AnimationUtils.loadAnimation(UIUtils.getContext(), R.anim.anim_up);
                    LayoutAnimationController controller = new LayoutAnimationController(animation);
                    toolLv.setLayoutAnimation(controller);
                    showTools = true;
                }
                break;
            case R.id.holder_fusion_edit_back_tv:
                editCallBack.back();
                break;
            case R.id.holder_fusion_edit_model_iv:
                editCallBack.openMenu(CommonEnum.EditMenuEnum.SWITCH_TEMPLATE);
                break;
            case R.id.holder_fusion_edit_weather_screen_btn:
                hiddenTools();
                // Closing only closes the menu and clears the flag; the off icon is set by
                // closeScreen, not here.
                if (showScreenTools) {
                    editCallBack.closeMenu();
                    showScreenTools = false;
                } else {
                    screenBtn.setImageDrawable(UIUtils.getDrawable(R.drawable.weather_screen_on));
                    editCallBack.openMenu(CommonEnum.EditMenuEnum.WEATHER_SCREEN);
                    showScreenTools = true;
                }
                break;
            case R.id.holder_fusion_edit_save_iv:
                editCallBack.save();
                break;
        }
    }

    private void addAnim(float start, float end) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(toolsIv, "rotation", start, end);
        animator.setDuration(300L);
        animator.start();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        hiddenTools();
        switch (position) {
            case 0:     //文本
                editCallBack.openMenu(CommonEnum.EditMenuEnum.TEXT_INPUT);
                break;
            case 1:     //录音
                if (editWorkPresenter.canAdd(Media.RECORDING)) {
                    editWorkPresenter.refreshEdit(Media.RECORDING);
                } else {
                    MessageManager.showMessage(mHostActivity, "最多只能添加一个录音");
                }
                break;
            case 2:     //贴纸
                if (editWorkPresenter.canAdd(Media.PASTER)) {
                    // The sticker screen gets the current work's ID, the current layout ID and a
                    // literal 0.
                    StickerActivity.open(mHostActivity, editWorkPresenter.getWorkInfo().ID, editWorkPresenter.getCurrentLayoutID(), 0);
                } else {
                    MessageManager.showMessage(mHostActivity, "最多只能添加三个贴纸");
                }
                break;
        }
    }

    /**
     * Has no effect while the list is collapsed, so callers can invoke it unconditionally; it uses
     * the same collapse animation as the tools button.
     */
    public void hiddenTools() {
        if (showTools) {
            if (toolVs != null)
                toolVs.setVisibility(View.GONE);
            addAnim(-45f, 90f);
            toolLv.clearAnimation();
            showTools = false;
        }
    }

    public void closeScreen() {
        // The null check skips the reset if initView has not run yet, in which case
        // showScreenTools also stays as it was.
        if (screenBtn != null) {
            showScreenTools = false;
            screenBtn.setImageDrawable(UIUtils.getDrawable(R.drawable.weather_screen_off));
        }
    }

    public void setEditCallBack(FusionEditActivity.FusionEditCallBack editCallBack) {
        this.editCallBack = editCallBack;
    }
}
