/*
 * Lets a multi-image layout editor read and write the multi-image media of one page in one work,
 * so workID and pageID must be set first. The page is found in the work's locally loaded publish
 * info, cached and marked modified, and its first MULTI_IMAGE media serves as the template. Edited
 * child items replace that media's items, and the media is then written into the page fetched
 * again through EditWorkLogic and saved through WorkDataManager. A new child gets the next free ID
 * within the template's item list.
 */
package com.dalmelia.firstpage.modules.edit.presenter;

import com.dalmelia.firstpage.base.presenter.BasePresenter;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.modules.edit.logic.EditWorkLogic;
import com.dalmelia.firstpage.modules.edit.logic.WorkDataManager;
import com.talrevia.data.utils.log.domain.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图版式 与 页面交互的控制器
 */

public class EditMultiMediaPresenter extends BasePresenter {

    private EditWorkLogic editWorkLogic;
    private WorkPublishInfo workPublishInfo;
    private int workID;
    private int rulerHeight;
    private Page currentPage;
    private int pageID;

    public EditMultiMediaPresenter() {
        editWorkLogic = new EditWorkLogic();
    }

    /**
     * 拿到作品的整个内容信息，便于之后的根据页面id,拿到对应的页实例
     *
     * @param workID
     * @return
     */
    public WorkPublishInfo getWorkPublishInfo(int workID) {
        // Cached after the first load, so the workID argument matters only on that first call.
        if (workPublishInfo == null) {
            workPublishInfo = new EditWorkLogic().getLocalWorkPublishInfo(workID);
        }
        return workPublishInfo;
    }

    /**
     * Linear scan of the work's pages; returns null when no page has this ID.
     */
    public Page getPageByPageID(int pageID) {
        List<Page> pages = getWorkPublishInfo(workID).getPages();
        for (Page page : pages) {
            if (page.getID() == pageID) {
                return page;
            }
        }
        return null;
    }

    public Media getMulitTemplateMedia() {
        // currentPage is cached after the first hit, so a later setPageID does not change which
        // page is used; a miss is retried on the next call.
        if (currentPage == null) {
            currentPage = getPageByPageID(pageID);
        }
        if (currentPage == null) {
            LogUtil.e("多图版式：currentPage == null");
            return null;
        }
        // Even a read marks the page as modified.
        currentPage.setIsModify(true);
        if (currentPage != null && currentPage.getMedias() != null) {
            for (Media media : currentPage.getMedias()) {
                // Only the first MULTI_IMAGE media counts, and it is stamped with pageID before it
                // is returned.
                if (media.getCategory() == Media.MULTI_IMAGE) {
                    media.setPageId(pageID);
                    return media;
                }
            }
        }
        return null;
    }

    public void saveMultiMedia(List<Media> medias) {   //接收编辑之后的数据，保存多图的内容
        Media multMedia = getMulitTemplateMedia();
        if (multMedia != null) {
            multMedia.setModify(true);  //设置该视图的编辑标志
            // The edited list is assigned as the items as given, not merged with the existing
            // ones.
            multMedia.MediaItems = medias;
            saveData(multMedia);
        }
    }

    /***
     * 将修改后的多图一起保存
     */
    public void saveData(Media multMedia) {
        // The page is fetched again through EditWorkLogic rather than taken from currentPage, so
        // the template is matched into it by media ID.
        Page page = editWorkLogic.getPageByPageID(workID, pageID);
        if (page != null) {
            List<Media> medias = page.getMedias();
            int replaceIndex = -1;
            for (int i = 0; i < medias.size(); i++) {
                Media s = medias.get(i);
                if (multMedia.getID() == s.getID()) {
                    replaceIndex = i;
                    break;
                }
            }
            // If no media has the same ID nothing is replaced, yet the page is still marked
            // modified and saved.
            if (replaceIndex > -1 && replaceIndex < medias.size()) {
                multMedia.setPageId(pageID);
                medias.set(replaceIndex, multMedia);
            }
            page.setIsModify(true);
            WorkDataManager.getInstance().savePage(workID, page);
        }
    }

    public int getWorkID() {
        return workID;
    }

    public void setWorkID(int workID) {
        this.workID = workID;
    }

    public int getRulerHeight() {
        return rulerHeight;
    }

    public void setRulerHeight(int rulerHeight) {
        this.rulerHeight = rulerHeight;
    }

    public int getPageID() {
        return pageID;
    }

    public void setPageID(int pageID) {
        this.pageID = pageID;
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void startTask() {

    }

    /**
     * Builds an empty, clipped child with the template's W and H and appends it to the template's
     * items; returns null when the page has no multi-image media.
     */
    public Media creatMulitChild() {
        Media multMedia = getMulitTemplateMedia();
        if (multMedia != null) {
            Media newMedia = new Media();
            newMedia.setModify(true);
            newMedia.setPageId(multMedia.getPageId());
            newMedia.Category = 2;
            newMedia.W = multMedia.W;
            newMedia.H = multMedia.H;
            newMedia.setClip(true);
            newMedia.setMulitChild(true);
            if (multMedia.MediaItems == null)
                multMedia.MediaItems = new ArrayList<>();
            // The ID is the largest item ID plus one; for example IDs 3 and 7 give 8, and an empty
            // list gives 1.
            newMedia.setID(getMediaListMaxId(multMedia.MediaItems) + 1);
            multMedia.MediaItems.add(newMedia);
            return newMedia;
        } else {
            return null;
        }
    }

    /**
     * 获得Media集合中Id的最大值
     *
     * @param media_list Media的集合
     * @return Id的最大值
     */
    private int getMediaListMaxId(List<Media> media_list) {
        // A null or empty list gives 0, as does a list whose IDs are all 0 or below.
        if (media_list == null) {
            return 0;
        }
        int max_id = 0;
        for (Media media : media_list) {
            if (media.getID() > max_id) {
                max_id = media.getID();
            }
        }
        return max_id;
    }
}
