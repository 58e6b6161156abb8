/*
 * Edits a single page inside the fusion camera flow, then saves and publishes it. The presenter
 * owns one Page and four assistant presenters (swap template, media edit, image, text), each
 * pointing back at it, and it reaches the screen only through the FusionEditCallBack.
 * workEditPageDraw builds media views into the edit container and stores them as the container's
 * tag, and refreshEdit appends new views to that tag list. dealScreen saves the composed container
 * to a JPEG, then either publishes straight to a known timeline or opens FusionChoiceTimeActivity.
 * upload fills in weather, media URIs and the thumbnail on a background pool, stores a local
 * moment and queues an UploadFusionTask.
 */
package com.dalmelia.firstpage.modules.fusion.presenter;

import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.base.activity.BaseWriteBGActivity;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.cache.tape.UploadFusionTask;
import com.dalmelia.firstpage.cache.tape.UploadFusionTaskQuene;
import com.dalmelia.firstpage.config.CommonData;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.Layout;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.listener.DeleteMediaAfterAction;
import com.dalmelia.firstpage.manager.LayoutManager;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.edit.activity.EditWorkActivity;
import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;
import com.dalmelia.firstpage.modules.edit.mediaview.ButtonMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.MediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.MultiImageMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.PasterMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.TextToImageMediaView;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistImagePresenter;
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistLayoutPresenter;
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistMediaEditPresenter;
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistPageEditPresenter;
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistSwapTemplatePresenter;
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistTextPresenter;
import com.dalmelia.firstpage.modules.edit.view.TextImageView;
import com.dalmelia.firstpage.modules.edit.view.TimestampImageView;
import com.dalmelia.firstpage.modules.edit.view.TouchImageView;
import com.dalmelia.firstpage.modules.fusion.activity.FusionChoiceTimeActivity;
import com.dalmelia.firstpage.modules.fusion.activity.FusionEditActivity;
import com.dalmelia.firstpage.modules.fusion.domain.FusionPhoto;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampWeatherInfo;
import com.dalmelia.firstpage.modules.fusion.logic.FusionLogic;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.FileUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.message.MyRunnable;

import kotlin.Pair;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FusionEditWorkPresenter extends EditMediaPresenter {
    /**
     * Fallback layout used by getCurrentLayoutID while currentLayoutID is still 0; it can be
     * replaced through setDefaultLayoutID before the first lookup.
     */
    private int                            defaultLayoutID = 526;
    /**
     * Supplies the activity, the edit holder and the menus; nearly every UI-facing method
     * dereferences it, so setEditCallBack must run before them.
     */
    private FusionEditActivity.FusionEditCallBack editCallBack;
    private float                          orientation = 0;
    private List<GalleryPhotoItem>         images;
    private AssistSwapTemplatePresenter    swapTemplatePresenter;
    private AssistMediaEditPresenter       mediaEditPresenter;
    private AssistImagePresenter           imagePresenter;
    private AssistTextPresenter            textPresenter;
    private String                         photoOrgPath;
    private FusionPhoto                    fusionPhoto;
    /**
     * The only page edited here. getPage reads it back from swapTemplatePresenter, so assignments
     * go through setPage to keep both references pointing at the same object.
     */
    private Page                           page = new Page();
    /**
     * Absolute path of the captured JPEG, set by screen() or publishFusion; it becomes the page
     * thumbnail in upload and the share image in openSharePage.
     */
    private String                         shareImagePath;
    /**
     * Millisecond string assigned on the main thread after a capture; it keys the page's local
     * data and the upload task, and becomes the WorkInfo editor version.
     */
    private String                         localDataID;
    /**
     * May be injected through setWeatherInfo; otherwise upload fetches it lazily or falls back to
     * fixed defaults.
     */
    private TimestampWeatherInfo weatherInfo;
    /**
     * When non-null at capture time, dealScreen publishes directly instead of asking the user to
     * pick a timeline.
     */
    private TimelineInfo timelineInfo;

    /**
     * Stamps a fresh page with the current time as editor version, index 0 and an empty media
     * list, creates the assistant presenters wired back to this one, and only then calls setPage,
     * which needs swapTemplatePresenter to exist.
     */
    public FusionEditWorkPresenter() {
        long workID     = System.currentTimeMillis();
        int  editPageID = (int) workID / 100000;
        page.setID(editPageID);
        page.setEditorVer(String.valueOf(workID));
        page.setPageIndex(0);
        page.setMedias(new ArrayList<Media>());


        this.swapTemplatePresenter = new AssistSwapTemplatePresenter();
        swapTemplatePresenter.setEditMediaPresenter(this);

        this.mediaEditPresenter = new AssistMediaEditPresenter();
        mediaEditPresenter.setEditMediaPresenter(this);

        this.imagePresenter = new AssistImagePresenter();
        imagePresenter.setEditMediaPresenter(this);

        this.textPresenter = new AssistTextPresenter();
        textPresenter.setEditMediaPresenter(this);
        setPage(page);
    }

    @Override
    public EditWorkActivity.ViewOperater getViewOperater() {
        return null;
    }

    @Override
    public AssistSwapTemplatePresenter getTemplatePresenter() {
        return swapTemplatePresenter;
    }

    @Override
    public AssistImagePresenter getImagePresenter() {
        return imagePresenter;
    }

    @Override
    public AssistLayoutPresenter getLayoutPresenter() {
        return null;
    }

    @Override
    public AssistMediaEditPresenter getMediaEditPresenter() {
        return mediaEditPresenter;
    }

    @Override
    public AssistPageEditPresenter getPageEditPresenter() {
        return null;
    }

    @Override
    public AssistTextPresenter getTextPresenter() {
        return textPresenter;
    }

    /**
     * Dereferences editCallBack, so calling this before setEditCallBack throws a
     * NullPointerException.
     */
    @Override
    public FragmentActivity getContext() {
        return editCallBack.getActivity();
    }

    @Override
    public void start() {

    }

    @Override
    public void startTask() {

    }

    @Override
    public void uploadPage(int pageIndex) {

    }

    @Override
    public void startRecord() {

    }

    @Override
    public void savePage(Page page) {

    }

    @Override
    public void savePageSync(Page page) {

    }

    @Override
    public void clearPageCache() {

    }

    @Override
    public void putCache(int currentPosition, FrameLayout layout) {

    }

    @Override
    public void removeCache(int currentPosition) {

    }

    @Override
    public int getCurrentIndex() {
        return 0;
    }

    @Override
    public void setCurrentIndex(int currentIndex) {

    }

    @Override
    public int getViewIndex(Media media, ViewGroup viewGroup) {
        return 0;
    }

    @Override
    public CommonEnum.LayoutEnum getCurrentLayoutEnum() {
        // The cached enum is filled from the layout's cover type when a positive layout ID exists,
        // and returned; Y is returned while it is unknown.
        if (currentLayoutEnum == null) {
            int currentLayoutID = getCurrentLayoutID();
            if (currentLayoutID > 0) {
                Layout layout = LayoutManager.instance().getLayout(currentLayoutID);
                if (layout != null) {
                    if (layout.getCoverType().equals(CommonEnum.LayoutEnum.COVER.getName())) {
                        this.currentLayoutEnum = CommonEnum.LayoutEnum.COVER;
                    }
                    else {
                        this.currentLayoutEnum = CommonEnum.LayoutEnum.Y;
                    }
                }
            }
        }
        return currentLayoutEnum != null ? currentLayoutEnum : CommonEnum.LayoutEnum.Y;
    }

    @Override
    public int getCurrentLayoutID() {
        // Zero means unset, so the first call adopts the default (with no setter call, 526) and
        // keeps it; changing defaultLayoutID later has no effect once this is non-zero.
        if (currentLayoutID == 0) {
            currentLayoutID = defaultLayoutID;
        }
        return currentLayoutID;
    }

    @Override
    public WorkInfo getWorkInfo() {
        return null;
    }

    @Override
    public boolean dispatchError(Pair<String, Integer> error) {
        return false;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void destory() {
        // Only the VIP message dialog is released here; nothing else is torn down.
        if (vipMessageDialog != null) {
            vipMessageDialog.dismiss();
        }
    }

    @Override
    public void closeMenu() {
        editCallBack.closeMenu();
    }

    @Override
    public void openMenu(CommonEnum.EditMenuEnum menuEnum) {
        editCallBack.openMenu(menuEnum);
    }

    @Override
    public void closePageEffect() {
        editCallBack.getEditWorkHolder().closeEffectPriviewWebView(true);
    }

    @Override
    public void showPageEffect(int pageIndex, String megEvevct) {
        // The message string is parsed to an int and forwarded as the weather type; pageIndex is
        // ignored.
        editCallBack.setWeatherType(Format.str2Int(megEvevct));
    }

    @Override
    public void clearCurrentOperater() {
        // Acts only when an operator exists: closes the menu, drops the operator, then deselects
        // every touch and timestamp image in the edit container.
        if (getCurrentOperater() != null) {
            closeMenu();
            setCurrentOperater(null);
            setAllTouchImageSelectedFalse(editCallBack.getEditWorkHolder().getEditContainer());
        }
    }

    @Override
    public boolean clearCurrentEdit() {
        // Returns true when an operator was asked to leave edit mode, so callers can tell whether
        // anything was open.
        if (getCurrentOperater() != null) {
            this.getCurrentOperater().exitEditMode();
            return true;
        }
        return false;
    }

    @Override
    public void showInputPage(CommonEnum.InputTypeEnum typeEnum, Runnable sureTask, boolean isLock) {

    }

    @Override
    public WorkPublishInfo getWorkPublishInfo() {
        return null;
    }

    @Override
    public Page getPageByPageID(int pageID) {
        return null;
    }

    @Override
    public Page getCurrentPage() {
        return null;
    }

    @Override
    public Page getPageByIndex(int pagePosition) {
        // There is a single page, so every index returns the same object.
        return page;
    }

    @Override
    public void refreshPage(int pageIndex) {
        // Redraws the whole edit container through the one-argument overload, whatever the index.
        workEditPageDraw(editCallBack.getEditWorkHolder().getEditContainer());
    }

    @Override
    public void workEditPageDraw(FrameLayout targetContainer, int pageIndex) {

    }

    @Override
    public List<String> getUsedPhotos() {
        return null;
    }

    @Override
    public List<TouchImageView> getCurrentPageAllImageView(View container) {
        return null;
    }

    @Override
    public FrameLayout getEditView(int pageIndex) {
        return null;
    }

    @Override
    public boolean isMenuOpen() {
        return editCallBack.isMenuOpen();
    }

    @Override
    public List<MediaView> getPageObservers(int pageIndex) {
        return null;
    }

    @Override
    public void refreshEditMenu(CommonEnum.EditMenuEnum menuEnum) {
        // Only TEXT_PROPERTY is handled: fonts are refreshed, and the text menu reopens when both
        // an operator and a text media under edit exist. Other values do nothing.
        switch (menuEnum){
            case TEXT_PROPERTY:
                editCallBack.getMenuHolder().refreshTextFont();
                if (getCurrentOperater() != null && getTextPresenter().mCrrentEditTextMedia != null) {
                    editCallBack.openMenu(CommonEnum.EditMenuEnum.TEXT_PROPERTY);
                }
                break;
        }
    }

    //判断不同的values，允许增加的素材数量
    public boolean canAdd(int value) {
        // RECORDING is allowed only while the page has none. PASTER is allowed while fewer than 3
        // are present (counts 0, 1, 2 give true; 3 gives false). Any other value returns false.
        return value != Media.RECORDING ? value == Media.PASTER && mediaCountByType(value) < 3 : mediaCountByType(value) == 0;
    }

    //统计当前页面中指定类型的素材数量
    private int mediaCountByType(int category) {
        List<Media> medias = page.getMedias();
        int count = 0;
        // A page without a media list counts as zero of every category.
        if (medias != null) {
            for (Media media : page.getMedias()) {
                if (media.getCategory() == category) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public FrameLayout getCache(int currentPosition) {
        // The position is ignored; the single edit container is always returned, which
        // saveTouchBitmp relies on.
        return editCallBack.getEditWorkHolder().getEditContainer();
    }

    public void refreshEdit(final int value) {
        // Ends the previous operator's edit mode before the new media takes focus.
        clearCurrentEdit();
        //根据 素材类型，创建数据对象，保存到素材管理的集合中
        Media media = mediaEditPresenter.addSingleMedia(getPage(), value);

        // The new media's view is built directly into the edit container at the media's own index.
        final MediaView mediaView = mediaEditPresenter.getMediaByType(
                getContext(), media, 0,
                media.getMediaIndex(),
                editCallBack.getEditWorkHolder().getEditContainer());

        // The tag list is the one workEditPageDraw attached, so that method must have run on this
        // container first.
        List<MediaView> views = (List<MediaView>) editCallBack.getEditWorkHolder().getEditContainer().getTag();
        if (mediaView != null) {
            views.add(mediaView);
            // Paster, button and text-to-image views enter edit mode 500 ms after being added;
            // other types stay idle.
            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mediaView instanceof PasterMediaView) {
                        mediaView.enterEditMode();
                    }
                    if (mediaView instanceof ButtonMediaView) {
                        mediaView.enterEditMode();
                    }
                    if (mediaView instanceof TextToImageMediaView) {
                        mediaView.enterEditMode();
                    }
                }
            }, 500);
        }
    }

    /**
     * 刷新文字素材绑定的文字，文字为空时删除文字素材
     */
    public void refreshTextMedia(Media textMedia, String text) {
        // Empty text is checked before the null check, and deleteMedia returns early on null
        // media, so a null media with empty text is harmless. The deletion runs without the
        // confirmation dialog.
        if (TextUtils.isEmpty(text)) {
        deleteMedia(textMedia, null, false, null);
        return;
    }
        if (textMedia == null) {
            return;
        }
        // The text is applied only when the modify flag is set; clearing the flag and marking the
        // media as clipped happens together, and the current text-to-image view redraws.
        if (textMedia.isModifyTextFlag()) {
            textMedia.setText(text);
            textMedia.setModifyTextFlag(false);
            textMedia.setClip(true);

            if (getCurrentOperater() != null) {
                if (getCurrentOperater() instanceof TextToImageMediaView) {
                    TextToImageMediaView toImageMediaView = (TextToImageMediaView) getCurrentOperater();
                    toImageMediaView.getTextImageView().resetDrawTextByEdit(true);
                }
            }
        }
}

    public List<GalleryPhotoItem> getImages() {
        return images;
    }


    public void refreshText(int font, int size, String color, String mFilePath) {
        if (getCurrentOperater() != null) {
            // The current operator is cast without a type check, so this must only be called while
            // a text-to-image view is the operator.
            TextToImageMediaView toImageMediaView = (TextToImageMediaView) getCurrentOperater();
            TextImageView        textImageView    = toImageMediaView.getTextImageView();
            // A font of 1 with size 20 is rewritten before applying: 20 / 10 gives 2; all other
            // combinations pass through unchanged.
            if (font == 1 && size == 20) {
                size /= 10;
            }
            toImageMediaView.getTextImageView().setTipType(1);
            textImageView.setFontProperty(font, size, color, mFilePath);
        }
    }

    @Override
    public Media cloneMedia(Media soruceMedia) {
        return mediaEditPresenter.cloneMedia(soruceMedia);
    }


    /**
     * 将所有可触摸的图片视图设为非选中
     */
    private void setAllTouchImageSelectedFalse(View container) {
        List<View> allImages = CommonUtils.getAllViews(container);
        // A null or empty view list leaves everything untouched.
        if (allImages == null || allImages.isEmpty()) {
            return;
        }
        for (View item : allImages) {
            if (item instanceof TouchImageView || item
                instanceof TimestampImageView) {
                item.setSelected(false);

                //派发一个外部触摸事件，结束视图当前的触摸状态
                MotionEvent event  = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_OUTSIDE, item.getLeft() + 5, item.getTop() + 5, 0);
                // The synthetic ACTION_OUTSIDE event is placed 5 pixels inside the view's top-left
                // corner; views of other types are not touched.
                item.dispatchTouchEvent(event);
            }
        }
    }

    @Override
    public void deleteMedia(Media media, final MyRunnable delCallBack, boolean isPublish, final DeleteMediaAfterAction deleteMediaAfterAction) {
        // A null media is ignored. When isPublish is set, the deletion runs only after the user
        // confirms in the dialog, and delCallBack goes to that dialog; otherwise the media is
        // deleted at once.
        if (media == null) {
            return;
        }
        if (isPublish) {

            final Media finalMedia = media;
            MessageManager.showDialog(getContext(), 0, "操作提示",
                                      "确定删除?", new MyRunnable() {
                        @Override
                        public void run() {
                            mediaEditPresenter.doDeleteMedia(finalMedia, isPublish, deleteMediaAfterAction);
                        }
                    }, true, delCallBack, true);

        }
        else {
            mediaEditPresenter.doDeleteMedia(media, isPublish, deleteMediaAfterAction);
        }
    }

    /**
     * @param mediaListRequested
     * @return the max id in the list
     */
    @Override
    public int getMediaListMaxId(List<Media> mediaListRequested) {
        // Null and empty lists both yield 0, so the next ID becomes 1; for IDs 3, 7, 5 the loop
        // returns 7. upload uses this value plus one for the screen media.
        if (mediaListRequested == null) {
            return 0;
        }
        int ret = 0;
        for (Media media : mediaListRequested) {
            if (media.getID() > ret) {
                ret = media.getID();
            }
        }
        return ret;
    }

    public int getDefaultLayoutID() {
        return defaultLayoutID;
    }

    public void setDefaultLayoutID(int defaultLayoutID) {
        this.defaultLayoutID = defaultLayoutID;
    }

    @Override
    public void refreshWorkPublishInfo() {

    }

    public FusionEditActivity.FusionEditCallBack getEditCallBack() {
        return editCallBack;
    }

    public void setEditCallBack(FusionEditActivity.FusionEditCallBack editCallBack) {
        this.editCallBack = editCallBack;
    }

    public float getOrientation() {
        return orientation;
    }

    public void setOrientation(float mOrientation) {
        // The orientation is pushed to the swap template and media edit presenters so the views
        // they build share it.
        this.orientation = mOrientation;
        swapTemplatePresenter.setOrientation(mOrientation);
        mediaEditPresenter.setOrientation(mOrientation);
    }

    public void setImages(List<GalleryPhotoItem> images) {
        this.images = images;
        // The swap template presenter receives the same list reference.
        swapTemplatePresenter.setImages(images);
    }

    public void setPage(Page page) {
        this.page = page;
        swapTemplatePresenter.setPage(page);
    }

    public Page getPage() {
        // Reads through swapTemplatePresenter rather than the field, so it reflects whatever page
        // that presenter holds.
        return swapTemplatePresenter.getPage();
    }

    public void setPhotoOrgPath(String photoOrgPath) {
        this.photoOrgPath = photoOrgPath;
    }

    public String getPhotoOrgPath() {
        return photoOrgPath;
    }

    public void setFusionPhoto(FusionPhoto fusionPhoto) {
        this.fusionPhoto = fusionPhoto;

    }

    public FusionPhoto getFusionPhoto() {
        return fusionPhoto;
    }

    public void dealScreen(final FrameLayout shareFl, final boolean hasTime) {
        // The container's drawing cache is taken on the calling thread. Saving happens on a new
        // thread, and the cache is disabled only after a successful save. On failure, the progress
        // dialog closes and an error message is shown.
        final Bitmap screenBitmap = shareFl.getDrawingCache();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!screen(screenBitmap) || TextUtils.isEmpty(shareImagePath)) {
                    MessageManager.closeProgressDialog();
                    MessageManager.showMessage(getContext(), "处理失败！请重试！");
                    return;
                }
                shareFl.setDrawingCacheEnabled(false);
                // With a timestamp, the first touch image's bitmap is also saved, and its path
                // becomes fusionPhoto's original address. An IOException is only printed, and the
                // flow continues.
                if (hasTime) {
                    try {
                        new FusionLogic().getLocation();
                        String addressName = "fusion_camera" + System.currentTimeMillis() + ".jpg";
                        saveTouchBitmp(addressName);
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        MessageManager.closeProgressDialog();
                        // localDataID is created here, on the main thread, so the publish path and
                        // the timeline chooser receive the same key.
                        localDataID = "" + System.currentTimeMillis();
                        if (timelineInfo != null) {
                            publishFusion(localDataID, timelineInfo, shareImagePath);
                            openSharePage(timelineInfo, false);
                        }
                        else {
                            // Without a timeline, the chooser gets the image path and key and is
                            // started for a result; publish later reuses the same fields.
                            Intent intent = new Intent(getContext(), FusionChoiceTimeActivity.class);
                            intent.putExtra("shareImagePath", shareImagePath);
                            intent.putExtra("key", localDataID);
                            getContext().startActivityForResult(intent, FusionChoiceTimeActivity.REQUEST_CODE);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * The path is assigned before the save is attempted, so shareImagePath changes even if the
     * save fails. A null bitmap returns false and leaves the path as it was. JPEG quality is 50.
     */
    private synchronized boolean screen(Bitmap savedBitmap) {
        String  name = "fusion_code" + System.currentTimeMillis() + ".jpg";
        boolean save = false;
        if (savedBitmap != null) {
            try {
                String rootPath = FirstPageConstants.FileRoot.getSystemDefualtCameraPath();
                shareImagePath = rootPath + File.separator + name;
                save = FileUtils.saveFusionBitmap(rootPath, name, savedBitmap, 50);
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
        return save;
    }

    /**
     * Builds a WorkInfo carrying localDataID and, when available, the logged-in user. It then
     * launches BaseWriteBGActivity on the make_poster fragment with the share image, the timeline
     * and hasSaved as open_detail, and finishes the editing activity.
     */
    public void openSharePage(TimelineInfo timelineInfo, boolean hasSaved) {
        WorkInfo workinfo = new WorkInfo();
        workinfo.setEditorVer(localDataID);
        UserSocial user = UserInfoRepository.getBasicUserInfo();
        if (user != null) {
            workinfo.setWorkUser(user);
        }

        Intent intent = new Intent(editCallBack.getActivity(), BaseWriteBGActivity.class);
        intent.putExtra("fragment_index", FragmentFactory.FragmentIndexEnum.make_poster.getIndex());
        intent.putExtra("workinfo", (Parcelable) workinfo);
        intent.putExtra("share_image", shareImagePath);
        intent.putExtra("timelineinfo", timelineInfo);
        intent.putExtra("open_detail", hasSaved);
        editCallBack.getActivity().startActivity(intent);
        editCallBack.getActivity().finish();
    }

    /**
     * Only submission to the long pool is synchronized; the page mutation itself runs later on a
     * pool thread.
     */
    public synchronized void upload(final String localDataID, final int timelineID, final String shareImagePath) {
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                if (weatherInfo == null) {
                    weatherInfo = new FusionLogic().getLocalWeatherInfo();
                }

                // If neither an injected value nor a local lookup exists, fixed defaults are used:
                // a condition, a nation and a temperature of 20.
                if (weatherInfo == null) {
                    weatherInfo = new TimestampWeatherInfo();
                    weatherInfo.setCondition("晴");
                    weatherInfo.setNation("中国");
                    weatherInfo.setTemp(20);
                }
                page.setLocationWeather(weatherInfo);
                if (swapTemplatePresenter.getScreenMedia() != null) {
                    Media screenMedia = swapTemplatePresenter.getScreenMedia();
                    // The screen media gets the next free ID; with media IDs 1 and 4 it becomes 5
                    // and is appended to the page.
                    screenMedia.setID(getMediaListMaxId(page.getMedias()) + 1);
                    page.getMedias().add(swapTemplatePresenter.getScreenMedia());
                }
                page.setLocalDataID(localDataID);
                page.setTimelineID(timelineID);
                page.setLocal(true);
                // The captured JPEG is the preferred thumbnail; the checks below only apply when
                // that path is empty.
                page.setThumbnail(shareImagePath);
                for (Media media : page.getMedias()) {
                    if (media.getCategory() == Media.IMAGE) {
                        // For image media, a clip image replaces the URI. A missing original is
                        // filled from fusionPhoto, and that original also fills an empty URI.
                        if (!Format.isEmpty(media.getClipImage())) {
                            media.setUri(media.getClipImage());
                        }
                        if (TextUtils.isEmpty(media.getOriginalImage())) {
                            if (fusionPhoto != null) {
                                media.setOriginalImage(fusionPhoto.getOriAddress());
                                if (TextUtils.isEmpty(media.getUri())) {
                                    media.setUri(media.getOriginalImage());
                                }
                            }
                        }
                    }
                    if (TextUtils.isEmpty(page.getThumbnail())) {

                        if (media.getCategory() == Media.IMAGE) {
                            // The first image media supplies the thumbnail, preferring its
                            // original image over its URI.
                            page.setThumbnail(TextUtils.isEmpty(media.getOriginalImage()) ? media.getUri() : media.getOriginalImage());
                        }
                    }
                    if (media.getCategory() == Media.MULTI_IMAGE) {
                        for (Media submedia : media.getMediaItems()) {
                            if (TextUtils.isEmpty(page.getThumbnail())) {

                                if (media.getCategory() == Media.IMAGE) {
                                    page.setThumbnail(TextUtils.isEmpty(media.getOriginalImage()) ? media.getUri() : media.getOriginalImage());
                                }
                            }
                        }
                    }
                    else if (media.getCategory() == Media.TEXT_TO_IMAGE) {
                        // Text-to-image media publish their clipped bitmap when one exists.
                        if (!TextUtils.isEmpty(media.getClipImage())) {
                            media.setUri(media.getClipImage());
                        }
                    }

                }
                final FusionLogic    fusionLogic      = new FusionLogic();
                // The page is stored as a local moment before the upload task is queued, and the
                // task is keyed by the same local data ID.
                fusionLogic.addLocalMoment(page);
                UploadFusionTaskQuene taskQuene        = UploadFusionTaskQuene.getInstance();
                UploadFusionTask      uploadFusionTask = new UploadFusionTask(page.getLocalDataID());
                taskQuene.add(uploadFusionTask);
                // Clears the shared photo once the upload is queued.
                CommonData.photo = null;
            }
        });
    }

    public void publishFusion(String localDataID, TimelineInfo timelineInfo, String shareImagePath) {
        // Stores the timeline and path for later calls, then uploads with the timeline's ID;
        // timelineInfo must be non-null.
        this.timelineInfo = timelineInfo;
        this.shareImagePath = shareImagePath;
        upload(localDataID, timelineInfo.getId(), shareImagePath);
    }

    public void publish(TimelineInfo timelineInfo) {
        // Reuses the localDataID and shareImagePath left by the last dealScreen; both are null if
        // no capture has run.
        publishFusion(localDataID, timelineInfo, shareImagePath);
    }

    public void setTimelineInfo(TimelineInfo timelineInfo) {
        this.timelineInfo = timelineInfo;
    }

    public TimelineInfo getTimelineInfo() {
        return timelineInfo;
    }

    @Override
    public void setWeatherInfo(TimestampWeatherInfo timestampWeatherInfo) {
        this.weatherInfo = timestampWeatherInfo;
    }

    public String saveTouchBitmp(String fileName) throws IOException {
        // The first view returned for the container is cast to TouchImageView, so it must be one.
        // The shown bitmap is saved at quality 90 under the camera folder, and its path is
        // recorded on fusionPhoto. The result is the full path, or null when no views or no bitmap
        // exist.
        List<View> allImages = CommonUtils.getAllViews(getCache(0));
        if (!Format.isEmpty(allImages)) {
            TouchImageView view = (TouchImageView) allImages.get(0);
            if (view.getShowBitmap() != null) {
                String        filePath = FirstPageConstants.FileRoot.getSystemDefualtCameraPath();
                String fullName = filePath + File.separator + fileName;
                FileUtils.saveFusionBitmap(filePath, fileName, view.getShowBitmap(),
                                           90);
                if (fusionPhoto != null) {
                    fusionPhoto.setOriAddress(fullName);
                }
                return fullName;
            }
        }
        return null;
    }


    public void workEditPageDraw(FrameLayout targetContainer) {
            //1 get page
            page = getPage();

            //2 get object from page itemList
            List<Media> itemList = page.getMedias();
            // A page without a media list draws nothing and leaves the container's tag unchanged.
            if (itemList == null) {
                return;
            }
            int imageCount = 0;
            for (Media item : itemList) {
                if (item.getCategory() == Media.IMAGE) {
                    imageCount++;
                }
            }
            page.setImageMediaSize(imageCount);
            // When exactly one image media exists, its drawImage flag is turned off; with two or
            // more, the flags are left as they are.
            if (imageCount == 1) {
                for (Media item: itemList) {
                    if (item.getCategory() == Media.IMAGE) {
                        item.setDrawImage(false);
                    }
                }
            }
            //3 create MediaView Objectes via media objects and their index
            List<MediaView> mediaViews = new ArrayList<>(imageCount);
            // When the callback's activity is null, views are built with the context from UIUtils
            // instead.
            ContextWrapper context    = getContext();
            if (context == null) {
                context = UIUtils.getContext();
            }

            int         multiImageCount         = 0;
            int         mediaVindex             = 0;
            MediaView   multiImageMediaView     = null;   //view of the multi-image item
            for (Media item : itemList) {
                item.setCurrentPageIndex(0);
                if (item.getCategory() == Media.MULTI_IMAGE) {
                    multiImageCount++;
                    // A second or later multi-image media is skipped before it receives an index.
                    // For IMAGE, MULTI_IMAGE, MULTI_IMAGE, TEXT_TO_IMAGE, the indexes become 0, 1,
                    // none, 2.
                    if (multiImageCount >= 2) {
                        continue;
                    }
                }
                page.setPageIndex(0);
                item.setPageId(page.getID());

                //为每个 media item 设置 index
                item.setMediaIndex(mediaVindex);

                //此处实际上 用item的(media item)index 作为 MediaView index
                int absolutePosition = mediaVindex;
                int mediaType        = item.getCategory();
                //隐藏的特殊蒙版素材不创建视图
                if (mediaType == Media.BACKGROUND && item.SpecialMask && !item.isShow()) {
                    mediaVindex++;
                    continue;
                }

                MediaView mediaView = mediaEditPresenter.getMediaByType(context, item,
                                                                        0,
                                                                        absolutePosition,
                                                                        targetContainer);
                if (mediaType == Media.MULTI_IMAGE) {
                    multiImageMediaView = mediaView;
                }

                // Only these categories enter the tag list; a multi-image view is created but kept
                // separately in multiImageMediaView.
                if (mediaType == Media.IMAGE || mediaType == Media.TEXT_TO_IMAGE || mediaType == Media.MASK_IMAGE || mediaType == Media.SHAKE || mediaType == Media.PASTER || mediaType == Media.BUTTON || mediaType == Media.RECORDING || mediaType == Media.BACKGROUND || mediaType == Media.MUTI_BACKGROUND_FLAG || mediaType == Media.TIMESTAMP) {
                    mediaViews.add(mediaView);
                }
                mediaVindex++;
            }

            //4 attach mediaViews to the container as its tag
            targetContainer.setTag(mediaViews);

            //5 for item of multi_pic
            if (multiImageMediaView != null) {
                ((MultiImageMediaView) multiImageMediaView).addSideArrows();
            }

            //keep only the first multi-image item
            if (multiImageCount >= 2) {
                // Extra multi-image media are removed from the page only after all views are
                // built, so every entry up to this point is still in the list.
                int multiIndex = 0;
                for (Iterator iterator = itemList.iterator();
                     iterator.hasNext(); ) {
                    Media item = (Media) iterator.next();
                    if (item.getCategory() == Media.MULTI_IMAGE) {
                        multiIndex++;
                        if (multiIndex >= 2) {
                            iterator.remove();
                        }
                    }
                }
        }
    }
}
