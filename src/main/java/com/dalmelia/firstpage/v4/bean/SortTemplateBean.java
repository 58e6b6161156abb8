/*
 * Holds one template entry: ids, title, category data, sort keys, counts, URLs, a version number
 * and a keyword list. It has only getters and setters, so unset numbers are 0, Exclusived is false
 * and the objects are null.
 */
package com.dalmelia.firstpage.v4.bean;

import java.util.List;

public class SortTemplateBean {

    private String BackgroundMusic;
    private String Category;
    /**
     * CategorySort and Sort are separate int fields; nothing here links them.
     */
    private int CategorySort;
    /**
     * Exposed as isExclusived and setExclusived, so the bean property is named exclusived.
     */
    private boolean Exclusived;
    private int Id;
    private int ImageCount;
    /**
     * The only double field; every other numeric field is an int.
     */
    private double MajorVer;
    private int PageLen;
    private String PreviewUrl;
    private int Sort;
    /**
     * A String, whereas Id is an int; the two are kept independently.
     */
    private String ThemeId;
    private String Thumbnail;
    private String Title;
    /**
     * Null until set; the setter stores the caller's list reference as given.
     */
    private List<String> Keywords;

    public String getBackgroundMusic() {
        return BackgroundMusic;
    }

    public String getCategory() {
        return Category;
    }

    public int getCategorySort() {
        return CategorySort;
    }

    public int getId() {
        return Id;
    }

    public int getImageCount() {
        return ImageCount;
    }

    public double getMajorVer() {
        return MajorVer;
    }

    public int getPageLen() {
        return PageLen;
    }

    public String getPreviewUrl() {
        return PreviewUrl;
    }

    public int getSort() {
        return Sort;
    }

    public String getThemeId() {
        return ThemeId;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public String getTitle() {
        return Title;
    }

    public List<String> getKeywords() {
        return Keywords;
    }

    public boolean isExclusived() {
        return Exclusived;
    }

    public void setBackgroundMusic(String BackgroundMusic) {
        this.BackgroundMusic = BackgroundMusic;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public void setCategorySort(int CategorySort) {
        this.CategorySort = CategorySort;
    }

    public void setExclusived(boolean Exclusived) {
        this.Exclusived = Exclusived;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setImageCount(int ImageCount) {
        this.ImageCount = ImageCount;
    }

    public void setMajorVer(double MajorVer) {
        this.MajorVer = MajorVer;
    }

    public void setPageLen(int PageLen) {
        this.PageLen = PageLen;
    }

    public void setPreviewUrl(String PreviewUrl) {
        this.PreviewUrl = PreviewUrl;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public void setThemeId(String ThemeId) {
        this.ThemeId = ThemeId;
    }

    public void setThumbnail(String Thumbnail) {
        this.Thumbnail = Thumbnail;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setKeywords(List<String> Keywords) {
        this.Keywords = Keywords;
    }
}
