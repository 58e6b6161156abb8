/*
 * Plain holder for a page-count limit and a set of web page and script address strings. Each has a
 * getter and setter and no other logic. Only workPageUpperLimit has a default; every String field
 * is null until set.
 */
package com.talrevia.data.workbean;

public class UrlBean {
    /**
     * Stays 20 unless setWorkPageUpperLimit is called.
     */
    private int workPageUpperLimit=20;

    /**
     * Each String below is stored and returned exactly as given, with no checks or defaults.
     */
    private String productHtml; //商品
    private String orderHtml;//订单
    private String shopHtml;//商城
    private String bookingHtml;//订阅
    private String coverScript;//封面
    private String previewHtml;//预览
    private String discountHtml;//优惠券
    private String previewScript;//预览页面的js
    private String algebraScript;//排版js
    private String showManual;//手册

    public int getWorkPageUpperLimit() {
        return workPageUpperLimit;
    }

    /**
     * Accepts any int, including zero or negative, without checking.
     */
    public void setWorkPageUpperLimit(int workPageUpperLimit) {
        this.workPageUpperLimit = workPageUpperLimit;
    }

    /**
     * Returns whatever was last set, or null.
     */
    public String getAlgebraScript() {
        return algebraScript;
    }

    public String getBookingHtml() {
        return bookingHtml;
    }

    public String getCoverScript() {
        return coverScript;
    }

    public String getDiscountHtml() {
        return discountHtml;
    }

    public String getOrderHtml() {
        return orderHtml;
    }

    public String getPreviewHtml() {
        return previewHtml;
    }

    public String getPreviewScript() {
        return previewScript;
    }

    public String getProductHtml() {
        return productHtml;
    }

    public String getShopHtml() {
        return shopHtml;
    }

    public String getShowManual() {
        return showManual;
    }



    public void setAlgebraScript(String algebraScript) {
        this.algebraScript = algebraScript;
    }

    public void setBookingHtml(String bookingHtml) {
        this.bookingHtml = bookingHtml;
    }

    public void setCoverScript(String coverScript) {
        this.coverScript = coverScript;
    }

    public void setDiscountHtml(String discountHtml) {
        this.discountHtml = discountHtml;
    }

    public void setOrderHtml(String orderHtml) {
        this.orderHtml = orderHtml;
    }

    public void setPreviewHtml(String previewHtml) {
        this.previewHtml = previewHtml;
    }

    public void setPreviewScript(String previewScript) {
        this.previewScript = previewScript;
    }

    public void setProductHtml(String productHtml) {
        this.productHtml = productHtml;
    }

    public void setShopHtml(String shopHtml) {
        this.shopHtml = shopHtml;
    }

    public void setShowManual(String showManual) {
        this.showManual = showManual;
    }
}
