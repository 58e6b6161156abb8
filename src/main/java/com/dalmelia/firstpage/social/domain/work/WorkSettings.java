/*
 * Carries a work's settings: id, title, status, rights flags, password, description and thumbnail.
 * The WorkPublishInfo and WorkInfo constructors copy the id and title and fill in the same
 * defaults. The no-argument and id-only constructors leave every other field at 0 or null.
 * upLoadThumbnail picks the first image from the pages, uploads it if it is a local file, falls
 * back to a default address, and stores the result in Thumbnail.
 */
package com.dalmelia.firstpage.social.domain.work;

import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.v4.upload.CyWorkUpload;
import com.upyun.library.CyUpload;
import com.upyun.library.bean.UploadRes;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 *
 * 作品状态
 */
public class WorkSettings implements Serializable {
    /**
     * 已发布
     */
    public static final int PUBLISH = 1;

    /**
     * 未发布
     */
    public static final int DRAFT = 2;

    public WorkSettings() {
    }

    /**
     * Sets only the id. The status, title and every flag keep their Java defaults of 0 or null.
     */
    public WorkSettings(int workID) {
        Id = workID;
    }

    public WorkSettings(WorkPublishInfo publishInfo) {
        // This constructor and the WorkInfo one apply the same five values: status 1, which equals
        // PUBLISH, three rights set to 1, and visibility set to 2. To keep the two alike, change
        // both.
        this.setId(publishInfo.getId());
        this.setTitle(publishInfo.getTitle());
        /*
         * 公开作品
         */
        this.setStatus(1);

        /**
         * 可以打赏
         */
        this.setGiftable(1);
        /**
         * 可以被papaw收录
         */
        this.setPapawStatus(1);
        /**
         * 允许秒看
         */
        this.setMiao(1);

        /**
         * 作品可见性
         */
        this.setWorkVisibility(2);
    }

    public WorkSettings(WorkInfo workInfo) {
        // Uses the same defaults as the WorkPublishInfo constructor, but the id comes from getID
        // rather than getId.
        this.setId(workInfo.getID());
        this.setTitle(workInfo.getTitle());
        /*
         * 公开作品
         */
        this.setStatus(1);

        /**
         * 可以打赏
         */
        this.setGiftable(1);
        /**
         * 可以被papaw收录
         */
        this.setPapawStatus(1);
        /**
         * 允许秒看
         */
        this.setMiao(1);

        /**
         * 作品可见性
         */
        this.setWorkVisibility(2);
    }

    public String getAccessPwd() {
        return AccessPwd;
    }

    /**
     * 获取作品的描述
     */
    public String getDescription() {
        return Description;
    }

    /**
     * 获取打赏权限
     */
    public int getGiftable() {
        return Giftable;
    }

    /**
     * 获取作品Id
     */
    public int getId() {
        return Id;
    }

    /*
     * 获取互动权限
     */
    public int getInteractionRights() {
        return this.InteractionRights;
    }

    /**
     * 获取作品是否允许秒看
     */
    public int getMiao() {
        return Miao;
    }

    /**
     * 获取papaw收录状态
     */
    public int getPapawStatus() {
        return PapawStatus;
    }

    /**
     * 获取状态
     *
     */
    public int getStatus() {
        return Status;
    }

    /**
     * 获取缩略图名称
     */
    public String getThumbnail() {
        return Thumbnail;
    }

    /**
     * 获取标题信息
     */
    public String getTitle() {
        return Title;
    }

    /**
     * 获取作品的可见
     */
    public int getWorkVisibility() {
        return WorkVisibility;
    }

    /**
     * 设置当前作品访问时的密码
     */
    public void setAccessPwd(final String accessPwd) {
        this.AccessPwd = accessPwd;
    }

    /**
     * 设置作品的描述
     */
    public void setDescription(final String description) {
        this.Description = description;
    }

    /**
     * 设置打赏权限
     */
    public void setGiftable(final int giftable) {
        this.Giftable = giftable;
    }

    /**
     * 设置作品的ID
     */
    public void setId(final int id) {
        this.Id = id;
    }

    /*
    * 设置互动权限
    */
    public void setInteractionRights(final int interactionRights) {
        this.InteractionRights = interactionRights;
    }

    /**
     * 是否允许秒看
     */
    public void setMiao(final int miao) {
        this.Miao = miao;
    }

    public void setPapawStatus(final int papawStatus) {
        this.PapawStatus = papawStatus;
    }

    /**
     * 设置作品的开放状态
     *
     */
    public void setStatus(final int status) {
        this.Status = status;
    }

    /**
     * 设置缩略图名称
     */
    public void setThumbnail(final String thumbnail) {
        this.Thumbnail = thumbnail;
    }

    /**
     * 设置标题信息
     */
    public void setTitle(final String title) {
        this.Title = title;
    }

    public void setWorkVisibility(final int workVisibility) {
        WorkVisibility = workVisibility;
    }

    public String upLoadThumbnail(final List<Page> pages) {
        // A one-element array holds the result because the anonymous callback below can assign to
        // an element of an effectively final variable but not to a local.
        final String[] thumbnail = {getFirstImg(pages)};
        if (thumbnail[0] != null && thumbnail[0].startsWith("file://")) {
            final String localPath = thumbnail[0].replace("file://", "");
            // Cleared before the upload so that, if success is never called or receives a null
            // result, the default below replaces it.
            thumbnail[0] = null;
            CyWorkUpload.upLoadThumbnailSync(localPath, Id, new CyUpload.UploadProgressSingle() {
                @Override
                public void success(@Nullable UploadRes res) {
                    // The check below sees this value only if the callback has run by the time
                    // upLoadThumbnailSync returns.
                    thumbnail[0] = res != null ? res.getUrl() : null;
                }
            });
        }

        // 没有可用图片时使用默认缩略图
        if (thumbnail[0] == null) {
            // ServerUrlData.point receives a fixed default image address, and whatever it returns
            // becomes the thumbnail.
            thumbnail[0] = ServerUrlData.point("http://static01.assets.example/app/assets/image/bd421cc98d74231f9b705ba2d74c89c4.jpg");
        }

        // The chosen address is both stored in Thumbnail and returned, so a caller can use either
        // one.
        this.setThumbnail(thumbnail[0]);
        return thumbnail[0];
    }

    /**
     * 获取第一张背景或图片的地址
     */
    private String getFirstImg(List<Page> pages) {
        // Scans the pages in order, and each page's medias in order, and returns the uri of the
        // first MULTI_IMAGE or IMAGE media. For example, a first page with no image media followed
        // by a page holding an image gives that image. An empty list, or pages with no image
        // media, give null; a null pages list throws.
        Iterator<Page> iterator = pages.iterator();
        while (iterator.hasNext()) {
            for (final Media media : iterator.next().getMedias()) {
                if (media.getCategory() == Media.MULTI_IMAGE || media.getCategory() == Media.IMAGE) {
                    return media.getUri();
                }
            }
        }

        return null;
    }

    /**
     * 作品ID
     */
    private int Id;

    /**
     * 状态:1 公开 2 草稿
     */
    private int Status;

    /**
     * 作品标题
     */
    private String Title;

    /**
     * 作品密码
     */
    private String AccessPwd;

    /**
     * 设置打赏权限
     */
    private int Giftable;

    /**
     * 缩略图名称
     */
    private String Thumbnail;

    /**
     * 作品描述 信息
     */
    private String Description;

    /**
     * 被papaw采集
     */
    private int PapawStatus;

    /**
     * 秒看
     */
    private int Miao;

    /**
     * 互动权限
     */
    private int InteractionRights;

    private int WorkVisibility;
}
