/*
 * Hosts the edit screen's bottom menu, one container per panel, and shows at most one panel at a
 * time. initView inflates the layout and finds every container. openMenu hides them all, then for
 * most menus creates the matching panel holder on first use, adds its root view once, refreshes it
 * and makes its container visible. The layout-switch and background-switch menus share one
 * SelectStyleTemplateHolder in backgroundRl. Its list starts with a placeholder page and is filled
 * from WorkStyleRepository on the main thread. mReTryCount limits how often a failed template load
 * reopens the menu.
 */
package com.dalmelia.firstpage.modules.edit.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.modules.edit.holder.menu.AddButtonMenuHolder;
import com.dalmelia.firstpage.modules.edit.holder.menu.BackgroundMenuHolder;
import com.dalmelia.firstpage.modules.edit.holder.menu.DaubMenuHolder;
import com.dalmelia.firstpage.modules.edit.holder.menu.ImageMenuHolder;
import com.dalmelia.firstpage.modules.edit.holder.menu.NewPasterMenuHolder;
import com.dalmelia.firstpage.modules.edit.holder.menu.PageEffectMenuHolder;
import com.dalmelia.firstpage.modules.edit.holder.menu.RecordingMenuHolder;
import com.dalmelia.firstpage.modules.edit.holder.menu.TextEditMenuHolder;
import com.dalmelia.firstpage.modules.edit.holder.menu.WeatherScreenMenuHolder;
import com.dalmelia.firstpage.modules.edit.holder.menu.text.TextPropertyMenuHolder;
import com.dalmelia.firstpage.modules.edit.presenter.EditWorkPresenter;
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistLayoutPresenter;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.workstyle.repository.WorkStyleCache;
import com.dalmelia.firstpage.v4.workstyle.repository.WorkStyleRepository;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @编辑作品菜单界面
 */
public class EditWorkMenuHolder extends EditWorkBaseHolder {
    /**
     * Containers looked up in initView; each is null until then, so initView must run before any
     * open or refresh call. hidden() sets all thirteen to GONE.
     */
    private RelativeLayout pageControlAndAddBtnRl;
    private RelativeLayout toolsRl;
    private RelativeLayout switchTemplateRl;
    private RelativeLayout buttonRl;
    private RelativeLayout daubRl;
    private RelativeLayout shakeRl;
    private LinearLayout textRl;
    private RelativeLayout imageRl;
    private RelativeLayout pasterRl;
    private RelativeLayout recordingRl;
    private RelativeLayout textProtertyRl;
    private RelativeLayout weatherScreenRl;
    private RelativeLayout backgroundRl;

    /**
     * Panel holders are created on first use and then reused, so each root view is added to its
     * container only once.
     */
    private EditWorkSelectTempHolder editWorkSelectTempHolder;
    private EditWorkToolsHolder editWorkToolsHolder;

    /**
     * Menu panel holders, each null until its menu is first opened; destory only releases
     * recordingMenuHolder.
     */
    private AddButtonMenuHolder addButtonMenuHolder;
    private BackgroundMenuHolder mBackgroundMenuHolder;
    private DaubMenuHolder daubMenuHolder;
    private PageEffectMenuHolder pageEffectMenuHolder;
    private TextEditMenuHolder textEditMenuHolder;
    private ImageMenuHolder imageMenuHolder;
    private NewPasterMenuHolder pasterMenuHolder;
    private RecordingMenuHolder recordingMenuHolder;
    private TextPropertyMenuHolder textEditPropertyMenuHolder;
    private WeatherScreenMenuHolder weatherScreenMenuHolder;
    /**
     * Shared by openMenu ordinals 4 and 16 and always obtained through
     * getSelectStyleTemplateHolder, which also records the restore page.
     */
    private SelectStyleTemplateHolder mSelectStyleTemplateHolder;
    /**
     * Number of failed template loads since the last reset; only openMenu with isReset true sets
     * it back to 0.
     */
    private int mReTryCount;

    public EditWorkMenuHolder(Context context) {
        super(context);
    }

    /**
     * Intentionally empty; each panel is refreshed through openMenu or the refresh methods below.
     */
    @Override
    public void refreshView() {

    }

    /**
     * User-driven opens pass isReset true, so the template-load retry budget starts over.
     */
    public void openMenu(CommonEnum.EditMenuEnum enumx) {
        openMenu(enumx, true);
    }

    /**
     * 显示选择版式列表
     */
    public void refreshLayoutList() {
        // The first call builds the holder, wires the presenter and attaches its view; later calls
        // only refresh. This method does not call hidden(), so other containers keep their
        // visibility.
        if (this.editWorkSelectTempHolder == null) {
            editWorkSelectTempHolder = new EditWorkSelectTempHolder(context);
            editWorkSelectTempHolder.setPresenter(editWorkPresenter);
            switchTemplateRl.addView(editWorkSelectTempHolder.getRootView());
        }
        editWorkSelectTempHolder.refreshView();
        CommonUtils.updateVisibility(switchTemplateRl, View.VISIBLE);
    }

    /**
     * 显示贴图列表
     */
    public void refreshPasters() {
        // NewPasterMenuHolder takes the presenter in its constructor and exposes its view via
        // getMRootView rather than getRootView.
        if (pasterMenuHolder == null) {
            pasterMenuHolder = new NewPasterMenuHolder(context, editWorkPresenter);
            pasterRl.addView(pasterMenuHolder.getMRootView());
        }
        pasterMenuHolder.refreshView();
        CommonUtils.updateVisibility(pasterRl, View.VISIBLE);
    }

    /**
     * 抖动特效列表
     */
    public void refreshShakeEffects() {
        // Uses the holder created when openMenu handled ordinal 7; nothing is created here.
        pageEffectMenuHolder.refreshView();
        CommonUtils.updateVisibility(shakeRl, View.VISIBLE);
    }

    /**
     * 文字字体特效列表
     */
    public void refreshTextFont() {
        // Same steps as openMenu ordinal 12: the text presenter's editMenuEnum is set to
        // TEXT_PROPERTY before the panel is created or refreshed.
        editWorkPresenter.getTextPresenter().editMenuEnum = CommonEnum.EditMenuEnum.TEXT_PROPERTY;
        if (textEditPropertyMenuHolder == null) {
            textEditPropertyMenuHolder = new TextPropertyMenuHolder(context);
            textEditPropertyMenuHolder.setPresenter(editWorkPresenter);
            textProtertyRl.addView(textEditPropertyMenuHolder.getRootView());
        }
        textEditPropertyMenuHolder.refreshView();
        CommonUtils.updateVisibility(textProtertyRl, View.VISIBLE);
    }

    /**
     * 天气屏
     */
    public void refreshWeatherScreen() {
        // Uses the holder created when openMenu handled ordinal 15.
        weatherScreenMenuHolder.refreshView();
        CommonUtils.updateVisibility(weatherScreenRl, View.VISIBLE);
    }

    /**
     * 开始录音
     */
    public void startRecordHolder() {
        // Uses the holder created when openMenu handled ordinal 11.
        recordingMenuHolder.startRecord();
    }

    /**
     * 上传贴图
     */
    public void uploadPaster(List<PhotoEntry> list) {
        // Uses the holder created by refreshPasters or openMenu ordinal 10.
        pasterMenuHolder.uploadSticker(list);
    }

    /**
     * 销毁
     */
    public void destory() {
        // Only the recording panel is released; the null check covers a recording menu that was
        // never opened.
        if (recordingMenuHolder != null) {
            recordingMenuHolder.destory();
        }
    }

    @SuppressLint("CheckResult")
    public void openMenu(CommonEnum.EditMenuEnum enumx, boolean isReset) {
        // Only onDataLoadError passes false, so retries keep counting toward the limit.
        if (isReset) {
            mReTryCount = 0;
        }
        // Everything is hidden first so that only the chosen panel ends up visible.
        hidden();
        // 按枚举序号分发
        switch (enumx.ordinal()) {
            case 0:
            case 1:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                // All seven tool ordinals share one tools holder, added full width and
                // wrap-content height; only the data set on it differs.
                if (this.editWorkToolsHolder == null) {
                    editWorkToolsHolder = new EditWorkToolsHolder(context);
                    editWorkToolsHolder.setPresenter(editWorkPresenter);
                    toolsRl.addView(editWorkToolsHolder.getRootView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // The named constants pick a data set. A tools ordinal matching none of them falls
                // to the else branch, which chooses poster data when the presenter type is POSTER
                // and default data otherwise.
                if (enumx == CommonEnum.EditMenuEnum.EDIT_TOOLS_VIDEO) {
                    editWorkToolsHolder.setVideoData();
                } else if (enumx == CommonEnum.EditMenuEnum.EDIT_TOOLS_WORK_STYLE) {
                    editWorkToolsHolder.setWorkStyleData(false);
                } else if (enumx == CommonEnum.EditMenuEnum.EDIT_TOOLS_WORK_STYLE_NO_ADD) {
                    editWorkToolsHolder.setNewPageData();
                } else if (enumx == CommonEnum.EditMenuEnum.EDIT_TOOLS_MV) {
                    editWorkToolsHolder.setMvData();
                } else if (enumx == CommonEnum.EditMenuEnum.EDIT_TOOLS_MV_PAGE_CONTROL)
                    editWorkToolsHolder.setMvPageControlData();
                else if (enumx == CommonEnum.EditMenuEnum.PAGE_CONTROL)
                    editWorkToolsHolder.setPageControlData();
                else {
                    if (editWorkPresenter.getPresenterType() == EditWorkPresenter.PresenterType.POSTER) {
                        editWorkToolsHolder.setPosterData();
                    } else {
                        editWorkToolsHolder.setDefultData();
                    }
                }
                // Refresh runs after the data setter so the bar shows the data just chosen.
                editWorkToolsHolder.refreshView();
                CommonUtils.updateVisibility(toolsRl, View.VISIBLE);
                break;
            case 5:
                if (this.addButtonMenuHolder == null) {
                    addButtonMenuHolder = new AddButtonMenuHolder(context);
                    addButtonMenuHolder.setPresenter(editWorkPresenter);
                    buttonRl.addView(addButtonMenuHolder.getRootView());
                }
                addButtonMenuHolder.refreshView();
                CommonUtils.updateVisibility(buttonRl, View.VISIBLE);
                break;
            case 6:
                if (this.daubMenuHolder == null) {
                    daubMenuHolder = new DaubMenuHolder(context);
                    daubMenuHolder.setPresenter(editWorkPresenter);
                    daubRl.addView(daubMenuHolder.getRootView());
                }

                daubMenuHolder.refreshView();
                CommonUtils.updateVisibility(daubRl, View.VISIBLE);
                break;
            case 7:
                if (this.pageEffectMenuHolder == null) {
                    pageEffectMenuHolder = new PageEffectMenuHolder(context);
                    pageEffectMenuHolder.setPresenter(editWorkPresenter);
                    shakeRl.addView(pageEffectMenuHolder.getRootView());
                }
                pageEffectMenuHolder.refreshView();
                CommonUtils.updateVisibility(shakeRl, View.VISIBLE);
                break;
            case 8:
                // Marks the text presenter as in plain TEXT mode, in contrast to TEXT_PROPERTY in
                // ordinal 12 and refreshTextFont.
                editWorkPresenter.getTextPresenter().editMenuEnum = CommonEnum.EditMenuEnum.TEXT;
                if (this.textEditMenuHolder == null) {
                    textEditMenuHolder = new TextEditMenuHolder(context);
                    textEditMenuHolder.setPresenter(editWorkPresenter);
                    textRl.addView(textEditMenuHolder.getRootView());
                }
                textEditMenuHolder.refreshView();
                CommonUtils.updateVisibility(textRl, View.VISIBLE);
                break;
            case 9:
                if (this.imageMenuHolder == null) {
                    imageMenuHolder = new ImageMenuHolder(context);
                    imageMenuHolder.setPresenter(editWorkPresenter);
                    imageRl.addView(imageMenuHolder.getRootView());
                }
                imageMenuHolder.refreshView();
                CommonUtils.updateVisibility(imageRl, View.VISIBLE);
                break;
            case 10:
                // Delegates to refreshPasters, which does its own lazy creation and shows
                // pasterRl.
                refreshPasters();
                break;
            case 11:
                if (this.recordingMenuHolder == null) {
                    // Built with the presenter's context instead of this holder's context.
                    recordingMenuHolder = new RecordingMenuHolder(editWorkPresenter.getContext());
                    recordingMenuHolder.setPresenter(editWorkPresenter);
                    recordingRl.addView(recordingMenuHolder.getRootView());
                }
                recordingMenuHolder.refreshView();
                CommonUtils.updateVisibility(recordingRl, View.VISIBLE);
                break;
            case 12:
                editWorkPresenter.getTextPresenter().editMenuEnum = CommonEnum.EditMenuEnum.TEXT_PROPERTY;
                if (this.textEditPropertyMenuHolder == null) {
                    textEditPropertyMenuHolder = new TextPropertyMenuHolder(context);
                    textEditPropertyMenuHolder.setPresenter(editWorkPresenter);
                    textProtertyRl.addView(textEditPropertyMenuHolder.getRootView());
                }
                textEditPropertyMenuHolder.refreshView();
                CommonUtils.updateVisibility(textProtertyRl, View.VISIBLE);
                break;
            case 15:
                if (this.weatherScreenMenuHolder == null) {
                    weatherScreenMenuHolder = new WeatherScreenMenuHolder(context);
                    weatherScreenMenuHolder.setPresenter(editWorkPresenter);
                    weatherScreenRl.addView(weatherScreenMenuHolder.getRootView());
                }
                weatherScreenMenuHolder.refreshView();
                CommonUtils.updateVisibility(weatherScreenRl, View.VISIBLE);
                break;
            case 4:
                // A style cached for this work's ID selects the recommended-template path; without
                // one, the plain layout list is shown.
                boolean isRecommendTemplate =
                        new WorkStyleCache().getStyleCache(editWorkPresenter.getWorkInfo().ID) != null;
                if (!isRecommendTemplate) {
                    refreshLayoutList();
                } else {
                    // This call also stores the current page as the restore page when none is
                    // pending.
                    mSelectStyleTemplateHolder = getSelectStyleTemplateHolder();
                    final Page currentpage = editWorkPresenter.getCurrentPage();
                    final ArrayList<Page> tempDatas = new ArrayList<>();
                    // A placeholder page with LayoutID -1 is shown at once as the list head.
                    // tempDatas is captured by the callback, so fetched pages are appended after
                    // it.
                    Page pageNull = new Page();
                    pageNull.LayoutID = -1;
                    tempDatas.add(0, pageNull);
                    mSelectStyleTemplateHolder.loadNewData(tempDatas);
                    //更改版式
                    WorkStyleRepository.INSTANCE.getRecommendTemplatePagesObservable(editWorkPresenter.getWorkPublishInfo().getId(), currentpage)
                            .delay(300L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((list) -> showTemplatePages(currentpage, tempDatas, list),
                                    (error) -> onDataLoadError(enumx, error));
                }

                // Runs on both paths, so backgroundRl is shown even when refreshLayoutList fills
                // switchTemplateRl instead.
                CommonUtils.updateVisibility(backgroundRl, View.VISIBLE);
                break;
            case 16:
                // Same placeholder setup as ordinal 4, but backgroundRl stays hidden until
                // showBackgroundPages makes it visible. There is no delay, and errors go to
                // Throwable::getMessage, whose result is discarded, so a failure shows no toast
                // and starts no retry.
                mSelectStyleTemplateHolder = getSelectStyleTemplateHolder();
                final ArrayList<Page> tempDatas = new ArrayList<>();
                Page pageNull = new Page();
                pageNull.LayoutID = -1;
                tempDatas.add(0, pageNull);
                mSelectStyleTemplateHolder.loadNewData(tempDatas);
                //更改背景
                WorkStyleRepository.INSTANCE.getBackgroundsAsync(editWorkPresenter.getWorkPublishInfo().getId(), editWorkPresenter.getCurrentPage())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> showBackgroundPages(tempDatas, list), Throwable::getMessage);
                break;
            default:

                break;
        }
    }

    /**
     * Builds the template list as: placeholder, optional restore page, a selected copy of the
     * current page, then the fetched pages. Fetched pages with the current page's LayoutID are
     * dropped so the current layout is listed once. Runs on the thread chosen in openMenu.
     */
    private void showTemplatePages(Page currentpage, ArrayList<Page> tempDatas, List<Page> list) throws Exception {
        // Removes fetched pages that share the current LayoutID, so the list must be mutable.
        // Example: current LayoutID 7 and fetched layouts [5, 7, 9] leave [5, 9].
        for (Iterator<Page> iterator = list.iterator(); iterator.hasNext(); ) {
            Page page = iterator.next();
            if (page.LayoutID == currentpage.LayoutID) {
                iterator.remove();
            }
        }
        // 保证数据唯一
        Page mCurrentPage = currentpage.clone();
        mCurrentPage.select = true;
        list.add(0, mCurrentPage);
        // Inserting at index 0 after the current copy puts the restore page first. Example:
        // tempDatas ends as [placeholder, restore, current copy, 5, 9]. Clearing the flag adds the
        // restore page only once until getSelectStyleTemplateHolder records a new one.
        if (mSelectStyleTemplateHolder.getNeedAddRestoryPage()) {
            mSelectStyleTemplateHolder.getRestoryPage().select = false;
            mSelectStyleTemplateHolder.setNeedAddRestoryPage(false);
            list.add(0, mSelectStyleTemplateHolder.getRestoryPage());
        }
        tempDatas.addAll(list);
        // The type is set before loadNewData so the holder treats these pages as templates.
        mSelectStyleTemplateHolder.setType(SelectStyleTemplateHolder.Type.TEMPLATE);
        mSelectStyleTemplateHolder.loadNewData(tempDatas);
    }

    private void onDataLoadError(CommonEnum.EditMenuEnum enumx, Throwable throwable) throws Exception {
        // Below 3 failures the menu reopens with isReset false, which re-enters ordinal 4 and
        // starts a new fetch. The counter is bumped after the call, so failures at counts 0, 1 and
        // 2 retry, giving at most four attempts. The toast appears on every failure.
        if (mReTryCount < 3)
            openMenu(enumx, false);
        UIUtils.showToastSafe("获取数据失败" + throwable.getMessage());
        mReTryCount++;
    }

    private void showBackgroundPages(ArrayList<Page> tempDatas, List<Page> list) throws Exception {
        // Every fetched background starts unselected; unlike the template path, none is filtered
        // out by LayoutID.
        for (Page page : list) {
            page.select = false;
        }
        // Same head order as showTemplatePages: restore page if pending, then a selected clone of
        // the current page, then the fetched backgrounds.
        Page mCurrentPage = editWorkPresenter.getCurrentPage().clone();
        mCurrentPage.select = true;
        list.add(0, mCurrentPage);
        if (mSelectStyleTemplateHolder.getNeedAddRestoryPage()) {
            mSelectStyleTemplateHolder.getRestoryPage().select = false;
            mSelectStyleTemplateHolder.setNeedAddRestoryPage(false);
            list.add(0, mSelectStyleTemplateHolder.getRestoryPage());
        }
        mSelectStyleTemplateHolder.setType(SelectStyleTemplateHolder.Type.BACKGROUND);
        tempDatas.addAll(list);
        mSelectStyleTemplateHolder.loadNewData(tempDatas);
        // The container is shown only here, after the data has loaded.
        CommonUtils.updateVisibility(backgroundRl, View.VISIBLE);
    }

    /**
     * 获取页控和添加按钮的控制器
     *
     * @return 页控按钮二合一
     */

    public PageControlAndAddButtonHolder getPageControlAndAddButtonHolder() {
        // Created on first call, and its view is added to pageControlAndAddBtnRl only then; later
        // calls return the same instance.
        if (this.mPageControlAndAddButtonHolder == null) {
            mPageControlAndAddButtonHolder = new PageControlAndAddButtonHolder(editWorkPresenter);
            pageControlAndAddBtnRl.addView(mPageControlAndAddButtonHolder.getRootView());
        }
        return mPageControlAndAddButtonHolder;
    }

    /**
     * Null until getPageControlAndAddButtonHolder is first called.
     */
    private PageControlAndAddButtonHolder mPageControlAndAddButtonHolder;

    /**
     * 获取切换风格的控制器
     *
     * @return 切换风格控制器
     */

    public SelectStyleTemplateHolder getSelectStyleTemplateHolder() {
        // The first call builds a RecyclerView with the presenter's context, wraps it in
        // SelectStyleTemplateHolder and adds it to backgroundRl, so later calls reuse the same
        // list.
        if (this.mSelectStyleTemplateHolder == null) {
            //背景和布局切换界面
            AssistLayoutPresenter assistLayoutPresenter = new AssistLayoutPresenter();
            assistLayoutPresenter.setEditMediaPresenter(editWorkPresenter);
            RecyclerView mRc = new RecyclerView(editWorkPresenter.getContext());
            mSelectStyleTemplateHolder = new SelectStyleTemplateHolder(mRc, editWorkPresenter);
            backgroundRl.addView(mRc);
        }
        // When no restore page is pending, the presenter's live current page is stored as the
        // restore page, not a copy, and its select flag is cleared on that shared object.
        if (!mSelectStyleTemplateHolder.getNeedAddRestoryPage()) {
            Page mCurrentPage = editWorkPresenter.getCurrentPage();
            mCurrentPage.select = false;
            mSelectStyleTemplateHolder.setRestoryPage(mCurrentPage);
        }
        return mSelectStyleTemplateHolder;
    }


    /**
     * 隐藏功能条
     */
    private void hidden() {
        // Called at the start of openMenu. It also hides pageControlAndAddBtnRl, which no open
        // path in this class shows again.
        CommonUtils.updateVisibility(toolsRl, View.GONE);
        CommonUtils.updateVisibility(switchTemplateRl, View.GONE);
        CommonUtils.updateVisibility(buttonRl, View.GONE);
        CommonUtils.updateVisibility(daubRl, View.GONE);
        CommonUtils.updateVisibility(shakeRl, View.GONE);
        CommonUtils.updateVisibility(textRl, View.GONE);
        CommonUtils.updateVisibility(imageRl, View.GONE);
        CommonUtils.updateVisibility(pasterRl, View.GONE);
        CommonUtils.updateVisibility(recordingRl, View.GONE);
        CommonUtils.updateVisibility(textProtertyRl, View.GONE);
        CommonUtils.updateVisibility(weatherScreenRl, View.GONE);
        CommonUtils.updateVisibility(backgroundRl, View.GONE);
        CommonUtils.updateVisibility(pageControlAndAddBtnRl, View.GONE);
    }

    @Override
    public View initView() {
        // Each cast must match the view type in holder_edit_work_menu; textRl is cast to
        // LinearLayout, and every other container to RelativeLayout.
        view = inflateView(R.layout.holder_edit_work_menu);
        toolsRl = (RelativeLayout) view.findViewById(R.id.holder_edit_work_menu_tools_rl);
        switchTemplateRl = (RelativeLayout) view.findViewById(R.id.holder_edit_work_menu_switch_template_rl);
        buttonRl = (RelativeLayout) view.findViewById(R.id.holder_edit_work_menu_button_rl);
        daubRl = (RelativeLayout) view.findViewById(R.id.holder_edit_work_menu_daub_rl);
        shakeRl = (RelativeLayout) view.findViewById(R.id.holder_edit_work_menu_shake_rl);
        textRl = (LinearLayout) view.findViewById(R.id.holder_edit_work_menu_text_rl);
        imageRl = (RelativeLayout) view.findViewById(R.id.holder_edit_work_menu_image_rl);
        pasterRl = (RelativeLayout) view.findViewById(R.id.holder_edit_work_menu_paster_rl);
        recordingRl = (RelativeLayout) view.findViewById(R.id.holder_edit_work_menu_recording_rl);
        textProtertyRl = (RelativeLayout) view.findViewById(R.id.holder_edit_work_menu_text_proterty_rl);
        weatherScreenRl = (RelativeLayout) view.findViewById(R.id.holder_edit_work_menu_weather_screen_rl);
        backgroundRl = (RelativeLayout) view.findViewById(R.id.holder_edit_work_menu_background);
        pageControlAndAddBtnRl = (RelativeLayout) view.findViewById(R.id.holder_edit_work_menu_page_control_and_add_btn);
        return view;
    }
}
