package com.dalmelia.firstpage.domain;

import java.io.Serializable;
import java.util.List;

/**
 * One background or sticker of a work style; tag ties it to the media it fills.
 */
public class Template implements Serializable {
    /** Item types of the style lists. */
    public static final int WorkStyleTemplateTypeAdd = 1;
    public static final int WorkStyleTemplateTypeAddSticker = 2;
    public static final int WorkStyleTemplateTypeBackgroundColor = 3;
    public static final int WorkStyleTemplateTypeBackgroundImage = 4;
    public static final int WorkStyleStickerImage = 5;
    public static final int WorkStyleTemplateTypeMore = 6;

    private String tag;
    private String src;
    private List<String> colors;
    private String backgourdColor;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public List<String> getColors() {
        return colors;
    }

    public void setColors(List<String> colors) {
        this.colors = colors;
    }

    public String getBackgourdColor() {
        return backgourdColor;
    }

    public void setBackgourdColor(String backgourdColor) {
        this.backgourdColor = backgourdColor;
    }
}
