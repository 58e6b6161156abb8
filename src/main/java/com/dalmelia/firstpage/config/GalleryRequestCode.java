package com.dalmelia.firstpage.config;

/**
 * 对startActivityForResult传参的requestCode记录
 */
public class GalleryRequestCode {
	// 图集选择的第一个请求码
	public static final int PLUS_START = 10001;
	// 创作选择的第一个请求码
	public static final int MIAO_START = 10002;
	// 从模板创作进入选择图片的请求码
	public static final int TEMPLATE_START = 10003;
	// 素材样式替换图片
	public static final int REPLACE_IMAGE = 10004;
	// 翻牌封面页增加图片
	public static final int NEW_PAGE_ADD_IMAGE = 10005;
	// MV增加页增加图片
	public static final int MV_ADD_IMAGE = 10006;

	// swap layout 下的变换模板增加图集
	public static final int SWAP_LAYOUT_ADD_IMAGE = 10007;
	// 多图布局的新增图集
	public static final int MULITIMAGE_LAYOUT_ADD = 10008;
	// 贴纸强行更新
	public static final int UPDATE_PASTER = 10009;
	//选择封面图片
	public static final int SET_WORK_COVER = 10010;
	//设置用户头像
	public static final int SET_USER_HEAD = 10011;

	//提供h5作品
	public static final int PROVIDE_H5 = 10012;
	//编辑图册 补充图片
	public static final int PICTORIAL_ADD_PHOTO = 10013;
	//应用主题到新上线作品
	public static final int APPLY_WORK = 10014;

	//应用主题到现有作品
	public static final int APPLY_MY_WORK = 10015;

	/**参考主题创作新作品**/
	public static final int ADD_WORK_STYLE = 10016;

	/**参考主题创作新作品的模板蒙版**/
	public static final int ADD_WORK_STYLE_BACKGROUND = 10017;

	// 默认选择图集的数量
	public static final int DEFAULT_IMAGE_COUNT = 20;
}
