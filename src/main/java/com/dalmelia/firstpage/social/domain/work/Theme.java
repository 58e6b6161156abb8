/*
 * Describes a page theme by name, serial number, thumbnail and background music, and carries a
 * ThemeRule with its element rules. All values are set and read through plain accessors with no
 * checks, so any of them may be null or 0.
 */
package com.dalmelia.firstpage.social.domain.work;

import java.io.Serializable;

/**
 * 页面主题 rule bg place etc.. <br>
 */
public class Theme implements Serializable {
    private static final long serialVersionUID = -276006498311375304L;

    /**
     * 主题音乐
     */
    private String BgMusic;

    /**
     * 主题缩略图
     */
    private String Thumbnail;

    /**
     * 主题编号
     */
    private int SerialNumber;

    /**
     * 主题名称
     */
    private String ThemeName;

    /**
     * 主题规则
     */
    private ThemeRule Rule;

    public String getBgMusic() {
        return this.BgMusic;
    }

    /**
     * Returns the ThemeRule reference itself, so changes to its font map show through every Theme
     * that shares it.
     */
    public ThemeRule getRule() {
        return this.Rule;
    }

    public int getSerialNumber() {
        return this.SerialNumber;
    }

    public String getThemeName() {
        return this.ThemeName;
    }

    public String getThumbnail() {
        return this.Thumbnail;
    }

    public void setBgMusic(final String bgMusic) {
        this.BgMusic = bgMusic;
    }

    public void setRule(final ThemeRule rule) {
        this.Rule = rule;
    }

    public void setSerialNumber(final int serialNumber) {
        this.SerialNumber = serialNumber;
    }

    public void setThemeName(final String themeName) {
        this.ThemeName = themeName;
    }

    public void setThumbnail(final String thumbnail) {
        this.Thumbnail = thumbnail;
    }
}
