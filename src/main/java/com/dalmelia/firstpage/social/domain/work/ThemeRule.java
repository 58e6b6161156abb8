/*
 * Holds font rules as a map of maps, with one inner string map per key. The field is public and is
 * also exposed through a getter and setter that pass the same reference.
 */
package com.dalmelia.firstpage.social.domain.work;

import java.io.Serializable;
import java.util.Map;

/**
 * 主题规则：各个元素的规则（如字体风格）等
 */
public class ThemeRule implements Serializable {
    /**
     *  字体
     */
    public Map<String, Map<String, String>> FontFamilyRules;

    private static final long serialVersionUID = 5298163166382970433L;

    public Map<String, Map<String, String>> getFontFamilyRules() {
        return this.FontFamilyRules;
    }

    public void setFontFamilyRules(final Map<String, Map<String, String>> fontFamilyRules) {
        this.FontFamilyRules = fontFamilyRules;
    }

    @Override
    public String toString() {
        return "ThemeRule [FontFamilyRules=" + this.FontFamilyRules + "]";
    }
}
