/*
 * Drives the page editor for a multi-page work or a single-page poster: it loads the work data off
 * the main thread, draws each page's media into cached FrameLayouts, and writes edits back through
 * WorkDataManager, SPCacheUtil or the server. Page views are cached in a SparseArray keyed by page
 * index. A redraw clears the cached holder, runs drawPage and puts the frame back. drawPage stores
 * the created MediaViews as the holder's tag, which getPageObservers and refreshImage read back.
 * Most editing work is delegated to five assist presenters built in the constructor, and each is
 * handed this presenter as its back-reference. EventBus subscribers collect upload errors, VIP
 * broadcast codes and sticker, background and refresh events, so the constructor registers with
 * EventBus and unRegister must be called when editing ends.
 */
package com.dalmelia.firstpage.modules.edit.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.domain.Layout;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.Template;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.domain.WorkStyle;
import com.dalmelia.firstpage.http.okgo.BroadcastCode;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.listener.DeleteMediaAfterAction;
import com.dalmelia.firstpage.manager.LayoutManager;
import com.dalmelia.firstpage.modules.edit.activity.EditWorkActivity;
import com.dalmelia.firstpage.modules.edit.domain.paster.Paster;
import com.dalmelia.firstpage.modules.edit.logic.EditWorkLogic;
import com.dalmelia.firstpage.modules.edit.logic.WorkDataManager;
import com.dalmelia.firstpage.modules.edit.mediaview.MediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.MultiImageMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.PasterMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.TouchImageMediaView;
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistImagePresenter;
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistLayoutPresenter;
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistMediaEditPresenter;
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistPageEditPresenter;
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistSwapTemplatePresenter;
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistTextPresenter;
import com.dalmelia.firstpage.modules.edit.view.TouchImageView;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampWeatherInfo;
import com.dalmelia.firstpage.modules.layout.activity.MoreLayoutActivity;
import com.dalmelia.firstpage.modules.preview.activity.PreviewActivity;
import com.dalmelia.firstpage.modules.print.dialog.ImageNgDialog;
import com.dalmelia.firstpage.upload2.bean.UploadErrorCount;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.NetworkUtil;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.bean.WorkEventBean;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.DialogObserve;
import com.dalmelia.firstpage.v4.dialog.HelpDialog;
import com.dalmelia.firstpage.v4.dialog.MssageDialog;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.v4.rcmdengine.RecommendUtils;
import com.dalmelia.firstpage.v4.rcmdengine.data.BaseRecommendData;
import com.dalmelia.firstpage.v4.serch.activity.MoreTemplateActivity;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.dalmelia.firstpage.v4.upload.CyWorkUpload;
import com.dalmelia.firstpage.v4.workstyle.repository.WorkStyleCache;
import com.dalmelia.firstpage.v4.workstyle.repository.WorkStyleRepository;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.message.MyRunnable;
import com.talrevia.base.base.DialogFactory;

import com.afollestad.materialdialogs.Theme;
import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑管理者
 */
public class EditWorkPresenter extends EditMediaPresenter {
    /**
     * 页面缓存对像
     */
    private SparseArray<FrameLayout> mPageCache = new SparseArray<>(20);
    /**
     * 弹出会员消息
     */
    private BroadcastCode broadcastCode;
    /**
     * Entry-point marker passed to PreviewActivity.openPreview when the preview opens; destory
     * resets it to 0.
     */
    private int mFrom;

    /**
     * Throws Exception so that it can serve as an Rx consumer. It replaces the current page with
     * the generated one, redraws it and opens the switch-template menu. openMenu also saves the
     * current page, so no explicit save is needed on this path.
     */
    private void applyGeneratedPage(Page page) throws Exception {
        Log.e("WorkStyle", "addImages end" + System.currentTimeMillis());
        getWorkPublishInfo().getPages().set(getCurrentIndex(), page);
        refreshPage(getCurrentIndex());
        openMenu(CommonEnum.EditMenuEnum.SWITCH_TEMPLATE);
    }

    /**
     * The index is captured before the asynchronous image generation starts. If the user has moved
     * to another page by the time it finishes, the result is written at the captured index,
     * redrawn and saved without opening any menu. Otherwise the current-page path runs, which also
     * opens the template menu.
     */
    private void applyGeneratedPage(int index, Page page) throws Exception {
        if (index != getCurrentIndex()) {
            getWorkPublishInfo().getPages().set(index, page);
            refreshPage(index);
            savePage(page);
            return;
        }
        applyGeneratedPage(page);
    }

    /**
     * Adds a page-number corner label to the page frame, using the page_corner_mark id.
     */
    private void addPageNumber(FrameLayout mFrameLayout, int index) {
        TextView pageNumberView = new TextView(getContext());
        // Numbers are one-based and zero-padded to two digits: index 0 shows "01", index 8 shows
        // "09" and index 9 shows "10".
        pageNumberView.setText(index < 9 ? "0" + String.valueOf(index + 1) : String.valueOf(index + 1));
        pageNumberView.setTextColor(Color.WHITE);
        pageNumberView.setBackgroundColor(UIUtils.getColor(R.color.red_background_1));
        pageNumberView.setGravity(Gravity.CENTER);
        pageNumberView.setId(R.id.page_corner_mark);
        // The label size scales with the ruler height against a base of 568. For example, a ruler
        // height of 1136 gives a 48 × 40 label.
        final int layoutWidth = getRulerHeight() * 24 / 568;
        final int layoutHeight = getRulerHeight() * 20 / 568;
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
        // Posted so that the frame has been measured. The margins then place the label flush
        // against the bottom-right corner.
        mFrameLayout.post(() -> {
            int mHeight = mFrameLayout.getHeight();
            int mWidth = mFrameLayout.getWidth();
            layoutParams.leftMargin = mWidth - layoutWidth;
            layoutParams.topMargin = mHeight - layoutHeight;
            pageNumberView.setLayoutParams(layoutParams);
            mFrameLayout.addView(pageNumberView);
        });
    }

    /**
     * The timer value is ignored; the signature only has to match the Consumer used with the 100
     * ms timer in addPageHolderClick.
     */
    private void openWorkStyleMenu(Long aLong) throws Exception {
        openMenu(CommonEnum.EditMenuEnum.EDIT_TOOLS_WORK_STYLE_NO_ADD);
    }

    /**
     * WORK pages get page-number labels and are saved through WorkDataManager. POSTER keeps a
     * single page at index 0, which savePage caches with SPCacheUtil instead.
     */
    public enum PresenterType
    {
        WORK, POSTER
    }

    /**
     * 标记需要上传哪些页面
     */
    private List<Integer> needUpPagesId;
    /**
     * 记录上传时错误页面id
     */
    private ArrayList<Integer> mErrorPgaesId;
    /**
     * 记录上传时候上传失败得条数
     */

    private int mErrorCount;
    /**
     * Index of the page being edited. It is read through getCurrentIndex and changed only through
     * setCurrentIndex, which also refreshes the bottom buttons.
     */
    private AtomicInteger currentIndex = new AtomicInteger();

    /**
     * Pages being edited. The field is filled by setWorkPublishInfo, by onWorkDataSuccess after
     * startDrawPages, by addPageWithImages and by refreshWorkPublishInfo.
     */
    public WorkPublishInfo workPublishInfo;

    /**
     * Base record of the work. Its IDs key the local and network loads, and setWorkInfo records
     * its ID as the work currently being edited.
     */
    public WorkInfo workInfo;

    /**
     * 作品编辑逻辑
     */
    public EditWorkLogic workLogic;

    /**
     * 版面编辑逻辑
     */
    private AssistLayoutPresenter layoutPresenter;
    /**
     * 文字编辑辅助类
     */
    private AssistTextPresenter textPresenter;

    /**
     * 媒体编辑者
     */
    private AssistMediaEditPresenter mediaEditPresenter;

    /**
     * 页面编辑Presenter
     */
    private AssistPageEditPresenter pageEditPresenter;

    /**
     * 图片选择
     */
    private AssistImagePresenter imagePresenter;

    /**
     * presenter 进入场景标记
     */
    private PresenterType presenterType;

    /**
     * 保存需要改变得图层
     */
    private LinkedHashMap<Media, View> needChangeLayerList;


    private List<Page> historys;

    /**
     * When set, this takes priority over the view operator's activity in getContext. It is cast to
     * FragmentActivity there, so it must be one.
     */
    private Context mContext;
    private ImageNgDialog mImageNgDialog;
    /**
     * Activity-side handle for menus, holders, dialogs and messages. openMenu, closeMenu and
     * isMenuOpen return early when it is null; most other callers use it directly, so it must be
     * set through setViewOperater before drawing or uploading.
     */
    private EditWorkActivity.ViewOperater viewOperater;


    /**
     * The modify flag is always set in memory. The database write is skipped when there is no work
     * record or the work ID is 0.
     */
    private void setPageModifyAndSave(Page page, boolean mIsModify) {
        page.setIsModify(mIsModify);
        if (workInfo == null || workInfo.getWorkID() == 0) {
            return;
        }
        WorkDataManager.getInstance().savePage(workInfo.getWorkID(), page);
    }

    /**
     * Only TEXT_PROPERTY reacts; every other menu value is ignored. The font list is refreshed
     * first, and the text-property menu is reopened only while an operator and a text media under
     * edit both exist.
     */
    @Override
    public void refreshEditMenu(CommonEnum.EditMenuEnum editMenuEnum) {
        switch (editMenuEnum) {
            case TEXT_PROPERTY:
                viewOperater.getMenuHolder().refreshTextFont();

                if (getCurrentOperater() != null && getTextPresenter().mCrrentEditTextMedia != null) {
                    viewOperater.openMenu(CommonEnum.EditMenuEnum.TEXT_PROPERTY);
                }
                break;
            default:
        }
    }
    private HelpDialog mHelpDialog;

    public void setViewOperater(EditWorkActivity.ViewOperater viewOperater) {
        this.viewOperater = viewOperater;
    }

    public void setFrom(int mFrom) {
        this.mFrom = mFrom;
    }

    /**
     * Storing 0 clears the "currently editing" marker, the same step that destory and preview
     * perform.
     */
    public void setErrExit() {
        SPCacheUtil.saveCurrentWorkEdit(0);
    }


    /**
     * Uploads one page asynchronously; an out-of-range index yields no page, so nothing is
     * uploaded. Success needs no action. On failure, a JSON report is built from the error
     * message, stack trace, page, whole work and user agent, and is sent to the log upload keyed
     * by the work ID.
     */
    @Override
    public void uploadPage(int pageIndex) {
        Page mPageInfo = getPageByIndex(pageIndex);
        if (mPageInfo == null) {
            return;
        }
        CyWorkUpload.UploadProgressSimple mUploadProgressSimple = new CyWorkUpload.UploadProgressSimple() {
            @Override
            public void success() {
            }


            @Override
            public void error(@NotNull Throwable throwable) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("errorMsg", throwable.getMessage());
                jsonObject.put("stackTrace", throwable.getStackTrace());
                jsonObject.put("pageInfo", mPageInfo);
                jsonObject.put("workInfo", getWorkPublishInfo());
                jsonObject.put("ua", NetworkUtil.getDefaultUserAngent());

                CyWorkUpload.upLoadLog(getWorkPublishInfo().getId() + "", jsonObject.toJSONString(), null);
            }
        };
        CyWorkUpload.upLoadPageAsync(workPublishInfo, mPageInfo, mUploadProgressSimple);
    }

    public void setWorkPublishInfo(WorkPublishInfo workPublishInfo) {
        this.workPublishInfo = workPublishInfo;
    }


    /**
     * Defaults to a multi-page WORK editor.
     */
    public EditWorkPresenter() {
        this(PresenterType.WORK);
    }

    /**
     * The type chosen here decides the poster and work branches in savePage, drawPage and
     * clearCurrentOperater.
     */
    public EditWorkPresenter(PresenterType presenterType) {
        this.presenterType = presenterType;
        // EventBus throws when an object is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mErrorPgaesId = new ArrayList<>();
        needUpPagesId = new ArrayList<>();
        workLogic = new EditWorkLogic();
        // Each assist presenter receives this presenter right after it is created, before any
        // other method can reach it through the getters.
        layoutPresenter = new AssistLayoutPresenter();
        layoutPresenter.setEditMediaPresenter(this);
        textPresenter = new AssistTextPresenter();
        textPresenter.setEditMediaPresenter(this);
        mediaEditPresenter = new AssistMediaEditPresenter();
        mediaEditPresenter.setEditMediaPresenter(this);
        pageEditPresenter = new AssistPageEditPresenter();
        pageEditPresenter.setEditMediaPresenter(this);
        imagePresenter = new AssistImagePresenter();
        imagePresenter.setEditMediaPresenter(this);
        needChangeLayerList = new LinkedHashMap<>();
        historys = new ArrayList<>();
    }

    /**
     * Goes through the private overload with true, so the page is marked modified.
     */
    @Override
    public void savePage(Page page) {
        savePage(page, true);
    }

    /**
     * Runs on the caller's thread. It marks the page modified and writes it to WorkDataManager
     * directly, with no poster branch and no work-ID check, so workInfo must already be set.
     */
    @Override
    public void savePageSync(Page page) {
        if (page == null) {
            return;
        }
        page.setIsModify(true);
        WorkDataManager.getInstance().savePage(workInfo.getWorkID(), page);
    }

    /**
     * The boolean becomes the page's modify flag. A null page is ignored.
     */
    private void savePage(Page page, boolean isSyncDB) {
        if (page == null) {
            return;
        }
        // A poster has exactly one page, so the edited page replaces index 0 and the whole work is
        // cached with SPCacheUtil instead of the database.
        if (getPresenterType() == PresenterType.POSTER) {
            getWorkPublishInfo().getPages().set(0, page);
            //缓存作品到sp
            SPCacheUtil.saveCurrentPoster(getWorkPublishInfo());
            return;
        }
        // For works, the flag update and database write run on the io scheduler, so the calling
        // (usually main) thread is not blocked.
        io.reactivex.Completable.fromRunnable(() -> setPageModifyAndSave(page, isSyncDB)).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 检查权限后开始录音
     */
    @Override
    public void startRecord() {
        ((EditWorkActivity) getContext()).startRecordCheckPermission();
    }

    /**
     * The help view is shown while the "v4_edit_help" preference is true, which is also the
     * default when it is absent. The page index must lie inside the page list; nothing is drawn
     * when there are no pages.
     */
    @Override
    public void workEditPageDraw(FrameLayout mFrameLayout, int pageIndex) {
        if (SPCacheUtil.getBoolean("v4_edit_help", true)) {
            viewOperater.showHelpView();
        }
        if (getWorkPublishInfo() == null || Format.isEmpty(getWorkPublishInfo().getPages())) {
            return;
        }
        drawPage(mFrameLayout, pageIndex, getWorkPublishInfo().getPages().get(pageIndex));
    }

    /**
     * 在主线程重绘指定页面
     */
    @Override
    public void refreshPage(int currentIndex) {
        // Redrawing touches views, so it is forced onto the main thread.
        final int position = currentIndex;
        UIUtils.runInMainThread(() -> redrawCachedPage(position));
    }

    /**
     * 设置页面信息
     *
     * @return 新添加的页面
     */
    public Page addPage() {
        // The new page goes right after the current page unless the current index already equals
        // the page count. Example: with 3 pages and current index 1, the page is inserted at 2,
        // the current index becomes 2 and preId becomes 1. With current index 3 and 3 pages, the
        // page is appended, the current index becomes 3 and preId becomes 3.
        Page page = getPageEditPresenter().addNewPage();
        int mCurrentIndex;
        if (getCurrentIndex() == getPageSize()) {
            mCurrentIndex = getCurrentIndex();
        } else {
            mCurrentIndex = getCurrentIndex() + 1;
        }

        int mListSize = getPageSize();
        page.setPageIndex(mCurrentIndex);
        if (mListSize <= mCurrentIndex) {
            getWorkPublishInfo().getPages().add(page);
            setCurrentIndex(getWorkPublishInfo().getPages().size() - 1);
            page.setPreId(getWorkPublishInfo().getPages().size() - 1);
        } else {
            getWorkPublishInfo().getPages().add(mCurrentIndex, page);
            setCurrentIndex(mCurrentIndex);
            page.setPreId(mCurrentIndex - 1);
        }
        // The work holder is refreshed so that the pager shows the extra page.
        if (viewOperater != null && viewOperater.getWorkHolder() != null) {
            viewOperater.getWorkHolder().refreshView();
        }
        return page;
    }

    /**
     * Decides, from the chosen layout's image count, whether a gallery must be opened before the
     * page is created.
     */
    public void afterAddPage(int layoutId) {
        Layout layout = LayoutManager.instance().getLayout(layoutId);
        int imageCount = 0;
        if (layout != null) {
            layoutPresenter.setTargetLayoutId(layoutId);
            imageCount = layout.getImageCount();
            // A count of -1 is treated as 7, which opens the gallery with up to 7 photos and no
            // minimum.
            if (imageCount == -1) {
                imageCount = 7;
            }
        }

        //打开图文选择
        if (imageCount == 7) {
            GalleryBuilder.from(getContext())
                    .usedPhotos(getUsedPhotos())
                    .requestCode(GalleryRequestCode.NEW_PAGE_ADD_IMAGE)
                    .maxCount(7)
                    .start();
        } else if (imageCount > 0) {
            // A positive count requires exactly that many photos. The NEW_PAGE_ADD_IMAGE request
            // code tags the gallery result for the new-page path.
            GalleryBuilder.from(getContext())
                    .usedPhotos(getUsedPhotos())
                    .requestCode(GalleryRequestCode.NEW_PAGE_ADD_IMAGE)
                    .minCount(imageCount)
                    .maxCount(imageCount)
                    .start();
        } else if (imageCount == 0) {
            // No images are needed, and this includes an unknown layout, where the count stays 0.
            // The page is added and switched to the layout at once.
            addPage();
            getLayoutPresenter().doSwitchLayout(layoutId, null);
        }
    }

    /**
     * The work ID comes from getWorkData, which reloads the work from local storage or the network
     * on the calling thread.
     */
    public void changeBackground(@org.jetbrains.annotations.Nullable BaseRecommendData data) {
        Page page = getPageByIndex(getCurrentIndex());
        RecommendUtils.INSTANCE.changeBackground(data, page, getWorkData().getId(), getWorkPublishInfo());
        refreshPage(getCurrentIndex());
    }

    /**
     * 媒体图层变化
     *
     * @param mediaview 当前媒体对象
     * @param layer     要改变得图层
     */
    @Override
    public void addNeedChangeLayer(MediaView mediaview, View layer) {
        // Keyed by media, so registering the same media again replaces its view. The LinkedHashMap
        // keeps insertion order, which changeLayer follows within each category.
        needChangeLayerList.put(mediaview.getMedia(), layer);
    }

    @SuppressLint("CheckResult")
    public void addImage(List<String> paths) {
        // A failure shows only a toast with the error message, and the page stays as it was.
        Page page = getCurrentPage();
        final int index = getCurrentIndex();
        Log.e("WorkStyle", "addImages start "+ System.currentTimeMillis());
        // The page and its index are captured before the asynchronous call; applyGeneratedPage
        // writes the result back at that index when it finishes.
        WorkStyleRepository.INSTANCE.addImages(workPublishInfo.getId(), page, paths)
            .subscribe(generated -> applyGeneratedPage(index, generated),
                    error-> UIUtils.showToastSafe("添加图片失败了:" + error.getMessage()));
    }


    /**
     * A page that has never been cached has nothing to redraw.
     */
    private void redrawCachedPage(int position) {
        FrameLayout mFrameLayout = getCache(position);
        if (mFrameLayout == null) {
            return;
        }
        final FrameLayout holder = (FrameLayout) mFrameLayout.findViewById(R.id.holder_edit_work_page_item_rl);
        // The holder is emptied first so that the old media views do not stack under the new ones.
        holder.removeAllViews();
        workEditPageDraw(holder, position);
        putCache(position, mFrameLayout);
    }

    /**
     * Entry point for the add-page placeholder.
     */
    @SuppressLint("CheckResult")
    public void addPageHolderClick(boolean isDoubleClick) {
        // Nothing happens without loaded data or when the page editor refuses further pages.
        if (getWorkPublishInfo() == null || !getPageEditPresenter().isCanAddPage()) {
            return;
        }
        // A single click acts only when no current page exists, such as on the trailing add slot;
        // a double click always proceeds.
        if (!isDoubleClick && getCurrentPage() != null) {
            return;
        }
        ArrayList<Integer> usedLayouts = new ArrayList<>(getPageSize());
        for (Page page : getWorkPublishInfo().getPages()) {
            usedLayouts.add(page.getLayoutID());
        }
        // MV works pick a default layout directly. If layout 791 is not used yet, 257 is chosen;
        // once 791 is present, 791 is chosen again.
        if (getWorkInfo().isMv()) {
            int defaultLayoutId;
            if (!usedLayouts.contains(791)) {
                defaultLayoutId = 257;
            } else {
                defaultLayoutId = 791;
            }
            getLayoutPresenter().mvAddPage(defaultLayoutId);
            return;
        }
        // The style cache is looked up by the work record's ID.
        boolean isWorkStyleWork = new WorkStyleCache().getStyleCache(getWorkInfo().ID) != null;
        if (isWorkStyleWork) {
            // addPage makes the new page current, so current index − 1 is the page before it.
            final Page page = addPage();
            page.setIsModify(true);
            Page lastPage = getPageByIndex(getCurrentIndex() - 1);
            Template recommend;
            // The last chosen background wins. Without one, a template is recommended from the
            // previous page, that page's font color and family are inherited, and the work style
            // is persisted.
            if (WorkStyleRepository.INSTANCE.getLastBackground() != null) {
                recommend = WorkStyleRepository.INSTANCE.getLastBackground();
            } else {
                recommend = WorkStyleRepository.INSTANCE.getRecommentTemplate(getWorkPublishInfo().getId(), lastPage);
                page.lastFontColor = lastPage.lastFontColor;
                page.lastFontFamily = lastPage.lastFontFamily;
                updateWorkStyle();
            }
            // The font-color fallback applies only when the page still has no color. A template
            // without a color list inherits the previous page's color; a template with colors uses
            // the first one, so colors [c1, c2] give c1.
            if (page.lastFontColor == null && recommend != null && recommend.getColors() == null) {
                page.lastFontColor = getPageByIndex(getCurrentIndex() - 1).lastFontColor;
            } else if(page.lastFontColor == null && recommend != null  && recommend.getColors() != null  && recommend.getColors().size() > 0) {
                page.lastFontColor  = recommend.getColors().get(0);
            }
            WorkStyleRepository.INSTANCE.applyStyle(page, getWorkInfo().getID(),
                    recommend,
                    getPageByIndex(getCurrentIndex() - 1), WorkStyleRepository.ApplyType.Default);

            // The new page is redrawn and then saved synchronously, so the database holds the
            // styled page before the menu opens.
            refreshPage(getCurrentIndex());

            savePageSync(page);

            //延时
            final Observable<Long> timer = Observable.timer(100L, TimeUnit.MILLISECONDS);
            timer.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> openWorkStyleMenu(aLong));
        } else if (isWorkStyleWork()) {
            MoreTemplateActivity.open(getContext(), 1, getCurrentLayoutID(), usedLayouts);
        } else {
            //添加版面
            MoreLayoutActivity.open(getContext(), 1, usedLayouts);
        }
    }

    /**
     * 添加新页面并用指定图片切换到目标版面
     *
     * @param images
     */
    public void addPageWithImages(final List<String> images) {
        // The work data is loaded on the io thread only when none is loaded yet; otherwise the
        // existing object passes through.
        Observable.just(this.workPublishInfo == null)
                .map(new Function<Boolean, WorkPublishInfo>() {
                    @Override
                    public WorkPublishInfo apply(Boolean aBoolean) throws Exception {
                        if(aBoolean){
                            return getWorkData();
                        }else{
                            return workPublishInfo;
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WorkPublishInfo>() {
                    @Override
                    public void accept(WorkPublishInfo workPublishInfo) throws Exception {
                        // Runs on the main thread. It stores the data, adds the page and switches
                        // it to the layout remembered by afterAddPage, filling it with the chosen
                        // images. Errors are only printed.
                        EditWorkPresenter.this.workPublishInfo = workPublishInfo;
                        addPage();
                        layoutPresenter.doSwitchLayout(layoutPresenter.getTargetLayoutId(), images);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * 显示输入dilaog
     */
    @Override
    public void showInputPage(final CommonEnum.InputTypeEnum type, final Runnable callBack, final boolean isDone) {
        viewOperater.showInputPage(type, callBack, isDone);
    }

    @Override
    public void destory() {
        // Clears the "currently editing" marker, dismisses the VIP message dialog, closes the view
        // and empties the page cache. EventBus registration is left to unRegister.
        SPCacheUtil.saveCurrentWorkEdit(0);
        if (vipMessageDialog != null) {
            vipMessageDialog.dismiss();
        }
        if (viewOperater != null) {
            viewOperater.close();
        }
        clearPageCache();
        mFrom = 0;
    }

    @Override
    public void clearCurrentOperater() {

        //关闭工具条
        closeMenu();
        // Closing the menu before dropping the operator keeps the toolbar from showing options for
        // a media that is no longer selected.
        setCurrentOperater(null);
        if (getCurrentOperater() != null && presenterType == PresenterType.WORK) {
            viewOperater.getWorkHolder().setAllTouchImageSelectedFalse(getCache(getCurrentIndex()));
        }
    }

    @Override
    public boolean clearCurrentEdit() {
        // Returns true when an operator existed and was taken out of edit mode. The operator
        // itself stays selected.
        if (getCurrentOperater() != null) {
            getCurrentOperater().exitEditMode();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 改变图层顺序
     *
     * @param group
     */
    @Override
    public void changeLayer(ViewGroup group) {
        // Three passes bring pasters, then text images, then buttons to the front. The last view
        // moved ends on top, so the final order is buttons above text above pasters. Entries with
        // a null view are skipped.
        Set<Media> keys = needChangeLayerList.keySet();
        for (Media key : keys) {
            if (key.getCategory() == Media.PASTER && needChangeLayerList.get(key) != null) {
                //需要调整图层
                group.bringChildToFront(needChangeLayerList.get(key));
            }
        }
        for (Media key : keys) {
            if (key.getCategory() == Media.TEXT_TO_IMAGE && needChangeLayerList.get(key) != null) {
                //需要调整图层
                group.bringChildToFront(needChangeLayerList.get(key));
            }
        }
        for (Media key : keys) {
            if (key.getCategory() == Media.BUTTON && needChangeLayerList.get(key) != null) {
                //需要调整图层
                group.bringChildToFront(needChangeLayerList.get(key));
            }
        }


    }

    /**
     * Computes the insertion index for a text media from the child count and the positions of
     * button views in the layer map, minus one.
     */
    public int getTextIndex(ViewGroup group) {
        int textIndex = group.getChildCount();
        Set<Media> keys = needChangeLayerList.keySet();
        for (Media key : keys) {
            if (key.getCategory() == Media.BUTTON && needChangeLayerList.get(key) != null) {
                //需要调整图层
                final int index = group.indexOfChild(needChangeLayerList.get(key));
                if (index > textIndex) {
                    textIndex = index;
                }
            }
        }
        return textIndex - 1;
    }

    @Override
    public List<String> getUsedPhotos() {
        // Collects the original image paths of standalone images and of image items inside
        // multi-image medias on every page. Null originals are skipped and duplicates are kept.
        // The list feeds GalleryBuilder.usedPhotos.
        List<String> leftPhotos = new ArrayList<>();
        List<Page> pages = workPublishInfo.getPages();
        for (Page page : pages) {
            List<Media> medias = page.getMedias();
            for (Media media : medias) {
                if (media.getCategory() == Media.IMAGE) {
                    if (media.getOriginalImage() != null) {
                        leftPhotos.add(media.getOriginalImage());
                    }
                } else if (media.getCategory() == Media.MULTI_IMAGE) {
                    List<Media> imageMedias = media.getMediaItems();
                    for (Media item : imageMedias) {
                        if (item.getCategory() == Media.IMAGE && item.getOriginalImage() != null) {
                            leftPhotos.add(item.getOriginalImage());
                        }
                    }
                }
            }
        }
        return leftPhotos;
    }

    /**
     * 添加时. 获取插入的layer index
     *
     * @param group
     * @return
     */
    public int getButtonIndex(ViewGroup group) {
        // Buttons go at the end of the child list, the topmost position.
        return group.getChildCount();
    }

    /**
     * 添加时. 获取插入的layer index
     *
     * @param group
     * @return
     */
    public int getPasterIndex(ViewGroup group) {
        // Takes the lowest index among registered text views and returns one less. Example: 6
        // children with text views at 3 and 5 gives 2; with no text views, the result is child
        // count − 1.
        Set<Media> keys = needChangeLayerList.keySet();
        int textIndex = group.getChildCount();
        for (Media key : keys) {
            if (key.getCategory() == Media.TEXT_TO_IMAGE && needChangeLayerList.get(key) != null) {
                //需要调整图层
                final int index = group.indexOfChild(needChangeLayerList.get(key));
                if (index < textIndex) {
                    textIndex = index;
                }
            }
        }
        return textIndex - 1;
    }

    @Override
    public int getViewIndex(Media media, ViewGroup group) {
        // Categories without a rule go to the last child position.
        int index = group.getChildCount() - 1;
        if (media.getCategory() == Media.PASTER) {
            return getPasterIndex(group);
        }
        if (media.getCategory() == Media.TEXT_TO_IMAGE) {
            return getTextIndex(group);
        }
        if (media.getCategory() == Media.BUTTON) {
            return getButtonIndex(group);
        }
        return index;
    }

    /**
     * 清理指定页面的资源文件
     *
     * @param pageIndex
     */
    public void clearResource(int pageIndex) {
        //获取页对象中的所有媒体属性
        final List<MediaView> mObservers = getPageObservers(pageIndex);
        // A page that was never drawn has no observers to release.
        if (Format.isEmpty(mObservers)) {
            return;
        }
        for (MediaView mediaView : mObservers) {
            if (mediaView == null) {
                continue;
            }
            mediaView.clearResource();
        }
    }

    public void clearAllPageMedias() {
        // Releases resources page by page. Pages that are not cached are skipped inside
        // clearResource.
        if (getWorkPublishInfo() != null && !Format.isEmpty(getWorkPublishInfo().getPages())) {
            for (int pageIndex = 0; pageIndex < getWorkPublishInfo().getPages().size(); pageIndex++) {
                clearResource(pageIndex);
            }
        }
    }

    public PresenterType getPresenterType() {
        return presenterType;
    }

    /**
     * 预览
     */
    public void preview(boolean forceReupload) {
        // Clears the "currently editing" marker, then uploads the whole work. forceReupload is
        // passed through to the upload.
        SPCacheUtil.saveCurrentWorkEdit(0);
        CyWorkUpload.upLoadWork(getWorkPublishInfo(), new CyWorkUpload.UploadProgress() {
            private com.afollestad.materialdialogs.MaterialDialog mDialog = null;

            @Override
            public void setMax(final int max) {
                // The progress dialog is created only when there is something to upload. With max
                // 0 it stays null, and the null checks turn later progress and dismiss calls into
                // no-ops.
                if (max > 0) {

                    mDialog = DialogFactory.createProcessBuilder(viewOperater.getActivity()).theme(Theme.LIGHT)
                            .widgetColorRes(R.color.main_color)
                            .progress(false, max, true)
                            .content("正在上传···").show();
                }
            }

            @Override
            public void incrementProgress() {
                if (mDialog != null) {
                    mDialog.incrementProgress(1);
                }
            }

            @Override
            public void success() {
                if (mDialog != null) {
                    mDialog.dismiss();
                }

                // Only a successful upload writes the work to the database.
                WorkDataManager.getInstance().saveWorkToDB(workPublishInfo);
                if (saveCallBack != null) {
                    // The callback is cleared before it runs, so it fires once; later uploads then
                    // open the preview again.
                    SaveCallBack callBack = saveCallBack;
                    saveCallBack = null;
                    callBack.success();
                    return;
                }
                PreviewActivity.openPreview(getContext(), workInfo, getCurrentIndex(), mFrom);
            }

            @Override
            public void error(@NotNull final Throwable throwable) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }

                // The failure report matches uploadPage's report but without page info. The
                // message dialog is posted to the main thread because the callback may arrive
                // elsewhere.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("errorMsg", throwable.getMessage());
                jsonObject.put("stackTrace", throwable.getStackTrace());
                jsonObject.put("workInfo", getWorkPublishInfo());
                jsonObject.put("ua", NetworkUtil.getDefaultUserAngent());

                CyWorkUpload.upLoadLog(getWorkPublishInfo().getId() + "", jsonObject.toJSONString(), null);
                UIUtils.runInMainThread(() -> {
                    DialogManage.getInstance().showSingMssageDialog(viewOperater.getActivity(), "上传失败" + throwable.getMessage());
                });

            }
        }, forceReupload);
    }

    private void showNewerVersionDialog() {
        // On confirm, the local editor version is overwritten with the publish info's version text
        // plus "1", and the work is reloaded. For example, "3" becomes "31", and getWorkData then
        // sees local 3 < 31, drops the local copy and fetches from the network.
        DialogManage.getInstance().showSingMssageDialog(getContext(), "检测到在其他设备修改的最新版本，将覆盖本地数据")
                .subscribe(new DialogObserve() {
                    @Override
                    public void right(MssageDialog dialog) {
                        if (workPublishInfo != null && workInfo != null) {
                            workInfo.setEditorVer(workPublishInfo.getEditorVer() + "1");
                        }
                        startDrawPages();
                    }
                });
    }

    public void forceUpload() {
        preview(true);
    }

    /**
     * One-shot hook consumed by the next successful preview upload instead of opening the preview.
     */
    private SaveCallBack saveCallBack;

    public interface SaveCallBack {
        void success();
    }

    /**
     * Uploads without forcing a reupload.
     */
    public void save(SaveCallBack saveCallBack) {
        this.saveCallBack = saveCallBack;
        preview(false);
    }

    /**
     * 上传错误重传 还原errorCount，errorIds
     */

    private void retryUploadErrorPages() {
        /**
         * 标记为modify，从新上传
         */
        for (Integer id : mErrorPgaesId) {
            // Failed pages are marked modified so the upload includes them again; IDs that no
            // longer match a page are ignored.
            Page page = getPageByPageID(id);
            if (page != null) {
                page.setIsModify(true);
            }
        }
        // Counters are reset before the forced upload so that new failures start from zero.
        mErrorPgaesId.clear();
        mErrorCount = 0;
        preview(true);
    }

    /**
     * 上传失败提示
     */

    private void upLoadError() {

        // A pending VIP broadcast takes priority. The error list is discarded and the VIP dialog
        // is shown instead of a retry prompt. Otherwise a dialog lists the failed page IDs and
        // offers a retry.
        if (broadcastCode != null) {
            mErrorCount = 0;
            mErrorPgaesId.clear();
            DialogManage.getInstance().showVipDialog(viewOperater.getActivity(), VipDialog.Type.RESOURCE.setVipLevel(broadcastCode.getVipLevel()));

        } else {
            MessageManager.showDialog(getContext(), 0, "第" + mErrorPgaesId.toString() + "图片上传失败",
                    "是否重新上传", () -> retryUploadErrorPages(), true, () -> {

                    });
        }

    }

    /**
     * 预览和更新
     *
     * @param isPreview
     */
    public void publishAndPreview(final boolean isPreview) {

        // Recorded upload errors divert to the error dialog before any publishing starts.
        viewOperater.closeUpdateProgressDialog();

        if (mErrorCount != 0) {
            upLoadError();
            return;
        }
        MessageManager.showProgressDialog(getContext(), "数据更新中", true);
        // Page sorting runs on the io thread, and the result is handled on the main thread with
        // the progress dialog still open.
        Observable.create(
                (ObservableEmitter<BaseDomain> emitter) -> emitSortedPageIds(emitter)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (BaseDomain baseDomain) -> handlePublishResult(isPreview, baseDomain)
                        , throwable -> {
                            UIUtils.showToastSafe("发布失败，请重试～" + throwable.getMessage());
                            MessageManager.closeProgressDialog();
                        }
                );

    }

    /**
     * Page IDs are sent in their current list order. For example, pages with IDs 12, 5 and 9 give
     * [12, 5, 9]. The single sort result is emitted, then the stream completes.
     */
    private void emitSortedPageIds(ObservableEmitter<BaseDomain> emitter) throws Exception {
        List<Page> pages = getWorkPublishInfo().getPages();
        int[] pageIds = new int[pages.size()];
        for (int i = 0; i < pageIds.length; i++) {
            pageIds[i] = pages.get(i).ID;
        }
        emitter.onNext(workLogic.sortPage(workInfo.getWorkID(), pageIds));
        emitter.onComplete();
    }

    /**
     * The progress dialog is closed first, so every path leaves it dismissed. A failing result
     * code stops silently, and the non-preview path does nothing further.
     */
    private void handlePublishResult(boolean isPreview, BaseDomain baseDomain) throws Exception {
        MessageManager.closeProgressDialog();
        //排序异常
        if (!baseDomain.checkCodeSuccess()) {
            return;
        }
        if (isPreview) {
            // With a VIP broadcast pending, the VIP dialog is shown unless one is already visible,
            // and the pages listed in needUpPagesId are marked modified. The broadcast is cleared
            // in both cases.
            if (broadcastCode != null) {
                if (!(AuthorityUtils.getAuthorityUtils().getmVipDialog() != null && AuthorityUtils.getAuthorityUtils().getmVipDialog().isShowing())) {

                    DialogManage.getInstance().showVipDialog(viewOperater.getActivity(), VipDialog.Type.RESOURCE.setVipLevel(broadcastCode.getVipLevel()));

                    if (workPublishInfo != null && workPublishInfo.getPages() != null) {
                        for (Page page : workPublishInfo.getPages()) {
                            for (Integer id : needUpPagesId) {
                                if (id == page.getID()) {
                                    page.setIsModify(true);
                                }
                            }
                        }
                    }

                }
                broadcastCode = null;

            } else {

                // Without a broadcast, a pending save callback takes the place of opening the
                // preview. Otherwise the preview opens and the editor closes.
                if (saveCallBack != null) {
                    saveCallBack.success();
                } else {
                    PreviewActivity.openPreview(getContext(), workInfo, getCurrentIndex(), mFrom);
                    viewOperater.close();
                }
            }
        }
    }

    /**
     * 错误机制 上传时候的信息提示
     */
    @Subscribe
    public void upLoadErrorCallBack(UploadErrorCount uploadErrorCount) {
        // Each event replaces the error count with the latest value and appends its page ID.
        // publishAndPreview and upLoadError read both fields later.
        mErrorCount = uploadErrorCount.getErrorCount();
        mErrorPgaesId.add(uploadErrorCount.getmErrorPageId());
    }

    @Override
    public Media cloneMedia(Media currentOperaterMedia) {
        return getMediaEditPresenter().cloneMedia(currentOperaterMedia);
    }

    /**
     * 删除操作
     *
     * @param deleteMedia
     */
    @Override
    public synchronized void deleteMedia(Media deleteMedia, MyRunnable confirmCallback, boolean isTipable, DeleteMediaAfterAction deleteMediaAfterAction) {
        // With isTipable, deletion happens only when the confirmation dialog runs its action;
        // confirmCallback is handed to the dialog as its other action. Without it, the media is
        // deleted at once.
        if (deleteMedia == null) {
            return;
        }
        if (isTipable) {
            MessageManager.showDialog(getContext(), 0, "操作提示", "确定删除?", new MyRunnable() {
                @Override
                public void run() {
                    mediaEditPresenter.doDeleteMedia(deleteMedia, isTipable, deleteMediaAfterAction);
                }
            }, true, confirmCallback, true);
        } else {
            mediaEditPresenter.doDeleteMedia(deleteMedia, isTipable, deleteMediaAfterAction);
        }
    }


    public void setContext(Context mContext) {
        this.mContext = mContext;

    }

    @Override
    public int getMediaListMaxId(List<Media> oriMsgList) {
        // Finds the largest media ID across top-level medias and the children of multi-image
        // medias. A null list returns 0, and because the search starts at 0, negative IDs never
        // win. Example: IDs 3 and a multi-image 5 holding 8 and 2 give 8.
        if (oriMsgList == null) {
            return 0;
        }
        int mediaId = 0;
        for (Media media : oriMsgList) {
            if (media.getID() > mediaId) {
                mediaId = media.getID();
            }
            if (media.getCategory() == Media.MULTI_IMAGE && !Format.isEmpty(media.getMediaItems())) {
                for (Media mediaInherent : media.getMediaItems()) {
                    if (mediaInherent.getID() > mediaId) {
                        mediaId = mediaInherent.getID();
                    }
                }
            }
        }
        return mediaId;
    }


    /**
     * 弹出菜单
     *
     * @param menuEnum 菜单类型
     */
    @Override
    public void openMenu(CommonEnum.EditMenuEnum menuEnum) {
        // Without a view, neither the menu opens nor the page is saved.
        if (viewOperater == null) {
            return;
        }

        viewOperater.openMenu(menuEnum);
        // Every menu open also saves the current page asynchronously.
        savePage(getCurrentPage());
    }

    /**
     * Same used-layout list as addPageHolderClick, but the template picker opens in mode 2.
     */
    public void openMoreTemplate() {
        ArrayList<Integer> usedLayouts = new ArrayList<>(getPageSize());
        for (Page page : getWorkPublishInfo().getPages()) {
            usedLayouts.add(page.getLayoutID());
        }
        MoreTemplateActivity.open(getContext(), 2, getCurrentLayoutID(), usedLayouts);
    }

    /**
     * 关闭按钮
     */
    @Override
    public void closeMenu() {
        if (viewOperater == null) {
            return;
        }

        viewOperater.closeMenu();
    }

    @Override
    public boolean isMenuOpen() {
        if (viewOperater == null) {
            return false;
        }

        return viewOperater.isMenuOpen();
    }

    @Override
    public FragmentActivity getContext() {
        // A context set through setContext wins. Otherwise the view operator's activity is used,
        // which requires the view operator to be set.
        if (mContext == null) {
            return viewOperater.getActivity();
        } else {
            return (FragmentActivity) mContext;
        }
    }

    @Override
    public FrameLayout getCache(int index) {
        // Returns null for pages not yet drawn or already evicted.
        if (mPageCache == null) {
            return null;
        }
        return mPageCache.get(index);
    }

    @Override
    public FrameLayout getEditView(int index) {
        // The editable holder sits inside the cached page frame under
        // holder_edit_work_page_item_rl.
        final FrameLayout frameLayout = mPageCache.get(index);
        if (frameLayout == null) return null;
        return (FrameLayout) frameLayout.findViewById(R.id.holder_edit_work_page_item_rl);
    }

    /**
     * 获取页面缓存对象
     *
     * @param pageIndex
     * @return
     */
    @Override
    public List<MediaView> getPageObservers(int pageIndex) {
        // Reads the MediaView list that drawPage stored as the holder's tag. Returns null when the
        // page is not cached, the holder is missing or the tag is not a list.
        final FrameLayout frameLayout = mPageCache.get(pageIndex);
        if (frameLayout == null) return null;
        final FrameLayout mHolderFrameLayout = (FrameLayout) frameLayout.findViewById(R.id.holder_edit_work_page_item_rl);
        if (mHolderFrameLayout == null) return null;
        //支持多个对象
        if (mHolderFrameLayout.getTag() instanceof List) {
            return (List<MediaView>) mHolderFrameLayout.getTag();
        } else {
            return null;
        }


    }

    /**
     * 返回页队长度
     *
     * @return
     */
    public int getPageSize() {
        // Returns 0 both without data and with an empty page list.
        if (workPublishInfo == null || Format.isEmpty(workPublishInfo.getPages())) {
            return 0;
        }
        return workPublishInfo.getPages().size();
    }

    /**
     * 清除页面缓存
     */
    @Override
    public void clearPageCache() {
        if (mPageCache == null) return;
        mPageCache.clear();
    }

    /**
     * 当前页面numb
     *
     * @return
     */
    @Override
    public int getCurrentIndex() {
        return currentIndex.get();
    }

    /**
     * 实时修改当前页码中
     *
     * @param currentIndex
     */
    @Override
    public void setCurrentIndex(int currentIndex) {
        // No bounds check is made; callers keep the index inside the page list.
        this.currentIndex.set(currentIndex);
        if (viewOperater != null) {
            viewOperater.updateBottomBtns();
        }
    }

    /**
     * 设置当前版面ID
     *
     * @param layoutId
     */
    @Override
    public void setCurrentLayoutID(int layoutId) {
        currentLayoutID = layoutId;
    }

    @Override
    public int getCurrentLayoutID() {
        // 0 means unset, and the value is then filled from the current page. Once non-zero, it is
        // kept until setCurrentLayoutID changes it, even if the current page changes.
        if (currentLayoutID == 0) {
            Page page = getPageByIndex(getCurrentIndex());
            if (page != null) {
                currentLayoutID = page.getLayoutID();
            }
        }
        return currentLayoutID;
    }

    @Override
    public CommonEnum.LayoutEnum getCurrentLayoutEnum() {
        // Computed once and cached. The value is COVER when the layout's cover type equals COVER's
        // name and Y otherwise. When the layout cannot be resolved, Y is returned without caching,
        // so a later call tries again.
        if (currentLayoutEnum == null) {
            int layoutId = getCurrentLayoutID();
            if (layoutId > 0) {
                Layout layout = LayoutManager.instance().getLayout(layoutId);
                if (layout != null) {
                    String coverType = layout.getCoverType();
                    CommonEnum.LayoutEnum coverEnum = CommonEnum.LayoutEnum.COVER;
                    if (coverType.equals(coverEnum.getName())) {
                        currentLayoutEnum = coverEnum;
                    } else {
                        currentLayoutEnum = CommonEnum.LayoutEnum.Y;
                    }
                }
            }
        }
        return currentLayoutEnum != null ? currentLayoutEnum : CommonEnum.LayoutEnum.Y;
    }

    @Override
    public Page getCurrentPage() {
        // Returns null when no data is loaded or the index is at or past the end.
        if (getWorkPublishInfo() != null && getCurrentIndex() < getWorkPublishInfo().getPages().size()) {
            return getWorkPublishInfo().getPages().get(getCurrentIndex());
        }
        return null;
    }

    @Override
    public List<TouchImageView> getCurrentPageAllImageView(View view) {
        // The view's grandparent is taken as the page group, and every TouchImageView under it is
        // collected.
        ViewGroup pageGroup = (ViewGroup) view.getParent().getParent();
        if (pageGroup == null) {
            return null;
        }
        ArrayList<TouchImageView> imageViews = new ArrayList<>();
        mediaEditPresenter.getAllTouchImageView(imageViews, pageGroup);
        return imageViews;
    }

    /**
     * 获取article对象
     */
    @Override
    public Page getPageByIndex(int index) {

        // Returns null for missing data, an empty list, or an index at or past the end.
        if (workPublishInfo == null) {
            return null;
        }
        List<Page> pageList = workPublishInfo.getPages();
        if (Format.isEmpty(pageList)) {
            return null;
        }
        if (pageList.size() <= index) {
            return null;
        }
        return pageList.get(index);
    }

    @Override
    public Page getPageByPageID(int id) {
        // Linear scan by page ID; returns null when no page matches.
        for (Page page : getWorkPublishInfo().getPages()) {
            if (page.getID() == id) {
                return page;
            }
        }

        return null;
    }

    /**
     * 获取页面编辑Presenter
     */
    @Override
    public AssistPageEditPresenter getPageEditPresenter() {
        return pageEditPresenter;
    }

    @Override
    public EditWorkActivity.ViewOperater getViewOperater() {
        return viewOperater;
    }

    /**
     * 获取作品基础信息
     */
    @Override
    public WorkInfo getWorkInfo() {
        return workInfo;
    }

    @Override
    public WorkPublishInfo getWorkPublishInfo() {
        return workPublishInfo;
    }

    public void setWorkInfo(WorkInfo workInfo) {
        this.workInfo = workInfo;
        // Records the work ID as the one being edited; storing 0 elsewhere clears it.
        if (workInfo != null) {
            SPCacheUtil.saveCurrentWorkEdit(workInfo.getID());
        }
    }

    // 获取作品数据，本地版本较旧或不存在时从网络获取
    private WorkPublishInfo getWorkData() {

        // Local data is keyed by the work ID.
        WorkPublishInfo workPublishInfo = workLogic.getLocalWorkPublishInfo(workInfo.getWorkID());
        // The local copy is dropped when its editor version is older. A missing or blank version
        // counts as -1, so local "" against record "2" fetches from the network, while both
        // missing keeps the local copy. A non-numeric version throws NumberFormatException, which
        // reaches the Rx error handler of the caller.
        if (workPublishInfo != null && parseDob(workPublishInfo.getEditorVer()) < parseDob(this.workInfo.getEditorVer())) {
            workPublishInfo = null;
        }
        if (workPublishInfo == null) {
            workPublishInfo = workLogic.getNetWorkPublishInfo(workInfo);
        }

        // The work style, when present, is cached under the publish-info ID for the style checks.
        if(workPublishInfo != null && workPublishInfo.getWorkStyle() != null){
            WorkStyleRepository.INSTANCE.addStyleCache(workPublishInfo.getId(),workPublishInfo.getWorkStyle());
        }
        return workPublishInfo;
    }

    /**
     * Null or blank text becomes -1 so that it compares lower than any real version.
     */
    private Double parseDob(String s) {
        return s == null || s.trim().equals("") ? -1d : Double.parseDouble(s);
    }

    private long parseLong(String s) {
        return s == null || s.trim().equals("") ? -1 : Long.parseLong(s);
    }


    private void onWorkDataSuccess(final WorkPublishInfo workPublishInfo) {
        // A null result leaves the current data untouched.
        if (workPublishInfo == null) {
            return;
        }
        // The field is replaced before the code is checked, so even a failed response becomes the
        // current data.
        this.workPublishInfo = workPublishInfo;
        // Code 200, or code 0 with pages, counts as success and refreshes the holder and bottom
        // buttons. Code 2014 shows the server message, and its action closes the editor. Any other
        // code only shows a toast.
        if (workPublishInfo.getCode() == 200 || (workPublishInfo.getCode() == 0 && !Format.isEmpty(workPublishInfo.getPages()))) {

            if(viewOperater.getWorkHolder() != null){
                viewOperater.getWorkHolder().refreshView();
            }
            viewOperater.updateBottomBtns();
        } else if (workPublishInfo.getCode() == 2014) {
            MessageManager.showDialog(getContext(), 0, "提示", workPublishInfo.getMessage(), new MyRunnable() {
                @Override
                public void run() {
                    viewOperater.close();
                }
            }, true);

        } else {
            UIUtils.showToastSafe("获取作品数据失败");
        }
    }

    @Override
    public void refreshWorkPublishInfo() {
        // Reloads only the local copy, keyed by the work record's ID.
        workPublishInfo = workLogic.getLocalWorkPublishInfo(workInfo.getID());
    }


    /**
     * 用来出发页面绘制功能, 根据layout 实例化页面
     *
     * @param mFrameLayout 当前页
     * @param pageIndex    当前页码
     * @param page         当前页对象
     */
    public void drawPage(FrameLayout mFrameLayout, int pageIndex, Page page) {
        if (page == null) {
            return;
        }
        Log.d("AssistMe", " EditWorkPresenter drawPage:" + page.getID());
        List<Media> mediaList = page.getMedias();
        int imageCount = 0;
        // Images are counted first. When there is exactly one, the draw flag of that image is
        // turned off before any view is built.
        for (Media media : mediaList) {
            if (media.getCategory() == Media.IMAGE) {
                imageCount++;
            }
        }
        page.setImageMediaSize(imageCount);
        if (imageCount == 1) {
            for (Media media : mediaList) {
                if (media.getCategory() == Media.IMAGE) {
                    media.setDrawImage(false);
                    break;
                }
            }
        }

        List<MediaView> mObservers = new ArrayList<>(imageCount);

        int mediaIndex = 0;
        MultiImageMediaView multiImageMediaView = null;
        //如果传进来为null
        ContextWrapper mContext = getContext();
        // Falls back to the application context when no activity is available.
        if (mContext == null) mContext = UIUtils.getContext();
        int multiImageIndex = 0;
        for (Media mMedia : mediaList) {
            mMedia.setCurrentPageIndex(pageIndex);

            //需要处理媒体索引的问题
            if (mMedia.getCategory() == Media.MULTI_IMAGE) {
                multiImageIndex += 1;
                if (multiImageIndex >= 2) {
                    continue;
                }
            }

            page.setPageIndex(pageIndex);
            mMedia.setPageId(page.getID());
            mMedia.setMediaIndex(mediaIndex);

            int category = mMedia.getCategory();
            // A hidden special-mask background gets no view but still uses up an index, so later
            // media indices keep matching their list positions.
            if (category == Media.BACKGROUND && mMedia.SpecialMask && !mMedia.isShow()) {
                ++mediaIndex;
                continue;
            }

            // For category 7 medias, the page's last font color and family are taken from the
            // media, so the last such media in the list wins.
            if (7 == mMedia.getCategory()) {
                page.setLastFontColor(mMedia.getColor());
                page.setLastFontFamily(mMedia.getFontFamily());
            }
            MediaView mediaView = getMediaEditPresenter().getMediaByType(mContext, mMedia, pageIndex, mediaIndex, mFrameLayout);

            // Every media that is not skipped gets a view, but only these categories are
            // registered as observers for resource clearing, image refresh and layer handling.
            if (
                    category == Media.MULTI_IMAGE ||
                            category == Media.IMAGE ||
                            category == Media.TEXT_TO_IMAGE ||
                            category == Media.MASK_IMAGE ||
                            category == Media.SHAKE ||
                            category == Media.PASTER ||
                            category == Media.BUTTON ||
                            category == Media.RECORDING ||
                            category == Media.BACKGROUND ||
                            category == Media.MUTI_BACKGROUND_FLAG ||
                            category == Media.WEATHERSCREEN
                    ) {
                //拖到介绍页的所有可以被编辑操作的媒体，都添加该页面的监听器
                if (category == Media.MULTI_IMAGE) {
                    multiImageMediaView = (MultiImageMediaView) mediaView;
                }
                mObservers.add(mediaView);
            }

            ++mediaIndex;
        }

        // The holder's tag is the link between drawn views and getPageObservers and refreshImage.
        mFrameLayout.setTag(mObservers);
        if (multiImageMediaView != null) {
            // Side arrows are added after all views exist, on the single multi-image view kept
            // above.
            multiImageMediaView.addSideArrows();
        }

        // Extra multi-image medias are removed from the page data so that the stored page matches
        // what was drawn.
        if (multiImageIndex >= 2) {
            int multiImageFlag = 0;
            Iterator<Media> it = mediaList.iterator();
            while (it.hasNext()) {
                Media next = it.next();
                if (next.getCategory() == Media.MULTI_IMAGE) {
                    multiImageFlag += 1;
                    if (multiImageFlag >= 2) {
                        it.remove();
                    }
                }
            }
        }
        //页码角标
        if (presenterType == PresenterType.WORK) {
            addPageNumber(mFrameLayout, pageIndex);
        }
    }

    public void refreshImage(int pagePosition, List<String> localImages) {

        // Uncached pages cannot be updated.
        final FrameLayout cache = getCache(pagePosition);
        if (cache == null) {
            return;
        }
        FrameLayout edit =(FrameLayout) cache.findViewById(R.id.holder_edit_work_page_item_rl);
        List<MediaView>  list = (List<MediaView>)edit.getTag();
        List<TouchImageMediaView> views = new ArrayList<>();
        for(MediaView view:list){
            if(view instanceof TouchImageMediaView){
                views.add((TouchImageMediaView)view);
            }
        }


        //获取需要更新的page
        int imageIndex = 0;
        // The image medias are taken from the current page's data.
        Page page = getWorkPublishInfo().getPages().get(getCurrentIndex());
        List<Media> mMediaList = new ArrayList<>();
        for(Media media:page.getMedias()){
            if(media.getCategory()==Media.IMAGE){
                mMediaList.add(media);
            }
        }
        // When the path count matches the tag list size, paths are assigned in view order to the
        // matching image medias.
        if(localImages.size()==list.size()){
            for(MediaView media:views){
                for(Media m:mMediaList){
                    if(m.getCategory()==Media.IMAGE && media.getMedia().equals(m)){
                        setMediaData(media,m,localImages.get(imageIndex));
                        imageIndex++;
                    }

                }
            }
        }else{
            // Otherwise the media selected in the image presenter receives the first path, and the
            // remaining views then take the following paths in order, skipping that media. Paths
            // are removed from the caller's list as they are used, and the method stops when they
            // run out. Example: with 2 paths and the second of 3 images selected, the second gets
            // path 0, the first gets path 1, and the third keeps its image.
            int index = -1;
            for (MediaView view : views) {
                for (Media media : mMediaList) {
                    if(localImages.size()==0){
                        return;
                    }
                    if (imagePresenter.getCurrentMedia() == media&&view.getMedia().equals(media)) {
                        index = mMediaList.indexOf(media);
                        setMediaData(view,media,localImages.get(0));
                        localImages.remove(0);
                    }
                }
            }

            for (MediaView view : views) {
                for (Media media : mMediaList) {
                    if(localImages.size()==0){
                        return;
                    }
                    if (mMediaList.indexOf(media) == index&&media.getCategory()==Media.IMAGE) {
                        continue;
                    }
                    if(view.getMedia().equals(media)){
                        setMediaData(view,media,localImages.get(0));
                        localImages.remove(0);
                    }
                }
            }
        }


    }

    public void setMediaData(MediaView view,Media media,String path){
        // Only image medias change. The path becomes the original, local and URI source, and the
        // matrix, modify and clip flags are set. The view then enters edit mode, releases its old
        // resources and reloads.
        if(media.getCategory()==Media.IMAGE){
            media.setOriginalImage(path);
            media.setLocalImage(path);
            media.setUri(path);
            media.setMatrixByBitmap(true);
            media.setModify(true);
            media.setClip(true);
            view.enterEditMode();
            view.clearResource();
            view.update();
        }
    }



    public void refreshPage(@org.jetbrains.annotations.Nullable Page page) {
        // Replaces the current page, redraws it and syncs the cached layout ID to the new page's
        // layout.
        getWorkPublishInfo().getPages().set(getCurrentIndex(), page);
        refreshPage(getCurrentIndex());
        setCurrentLayoutID(page.getLayoutID());
    }

    public void changeBackground(@org.jetbrains.annotations.Nullable final Page page, final Template recommend){
        // The chosen template becomes the last background and is added to the work style's
        // templates when no template there has the same tag. A null list is created with just this
        // template; without a work style, nothing is added.
        if(recommend != null){
            WorkStyleRepository.INSTANCE.setLastBackground(recommend);

            if(getWorkPublishInfo().getWorkStyle()!=null&&getWorkPublishInfo().getWorkStyle().getTemplates()!=null){
                boolean mIsContain = false;
                for(Template template:getWorkPublishInfo().getWorkStyle().getTemplates()){
                    if(template.getTag().equals(recommend.getTag())){
                        mIsContain = true;
                        break;
                    }
                }
                if(!mIsContain){
                    getWorkPublishInfo().getWorkStyle().getTemplates().add(recommend);
                }
            }else if(getWorkPublishInfo().getWorkStyle()!=null&&getWorkPublishInfo().getWorkStyle().getTemplates()==null){
                List<Template> templates = new ArrayList<>();
                templates.add(recommend);
                getWorkPublishInfo().getWorkStyle().setTemplates(templates);
            }

        }
        // The page's background is then recorded, the page is redrawn, templates no longer used
        // are pruned and the style is persisted.
        WorkStyleRepository.INSTANCE.setLastBackground(page,getWorkPublishInfo().getId());

        refreshPage(page);
        removeNotUseTemplate();
        updateWorkStyle();
    }

    public void updateWorkStyle() {
        // Skipped without data or with work ID 0.
        if (getWorkPublishInfo() == null || getWorkPublishInfo().getId() == 0) {
            return;
        }

        // Updates the style cache and the database, then sends the style as JSON in a PUT to the
        // server. The response and any error are read but not used.
        WorkStyleRepository.INSTANCE.addStyleCache(getWorkPublishInfo().getId(), getWorkPublishInfo().getWorkStyle());
        WorkDataManager.getInstance().saveWorkToDB(getWorkPublishInfo());
        OkGoClient.defConverterPut(FirstPageConstants.SERVER_URL_V4_PUT_WORK_STYLE + getWorkPublishInfo().getId()
                , JSON.toJSONString(getWorkPublishInfo().getWorkStyle()))
                .subscribe(body -> body.length(), error -> error.getMessage());
    }

    @Override
    public AssistImagePresenter getImagePresenter() {
        return imagePresenter;
    }

    @Override
    public AssistLayoutPresenter getLayoutPresenter() {
        return layoutPresenter;
    }

    @Override
    public AssistSwapTemplatePresenter getTemplatePresenter() {
        // No template presenter is created, so callers always receive null.
        return null;
    }

    @Override
    public AssistMediaEditPresenter getMediaEditPresenter() {
        return mediaEditPresenter;
    }

    @Override
    public AssistTextPresenter getTextPresenter() {
        return textPresenter;
    }

    /**
     * 显示自定义消息
     *
     * @param message 要显示的消息
     */
    @Override
    public void showMessage(final String message) {
        // Blank messages are dropped. Display is posted to the main thread when called from
        // another thread.
        if (TextUtils.isEmpty(message)) return;
        if (UIUtils.isRunInMainThread()) {
            viewOperater.showMessage(message);
        } else {
            UIUtils.post(new Runnable() {
                @Override
                public void run() {
                    viewOperater.showMessage(message);
                }
            });
        }
    }

    @Override
    public void showPageEffect(int pageIndex, final String url) {
        viewOperater.getWorkHolder().showPageEffectPriviewWebView(pageIndex, url);
    }

    @Override
    public void closePageEffect() {
        viewOperater.getWorkHolder().closeEffectPriviewWebView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showVipDialog(BroadcastCode code) {
        // Only code 1401 events are kept, and only the one with the highest VIP level. Levels 2
        // then 3 keep 3; a later 1 leaves 3; an equal level keeps the first. The dialog is shown
        // later by handlePublishResult or upLoadError.
        if (code.getCode() == 1401 && (broadcastCode == null || code.getVipLevel() > broadcastCode.getVipLevel())) {
            broadcastCode = code;
        }
    }

    public void unRegister() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public boolean back() {
        return true;
    }

    public void startDrawPages() {
        // Requires workInfo. The emitted ID is not used by the mapping step, which calls
        // getWorkData directly on the io thread.
        if (workInfo == null) {
            return;
        }
        MessageManager.showProgressDialog(getContext(), "加载作品数据...", true);
        Observable.just(workInfo.getID()).map(new Function<Integer, WorkPublishInfo>() {
            @Override
            public WorkPublishInfo apply(Integer aInteger) throws Exception {
                return getWorkData();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<WorkPublishInfo>() {
            @Override
            public void accept(WorkPublishInfo workPublishInfo) throws Exception {
                // The result is applied on the main thread, and the loading dialog closes on
                // success and on error alike.
                onWorkDataSuccess(workPublishInfo);
                MessageManager.closeCrrentDialog();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                MessageManager.closeCrrentDialog();
            }
        });
    }

    @Override
    public void setWeatherInfo(TimestampWeatherInfo tempWeatherInfo) {

    }


    public boolean errorDispatch(int responseCode) {
        // 401 sends the "action_unauthorized" broadcast and returns true. 51001 schedules the
        // newer-version dialog on the main thread and returns true. Any other code returns false.
        boolean isError = responseCode == 401;
        if (isError) {
            UIUtils.getContext().sendBroadcast(new Intent("action_unauthorized"));
            return isError;
        }
        isError = responseCode == 51001;
        if (isError) {
            UIUtils.runInMainThread(() -> showNewerVersionDialog());
        }
        return isError;
    }

    @Override
    public boolean dispatchError(Pair<String, Integer> error) {
        // Only the integer part of the pair is dispatched; the text is ignored.
        Integer value = error.getSecond();
        return errorDispatch(value);
    }

    public boolean isModify() {
        if (workPublishInfo == null) {
            return false;
        }

        // Reports modification at media level only; the pages' own modify flags are not consulted.
        for (Page page : workPublishInfo.getPages()) {
            for (Media media : page.getMedias()) {
                if (media.isModify()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isMusicMv() {
        WorkPublishInfo publishInfo = getWorkPublishInfo();
        if (publishInfo != null && publishInfo.getPages() != null) {
            for (Page page : publishInfo.getPages()) {
                // True when the work is an MV and some non-null page uses a layout other than 791.
                // Layouts [791, 257] give true; all 791 gives false.
                if (workInfo != null && workInfo.isMv() && page != null && page.LayoutID != 791) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isVideoPage() {
        // The current page must exist, because its medias are read without a null check.
        for (Media media : getPageByIndex(getCurrentIndex()).getMedias()) {
            if (media.getCategory() == Media.VIDEO) {
                return true;
            }
        }
        return false;
    }

    public boolean isWorkStyleWork() {
        // Requires loaded data; the style cache is keyed by the publish-info ID.
        return WorkStyleRepository.INSTANCE.getStyleCache(getWorkPublishInfo().getId()) != null;
    }

    @Override
    public void putCache(int pageIndex, FrameLayout mFrameLayout) {
        mPageCache.put(pageIndex, mFrameLayout);
    }

    @Override
    public void removeCache(int pageIndex) {
        mPageCache.remove(pageIndex);
    }

    public void refreshPage(final int position, Runnable callback) {
        final EditWorkPresenter presenter = this;
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                // Same steps as redrawCachedPage, but the callback runs after drawing. When the
                // page is not cached, the callback does not run at all, and the callback must not
                // be null.
                final FrameLayout frameLayout = getCache(position);
                if (frameLayout == null) return;
                final FrameLayout holderLayout = (FrameLayout) frameLayout.findViewById(R.id.holder_edit_work_page_item_rl);
                holderLayout.removeAllViews();
                presenter.workEditPageDraw(holderLayout, position);
                presenter.putCache(position, frameLayout);
                callback.run();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeMedia(final WorkEventBean eventBean) {
        switch (eventBean.getAction()) {
            case CHANGE_STICKER:
                // Builds a paster from the search item. With no paster currently selected, a new
                // one is added. Otherwise the selected paster view swaps its image and the paster
                // menu opens. The current page is then saved synchronously in both cases.
                ResultBean.ItemsBeanX.ItemsBean item = eventBean.getItemsBean();
                Paster paster = new Paster();
                paster.setUrl(item.getSrc());
                paster.setThumbnail(item.getThumbnail());
                paster.setId(item.getId());
                paster.setTitle(item.getTitle());
                //current 当前有 pastermediaview
                if (getCurrentOperater() == null || getCurrentOperater().getMedia() == null
                        || getCurrentOperater().getMedia().Category != Media.PASTER) {
                    getMediaEditPresenter().addPaster(paster);
                } else {
                    MediaView view = getCurrentOperater();
                    if (view instanceof PasterMediaView) {
                        ((PasterMediaView) view).changePaster(paster);
                    }
                    openMenu(CommonEnum.EditMenuEnum.PASTER);
                }
                savePageSync(getCurrentPage());
                break;

            case CHANGE_BACKGROUND:
                // The background changes only when the event carries a page. The menu opens and
                // the current page is saved either way.
                if (eventBean.getPage() != null) {
                    changeBackground(eventBean.getPage(),eventBean.getTemplate());
                }

                openMenu(CommonEnum.EditMenuEnum.BACKGROUND);
                savePageSync(getCurrentPage());
                break;
            case REFRESH_PAGE_FROM_DB:
                // Replaces the in-memory page that has the same ID, and the last match wins. No
                // redraw happens here.
                if(workPublishInfo == null  || eventBean.getPage() == null){
                    return;
                }
                int i = -1;
                List<Page> pages = workPublishInfo.getPages();
                for(int c = 0 ; c < pages.size();c++){
                    Page page = pages.get(c);
                    if(page.getID() == eventBean.getPage().getID() ){
                        i = c;
                    }
                }
                if(i != -1){
                    pages.set(i,eventBean.getPage());
                }
                break;
            default:
                break;
        }
    }

    public void removeNotUseTemplate(){
        // Nothing is pruned without a work style or a template list.
        if(getWorkPublishInfo() == null   || getWorkPublishInfo().getWorkStyle() == null || getWorkPublishInfo().getWorkStyle().getTemplates() == null){
            return;
        }
        List<Template> styleTemplates = getWorkPublishInfo().getWorkStyle().getTemplates();
        List<Page> pages = getWorkPublishInfo().getPages();


        Iterator<Template> iterator = styleTemplates.iterator();
        // The default style cache must exist, because its templates are read without a null check.
        WorkStyle defaultStyle  = new WorkStyleCache().getDefaultStyleCache(getWorkPublishInfo().getId());
        while (iterator.hasNext()){
            Template template = iterator.next();
            Iterator<Page> pageIterator = pages.iterator();

            boolean isExistInPage = false;
            while (pageIterator.hasNext()){
                Page page = pageIterator.next();
                // A template is used when any page resolves to a template with the same tag.
                Template recommend = WorkStyleRepository.INSTANCE.getTemplate(page, styleTemplates);
                if(recommend != null  && recommend.getTag() != null && recommend.getTag().equals(template.getTag())){
                    isExistInPage = true;
                    break;
                }
            }

            boolean isDefaultStyle = false;
            for(Template template1:defaultStyle.getTemplates()){
                if(template1 != null && template1.getTag().equals(template.getTag())){
                    isDefaultStyle = true;
                    break;
                }
            }

            // Templates that are neither used nor part of the default style are removed. Example:
            // templates A, B and C, with pages using A and default B, leave A and B.
            if(!isExistInPage && !isDefaultStyle){
                iterator.remove();
            }
        }
    }

}
