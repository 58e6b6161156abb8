/*
 * Serializable parameters for one photo book product: its product and SKU IDs, the allowed photo
 * count range and whether a cover is required. From these it also derives the cache key for saved
 * selections and the picker's title text.
 */
package com.dalmelia.firstpage.modules.pictorial.bean;

import com.dalmelia.firstpage.R;

import app.util2.ResourceUtils2;

import java.io.Serializable;

/**
 * 画册参数
 */

public class BookParams implements Serializable{
    private String productId;
    private String skuId;
    private int minImage;
    private int maxImage;
    private boolean cover;

    public int getMaxImage() {
        return maxImage;
    }

    public int getMinImage() {
        return minImage;
    }

    public String getProductId() {
        return productId;
    }

    public String getSaveKey() {
        // Both IDs go into the key, so each product and SKU combination keeps its own saved
        // selection.
        return "pictorial_photos_" + productId + "_" + skuId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getTitle() {
        String tip = ResourceUtils2.getString(R.string.pick_pictroial_photos);
        // With min 20 and max 30 the placeholder gets "20 - 30"; with both 24 it gets just "24".
        return minImage == maxImage ? String.format(tip, String.valueOf(maxImage)) : String.format(tip, minImage + " - " + maxImage);
    }

    public boolean isCover() {
        return cover;
    }

    public void setCover(boolean cover) {
        this.cover = cover;
    }

    public void setMaxImage(int maxImage) {
        this.maxImage = maxImage;
    }

    public void setMinImage(int minImage) {
        this.minImage = minImage;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
