/*
 * Constant sets for environment, editor menus, uploads, caches, media kinds, buttons, layouts,
 * image picking and edit results. Several enums carry an explicit code through getType, so
 * reordering their constants changes ordinal() but never the code they report; the rest are plain
 * names.
 */
package com.talrevia.data.config;

/**
 * 常用枚举
 */
public class CommonEnum {

    /**
     * （本地测试 || 外网测试 || 外网正式）环境
     */
    public enum UrlEnum {
        /**
         * Selects which address table ServerUrlData and UrlData fill in; both of them currently
         * pick ONLINE.
         */
        LOCAL_TEST, ONLINE_TEST, ONLINE
    }

    /**
     * 编辑工具菜单
     */
    public enum EditToolEnum {
        TEMPLATE, PAGE, TEXT, WEATHER, PASTER, WIPE, CLICK, SHAKE, RECORD, BACKGROUND, MORE
    }

    /**
     * 编辑菜单
     */
    public enum EditMenuEnum {
        EDIT_TOOLS, FILTER, TEXT_INPUT, SWITCH_TEMPLATE, BUTTON, DAUB, SHAKE, TEXT, IMAGE, PASTER, RECORDING, TEXT_PROPERTY, TIMESTAMP_STYLE, TIMESTAMP_ADDRESS, WEATHER_SCREEN,BACKGROUND
    }

    /**
     * 获取上传token的类型
     */
    public enum UploadDataEnum {
        IMAGE, MUSIC, RECORD, FILE, USERPHOTO
    }

    /**
     * 上传服务器类型
     */
    public enum UploadServerEnum {
        /**
         * getType yields 1 for UP_CLOUD and 2 for TENCENT_CLOUD, taken from the second constructor
         * argument.
         */
        UP_CLOUD("upyun", 1), TENCENT_CLOUD("qcloud", 2);
        public int type;
        public String name;

        private UploadServerEnum(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 获取本地缓存的类型
     */
    public enum CacheEnum {
        /**
         * Each constant holds a fixed prefix returned by getPrefix; the prefixes are all distinct
         * and each ends with an underscore.
         */
        HOME("home_"),
        LOCATION("location_"),//位置信息
        UPLOAD_SERVER("upload_server_"),
        TENCENT_SERVER("tencent_server_"),
        PASTER_LIST("pasters_list_"),
        TIMESTAMP("timestamp_"),//时间锚点
        TIMESTAMP_ADDRESS("timestamp_address_"),//时间戳地址列表
        TIMESTAMP_WEATHER("timestamp_weather_"),//时间戳天气
        FONTS_LIST("fonts_list_"),//字体列表
        WEATHER_SCREEN_LIST("weather_screen_list_"),//天气列表
        SHAKE_EFFECTS_LIST("shake_effects_list_");//摇一摇特效列表

        private String prefix;

        private CacheEnum(String prefix) {
            this.prefix = prefix;
        }

        public String getPrefix() {
            return prefix;
        }
    }

    public enum DataEnum {

        /**
         * Codes run 1 to 12 in declaration order, so getType currently equals ordinal() + 1; that
         * holds only while the constants keep this order and none is inserted between them.
         */
        EDIT_WORK("edit_work_", 1),//编辑的作品
        FUSION_EDIT_WORK("fusion_edit_work_", 2),//编辑的合成作品
        TEMPLATE_LOCAL("template_local_", 3),//本地模板
        TEMPLATE_ONLINE("template_online_", 4),//网络模板
        TEMPLATE_TAG_LIST("template_tag_list_", 5),//模板标签列表
        WORK_THEME("work_theme_", 6),//本地模板和网络模板标签列表
        TIMELINE_MOMENTS("timeline_moments_", 7),//时间轴
        TIMESTAMP_TEMPLATE("template_timestamp_", 8),//时间戳模板
        FONTS("fonts_", 9),//字体
        WEATHER_SCREEN("weather_screen_", 10),//天气模板
        SHAKE_EFFECTS("shake_effects_", 11),//摇一摇特效
        TEMPLATE("template", 12);//模板

        private String prefix;//路径
        private int type; //数据类型

        private DataEnum(String prefix, int type) {
            this.prefix = prefix;
            this.type = type;
        }

        public String getPrefix() {
            return prefix;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 类型1.SINGLE_LINE_TEXT：单行文本 ,2. IMAGE：图片,3.LOCATION:位置,4.RECORDING:录音 ,
     * 5.VIDEO:视频,6.CHAIN:链接,7.TEXT_TO_IMAGE:文本转图片，,8. MULTI_IMAGE：多图，9.MASK_IMAGE
     * ： 图片蒙板，12.BUTTON:按钮,13.SHAKE:摇一摇. 14.PASTER:贴纸
     */
    public enum MediaEnum {
        /**
         * Each constant holds a display name, a type code and a limit. Codes are not contiguous:
         * they run 1 to 9, then 12 to 16, then 56, 57, 58 and 60. LOCATION is the only limit of 0;
         * SINGLE_LINE_TEXT and TEXT_TO_IMAGE allow 20, IMAGE and MULTI_IMAGE 10, BUTTON and PASTER
         * 3, and every other constant 1.
         */
        SINGLE_LINE_TEXT("单行文本", 1, 20), IMAGE("", 2, 10), LOCATION("", 3, 0), RECORDING("录音", 4, 1), VIDEO("", 5, 1), CHAIN("链接", 6, 1), TEXT_TO_IMAGE("文字", 7, 20), MULTI_IMAGE("", 8, 10), MASK_IMAGE("涂抹", 9, 1), BUTTON("点一点", 12, 3), SHAKE("摇一摇", 13, 1), PASTER("贴纸", 14, 3), TIMESTAMP("时间戳", 15, 1), WEATHERSCREEN("天气幕", 16, 1), MUTI_LINE_TEXT("多行文本", 56, 1), BACKGROUND("蒙版", 57, 1), MUTI_LINE_TEXT_TO_IMAGE("", 58, 1), MUTI_BACKGROUND_FLAG("", 60, 1);

        private String name;
        private int type;
        private int limit;

        private MediaEnum(String name, int type, int limit) {
            this.name = name;
            this.type = type;
            this.limit = limit;
        }

        public int getLimit() {
            return limit;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 按钮类型
     */
    public enum ButtonEnum {
        /**
         * Codes 1 to 6 follow declaration order.
         */
        PAGE(1), WORK(2), LINK(3), PHONE(4), EMAIL(5), MAP(6);

        private ButtonEnum(int type) {
            this.type = type;
        }

        private int type;

        public int getType() {
            return type;
        }
    }

    public enum LayoutEnum {
        /**
         * Y reports code 0 and COVER code 1; CommonData.coverType starts at Y.
         */
        Y("y", 0), COVER("cover", 1);

        LayoutEnum(String name, int type) {
            this.name = name;
            this.type = type;
        }

        private String name;
        private int type;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }

    public enum SelectImageEnum {
        SELECT_SINGLE_IMAGE, SELECT_MULIT_IMAGE, FREE_CREATE, QUICK_CRATE_WORK, MIAO_CREATE, SELECT_WORK_THUMB, SELECT_HEAD_PORTRAIT, SELECT_COVER_IMAGE, UPLOAD_PASTER
    }

    public enum EditResultEnum {
        /**
         * Codes 1 to 10 follow declaration order, then jump to 13 and 14, so 11 and 12 are not
         * assigned to any constant.
         */
        NEW_PAGE(1), TEMPLATE(2), PICTURE(3), PASTER(4), SELECT_PAGE(5), SELECT_WORK(6), REFRESH(7), TIMELINE(8), SORT_PAGE(9), SELECT_MUSIC(10),
        NEW_PAGE_AFTER(13), SWAP_TEMPLATE_AFTER(14);

        private EditResultEnum(int type) {
            this.type = type;
        }

        private int type;

        public int getType() {
            return type;
        }
    }

    //添加文字枚举
    public enum InputTypeEnum {
        TEXT_TO_IMAGE, SINGLE_TEXT, MULT_TEXT, LINK_TEXT, VIDEO_TEXT, BUTTON_HTTP_TEXT, BUTTON_PHONE_TEXT
    }
}
