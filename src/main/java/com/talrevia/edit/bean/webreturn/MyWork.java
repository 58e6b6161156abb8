package com.talrevia.edit.bean.webreturn;

import com.talrevia.data.workbean.Work;

import java.util.List;

/**
 * One page of the user's works list: the works and the cursor of the next page.
 */
public class MyWork {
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

    public static class ItemsBean {
        private int id;
        private Work.CoverBean cover;
        private String uri;
        private long updateAt;
        private int version;
        private AuthorityBean authority;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Work.CoverBean getCover() {
            return cover;
        }

        public void setCover(Work.CoverBean cover) {
            this.cover = cover;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public long getUpdateAt() {
            return updateAt;
        }

        public void setUpdateAt(long updateAt) {
            this.updateAt = updateAt;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public AuthorityBean getAuthority() {
            return authority;
        }

        public void setAuthority(AuthorityBean authority) {
            this.authority = authority;
        }

        /**
         * Who may see a work: its level and, for the password level, the password.
         */
        public static class AuthorityBean {
            private int id;
            private int level;
            private String password;

            public AuthorityBean() {
            }

            public AuthorityBean(String level) {
                this.level = Integer.parseInt(level);
            }

            public AuthorityBean(String level, String password) {
                this(level);
                this.password = password;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }
        }
    }
}
