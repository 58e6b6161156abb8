/*
 * Holds one search word entry: the displayed title, an icon reference, a hot flag, a background
 * colour, a click link, and an optional icon URL and highlighted title. getText/setText and
 * getTitle/setTitle read and write the same title field, and getUrl fills in a default search link
 * from the title when no url was set.
 */
package com.dalmelia.firstpage.v4.serch.bean;

/**
 * 文字搜索热词实体
 */

public class SearchTextBean {

    /**
     * 热词显示
     */
    private String title;

    /**
     * 上面的icon 图标http 或者assets 或者resurce id
     */

    private String icon;

    /**
     * 上面是否热词
     */

    private boolean isHot;

    /**
     * 颜色
     */
    private String backColor;

    /**
     * 点击事件链接
     */
    private String url;


    private String iconUrl;

    private String highlightTitle;

    public String getBackColor() {
        return backColor;
    }

    public String getHighlightTitle() {
        return highlightTitle;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconUrl() {
        return iconUrl;
    }


    /**
     * Alias of getTitle; both read the title field.
     */
    public String getText() {
        return title;
    }


    public String getTitle() {
        return title;
    }

    public String getUrl() {
        if (url == null) {
            url = "ichuye://actions/search/" + title;
        }
        return url;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }

    public void setHighlightTitle(String highlightTitle) {
        this.highlightTitle = highlightTitle;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setText(String text) {
        this.title = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Setting null here makes the next getUrl rebuild the default link from the title.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public SearchTextBean(String title) {
        this.title = title;
    }

    /**
     * Only constructor that sets icon, hot flag, colour and url; iconUrl and highlightTitle stay
     * null.
     */
    public SearchTextBean(String title, String icon, boolean isHot, String backColor, String url) {
        this.title = title;
        this.icon = icon;
        this.isHot = isHot;
        this.backColor = backColor;
        this.url = url;

    }

    public SearchTextBean() {
    }
}
