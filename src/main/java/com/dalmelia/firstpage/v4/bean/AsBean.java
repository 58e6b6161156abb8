package com.dalmelia.firstpage.v4.bean;

import java.util.List;

/**
 * One page of the recycle bin (v4 works): the cursor of the next page and the works.
 */
public class AsBean {

    private int cursor;
    private List<ItemsBean> items;

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * A work in the recycle bin; times are in seconds.
     */
    public static class ItemsBean {
        private int id;
        private long createAt;
        private long updateAt;
        private CoverBean cover;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getCreateAt() {
            return createAt;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        public long getUpdateAt() {
            return updateAt;
        }

        public void setUpdateAt(long updateAt) {
            this.updateAt = updateAt;
        }

        public CoverBean getCover() {
            return cover;
        }

        public void setCover(CoverBean cover) {
            this.cover = cover;
        }

        /**
         * The cover of the work: its picture and its title.
         */
        public static class CoverBean {
            private String cover;
            private String title;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
