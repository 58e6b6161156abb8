/*
 * Serializable description of a template set: page image ids, background music, category and its
 * sort, description, several ids and counts, theme, two thumbnails, preview url, vip level and
 * exclusivity. MiaoTemplate extends it, so any field added here is also carried and serialized by
 * that subclass. Every member is a plain accessor with no checks or derived values.
 */
package com.dalmelia.firstpage.modules.edit.domain.template;

import java.io.Serializable;

/**
 * 文件描述：套装模板
 */
public class SuitTemplate implements Serializable {
    /**
     * The C-style brackets in int PageImages[] give the same type as int[]. The array stays null
     * until setPageImages runs.
     */
    private int PageImages[];

    private String BackgroundMusic;

    /**
     * Category is a String here, while Paster keeps its category as an int.
     */
    private String Category;

    private int CategorySort;

    private String Description;

    private int FromId;

    private int Id;

    private int ImageCount;

    private int Interaction;

    /**
     * PageLen and ImageCount are stored separately from PageImages, and nothing here checks that
     * the array length matches either.
     */
    private int PageLen;

    private int ThemeId;

    private String Thumbnail;

    private String Title;

    private int VipLevel;

    private boolean Exclusived;

    private String PreviewUrl;

    /**
     * NewThumbnail is kept apart from Thumbnail; setting one never touches the other.
     */
    private String NewThumbnail;

    public String getBackgroundMusic() {
        return BackgroundMusic;
    }

    public String getCategory() {
        return Category;
    }

    public int getCategorySort() {
        return CategorySort;
    }

    public String getDescription() {
        return Description;
    }

    public int getFromId() {
        return FromId;
    }

    public int getId() {
        return Id;
    }

    public int getImageCount() {
        return ImageCount;
    }

    public int getInteraction() {
        return Interaction;
    }

    public String getNewThumbnail() {
        return NewThumbnail;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes this template's pages.
     */
    public int[] getPageImages() {
        return PageImages;
    }

    public int getPageLen() {
        return PageLen;
    }

    public String getPreviewUrl() {
        return PreviewUrl;
    }

    public int getThemeId() {
        return ThemeId;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public String getTitle() {
        return Title;
    }

    public int getVipLevel() {
        return VipLevel;
    }

    public boolean isExclusived() {
        return Exclusived;
    }

    public void setBackgroundMusic(String backgroundMusic) {
        BackgroundMusic = backgroundMusic;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public void setCategorySort(int categorySort) {
        CategorySort = categorySort;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setExclusived(boolean exclusived) {
        Exclusived = exclusived;
    }

    public void setFromId(int fromId) {
        FromId = fromId;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setImageCount(int imageCount) {
        ImageCount = imageCount;
    }

    public void setInteraction(int interaction) {
        Interaction = interaction;
    }

    public void setNewThumbnail(String newThumbnail) {
        NewThumbnail = newThumbnail;
    }

    /**
     * Keeps the caller's array reference, so later changes the caller makes to that array show up
     * here.
     */
    public void setPageImages(int[] pageImages) {
        PageImages = pageImages;
    }

    public void setPageLen(int pageLen) {
        PageLen = pageLen;
    }

    public void setPreviewUrl(String previewUrl) {
        PreviewUrl = previewUrl;
    }

    public void setThemeId(int themeId) {
        ThemeId = themeId;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setVipLevel(int vipLevel) {
        VipLevel = vipLevel;
    }
}
