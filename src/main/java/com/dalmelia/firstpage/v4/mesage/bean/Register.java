/*
 * Plain holder for three values, a sig string, an int exp and an imId string, with one getter and
 * setter each and no checks.
 */
package com.dalmelia.firstpage.v4.mesage.bean;

public class Register {

    private String sig;
    private int exp;
    private String imId;

    public int getExp() {
        return exp;
    }

    public String getImId() {
        return imId;
    }

    public String getSig() {
        return sig;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }
}
