/*
 * Swaps the layout of a page: swapFusionTemplate builds a temporary page from a layout's media,
 * fills its image slots with the chosen gallery photos, carries text and some other media over
 * from the old page, hands both to SwapTemplateManager, and leaves the page field pointing at the
 * new page. State set beforehand through the setters, such as page, images, orientation and
 * timeMedia, steers the build. The working lists are created in swapFusionTemplate, so
 * setSwapTemplateMedias, which clears them, relies on being called after that. On an exception the
 * page field is restored to the page being swapped and a message is shown.
 */
package com.dalmelia.firstpage.modules.edit.presenter.assist;

import android.text.TextUtils;

import com.dalmelia.firstpage.domain.Layout;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.manager.LayoutManager;
import com.dalmelia.firstpage.manager.SwapTemplateManager;
import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;
import com.dalmelia.firstpage.modules.edit.mediaview.TouchImageMediaView;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.view.message.MessageManager;

import java.util.ArrayList;
import java.util.List;

public class AssistSwapTemplatePresenter extends AssistPresenter {
    private int swapLayoutID;
    /**
     * 页
     */
    private Page page;
    /**
     * The page built from the new layout during a swap; its ID is copied from the page it
     * replaces.
     */
    private Page mTempSwapPage;

    private Page mSwapPage;//要换版的页
    private List<Media> mSwapPageGenerateMedia;//需要生成新图片的媒体.
    /**
     * Number of image and mask slots still waiting for a photo: raised per slot in
     * setSwapTemplateMedias and lowered per photo assigned in swapFusionTemplate.
     */
    private int mSwapPageUpdateMediaSize;
    private List<TouchImageMediaView> mSwapPageUpdateMedia;
    private List<GalleryPhotoItem> images;
    private List<Media> mSaveSwapTemplateMedia;//需要保存的媒体
    /**
     * An angle that is turned into radians through CommonUtils and used as the rotation R of new
     * media.
     */
    private float orientation = 0;
    private List<Media> mOriginalImageMediaList;
    private List<Media> mNewPageGenerateMedia;
    private String modelFontColor;//模板字体颜色。
    private String timeStampColor;//弹球时钟颜色
    private Media screenMedia;//旋转板媒体
    private Media timeMedia;//时钟弹球媒体

    /**
     * 添加拼图的媒体
     */
    private void addMulitMediaItem(Media parentMedia, String uri, String localImage) {
        // The child takes the parent's size and page ID, is clipped and marked as a multi-image
        // child, and gets an ID one past the largest among the parent's current children: with
        // child IDs 1 and 2 it gets 3. The parent's MediaItems list must already exist.
        Media newItem = new Media();
        newItem.setModify(true);
        newItem.setCategory(Media.IMAGE);
        newItem.setW(parentMedia.getW());
        newItem.setH(parentMedia.getH());
        newItem.setOriginalImage(uri);
        newItem.setUri(uri);
        newItem.setLocalImage(localImage);
        newItem.setClip(true);
        newItem.setMulitChild(true);
        newItem.setPageId(parentMedia.getPageId());
        newItem.setID(editMediaPresenter.getMediaListMaxId(parentMedia.MediaItems) + 1);
        parentMedia.MediaItems.add(newItem);
    }

    /**
     * 换版修改媒体图片
     *
     * @param m
     */
    public void changeMediaImage(Media m) {
        // Replaces any earlier list with a new one holding only this media.
        mNewPageGenerateMedia = new ArrayList<>(1);
        mNewPageGenerateMedia.add(m);
    }

    public String getModelFontColor() {
        return modelFontColor;
    }

	public Page getPage() {
        return this.page;
    }

    public Media getScreenMedia() {
        return screenMedia;
    }

    public int getSwapLayoutID() {//前一次模板编号
        return swapLayoutID;
    }

    /**
     * 获取需要换版的页面
     *
     * @return
     */
    public Page getSwapPage() {
        return mSwapPage;
    }

    public Media getTimeMedia() {
        return this.timeMedia;
    }

    public String getTimeStampColor() {
        return timeStampColor;
    }

    /**
     * 设置本次模板照片
     *
     * @param images
     */
    public void setImages(List<GalleryPhotoItem> images) {
        this.images = images;
    }

    public void setModelFontColor(String modelFontColor) {
        this.modelFontColor = modelFontColor;
    }

    public void setOrientation(float orientation) {
        this.orientation = orientation;
    }


	public void setPage(Page page) {
		this.page = page;
	}

	public void setScreenMedia(Media screenMedia) {
        this.screenMedia = screenMedia;
    }


    /**
     * 设置记录上一次版式ID
     */
    public void setSwapLayoutID(int swapLayoutID) {
        this.swapLayoutID = swapLayoutID;
    }

    /**
     * 设置要换版的页
     *
     * @param page
     */
    public void setSwapPage(Page page) {
        mSwapPage = page;
    }

    /**
     * 按版式中的媒体生成新页的媒体
     */
    public void setSwapTemplateMedias(Page srcPage, Layout srcLayout, Page newPage) {
        // The lists are cleared here but created in swapFusionTemplate, so that method must run
        // before this one.
        mSwapPageGenerateMedia.clear();
        mSaveSwapTemplateMedia.clear();
        mSwapPageUpdateMediaSize = 0;

        for (Media item : srcLayout.Medias) {
            // Each layout media is cloned so the layout's own objects stay unchanged, and its
            // original image is reset to the clone's Uri.
            Media media = editMediaPresenter.cloneMedia(item);
            media.setFontFamily(item.getFontFamily());
            media.setOriginalImage(media.getUri());

            //调整媒体ID
            if (media.getID() <= 0) {
                // A media without an ID gets one past the largest ID in the layout's media list
                // and the new page's list, so each such media gets its own ID.
                media.setID(Math.max(editMediaPresenter.getMediaListMaxId(srcLayout.getMedias()),
                        editMediaPresenter.getMediaListMaxId(newPage.getMedias())) + 1);
            }

            media.setPageId(newPage.getID());
            //加入到新的页面
            newPage.getMedias().add(media);

            // Image slots are queued in layout order for the selected photos and counted as still
            // needing one.
            if (media.getCategory() == Media.IMAGE) {
                media.setModify(true);//强制保存
                media.setPageId(newPage.ID);//关联页ID
                mSwapPageGenerateMedia.add(media);

                media.setClip(true);
                mSwapPageUpdateMediaSize++;
            } else if (media.getCategory() == Media.TIMESTAMP) {
                media.setModify(true);//强制保存

                // Location data comes only from the first selected photo; the rotation is set from
                // orientation even without photos.
                if (this.images != null && !this.images.isEmpty()) {
                    //修改经纬度
                    media.setLatitude(this.images.get(0).getLatitude());
                    media.setLongitude(this.images.get(0).getLongitude());
                    //修改地址标题
                    media.setLocationType(this.images.get(0).getLocationType());
                }
                media.setOrientation(this.orientation);
                media.setR(CommonUtils.getRadianByAngle(this.orientation));
            } else if (media.getCategory() == Media.PASTER || media
                    .getCategory() == Media.RECORDING) {

                media.setModify(true);//强制保存
                // Stickers and recordings keep the layout's rotation unless it is 0 and an
                // orientation has been set.
                if (media.getR() == 0 && this.orientation != 0) {
                    media.setR(CommonUtils.getRadianByAngle(this.orientation));
                }

            } else if (media.getCategory() == Media.TEXT_TO_IMAGE || media
                    .getCategory() == Media.SINGLE_LINE_TEXT || media.getCategory() == Media.MUTI_LINE_TEXT) {
                media.setModify(true);
                //强制剪辑
                media.setClip(true);
                if (media.getR() == 0 && this.orientation != 0) {
                    media.setR(CommonUtils.getRadianByAngle(this.orientation));
                }
            } else if (media.getCategory() == Media.MASK_IMAGE) {
                // Mask images are queued and counted like image slots but, unlike them, are not
                // marked modified or clipped here.
                media.setPageId(newPage.ID);//关联页ID
                mSwapPageGenerateMedia.add(media);
                mSwapPageUpdateMediaSize++;
            } else if (media.getCategory() == Media.MULTI_IMAGE) {//拼图
                media.setModify(true);//强制保存
                media.MediaItems = new ArrayList<>(7);

                // Uses the first multi-image media of the source page; its children are copied in
                // order, preferring OriginalImage and falling back to Uri when it is empty.
                Media multiMedia = null;
                for (Media m : srcPage.getMedias()) {
                    if (m.getCategory() == Media.MULTI_IMAGE) {//原本模板有拼图
                        multiMedia = m;
                        break;
                    }
                }

                if (multiMedia != null) {//拼图换版换照片

                    for (Media child : multiMedia.getMediaItems()) {
                        addMulitMediaItem(media, TextUtils.isEmpty(child.OriginalImage) ? child.Uri :
                                child.OriginalImage, child.getLocalImage());
                    }
                } else {
                    // Without a source multi-image, every image and mask media of the page being
                    // swapped becomes a child of the new multi-image.
                    for (Media child : mSwapPage.getMedias()) {
                        if (child.getCategory() == Media.IMAGE || child.getCategory() == Media.MASK_IMAGE) {
                            addMulitMediaItem(media, TextUtils.isEmpty(child.OriginalImage) ? child.Uri :
                                    child.OriginalImage, child.getLocalImage());
                        }
                    }
                }
            }

        }

    }

    public void setTimeMedia(Media timeMedia) {//设置时钟弹球
        this.timeMedia = timeMedia;
    }


    public void setTimeStampColor(String timeStampColor) {
        this.timeStampColor = timeStampColor;
    }

    /**
     * 融合版式
     *
     * @param layoutId
     */
    public void swapFusionTemplate(int layoutId) {
        try {
            // Clearing timeMedia means the time data copy near the end runs only if timeMedia is
            // set again before that point.
            editMediaPresenter.setCurrentLayoutID(layoutId);
            timeMedia = null;

            // Both mPage and mSwapPage hold the page being swapped from here on.
            Page mPage = page;
            SwapTemplateManager.instace().start();

            this.mSwapPage = mPage;
            mSwapPageGenerateMedia = new ArrayList<>();
            mSaveSwapTemplateMedia = new ArrayList<>();
            mSwapPageUpdateMediaSize = 0;

            Layout mSwapLayout = LayoutManager.instance().getLayout(layoutId);
            // An unknown layout ends the screen through the context and shows a message; nothing
            // else changes except the working lists and counters set above.
            if (mSwapLayout == null) {
                editMediaPresenter.getContext().finish();
                MessageManager.showMessage(editMediaPresenter.getContext(), "版式初始化失败");
                return;
            }

            mTempSwapPage = new Page();
            // The template font colour and the time-stamp colour both start as the layout's front
            // colour.
            timeStampColor = modelFontColor = mSwapLayout.getFrontColor();

            mTempSwapPage.ID = mSwapPage.ID;
            mTempSwapPage.LayoutID = layoutId;
            mTempSwapPage.setFontRuleType(mSwapLayout.getFontRuleType());
            mTempSwapPage.AllowCustom = mSwapLayout.AllowCustom;
            mTempSwapPage.setMedias(new ArrayList<Media>());
            mTempSwapPage.setCoverType(mSwapLayout.getCoverType());

            // The page field now points at the page being built; the catch block puts mSwapPage
            // back if anything below throws.
            this.page = mTempSwapPage;
            setSwapTemplateMedias(mPage, mSwapLayout, mTempSwapPage);
            // Photos fill queued slots in order: with 3 slots and 2 photos, the first two slots
            // get the photo paths, the third keeps the layout's image and the count ends at 1;
            // photos beyond the number of slots are skipped. Filled slots are removed, so only
            // unfilled ones reach SwapTemplateManager.swap.
            if (mSwapPageUpdateMediaSize > 0 && this.images != null && !this.images.isEmpty()) {
                for (GalleryPhotoItem item : this.images) {
                    String imagePath = item.getPath();

                    if (mSwapPageGenerateMedia.size() != 0) {

                        Media media = mSwapPageGenerateMedia.remove(0);
                        media.Uri = imagePath;
                        media.OriginalImage = imagePath;
                        media.setClip(true);

                        mSwapPageUpdateMediaSize--;
                    }


                }


            }

            // Text is carried over with isGen true, so grouped text-to-image media are copied too,
            // and then the other kept media kinds are appended.
            swapTemplateInText(mSwapPage, mTempSwapPage, true);
            swapTemplateInOtherMedia(mSwapPage, mTempSwapPage);
            if (mSwapPage != mPage) {
                swapTemplateInText(mPage, mTempSwapPage, false);

            }

            // Receives the old page, the new page and the slots that got no photo.
            SwapTemplateManager.instace().swap(mPage, mTempSwapPage, mSwapPageGenerateMedia);

            page.setMedias(mTempSwapPage.getMedias());
            if (timeMedia != null) {
                for (Media media : page.getMedias()) {

                    // The first media that is a time stamp or has timeMedia's ID takes its data,
                    // position, rotation and serial number; the loop stops there.
                    if (media.getCategory() == Media.TIMESTAMP || media.getID() == timeMedia.getID()) {

                        //媒体数据
                        media.setData(timeMedia.getData());
                        media.setX(timeMedia.getX());
                        media.setY(timeMedia.getY());
                        media.setR(timeMedia.getR());
                        media.setSerialNum(timeMedia.getSerialNum());

                        break;
                    }
                }
            }

            // Cleared on success, so getSwapPage returns null afterwards and the catch block only
            // restores page when the swap did not get this far.
            mSwapPage = null;
        } catch (Exception e) {
            e.printStackTrace();
            if (mSwapPage != null)
                page = mSwapPage;
            MessageManager.showMessage(editMediaPresenter.getContext(), "初始化版式失败");
        }

    }

    /**
     * 在换版中把原页中的部分媒体复制到新页中
     */
    public void swapTemplateInOtherMedia(Page srcPage, Page newPage) {
        // Returns without change when either page or either media list is null or empty.
        if (srcPage == null || newPage == null)
            return;
        List<Media> srcMedias = srcPage.getMedias();
        List<Media> newPageMedias = newPage.getMedias();

        if (srcMedias == null || srcMedias.size() == 0 || newPageMedias == null || newPageMedias.size() == 0) {
            return;
        }

        // Buttons, mask images, stickers, shake, weather screen and recording media are cloned
        // into the new page unchanged, keeping whatever ID and page ID the clone carries.
        for (Media media : srcMedias) {
            int category = media.getCategory();
            if (category == Media.BUTTON
                    || category == Media.MASK_IMAGE
                    || category == Media.PASTER
                    || category == Media.SHAKE
                    || category == Media.WEATHERSCREEN
                    || category == Media.RECORDING) {
                newPageMedias.add(editMediaPresenter.cloneMedia(media));
            }
        }
    }

    /**
     * 换版文字
     *
     * @param srcPage     源页
     * @param replacePage 新页
     * @param isGen
     */
    public void swapTemplateInText(Page srcPage, Page replacePage, boolean isGen) {
        List<Media> dstMedias = new ArrayList<>(1);//要换的
        List<Media> orgMedias = new ArrayList<>(1);//要被替换
        List<Media> multis = new ArrayList<>(2);

        // Text media of the new page are collected in list order to receive text.
        for (Media dstItem : replacePage.getMedias()) {
            if (dstItem.getCategory() == Media.SINGLE_LINE_TEXT
                    || dstItem.getCategory() == Media.TEXT_TO_IMAGE
                    || dstItem.getCategory() == Media.MUTI_LINE_TEXT) {

                dstMedias.add(dstItem);
            }
        }

        for (Media item : srcPage.getMedias()) {
            if (item.getCategory() == Media.SINGLE_LINE_TEXT || item.getCategory() == Media.TEXT_TO_IMAGE || item.getCategory() == Media.MUTI_LINE_TEXT) {

                // Text-to-image media in group 100 are copied whole when isGen is true; other text
                // media pass on their text only if marked as changed.
                if (item.getCategory() == Media.TEXT_TO_IMAGE && item.MediaGroup == 100) {
                    if (isGen) {
                        multis.add(item);
                    }
                } else {
                    if (item.isChanageTextFlag()) {
                        orgMedias.add(item);
                    }
                }

            }
        }

        // Texts are paired by position: with 3 target and 2 source texts, the first two targets
        // take the source text and changed flag and get their clip image cleared and clip set,
        // while the third keeps the layout text.
        if (dstMedias.size() >= 1 && orgMedias.size() >= 1) {
            for (int i = 0; i < dstMedias.size(); i++) {
                if (orgMedias.size() == i)
                    break;

                Media orgItem = orgMedias.get(i);
                if (orgItem == null)
                    break;

                Media dstItem = dstMedias.get(i);
                dstItem.setText(orgItem.getText());
                dstItem.setChanageTextFlag(orgItem.isChanageTextFlag());
                dstItem.setClipImage(null);
                dstItem.setClip(true);

            }
        }

        if (multis.size() >= 1) {

            // Copied media get IDs counting up from the new page's current maximum: with a maximum
            // of 12, two copies get 13 and 14; the page is then marked as allowing custom edits.
            int maxMediaId = editMediaPresenter.getMediaListMaxId(replacePage.getMedias());

            for (Media multimedia : multis) {

                Media newMedia = editMediaPresenter.cloneMedia(multimedia);
                maxMediaId += 1;
                newMedia.setID(maxMediaId);
                newMedia.setPageId(replacePage.getID());

                replacePage.getMedias().add(newMedia);

                replacePage.setCustomEnable(true);
            }
        }
    }

}
