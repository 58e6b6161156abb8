package com.dalmelia.firstpage.modules.font.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

/**
 * A downloadable font of the font list: its name (the file/family name), the title shown, the
 * download url, the cover, the size in bytes, the render text previewed with it and the VIP level
 * it needs. isNew marks a font downloaded but not used yet.
 */
public class FontProperties extends BaseDomain {

    private int Id;

    private String FontName;

    private String Title;

    private String Url;

    private String Thumbnail;

    private long Size;

    private String Render;

    private boolean Exclusived;

    private int VipLevel;

    private boolean isNew;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getFontName() {
        return FontName;
    }

    public void setFontName(String fontName) {
        FontName = fontName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public long getSize() {
        return Size;
    }

    public String getRender() {
        return Render;
    }

    public boolean isExclusived() {
        return Exclusived;
    }

    public int getVipLevel() {
        return VipLevel;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }
}
