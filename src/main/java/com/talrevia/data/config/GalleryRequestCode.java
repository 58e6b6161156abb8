/*
 * Distinct integer codes named for gallery-picking actions, so a returned result can be told apart
 * by the code it carries. They run consecutively from 10001 to 10021 with no gaps or repeats
 * inside this class; a new code should take the next free value, 10022, to keep that uniqueness.
 */
package com.talrevia.data.config;

public class GalleryRequestCode {
    // 添加素材
    public static final int PLUS_START = 10001;
    public static final int MIAO_START = 10002;
    public static final int TEMPLATE_START = 10003;
    public static final int REPLACE_IMAGE = 10004;
    public static final int NEW_PAGE_ADD_IMAGE = 10005;
    public static final int MV_ADD_IMAGE = 10006;
    public static final int SWAP_LAYOUT_ADD_IMAGE = 10007;
    public static final int MULITIMAGE_LAYOUT_ADD = 10008;
    public static final int UPDATE_PASTER = 10009;
    public static final int SET_WORK_COVER = 10010;
    public static final int SET_USER_HEAD = 10011;

    public static final int PROVIDE_H5 = 10012;//H5
    public static final int PICTORIAL_ADD_PHOTO = 10013;//集锦
    public static final int APPLY_WORK = 10014;//报名
    public static final int APPLY_MY_WORK = 10015;//报名

    public static final int NEW_EDIT_WORK = 10016;//首页新的编辑界面调整
    public static final int NEW_EDIT_WORK_ITEM = 10017;
    public static final int NEW_EDIT_WORK_ITEM_ADDPAGE = 10018;
    public static final int NEW_EDIT_WORK_CHANGE_COVER = 10019;//更换封面
    public static final int NEW_EDIT_WORK_BOTTOM = 10020;
    public static final int NEW_EDIT_WORK_PRE_IMAGE = 10021;

}
