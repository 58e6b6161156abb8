/*
 * Builds the edit screen's bottom toolbar and sends its buttons to the EditWorkPresenter. initView
 * picks one of two layouts from the "enable_edit_optimization" preference and wires the buttons.
 * The preview button also gets a touch listener: holding it for three seconds forces an upload,
 * and a shorter press counts as a click. onClick checks page limits, video, MV and work-style
 * state before it opens menus, the text input page or the sticker screen. setPresenter refreshes
 * button visibility, so initView must already have found the views.
 */
package com.dalmelia.firstpage.modules.edit.holder;

import android.view.MotionEvent;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.presenter.BasePresenter;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.modules.edit.presenter.EditWorkPresenter;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.serch.activity.StickerActivity;
import com.dalmelia.firstpage.view.message.MessageManager;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class EditWorkBottomHolder extends EditWorkBaseHolder implements View.OnClickListener {

    private View mAdd;
    private View mLayout;
    private View mMvText;
    private View mMvPaster;

    /**
     * 判断当前Page是否可操作
     *
     * @return true可以操作
     */
    private boolean isEnable() {
        // True only while currentIndex is below pageSize; with 5 pages, index 4 gives true and
        // index 5 gives false.
        int pageSize = editWorkPresenter.getPageSize();
        int currentIndex = editWorkPresenter.getCurrentIndex();
        if (currentIndex < pageSize) {
            return true;
        }
        return false;
    }

    @Override
    public View initView() {
        // Defaults to true when the key is absent. onClick reads the key again on each click, so
        // the menu it opens follows the current value, not the one used to inflate.
        boolean enableOptimization = SPCacheUtil.getBoolean("enable_edit_optimization", true);
        view = inflateView(enableOptimization ? R.layout.holder_edit_new_bottom : R.layout
                .holder_edit_bottom);
        mLayout = view.findViewById(R.id.ll_switch_layout);
        // The new layout has no ll_switch_layout, so ll_page_control takes its place; onClick
        // handles both ids.
        if (mLayout == null) {
            mLayout = view.findViewById(R.id.ll_page_control);
        }
        mAdd = view.findViewById(R.id.ll_add);
        mMvText = view.findViewById(R.id.ll_add_text);
        mMvPaster = view.findViewById(R.id.ll_add_paster);
        // Each of these ids must exist in whichever layout was inflated, or setOnClickListener
        // throws NullPointerException.
        mLayout.setOnClickListener(this);
        mAdd.setOnClickListener(this);
        mMvText.setOnClickListener(this);
        mMvPaster.setOnClickListener(this);
        View btnPreview = view.findViewById(R.id.ll_preview);
        btnPreview.setOnClickListener(this);
        // Returning true from onTouch for every event consumes the touches, so the view's own
        // click handling never fires; a short press calls onClick directly instead.
        btnPreview.setOnTouchListener(new View.OnTouchListener() {

            private Disposable subscribe;
            private double downTime = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (MotionEvent.ACTION_DOWN == action) {
                    downTime = System.currentTimeMillis();
                    // 长按3秒后强制上传
                    subscribe = Observable.timer(3000, TimeUnit.MILLISECONDS, Schedulers.io())
                            .subscribe(this::forceUploadAfterDelay, throwable -> {
                                UIUtils.showToastSafe("强制上传失败" +
                                        throwable.getMessage());
                            });
                } else if (MotionEvent.ACTION_UP == action || MotionEvent.ACTION_CANCEL == action) {
                    // A release or cancel within 2000 ms counts as a click. Between 2000 and 3000
                    // ms the timer is cancelled and nothing else happens. After the timer has
                    // fired, RxJava has already marked the subscription disposed, so the release
                    // is ignored.
                    if (subscribe != null && !subscribe.isDisposed()) {
                        subscribe.dispose();
                        if (System.currentTimeMillis() - downTime < 2000) {
                            EditWorkBottomHolder.this.onClick(v);
                        }
                    }
                }
                return true;
            }

            private void forceUploadAfterDelay(Long aLong) throws Exception {
                editWorkPresenter.forceUpload();
            }
        });
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add_text:
                CommonEnum.MediaEnum text = CommonEnum.MediaEnum.TEXT_TO_IMAGE;
                // canAdd enforces a per-page limit for each media kind; the message is built from
                // that kind's getLimit and getName.
                if (!editWorkPresenter.getMediaEditPresenter().canAdd(text)) {
                    MessageManager.showMessage(editWorkPresenter.getContext(),
                            "每页只能添加" + text.getLimit() + "个" + text.getName() + "!");
                    return;
                }
                // This branch does not add the text itself; the add happens in the Runnable passed
                // to showInputPage.
                editWorkPresenter.showInputPage(CommonEnum.InputTypeEnum.TEXT_TO_IMAGE, new Runnable() {
                    @Override
                    public void run() {
                        editWorkPresenter.getMediaEditPresenter()
                                .addMediaUpdatePage(CommonEnum.MediaEnum.TEXT_TO_IMAGE);
                    }
                }, true);
                break;
            case R.id.ll_add_paster:
                CommonEnum.MediaEnum paster = CommonEnum.MediaEnum.PASTER;
                if (editWorkPresenter.getMediaEditPresenter()
                        .canAdd(paster)) {
                    // The sticker screen is opened with the work's ID and the current layout ID,
                    // so it can target this page.
                    StickerActivity.open(editWorkPresenter.getContext(), editWorkPresenter.getWorkInfo().ID,
                            editWorkPresenter.getCurrentLayoutID(), 0);
                } else {
                    MessageManager.showMessage(editWorkPresenter.getContext(), "每页只能添加" + paster
                            .getLimit() + "个" +
                            paster.getName() + "!");
                }
                break;
            case R.id.ll_switch_layout:
            case R.id.ll_page_control:
                // With the preference on, MV works open EDIT_TOOLS_MV_PAGE_CONTROL and others open
                // PAGE_CONTROL, with no video or position check. With it off, video pages get a
                // toast, and other pages open SWITCH_TEMPLATE only when isEnable passes.
                if (SPCacheUtil.getBoolean("enable_edit_optimization", true)) {
                    if (editWorkPresenter.getWorkInfo() != null && editWorkPresenter.getWorkInfo()
                            .isMv()) {
                        //M章模式
                        editWorkPresenter.openMenu(CommonEnum.EditMenuEnum.EDIT_TOOLS_MV_PAGE_CONTROL);
                    } else {
                        //普通模式
                        editWorkPresenter.openMenu(CommonEnum.EditMenuEnum.PAGE_CONTROL);
                    }
                } else {
                    if (editWorkPresenter.isVideoPage()) {
                        UIUtils.showToastSafe("视频不可以换板式哦~");
                        return;
                    }
                    if (isEnable()) {
                        editWorkPresenter.openMenu(CommonEnum.EditMenuEnum.SWITCH_TEMPLATE);
                    }
                }
                break;
            case R.id.ll_add:
                // Checks run in this order: video, then work style, then MV, so a video page
                // inside an MV work opens EDIT_TOOLS_VIDEO.
                if (isEnable()) {
                    if (editWorkPresenter.isVideoPage()) {
                        editWorkPresenter.openMenu(CommonEnum.EditMenuEnum.EDIT_TOOLS_VIDEO);
                    } else if (editWorkPresenter.isWorkStyleWork()) {
                        editWorkPresenter.openMenu(CommonEnum.EditMenuEnum.EDIT_TOOLS_WORK_STYLE);
                    } else if (editWorkPresenter.getWorkInfo() != null && editWorkPresenter
                            .getWorkInfo().isMv()) {
                        editWorkPresenter.openMenu(CommonEnum.EditMenuEnum.EDIT_TOOLS_MV);
                    } else {
                        editWorkPresenter.openMenu(CommonEnum.EditMenuEnum.EDIT_TOOLS);
                    }
                }
                break;
            case R.id.ll_preview:
                // Logs the preview funnel event before starting preview.
                FunnelUtils.event(context, "belnelix_preview_start");
                editWorkPresenter.preview(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        // super runs first so that editWorkPresenter is set before updateBtnsVisibility reads it.
        super.setPresenter(presenter);
        updateBtnsVisibility();
    }

    public void updateBtnsVisibility() {
        // Only non-MV works (or missing work info) change visibility; MV works keep the inflated
        // state. Poster presenters hide the switch, add and preview buttons. Other types show the
        // switch and add buttons when isEnable passes, or make them INVISIBLE so they keep their
        // space, and hide the text and sticker buttons.
        if (editWorkPresenter.getWorkInfo() == null || !editWorkPresenter.getWorkInfo().isMv()) {
            //普通模式 根据当前Page位置显示更新底部Btn是否可点击
            if (editWorkPresenter.getPresenterType() == EditWorkPresenter.PresenterType.POSTER) {
                CommonUtils.updateVisibility(mLayout, View.GONE);
                CommonUtils.updateVisibility(mAdd, View.GONE);
                CommonUtils.updateVisibility(mAdd, View.GONE);
                CommonUtils.updateVisibility(view.findViewById(R.id.ll_preview), View.GONE);
            } else {
                CommonUtils.updateVisibility(mLayout, isEnable() ? View.VISIBLE : View.INVISIBLE);
                CommonUtils.updateVisibility(mAdd, isEnable() ? View.VISIBLE : View.INVISIBLE);
                CommonUtils.updateVisibility(mMvText, View.GONE);
                CommonUtils.updateVisibility(mMvPaster, View.GONE);
            }
        }
    }
}
