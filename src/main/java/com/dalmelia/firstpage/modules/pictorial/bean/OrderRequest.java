/*
 * Carries the data for a book order: product and SKU IDs, an order number and a list of picture
 * strings, built from a BookParams.
 */
package com.dalmelia.firstpage.modules.pictorial.bean;

import java.util.List;

public class OrderRequest {

    private static final String LINE = "-";

    private String ProductId;//商品模板Id
    private String ProductSkuId;//商品模板的相应规格Id
    private String Number;//订单号
    private List<String> Pictures;//照片

    public OrderRequest(BookParams bookParams, String orderNo, List<String> photos) {
        // The IDs are copied out of bookParams once, so later changes to that object don't reach
        // this request; the photos list is held as given.
        ProductId = bookParams.getProductId();
        ProductSkuId = bookParams.getSkuId();
        Number = orderNo;
        Pictures = photos;
    }

    public String getNumber() {
        return Number;
    }

    public List<String> getPictures() {
        return Pictures;
    }

    public String getProductId() {
        return ProductId;
    }

    public String getProductSkuId() {
        return ProductSkuId;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public void setPictures(List<String> pictures) {
        Pictures = pictures;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setProductSkuId(String productSkuId) {
        ProductSkuId = productSkuId;
    }
}
