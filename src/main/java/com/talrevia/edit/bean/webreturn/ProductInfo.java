/*
 * Holds a product listing as a list of ItemsBean records, each a flat set of fields with getter
 * and setter pairs and no logic or validation.
 */
package com.talrevia.edit.bean.webreturn;

import java.util.List;

public class ProductInfo {

    /**
     * Null until setItems runs; getItems then returns that same list reference.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Stores the caller's list as given, so later changes the caller makes to it show through
     * getItems.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static nested, so an item can be created without any ProductInfo instance.
     */
    public static class ItemsBean {
        /**
         * Unset int fields read as 0, boolean fields as false and String fields as null, so a
         * missing value cannot be told apart from a real zero or false.
         */
        private int catalog;
        /**
         * createAt, effectiveAt and updateAt are 32-bit ints; a value past Integer.MAX_VALUE
         * cannot be held here.
         */
        private int createAt;
        private int effectiveAt;
        private String emptySide;
        private String forward;
        private String id;
        /**
         * inside and insideAndroid are separate fields; setting one leaves the other unchanged,
         * and the same holds for outside and outsideAndroid.
         */
        private String inside;
        private String insideAndroid;
        /**
         * maxPage and minPage are stored independently; no setter checks that minPage is at most
         * maxPage or that either is positive.
         */
        private int maxPage;
        private int minPage;
        private String name;
        private String outside;
        private String outsideAndroid;
        private String poster;
        /**
         * price is an int, so only whole numbers are held.
         */
        private int price;
        private String side;
        /**
         * status keeps whatever int it is given; no allowed set of values is enforced here.
         */
        private int status;
        private String summary;
        /**
         * Read through isSupportCustom, following the is-prefix used for boolean getters.
         */
        private boolean supportCustom;
        private String title;
        private int updateAt;

        public int getCatalog() {
            return catalog;
        }

        public void setCatalog(int catalog) {
            this.catalog = catalog;
        }

        public int getCreateAt() {
            return createAt;
        }

        public void setCreateAt(int createAt) {
            this.createAt = createAt;
        }

        public int getEffectiveAt() {
            return effectiveAt;
        }

        public void setEffectiveAt(int effectiveAt) {
            this.effectiveAt = effectiveAt;
        }

        public String getEmptySide() {
            return emptySide;
        }

        public void setEmptySide(String emptySide) {
            this.emptySide = emptySide;
        }

        public String getForward() {
            return forward;
        }

        public void setForward(String forward) {
            this.forward = forward;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInside() {
            return inside;
        }

        public void setInside(String inside) {
            this.inside = inside;
        }

        public String getInsideAndroid() {
            return insideAndroid;
        }

        public void setInsideAndroid(String insideAndroid) {
            this.insideAndroid = insideAndroid;
        }

        public int getMaxPage() {
            return maxPage;
        }

        public void setMaxPage(int maxPage) {
            this.maxPage = maxPage;
        }

        public int getMinPage() {
            return minPage;
        }

        public void setMinPage(int minPage) {
            this.minPage = minPage;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOutside() {
            return outside;
        }

        public void setOutside(String outside) {
            this.outside = outside;
        }

        public String getOutsideAndroid() {
            return outsideAndroid;
        }

        public void setOutsideAndroid(String outsideAndroid) {
            this.outsideAndroid = outsideAndroid;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getSide() {
            return side;
        }

        public void setSide(String side) {
            this.side = side;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public boolean isSupportCustom() {
            return supportCustom;
        }

        public void setSupportCustom(boolean supportCustom) {
            this.supportCustom = supportCustom;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getUpdateAt() {
            return updateAt;
        }

        public void setUpdateAt(int updateAt) {
            this.updateAt = updateAt;
        }
    }
}
