/*
 * Models a home page payload as an integer code plus a Data object that holds lists of banners,
 * hot works and menus. Each list is stored and returned by reference, with no copying and no null
 * checks.
 */
package com.dalmelia.firstpage.social.domain.work;

import java.io.Serializable;
import java.util.List;

public class HotWorkInfoRaw implements Serializable {

    private static final long serialVersionUID = 2527796428230032661L;

    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints data through Data.toString, so the three lists appear nested inside this string.
        return "HotWorkInfoRaw [code=" + code + ", data=" + data + "]";
    }


    /**
     *
     * 首页（banner ,菜单, 热点作品） 数据结构
     */
    public class Data implements Serializable {

        /**
         * Data is a non-static inner class, so each instance is tied to an enclosing
         * HotWorkInfoRaw and must be created through one. Serializing a Data also serializes that
         * enclosing object.
         */
        private static final long serialVersionUID = 4383700875707598784L;

        /**
         * 热点专题 bannner
         */
        private List<HotWorkBannerBak> Banners;

        /**
         * 热点里的作品
         */
        private List<Hotwork> Hotworks;

        /**
         * 首页title 菜单
         */
        private List<HotWorkMenu> Menus;

        public List<HotWorkBannerBak> getBanners() {
            return Banners;
        }

        public List<Hotwork> getHotworks() {
            return Hotworks;
        }

        public List<HotWorkMenu> getMenus() {
            return Menus;
        }

        public void setBanners(List<HotWorkBannerBak> banners) {
            Banners = banners;
        }

        public void setHotworks(List<Hotwork> hotworks) {
            Hotworks = hotworks;
        }

        public void setMenus(List<HotWorkMenu> menus) {
            Menus = menus;
        }

        @Override
        public String toString() {
            // Prints Menus before Hotworks, which is not the order the fields are declared in.
            return "Data [Banners=" + Banners + ", Menus=" + Menus + ", Hotworks=" + Hotworks + "]";
        }
    }
}
