/*
 * Serializable record of one photo: the original and beautified paths, the filter type, the
 * rotation degree and an in-memory original bitmap.
 */
package com.dalmelia.firstpage.modules.fusion.domain;

import android.graphics.Bitmap;

import java.io.Serializable;

public class FusionPhoto implements Serializable{

    private String oriAddress;//原图地址
    private String fusionAddress;//美化地址
    /**
     * Being transient, the bitmap is left out of Java serialization, so after deserialization
     * getOriginPhoto returns null while the paths, filter type and degree are restored.
     */
    private transient Bitmap originPhoto;//原图
    private int filterType;//滤镜类型
    private float degree;//旋转角度

    public float getDegree() {
        return degree;
    }

    public int getFilterType() {
        return filterType;
    }

    public String getFusionAddress() {
        return fusionAddress;
    }

    public String getOriAddress() {
        return oriAddress;
    }

    public Bitmap getOriginPhoto() {
        return originPhoto;
    }

    public void setDegree(float degree) {
        this.degree = degree;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setFusionAddress(String fusionAddress) {
        this.fusionAddress = fusionAddress;
    }

    public void setOriAddress(String oriAddress) {
        this.oriAddress = oriAddress;
    }

    public void setOriginPhoto(Bitmap originPhoto) {
        this.originPhoto = originPhoto;
    }
}
