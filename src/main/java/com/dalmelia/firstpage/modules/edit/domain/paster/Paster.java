/*
 * Serializable sticker record with id, title, image and thumbnail urls, sort order, labels, frame,
 * category and vip level, plus selection and delete-mode flags. getUrlExt works out the file
 * suffix from the url and caches it the first time it matches.
 */
package com.dalmelia.firstpage.modules.edit.domain.paster;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 文件描述：单个贴纸
 */
public class Paster implements Serializable {

    private int Id;

    private String Title;

    private String Url;

    private String Thumbnail;

    private int Sort;

    private String Labels;

    private boolean Exclusived;

    private int Frame;

    private int Category;

    private int VipLevel;

    private boolean isSelected;

    private boolean deleteMode;

    /**
     * Filled only by getUrlExt and has no setter. It is not transient, so a cached suffix is
     * serialized with the other fields.
     */
    private String urlExt;

    public int getCategory() {
        return Category;
    }

    public int getFrame() {
        return Frame;
    }

    public int getId() {
        return Id;
    }

    public String getLabels() {
        return Labels;
    }

    public int getSort() {
        return Sort;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public String getTitle() {
        return Title;
    }

    public String getUrl() {
        return Url;
    }

    /**
     * 根据URL获取后缀名称，比如.png .jpg .gif等
     */
    public String getUrlExt() {
        // The suffix is worked out only while the cache is empty and a url is present. Once
        // cached, a later setUrl does not change it.
        if (TextUtils.isEmpty(urlExt) && !TextUtils.isEmpty(Url)) {
            // Matching is case-sensitive and checks only the end of the string: "a/b.gif" gives
            // ".gif", while "a/b.PNG" or "a/b.png?x=1" match no branch.
            if (Url.endsWith(".png")) {
                urlExt = ".png";
            } else if (Url.endsWith(".jpg")) {
                urlExt = ".jpg";
            } else if (Url.endsWith(".gif")) {
                urlExt = ".gif";
            }
        }
        // Returns null when the url is empty or ends in none of the three suffixes, and the next
        // call tries again.
        return urlExt;
    }

    public int getVipLevel() {
        return VipLevel;
    }

    public boolean isDeleteMode() {
        return deleteMode;
    }

    public boolean isExclusived() {
        return Exclusived;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCategory(int category) {
        Category = category;
    }

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
    }

    public void setExclusived(boolean exclusived) {
        Exclusived = exclusived;
    }

    public void setFrame(int frame) {
        Frame = frame;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setLabels(String labels) {
        Labels = labels;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public void setVipLevel(int vipLevel) {
        VipLevel = vipLevel;
    }
}
