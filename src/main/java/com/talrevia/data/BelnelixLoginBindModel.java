/*
 * Serializable wrapper that nests one BelnelixUserLoginModel, built from the name and password
 * passed to its constructor, under the field Belnelix.
 */
package com.talrevia.data;

import java.io.Serializable;

/**
 * 后台访问登录key
 *
 */
public class BelnelixLoginBindModel implements Serializable {
    private static final long serialVersionUID = -1761471763955704565L;
    private BelnelixUserLoginModel Belnelix;

    /**
     * Always builds a fresh inner model, so Belnelix is non-null until setBelnelix replaces it.
     */
    public BelnelixLoginBindModel(String name, String pwd) {
        this.Belnelix = new BelnelixUserLoginModel(name, pwd);
    }

    public BelnelixUserLoginModel getBelnelix() {
        return Belnelix;
    }

    public void setBelnelix(BelnelixUserLoginModel belnelix) {
        Belnelix = belnelix;
    }

    @Override
    public String toString() {
        return "BelnelixLoginBindModel [Belnelix=" + Belnelix + "]";
    }
}
