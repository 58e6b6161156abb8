/*
 * Serializable template record whose fields are filled through setters. Setting a positive fromId
 * rewrites the stored preview URL through appendUri, so that URL carries a fromId query parameter.
 * appendUri replaces the parameter's value if the query already contains the name, appends it
 * otherwise, and returns the input unchanged when the URI cannot be parsed.
 */
package com.dalmelia.firstpage.modules.search.domain;

import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;

public class TemplateModel implements Serializable
{
    private String Type;
    private String Title;
    private int Id;
    private int ImageCount;
    private float MajorVer;
    private int PageLen;
    private String Description;
    private String Thumbnail;
    private String Category;
    private int CategorySort;
    private String Json;
    private int FromId;
    private int VipLevel;
    private String PreviewUrl;
    private boolean Exclusived;
    private String NewThumbnail;
    private String ThemeId;
    private AttributeBean Attribute;

    /**
     * Static nested so it serializes on its own, without a reference to an enclosing
     * TemplateModel.
     */
    public static class AttributeBean implements Serializable{
        private String LrcUrl;
        private String FontUrl;

        public String getLrcUrl() {
            return LrcUrl;
        }

        public String getFontUrl() {
            return FontUrl;
        }

        public void setLrcUrl(String lrcUrl) {
            LrcUrl = lrcUrl;
        }

        public void setFontUrl(String fontUrl) {
            FontUrl = fontUrl;
        }
    }

    public int getFromId()
    {
        return FromId;
    }

    /**
     * Call order matters: the preview URL must already be set, or no parameter is added and a
     * later setPreviewUrl will not carry fromId.
     */
    public void setFromId(int fromId)
    {
        FromId = fromId;

        // A non-positive id or a missing URL leaves the preview URL untouched; a repeated call
        // replaces the existing fromId value instead of adding a second one.
        if(fromId > 0 && PreviewUrl != null)  //判断是否需要添加参数
            setPreviewUrl(appendUri(getPreviewUrl(), "fromId=" + fromId).toString());
    }

    public AttributeBean getAttribute() {
        return Attribute;
    }

    public void setAttribute(AttributeBean attribute) {
        Attribute = attribute;
    }

    public int getVipLevel() { return VipLevel; }

    public void setVipLevel(int vipLevel) { VipLevel = vipLevel; }

    public String getPreviewUrl()
    {
        return PreviewUrl;
    }

    public void setPreviewUrl(String previewUrl)
    {
        PreviewUrl = previewUrl;
    }

    public TemplateModel()
    {
    }

    public TemplateModel(int id, int imageCount)
    {
        Id = id;
        ImageCount = imageCount;
    }


    // 增加或替换查询参数
    public static String appendUri(String uri, String appendQuery) {
        try {

            //1. 获取参数名
            String newUrl = appendQuery.split("=")[0];

            //2. 获取uri
            URI oldUri = new URI(uri);


            //3. 获取原查询串
            String newQuery = oldUri.getQuery();

            //4. 判断查询串不为空
            if (newQuery != null) {

                //5. 如果原url 包含该参数 , 开始修改
                if (newQuery.contains(newUrl)) {

                    //6. 替换原有参数值
                    String formater = String.format("%s=([^&]+)", newUrl);
                    // The replaceFirst pattern captures the old value up to the next '&', so only
                    // the first occurrence of that parameter changes.
                    appendQuery= newQuery.replaceFirst(formater, appendQuery);

                } else {

                    //7. 原url 不包含该参数 直接追加
                    appendQuery= newQuery + "&" + appendQuery;
                }
            }

            //8. 拼接url
            return new URI(oldUri.getScheme(), oldUri.getAuthority(), oldUri.getPath(), appendQuery, oldUri.getFragment())+"";
        } catch (URISyntaxException e) {
        }

        // Reached only after a URISyntaxException, so an unparsable URI comes back exactly as it
        // was passed in.
        return uri;
    }

    public TemplateModel(String title, String thumbnail, boolean exclusived)
    {
        Title = title;
        Thumbnail = thumbnail;
        Exclusived = exclusived;
    }

    public boolean isExclusived()
    {
        return Exclusived;
    }

    public void setExclusived(boolean exclusived)
    {
        Exclusived = exclusived;
    }

    public String getType()
    {
        return Type;
    }

    public void setType(String type)
    {
        Type = type;
    }

    public int getImageCount()
    {
        return ImageCount;
    }

    public void setImageCount(int imageCount)
    {
        ImageCount = imageCount;
    }

    public String getThemeId()
    {
        return ThemeId;
    }

    public void setThemeId(String themeId)
    {
        ThemeId = themeId;
    }

    public String getTitle()
    {
        return Title;
    }

    public void setTitle(String title)
    {
        Title = title;
    }

    public int getId()
    {
        return Id;
    }

    public void setId(int id)
    {
        Id = id;
    }

    public float getMajorVer()
    {
        return MajorVer;
    }

    /**
     * Takes an int and widens it into the float field, so a fractional version cannot be set here.
     */
    public void setMajorVer(int majorVer)
    {
        MajorVer = majorVer;
    }

    public int getPageLen()
    {
        return PageLen;
    }

    public void setPageLen(int pageLen)
    {
        PageLen = pageLen;
    }

    public String getDescription()
    {
        return Description;
    }

    public void setDescription(String description)
    {
        Description = description;
    }

    public String getThumbnail()
    {
        return Thumbnail;
    }

    public void setThumbnail(String thumbnail)
    {
        Thumbnail = thumbnail;
    }

    public String getCategory()
    {
        return Category;
    }

    public void setCategory(String category)
    {
        Category = category;
    }

    public int getCategorySort()
    {
        return CategorySort;
    }

    public void setCategorySort(int categorySort)
    {
        CategorySort = categorySort;
    }

    public String getJson()
    {
        return Json;
    }

    public void setJson(String json)
    {
        Json = json;
    }

    public String getNewThumbnail()
    {
        return NewThumbnail;
    }

    public void setNewThumbnail(String newThumbnail)
    {
        NewThumbnail = newThumbnail;
    }
}
