/*
 * Switches the current page to another layout and prepares adding pages. switchLayoutAction is the
 * entry point: when the layout is not available locally, it downloads it in the background behind
 * a progress dialog. It then takes the style-repository path if the work has a style cache, and
 * otherwise calls toSwitchLayout. toSwitchLayout checks the multi-image page limit. If the new
 * layout needs more images than the page holds, it stores the target layout id and opens the
 * gallery for exactly the shortfall; otherwise doSwitchLayout builds a page from the layout,
 * carries image sources over in order, keeps selected user layers, then replaces, saves and
 * refreshes the page. mvAddPage likewise makes sure the layout is present, stores the target id
 * and opens the gallery.
 */
package com.dalmelia.firstpage.modules.edit.presenter.assist;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.domain.Layout;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.manager.LayoutManager;
import com.dalmelia.firstpage.modules.edit.presenter.EditWorkPresenter;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.v4.rcmdengine.RecommendUtils;
import com.dalmelia.firstpage.v4.workstyle.repository.WorkStyleRepository;
import com.dalmelia.firstpage.view.message.MessageManager;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

import java.util.ArrayList;
import java.util.List;

public class AssistLayoutPresenter extends AssistPresenter {

    /**
     * Layout id remembered while the gallery is open; set by toSwitchLayout and mvAddPageAction,
     * read back through getTargetLayoutId.
     */
    private int mTargetLayoutId;

    /**
     * Applies a page produced by the style repository. The page is put into the list at the
     * current index before save and refresh are called. Then the menu is closed for a video page
     * of an EditWorkPresenter and the switch-template menu is opened otherwise, and finally the
     * page's layout id becomes the current one.
     */
    private void applyPage(Page page) throws Exception {
        editMediaPresenter.getWorkPublishInfo().getPages()
                .set(editMediaPresenter.getCurrentIndex(), page);
        editMediaPresenter.savePage(page);
        editMediaPresenter.refreshPage(editMediaPresenter.getCurrentIndex());
        if (editMediaPresenter instanceof EditWorkPresenter)
            if (((EditWorkPresenter) editMediaPresenter).isVideoPage()) {
                editMediaPresenter.closeMenu();
            } else {
                editMediaPresenter.openMenu(CommonEnum.EditMenuEnum.SWITCH_TEMPLATE);
            }
        else {
            editMediaPresenter.openMenu(CommonEnum.EditMenuEnum.SWITCH_TEMPLATE);
        }
        editMediaPresenter.setCurrentLayoutID(page.LayoutID);
    }

    /**
     * Mutates the given media object itself into an image child of the container: it copies the
     * container's size and page id and marks it clipped, modified and a child. Its ID is one above
     * what getMediaListMaxId returns for the container's current items.
     */
    private void addMulitMediaItem(Media mediaItem, Media media) {
        media.setModify(true);
        media.setCategory(Media.IMAGE);
        media.setW(mediaItem.getW());
        media.setH(mediaItem.getH());
        media.setClip(true);
        media.setMulitChild(true);
        media.setPageId(mediaItem.getPageId());
        media.setID(editMediaPresenter.getMediaListMaxId(mediaItem.MediaItems) + 1);
        mediaItem.getMediaItems().add(media);
    }

    /**
     * 判断是否能直接切换页面布局
     * 新增多图每个作品最多三页
     */
    public boolean canAddMultiImagePage(int layoutId, boolean add) {
        Layout layout = LayoutManager.instance().getLayout(layoutId);
        // Uses getLayout; a layout that cannot be loaded shows a message and blocks the switch.
        if (layout == null) {
            editMediaPresenter.showMessage("版式加载失败！");
            return false;
        }
        //允许容纳有限数量多图模板(一般不等于-1)的限制
        if (layout.getImageCount() == -1) {
            // Only layouts with an image count of -1 are limited. Adding (add true) is refused
            // once 3 multi-image pages exist, while switching (add false) is refused only above 3.
            // With 3 existing pages, a switch passes and an add fails.
            if ((getMultiLayoutCount() >= 3 && add) || getMultiLayoutCount() > 3) {
                editMediaPresenter.showMessage("每个作品多图页面最多3个");
                return false;
            }
        }
        return true;
    }

    /**
     * 获取当前用户图片数量
     */
    private int getCurrentPageImageCount() {
        Page page = editMediaPresenter.getPageByIndex(editMediaPresenter.getCurrentIndex());
        int imageCount = 0;
        // A null page or an empty page gives 0. Example: two image layers plus a multi-image
        // container with three image children gives 5.
        if (page != null && !Format.isEmpty(page.getMedias()))
            for (Media media : page.getMedias()) {
                if (media.getCategory() == Media.IMAGE) {
                    imageCount++;
                } else if (media.getCategory() == Media.MULTI_IMAGE) {
                    for (Media atomMedia : media.getMediaItems()) {
                        if (atomMedia != null && atomMedia.getCategory() == Media.IMAGE) {
                            imageCount++;
                        }
                    }
                }
            }
        return imageCount;
    }

    /**
     * 切换页面布局
     * 合并用户页面图片到新模板
     */
    public void doSwitchLayout(int layoutId, List<String> newImages) {
        // Layout ids of zero or below are ignored.
        if (layoutId <= 0) {
            return;
        }
        //设置当前版式id
        editMediaPresenter.setCurrentLayoutID(layoutId);

        int currentIndex = editMediaPresenter.getCurrentIndex();
        //获取此页
        Page oldPage = editMediaPresenter.getPageByIndex(currentIndex);
        //获取版式对象
        Layout layout = LayoutManager.instance().getLayoutFromDB(layoutId);
        //创建新页面对象并合并媒体信息
        Page newPage = getPageByLayout(oldPage, layout);
        //获取用户图片
        List<Media> usedImgs = getImageMedias(oldPage);
        //拼装待加图片
        getImageMediasWithAdd(usedImgs, newImages);
        //循环到新页面进行图片替换
        for (Media media : newPage.getMedias()) {
            int category = media.getCategory();
            if (category == Media.IMAGE && usedImgs.size() > 0) {
                Media oldMedia = usedImgs.get(0);
                media.setOriginalImage(oldMedia.getOriginalImage());
                media.setLocalImage(oldMedia.getLocalImage());
                usedImgs.remove(0);
            } else if (category == Media.MULTI_IMAGE && usedImgs.size() > 0) {
                //创建多图对象容器
                if (media.getMediaItems().isEmpty()) {
                    for (Media usedMedia : usedImgs) {
                        Media multiMedia = new Media();
                        multiMedia.setCategory(Media.IMAGE);
                        multiMedia.setMulitChild(true);
                        multiMedia.setPageId(newPage.getID());
                        multiMedia.setOriginalImage(usedMedia.getOriginalImage());
                        multiMedia.setLocalImage(usedMedia.getLocalImage());
                        multiMedia.setID(editMediaPresenter.getMediaListMaxId(layout.getMedias()) + 1);
                        multiMedia.setModify(true);
                        media.getMediaItems().add(multiMedia);
                    }
                } else {
                    for (Media mulit : media.getMediaItems()) {
                        if (usedImgs.isEmpty()) break;
                        //获取新媒体
                        Media oldMedia = usedImgs.get(0);
                        mulit.setOriginalImage(oldMedia.getOriginalImage());
                        mulit.setLocalImage(oldMedia.getLocalImage());
                        usedImgs.remove(0);
                    }
                }
            }
        }

        // Recommendations are assigned to the new page only when work info exists.
        if (editMediaPresenter.getWorkInfo() != null) {
            //切换布局时，为新布局分配推荐资源
            RecommendUtils.INSTANCE.setRecommendData(editMediaPresenter.getWorkInfo().getWorkID(), editMediaPresenter.getWorkPublishInfo(), newPage);
        }

        //保存此页
        editMediaPresenter.getWorkPublishInfo().getPages()
                .set(currentIndex, newPage);
        editMediaPresenter.savePage(newPage);
        editMediaPresenter.refreshPage(editMediaPresenter.getCurrentIndex());
    }

    /**
     * Flattens the page: top-level IMAGE layers plus every child of each MULTI_IMAGE container,
     * whatever the child's category; null or empty child lists are skipped.
     */
    private List<Media> getImageMedias(Page page) {
        List<Media> medias = new ArrayList<>();
        for (Media media : page.getMedias()) {
            if (media.getCategory() == Media.IMAGE) {
                medias.add(media);
            } else if (media.getCategory() == Media.MULTI_IMAGE) {
                List<Media> mulitMedias = media.MediaItems;
                if (mulitMedias == null || mulitMedias.size() == 0) {
                    continue;
                }
                for (Media mulitMedia : mulitMedias) {
                    medias.add(mulitMedia);
                }
            }
        }
        return medias;
    }

    /**
     * Each path becomes a bare Media with the same original and local image, appended to the
     * caller's list; a null or empty list adds nothing.
     */
    private void getImageMediasWithAdd(List<Media> medias, List<String> newImages) {
        if (Format.isEmpty(newImages)) return;
        for (String newImg : newImages) {
            Media media = new Media();
            media.setOriginalImage(newImg);
            media.setLocalImage(newImg);
            medias.add(media);
        }
    }

    /**
     * 加载页面元素
     */
    public Page getPageByLayout(Page oldPage, Layout layout) {
        //生成新页面并替换旧页面
        Page newPage = new Page();
        // Keeps the old page's ID and index so the new page replaces the same slot; layout id,
        // font rule and custom flag come from the layout.
        newPage.setIsModify(true);
        newPage.setID(oldPage.getID());
        newPage.setLayoutID(layout.getID());
        newPage.setPageIndex(oldPage.getPageIndex());
        newPage.setFontRuleType(layout.getFontRuleType());
        newPage.setAllowCustom(layout.isAllowCustom());

        setMediasToPage(oldPage, layout, newPage);
        return newPage;
    }

    /**
     * @param oldPage 旧页面对象
     * @param layout  此新版式对象
     * @param newPage 将layout内媒体项设置到此新页面对象或原页面对象
     */
    private void setMediasToPage(Page oldPage, Layout layout, Page newPage) {
        //创建版式对应图层集合
        newPage.setMedias(new ArrayList<Media>());

        //加载页面元素
        for (Media media : layout.getMedias()) {
            // The layout's own Media objects are added to the page directly, each with an ID
            // recomputed on every pass from the layout's media list.
            media.setID(editMediaPresenter.getMediaListMaxId(layout.getMedias()) + 1);
            media.setPageId(newPage.getID());
            newPage.getMedias().add(media);
            //图层设置待上传
            media.setModify(true);
            // Image and text-to-image layers are clipped. A multi-image container gets a fresh
            // child list: children of the old page's first MULTI_IMAGE layer if there is one,
            // otherwise every top-level IMAGE layer of the old page. Those old objects are changed
            // in place by addMulitMediaItem.
            switch (media.getCategory()) {
                case Media.IMAGE:
                case Media.TEXT_TO_IMAGE:
                    media.setClip(true);
                    break;
                case Media.MULTI_IMAGE:
                    media.setMediaItems(new ArrayList<Media>());
                    Media oldMedia = null;
                    //遍历其他图层
                    for (Media mediaItem : oldPage.getMedias()) {
                        if (mediaItem.getCategory() == Media.MULTI_IMAGE) {
                            oldMedia = mediaItem;
                            break;
                        }
                    }

                    if (null != oldMedia) {
                        for (Media multi : oldMedia.getMediaItems()) {
                            addMulitMediaItem(media, multi);
                        }
                    } else {
                        //遍历其他图层
                        for (Media mediaItem : oldPage.getMedias()) {
                            if (mediaItem.getCategory() == Media.IMAGE) {
                                addMulitMediaItem(media, mediaItem);
                            }
                        }
                    }
                    break;
            }
        }

        //加入非资源媒体
        List<Media> other = getUserMedias(oldPage, newPage);
        if (!Format.isEmpty(other)) {
            newPage.getMedias().addAll(other);
        }
    }

    /**
     * 获取原始页面中旧图层,进行媒体合并
     *
     * @param oldPage 旧页面对象
     * @param newPage 新页面对象
     */
    private List<Media> getUserMedias(Page oldPage, Page newPage) {
        // Returns null for a missing page or a page without media; the caller tolerates this
        // through Format.isEmpty.
        if (oldPage == null || Format.isEmpty(oldPage.getMedias())) {
            return null;
        }
        int newGroup = getMaxGroup(newPage);
        int oldGroup = getMaxGroup(oldPage);
        int compareGroup = oldGroup > newGroup ? oldGroup : newGroup;
        List<Media> medias = new ArrayList<>();
        // Keeps recording, mask, weatherscreen, button and shake layers, plus TEXT_TO_IMAGE layers
        // only in media group 100; every other old layer is dropped.
        for (Media media : oldPage.getMedias()) {
            int category = media.getCategory();
            if (category == Media.RECORDING
                    || category == Media.MASK_IMAGE
                    || category == Media.WEATHERSCREEN
                    || category == Media.BUTTON
                    || category == Media.SHAKE) {
                medias.add(media);
            } else if (category == Media.TEXT_TO_IMAGE) {
                if (media.getMediaGroup() == 100) {
                    medias.add(media);
                }
            }
        }
        return medias;
    }

    /**
     * 获取页面贴图组
     */
    private void mergePasterGroup(Page oldPage, Page newPage) {
        // The counter starts at the larger of the two pages' highest groups and rises by one for
        // every old layer. When an old layer is a PASTER, every new-page layer sharing its group
        // moves to the counter's value. With highest groups of 5 (old) and 3 (new), the first old
        // layer maps to 6.
        int newGroup = getMaxGroup(newPage);
        int oldGroup = getMaxGroup(oldPage);
        int compareGroup = oldGroup > newGroup ? oldGroup : newGroup;
        for (Media media : oldPage.getMedias()) {
            List<Media> newMedias = getMediaByGroup(newPage, media.getMediaGroup());
            compareGroup = compareGroup + 1;
            for (Media media2 : newMedias) {
                if (media.getCategory() == Media.PASTER) {
                    media2.setMediaGroup(compareGroup);
                }
            }
        }
    }

    /**
     * 获取指定组的图层
     */
    private List<Media> getMediaByGroup(Page page, int group) {
        // A null page gives an empty list.
        List<Media> medias = new ArrayList<>();
        if (page != null) {
            for (Media media : page.getMedias()) {
                if (media.getMediaGroup() == group) {
                    medias.add(media);
                }
            }
        }
        return medias;
    }

    private int getMaxGroup(Page page) {
        // Returns 0 when the page has no media or no group above 0.
        int max = 0;
        for (Media media : page.getMedias()) {
            if (media.getMediaGroup() > max) {
                max = media.getMediaGroup();
            }
        }
        return max;
    }

    /**
     * 获取使用的多图页面模板数量
     */
    private int getMultiLayoutCount() {
        int multiCount = 0;
        if (editMediaPresenter.getWorkPublishInfo() != null) {
            for (Page page : editMediaPresenter.getWorkPublishInfo().getPages()) {
                if (page == null)
                    continue;

                //判断此页是否存在多图图层
                for (Media media : page.getMedias()) {
                    if (media.getCategory() == Media.MULTI_IMAGE) {
                        multiCount++;
                        break;
                    }
                }
            }
        }

        return multiCount;
    }

    public int getTargetLayoutId() {
        return mTargetLayoutId;
    }

    public void setTargetLayoutId(int targetLayoutId) {
        mTargetLayoutId = targetLayoutId;
    }

    public void switchLayoutAction(final int layoutId) {
        // Choosing the layout already in use does nothing.
        if (editMediaPresenter.getCurrentLayoutID() == layoutId) {
            return;
        }
        final WorkStyleRepository styleRepository = WorkStyleRepository.INSTANCE;
        Layout layout = LayoutManager.instance().getLayout(layoutId);
        final int workId = editMediaPresenter.getWorkPublishInfo().getId();
        if (layout != null) {
            // The style-cache path goes through workStyleSwitchLayout, which does not call
            // canAddMultiImagePage or compare image counts.
            if (styleRepository.getStyleCache(workId) != null) {
                workStyleSwitchLayout(layoutId, styleRepository, workId);
            } else {
                toSwitchLayout(layoutId);
            }
        } else {
            MessageManager.showProgressDialog(editMediaPresenter.getContext());
            // 没有下载该布局，提前下载
            new AsyncTask<Void, Void, Boolean>() {
                @Override
                public Boolean doInBackground(Void... params) {
                    return LayoutManager.instance().downloadOnlineLayout(layoutId);
                }

                @SuppressLint("StaticFieldLeak")
                @Override
                public void onPostExecute(Boolean success) {
                    MessageManager.closeProgressDialog();
                    // When the download fails, the dialog is closed and nothing else happens.
                    if (success) {
                        if (styleRepository.getStyleCache(workId) != null) {
                            workStyleSwitchLayout(layoutId, styleRepository, workId);
                        } else {
                            toSwitchLayout(layoutId);
                        }
                    }
                }
            }.execute();
        }
    }

    // 作品风格切换布局
    private void workStyleSwitchLayout(int layoutId, final WorkStyleRepository styleRepository, final int workId) {
        Layout layout = LayoutManager.instance().getLayout(layoutId);
        // Each page emitted by the repository's switch is handed to applyPage.
        styleRepository.switchLayout(editMediaPresenter.getCurrentPage(), layout, workId).subscribe(page -> applyPage(page), e -> {
        });
    }

    private void toSwitchLayout(int layoutId) {
        Layout layout = LayoutManager.instance().getLayout(layoutId);
        //判断是否多图页面
        if (layout == null || !canAddMultiImagePage(layoutId, false)) {
            return;
        }

        int oldPageImageCount = getCurrentPageImageCount();
        int newPageImagCount = layout.getImageCount();

        // Example: the old page has 2 images and the layout needs 5, so diff is 3 and the gallery
        // requires exactly 3 picks. A layout with count -1, or one needing no more images,
        // switches immediately without new images.
        int diff = newPageImagCount - oldPageImageCount;

        if (newPageImagCount != -1 && diff > 0) {//引导用户上传
            //设置目标布局id
            setTargetLayoutId(layoutId);
            //处理此时补丁页面添加逻辑
            GalleryBuilder.from(editMediaPresenter.getContext()).requestCode(GalleryRequestCode.SWAP_LAYOUT_ADD_IMAGE).minCount(diff).maxCount(diff).start();
        } else {
            doSwitchLayout(layoutId, null);
        }
    }

    /**
     * Presence is checked with getLayout; when the layout is missing, id 791 is fetched through
     * getLayout791 and any other id is downloaded.
     */
    public void mvAddPage(final int layoutId) {
        if (LayoutManager.instance().getLayout(layoutId) != null) {
            mvAddPageAction(layoutId);
        } else {
            MessageManager.showProgressDialog(editMediaPresenter.getContext());
            new AsyncTask<Void, Void, Boolean>() {
                @Override
                public Boolean doInBackground(Void... voids) {
                    if (layoutId == 791) {
                        return LayoutManager.instance().getLayout791();
                    } else {
                        return LayoutManager.instance().downloadOnlineLayout(layoutId);
                    }
                }

                @Override
                public void onPostExecute(Boolean success) {
                    MessageManager.closeProgressDialog();
                    if (success) {
                        mvAddPageAction(layoutId);
                    }
                }
            }.execute();
        }
    }

    private void mvAddPageAction(final int layoutId) {
        // The target id is stored before the gallery opens so the selection can be matched to it;
        // no count limits are set.
        setTargetLayoutId(layoutId);
        GalleryBuilder.from(editMediaPresenter.getContext()).requestCode(GalleryRequestCode.MV_ADD_IMAGE).start();
    }
}
