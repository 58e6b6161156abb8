/*
 * Models a layout entry as a BaseDomain with public and private properties, accessors for most of
 * them, ordering by Sort and two ways of copying. clone either round-trips the object through
 * fastjson or, when isJsonClone is false, makes a field copy whose Medias list is rebuilt from
 * cloned Media. getCoverType fills in a default when the stored cover type is empty or "0".
 */
package com.dalmelia.firstpage.domain;

import android.text.TextUtils;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.ArrayList;
import java.util.List;

/**
 * 版式模型类
 */
@SuppressWarnings("CanBeFinal")
public class Layout extends BaseDomain implements Comparable<Layout>, Cloneable {

    public String Category;
    public String Description;
    public int ID;
    // 下面的图片数量
    public int ImageCount;
    public String Label;
    public List<Media> Medias;
    public String Thumbnail;
    // 排序
    public int Sort;
    public int State;
    // 简略图
    public String SThumbnail;
    public int CategorySort;
    // 字体规则
    public String FontRuleType;
    private int LayoutType;
    private boolean Exclusived;
    private String FrontColor;
    private List<Integer> TagsIds;
    public boolean AllowCustom;
    public boolean AllowSwitch;
    private int VipLevel;

    private float MajorVer;
    private String UpdateAt;
    private int Version;
    private String OffLineUri;

    /**
     * Starts as "cover", but setCoverType can replace it with any value, including null or empty.
     */
    @SuppressWarnings("SpellCheckingInspection")
    private String CoverType = "cover";//默认的封面类型

    public void setCoverType(String coverType) {
        CoverType = coverType;
    }

    /**
     * Normalizes lazily and writes the default back. After setCoverType("0"), the first call
     * stores and returns "cover", and the field keeps "cover" from then on. Any other non-empty
     * value is returned unchanged.
     */
    public String getCoverType() {
        if (TextUtils.isEmpty(CoverType) || CoverType.equals("0")) {
            CoverType = "cover";
        }
        return CoverType;
    }

    public String getFrontColor() {
        return FrontColor;
    }

    public void setFrontColor(String frontColor) {
        FrontColor = frontColor;
    }

    public int getVipLevel() {
        return VipLevel;
    }

    public void setVipLevel(int vipLevel) {
        VipLevel = vipLevel;
    }

    public boolean isAllowCustom() {
        return AllowCustom;
    }

    public void setAllowCustom(boolean allowCustom) {
        AllowCustom = allowCustom;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getFontRuleType() {
        return FontRuleType;
    }

    public void setFontRuleType(String fontRuleType) {
        FontRuleType = fontRuleType;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getCategorySort() {
        return CategorySort;
    }

    public void setCategorySort(int categorySort) {
        CategorySort = categorySort;
    }

    public int getImageCount() {
        return ImageCount;
    }

    public void setImageCount(int imageCount) {
        ImageCount = imageCount;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public List<Media> getMedias() {
        return Medias;
    }

    public void setMedias(List<Media> medias) {
        Medias = medias;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getSThumbnail() {
        return SThumbnail;
    }

    public void setSThumbnail(String SThumbnail) {
        this.SThumbnail = SThumbnail;
    }

    public boolean isExclusived() {
        return Exclusived;
    }

    public void setExclusived(boolean exclusived) {
        Exclusived = exclusived;
    }

    public List<Integer> getTagsIds() {
        return TagsIds;
    }

    public void setTagsIds(List<Integer> tagsIds) {
        TagsIds = tagsIds;
    }

    public boolean isAllowSwitch() {
        return AllowSwitch;
    }

    public void setAllowSwitch(boolean allowSwitch) {
        AllowSwitch = allowSwitch;
    }

    /**
     * Integer.compare keeps the sign correct even where subtraction would overflow an int, for
     * example comparing Integer.MIN_VALUE with 1.
     */
    @Override
    public int compareTo(@NonNull Layout another) {
        // Ascending by Sort; equal Sort values compare as equal.
        return Integer.compare(this.Sort, another.Sort);
    }

    @Override
    public Layout clone() {
        // isJsonClone starts true, so every clone goes through JSON unless a caller sets it false
        // first.
        if (isJsonClone) {
            return cloneByJson();
        }
        try {
            // super.clone gives a shallow copy that would still share the Medias list and its
            // elements with the original; the loop swaps in a new list of cloned Media. Other
            // reference fields, such as TagsIds, stay shared.
            Layout layout = (Layout) super.clone();
            List<Media> cloneList = new ArrayList<>();
            // Medias must be non-null on this path; a null list makes the loop throw
            // NullPointerException.
            for (Media media : Medias) {
                cloneList.add(media.clone());
            }
            layout.Medias = cloneList;
            return layout;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Reached only if super.clone throws, and then the caller receives null.
        return null;
    }

    /**
     * json 序列化的方式来clone
     */
    public Layout cloneByJson() {
        // Serializes this object to a JSON string and parses that into a fresh Layout. The copy
        // therefore shares no objects with the original and holds only what fastjson writes and
        // reads back for this class.
        return JSON.parseObject(JSON.toJSONString(this), Layout.class);
    }

    public boolean isJsonClone = true;
}
