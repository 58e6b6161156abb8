/*
 * Defines integer codes as public static final int constants that label app actions, login steps,
 * error logs and user-operation statistics. The class has no methods and no state except six
 * public boolean switches at the end. The codes are grouped loosely by range: 0–9 and 100–123 for
 * app start and page clicks, 1 and 51–67 for login steps, 200–232 for image upload, 300–320 for
 * general errors, 400–443 for network errors and user actions, 451–816 for editing, media, social
 * and network failures, and 1000–1006 for settings clicks. Some values belong to two names, so
 * those names compare equal.
 */
package com.talrevia.data.utils;

/**
 * This is an ordinary class and not a Java enum, so the codes are plain ints with no type
 * checking, and any int can be passed where a code is expected. The fields are compile-time
 * constants, so other classes have the values inlined when they are compiled; changing a number
 * here requires those classes to be rebuilt too.
 */
public class AppActionEnum {
	/**
	 * 开启应用程序
	 */
	public static final int open_app 							= 0;
	/**
	 * 打开主页的左侧侧滑窗
	 */
	public static final int open_sliding_menu 					= 2;
	/**
	 * 添加首页作品到列表
	 */
	public static final int add_first_page_work 				= 3;
	/**
	 * 微信登录失败
	 */
	public static final int login_wechat_error 					= 4;
	/**
	 * 微博登录异常
	 */
	public static final int login_weibo_error 					= 5;
	/**
	 * 账号登录异常
	 */
	public static final int login_cheuye_error 					= 6;
	/**
	 * 修改密码失败
	 */
	public static final int chanage_password_error 				= 7;
	/**
	 * 修改用户信息失败
	 */
	public static final int chanage_user_info_error 			= 8;
	/**
	 * 退出系统失败
	 */
	public static final int logout_error 						= 9;
	/**
	 * 打开新手引导页面
	 */
	public static final int open_first_page_template 			= 100;
	/**
	 * 打开首页作品模板列表
	 */
	public static final int open_first_page_template_list 		= 101;
	/**
	 * 首页user点击了选择作品模板
	 */
	public static final int selected_first_page_template 		= 102;
	/**
	 * BackPress事件
	 */
	public static final int on_back_pressed 					= 103;
	/**
	 * 照片编辑器点击确定按钮
	 */
	public static final int on_click_ok_base_dialog 			= 104;
	/**
	 * 点击照片编辑器的取消按钮
	 */
	public static final int on_click_cancel_base_dialog 		= 105;
	/**
	 * 点击新手引导打开手机系统的切换应用程序的动作
	 */
	public static final int on_click_guide_open_application 	= 106;
	/**
	 * 点击talk页面title的完成按钮
	 */
	public static final int on_click_text_input_finish 			= 107;
	/**
	 * 点击talk页面title的定位按钮
	 */
	public static final int on_click_text_input_location 		= 108;
	/**
	 * 点击talk页面的话题列表条目
	 */
	public static final int on_item_click_topic_list 			= 109;
	/**
	 * 点击title的右侧按钮
	 */
	public static final int on_click_title_bar_right 			= 110;
	/**
	 * 点击会话到下个会话
	 */
	public static final int on_item_click_topic_works 			= 111;
	/**
	 * 首页修改用户信息点击男性按钮
	 */
	public static final int on_click_edit_user_info_male 		= 112;
	/**
	 * 首页修改用户信息点击女生按钮
	 * */
	public static final int on_click_edit_user_info_female 		= 113;
	/**
	 * 首页修改用户信息，点击更换头像按钮
	 */
	public static final int on_click_edit_user_info_photo 		= 114;
	/**
	 * 首页修改用户信息，点击确认按钮
	 */
	public static final int on_click_edit_user_info_confirm 	= 115;
	/**
	 * 点击侧滑菜单中的浏览页面的版本更新图片按钮
	 */
	public static final int on_click_browse_open_contents 		= 116;
	/**
	 * 点击侧滑菜单中的浏览页面的关闭版本更新图片按钮
	 */
	public static final int on_click_browse_close_contents 		= 117;
	/**
	 * 点击侧滑菜单中浏览页面图片条目
	 */
	public static final int on_item_click_browse_contents 		= 118;
	/**
	 * 点击侧滑菜单中浏览页面的热点作品页面
	 */
	public static final int on_click_hot_people_work 			= 119;
	/**
	 * 点击侧滑菜单中浏览页面的热点话题标题条目
	 */
	public static final int on_item_click_hot_topic 			= 120;
	/**
	 * Codes 121 to 123 continue the 100-series right after on_item_click_hot_topic (120), with no
	 * gap.
	 */
	public static final int linked_user = 121;
	public static final int linked_report = 122;
	public static final int linked_work = 123;
	/**
	 * 用户成功登陆,成功打开主界面<br>
	 * 登陆界面切换页面到主界面
	 */
	public static final int login_success_open_index = 0x01;
	/**
	 * 登陆界面Fragment第一次开启当前界面回调函数不执行
	 */
	public static final int login_none_open_hot = 0x33;
	/**
	 * 点击H5界面的wechat登录按钮
	 */
	public static final int login_wechat_click = 0x34;
	/**
	 * 点击微信登陆按钮,未安装微信
	 */
	public static final int login_wechat_not_client = 0x35;
	/**
	 * 正常关闭登陆界面
	 */
	public static final int login_page_colse = 0x36;
	/**
	 * 微信登录回调通知
	 */
	public static final int login_wechat_handler = 0x37;
	/**
	 *微信登录取消
	 */
	public static final int login_wechat_cancel = 0x38;
	/**
	 * 微信登录请求Code失败
	 */
	public static final int login_wechat_request_error = 0x39;
	/**
	 * 微信登录请求Server
	 */
	public static final int login_wechat_request_server = 0x3b;
	/**
	 * 微信登录请求用户具体信息异常
	 */
	public static final int login_wechat_pull_user_info_error = 0x3a;
	/**
	 * 本地请求Server登录异常
	 */
	public static final int login_request_server_error = 0x3c;
	/**
	 * 本地请求Server登录返回空，登录失败
	 */
	public static final int login_request_server_null = 0x3d;
	/**
	 *检测登录成功，打开应用程序主界面
	 */
	public static final int login_success = 0x3e;
	/**
	 * 登录失败,与login_success取值相同
	 */
	public static final int login_faild = 62;
	/**
	 * 点击微博登录按钮
	 */
	public static final int login_weibo_login_click = 0x3f;
	/**
	 * 微博登录界面唤起
	 */
	public static final int login_weibo_login_start = 0x40;
	/**
	 * 微博登录失败
	 */
	public static final int login_weibo_login_error = 0x41;
	/**
	 * 微博登录授权成功
	 */
	public static final int login_weibo_auth_success = 0x42;
	/**
	 * 发送微博登陆Server
	 */
	public static final int login_weibo_request_server = 0x43;
	//-------------日志打印Log Info----------------------------------
	/**
	 * Crash Error
	 */
	public static final int crash_error = 320;
	/**
	 * Code 300 starts the log-error block. That block covers 300 to 320 but is declared out of
	 * order, beginning above with crash_error at 320.
	 */
	public static final int oom_error = 300;
	/**
	 * Code 319 sits between crash_error (320) and unknown_error (318) in this descending run.
	 */
	public static final int firstpage_error = 319;
	/**
	 * 未知异常
	 */
	public static final int unknown_error = 318;
	/**
	 * LogUtil.e打印异常
	 */
	public static final int logutil_e_error 					= 317;
	/**
	 * Upload File Error Log
	 */
	public static final int upload_file_set_para_error 			= 316;
	/**
	 * Code 314 skips 315, which no constant here holds. The next one down is load_web_page_error,
	 * whose hex 0x138 is 256 + 48 + 8 = 312.
	 */
	public static final int upload_file_gzip_error 				= 314;
	/**
	 * 打开网页异常
	 */
	public static final int load_web_page_error 				= 0x138;
	/**
	 * Code 310 is two below load_web_page_error (312). No constant in this class holds 311 or 313.
	 */
	public static final int create_bitmap_error 				= 310;
	/**
	 * 网络没有请求到数据返回为空
	 */
	public static final int http_request_empty					= 309;
	/**
	 * 网络请求流关闭异常
	 */
	public static final int http_stream_close_error				= 308;
	/**
	 * 网络请求异常
	 */
	public static final int http_error 							= 307;
	/**
	 * Code 306 starts an unbroken countdown by one to file_not_found at 301.
	 */
	public static final int upload_log_error 					= 306;
	/**
	 * fragment.setArguments设置空数据
	 */
	public static final int set_fragment_argument 				= 305;
	/**
	 * Code 304 keeps the descending run between set_fragment_argument (305) and json_convert_error
	 * (303).
	 */
	public static final int image_compress 						= 304;
	/**
	 * json转换异常
	 */
	public static final int json_convert_error 					= 303;
	/**
	 * 无网络访问
	 */
	public static final int not_net 							= 302;
	/**
	 * 文件未找到
	 */
	public static final int file_not_found						= 301;

	// Upload Image Log
	public static final int open_select_image 					= 200;
	/**
	 * The upload-image group jumps from open_select_image at 200 to 213. Values 201 to 212 are not
	 * assigned anywhere in this class.
	 */
	public static final int execute_upload_image_task 			= 213;
	/**
	 * Codes 214 and 215 are one and two above execute_upload_image_task (213), which gives task
	 * start, finish and error consecutive values.
	 */
	public static final int execute_upload_image_task_finish 	= 214;
	public static final int execute_upload_image_task_error 	= 215;
	/**
	 * Codes 220 and 232 leave gaps after 215. All upload-image codes stay within 200–232, below
	 * the 300-series errors.
	 */
	public static final int execute_upload_image_json_error 	= 220;
	public static final int upload_image_error_retry 			= 232;

	// Update Page Log
	/**
	 * 跟新单页异常
	 */
	public static final int update_page_error					= 455;
	/**
	 * 更新页面
	 */
	public static final int update_page 						= 457;
	/**
	 * 同步作品完成
	 */
	public static final int sync_work_end 						= 458;


	/**
	 * 同步作品之前
	 */
	public static final int sync_work_start 					= 456;
	/**
	 * 预览主题配置异常
	 */
	public static final int preview_theme_data_error			= 460;
	/**
	 * 启动作品编辑
	 */
	public static final int start_work_edit_page 				= 461;
	/**
	 * 初始化作品编辑界面
	 */
	public static final int init_work_edit_page					= 462;
	/**
	 * 作品编辑初始化结束
	 */
	public static final int init_work_edit_page_end				= 463;
	/**
	 * 打开选择模板界面
	 */
	public static final int open_select_template 				= 464;
	/**
	 * 点击模板
	 */
	public static final int click_template 						= 465;
	/**
	 * 更换模板开始
	 */
	public static final int swap_template_start				    = 466;
	/**
	 * 更换模板添加图片
	 */
	public static final int swap_template_add_image				= 467;
	/**
	 * 更换模板删除图片
	 */
	public static final int swap_template_remove_image			= 468;
	/**
	 * 更换模板无图片
	 */
	public static final int swap_template_not_image				= 469;
	/**
	 * 跳转相册中扫描图片
	 */
	public static final int scanner_gallery						= 470;
	/**
	 * 相册中选取单张图片完成
	 */
	public static final int select_single_image_finish			= 471;
	/**
	 * 选择创建作品图片完成
	 */
	public static final int select_create_work_image_finish		= 472;
	/**
	 * 选择添加页面图片完成
	 */
	public static final int select_add_page_image_finish		= 473;
	/**
	 * 打开相机
	 */
	public static final int open_gamera							= 474;
	/**
	 * 创建页面,添加页面,更换页面Image成功
	 */
	public static final int update_page_success					= 475;
	/**
	 * 解析页面数据失败
	 */
	public static final int update_page_pares_json_error		= 476;
	/**
	 * 初始化作品页排布界面
	 */
	public static final int open_order_page						= 478;
	/**
	 * Code 480 skips 479, which order_page_delete_sigle_page takes further down. As a result the
	 * order-page codes 478 to 483 are split across two places in the file.
	 */
	public static final int close_order_page					= 480;
	/**
	 * Code 481 is one above close_order_page (480).
	 */
	public static final int finish_order_page					= 481;
	/**
	 * 作品页面删除
	 */
	public static final int order_page_delete_page				= 482;
	/**
	 * Code 483 ends the order-page run of 478 to 483. The generate-page codes begin at 484 on the
	 * next line.
	 */
	public static final int order_page							= 483;
	/**
	 * 开启生成作品页面
	 */
	public static final int open_generate_page					= 484;
	/**
	 * 创建生成作品任务
	 */
	public static final int create_generate_page_task			= 485;
	/**
	 * 关闭生成作品页面
	 */
	public static final int close_generate_page					= 486;
	/**
	 * 生成作品结束
	 */
	public static final int finish_generate_page				= 487;
	/**
	 * 开始执行生成作品任务
	 */
	public static final int start_generate_page_task			= 488;
	/**
	 * 完成执行生成作品任务
	 */
	public static final int finish_generate_page_task			= 489;
	/**
	 * 开始创建作品
	 */
	public static final int start_create_work					= 490;
	/**
	 * 完成创建作品
	 */
	public static final int finish_create_work					= 491;
	/**
	 * 创建作品失败
	 */
	public static final int create_work_failure					= 492;
	/**
	 * 开启后台线程压缩图片
	 */
	public static final int generate_compress_image_task		= 493;
	/**
	 * 更新媒体对象图片信息异常
	 */
	public static final int update_media_chanage_info_error		= 494;
	/**
	 * 初始化发布作品异常
	 */
	public static final int init_publish_work_error				= 495;
	/**
	 * Hex 0x1f0 is 1×256 + 15×16 = 496, the next value after init_publish_work_error (495).
	 */
	public static final int clone_meida_error					= 0x1f0;
	/**
	 * Codes 497 and 499 leave 498, which swap_template_save_data_error takes further down as hex
	 * 0x01f2.
	 */
	public static final int add_page_error						= 497;
	public static final int eidt_work_or_page_empty				= 499;
	/**
	 * 作品页面排序
	 */
	public static final int sort_page 							= 0x01f4;
	/**
	 * 0x01f5 is 501, one above sort_page at 0x01f4 (500). Decimal and hex literals are mixed in
	 * this region, so compare numeric values rather than spellings when looking for a free code.
	 */
	public static final int sort_page_error 					= 0x01f5;
	/**
	 * 重置作品
	 */
	public static final int reset_work							= 0x01f9;
	/**
	 * 初始化作品编辑数据
	 */
	public static final int init_work_edit_data					= 0x01fa;
	/**
	 * 更新滤镜矩阵数据异常
	 */
	public static final int update_media_matrix_error			= 509;
	/**
	 * 保存滤镜矩阵数据失败
	 */
	public static final int save_media_matrix_error				= 0x01fe;
	/**
	 * 删除Media数据
	 */
	public static final int delete_media_matrix_error			= 0x01ff;
	/**
	 * Code 512 is written in decimal while its neighbours are hex. Since 0x01fe is 510 and 0x01ff
	 * is 511, this continues the run.
	 */
	public static final int get_media_matrix_error				= 512;
	/**
	 * 0x0208 is 520 and the next line's 0x0207 is 519. The hex values 0x0201 to 0x0208 (513 to
	 * 520) are declared in descending and mixed order over the following lines.
	 */
	public static final int check_media_change_info_error		= 0x0208;
	public static final int execute_update_media_task_error 	= 0x0207;
	/**
	 * Upyun异常
	 */
	public static final int upyun_error							= 0x0203;
	/**
	 * 云存储件不存在
	 */
	public static final int upyun_file_not_found_error			= 0x0204;
	/**
	 * 云存储系统错误
	 */
	public static final int upyun_system_error									= 0x0205;
	/**
	 * 0x0206 is 518, one past upyun_system_error at 0x0205 (517).
	 */
	public static final int get_upload_url_ext_error			= 0x0206;
	/**
	 * 0x0202 is 514, one above create_work_error_by_server_null at 0x0201 (513), which is declared
	 * next.
	 */
	public static final int musk_image_blur_error 							= 0x0202;
	/**
	 * 生成作品服务器数据问题
	 */
	public static final int create_work_error_by_server_null	= 0x0201;
	/**
	 * 更换数据更新模板数据失败
	 */
	public static final int swap_template_error					= 0x01cb;
	/**
	 * 更换模板之前保存数据失败
	 */
	public static final int swap_template_save_data_error		= 0x01f2;


	/**
	 * Code 479 is the value skipped between open_order_page (478) and close_order_page (480).
	 */
	public static final int order_page_delete_sigle_page		= 479;
	/**
	 * 创建作品网络异常
	 */
	public static final int create_work_error_net				= 0x01c6;
	/**
	 * 搜索音乐结果
	 */
	public static final int search_music_get_result				= 0x01c5;
	/**
	 * 扫描图片
	 */
	public static final int scanner_image							= 0x01c3;
	/**
	 * 扫描图片完成
	 */
	public static final int scanner_image_finish					= 0x01c4;
	/**
	 * 编辑界面.编辑截图
	 */
	public static final int clip_media_image_error				= 0x021e;
	/**
	 * 0x021f is 543, one past clip_media_image_error at 0x021e (542).
	 */
	public static final int delete_Rubbish_error = 0x021f;
	/**
	 * Code 544 follows 543 directly. 545 belongs to init_disk_cache_error further down.
	 */
	public static final int qcloud_upload_error = 544;
	/**
	 * Code 550 comes right after open_camera_dir_error (549).
	 */
	public static final int init_qcloud_error = 550;

	/**
	 * 初始化字体异常
	 */
	public static final int init_font_error						= 617;
	/**
	 * 0x0228 is 552, between show_edit_image_menu_error (551) and draw_text_error (553), both
	 * declared elsewhere.
	 */
	public static final int add_image_list_item_error			= 0x0228;
	/**
	 * setImageMatrix指定矩阵失败
	 */
	public static final int config_matrix_error					= 0x022b;
	/**
	 * 0x022a is 554, one below config_matrix_error at 0x022b (555) just above.
	 */
	public static final int refresh_single_page_error			= 0x022a;

	/**
	 * 500错误
	 */
	public static final int error_network_500					= 0x0190;
	/**
	 * 302错误
	 */
	public static final int error_network_302					= 0x0191;
	/**
	 * 网络请求超时
	 */
	public static final int error_network_timeout				= 0x0192;

	/**
	 * 获取WorkInfo错误
	 */
	public static final int get_workinfo_exception				= 713;
	/**
	 * 获取时间轴错误
	 */
	public static final int get_timeline_exception				= 714;

	/**
	 * 获取点赞列表异常
	 */
	public static final int get_like_list_error					= 0x02bb;
	/**
	 * 获取时间轴异常
	 */
	public static final int get_timeline_error					= 0x02ba;
	/**
	 * 获取header异常
	 */
	public static final int get_header_without_token_error		= 0x02b9;
	/**
	 * 获取作品相关信息异常
	 */
	public static final int get_work_relate_infos_error			= 0x02b7;
	/**
	 * 获取作品相关信息异常,参数不带有Token
	 */
	public static final int get_work_relate_infos_without_token_error = 0x02b8;
	/**
	 * 获取评论总数异常
	 */
	public static final int get_comments_sum_error				= 0x02b6;
	/**
	 * 获取评论列表异常
	 */
	public static final int get_comments_list_error				= 0x02b5;
	/**
	 * 上传图片资源等错误
	 */
	public static final int error_upload_image_json_exception 	= 702;
	/**
	 * 0x02bc is 700 and the next line's 0x02bd is 701. Together with 702 above, they fill the
	 * values below error_weibo_callback_exception at 0x02bf (703).
	 */
	public static final int error_server_response_code_message	= 0x02bc;
	public static final int error_server_response_json_exception= 0x02bd;
	/**
	 * 微博回调异常
	 */
	public static final int error_weibo_callback_exception		= 0x02bf;
	/**
	 * 微博异常
	 */
	public static final int error_weibo_exception 		        = 0x02c0;
	/**
	 * Code 715 continues the 700-series after get_timeline_exception (714). The moment codes then
	 * run to 724, not in declaration order.
	 */
	public static final int moment_moveto_action_exception 		= 715;
	/**
	 * 删除动态
	 */
	public static final int moment_delete_action_exception 		= 716;
	public static final int moment_create_reel_action_exception = 718;
	public static final int moment_update_reel_action_exception = 719;
	public static final int moment_delete_reel_action_exception = 720;
	/**
	 * 0x02cd is 717, the one value between moment_delete_action_exception (716) and
	 * moment_create_reel_action_exception (718).
	 */
	public static final int moment_dolike_action_exception 		= 0x02cd;
	public static final int moment_create_comment_action_exception= 722;
	/**
	 * Code 721 is declared after 722, so numeric order and line order differ here.
	 */
	public static final int moment_get_comment_action_exception = 721;
	public static final int moment_replys_comment_action_exception = 723;
	public static final int moment_delete_comment_action_exception= 724;
	/**
	 * The list codes fill 725 to 728 in the order 728, 726, 727, 725.
	 */
	public static final int get_officalact_list_exception 		= 728;
	public static final int get_recommends_list_exception 		= 726;
	public static final int get_in_channel_list_exception 		= 727;
	public static final int get_exhibition_list_exception 		= 725;
	/**
	 * Codes 706 and 705 come just before error_location_json_exception (707). 705 is a separate
	 * value from oom_error (300).
	 */
	public static final int app_momory	 						= 706;
	public static final int error_oom 				            = 705;
	/**
	 * 获取城市代码错误
	 */
	public static final int error_location_json_exception 		= 707;
	/**
	 * Code 708 pairs with 707 for location failures, and the search codes continue at 709 and 710.
	 */
	public static final int error_location_server_exception 	= 708;
	/**
	 * 根据城市代码查询天气预报
	 */
	public static final int search_weather_exception 		    = 709;
	/**
	 * 根据地理位置查询周边地址
	 */
	public static final int search_address_exception 		    = 710;
	/**
	 * 获取Feed页消息提示数量
	 */
	public static final int error_timeline_server_exception     = 712;
	/**
	 * Code 711 is one below error_timeline_server_exception (712), declared just above.
	 */
	public static final int error_timeline_json_exception       = 711;
	/**
	 * 开始播放音乐处理异常
	 */
	public static final int play_music_error 					= 536;
	/**
	 * 播放本地音乐异常
	 */
	public static final int play_music_error_local		        = 537;
	/**
	 * 播放网络音乐异常
	 */
	public static final int play_music_error_net		        = 538;
	/**
	 * The values 526, 528 and 527 are declared out of order, with 527 on the third of these lines.
	 */
	public static final int set_work_net_error 		            = 526;
	public static final int work_net_error             		= 528;
	public static final int set_work_bgmusic_net_error 		    = 527;
	/**
	 * 删除作品到回收站网络异常
	 */
	public static final int delete_work_to_recycle_net_error 	= 524;
	/**
	 * Shares 524 with delete_work_to_recycle_net_error on the line above, so comparing a code with
	 * either constant matches both.
	 */
	public static final int publish_work_error 					= 524;
	/**
	 * 点击编辑作品更多按钮
	 */
	public static final int open_more_btn_error 				= 522;
	/**
	 * 根据页面索引更新单页数据
	 */
	public static final int update_single_page_error 			= 521;
	/**
	 * 打开相机目录异常
	 */
	public static final int open_camera_dir_error 				= 549;
	/**
	 * Code 648 sits apart from the other music codes at 536–538.
	 */
	public static final int get_music_error 					= 648;
	/**
	 * 编辑用户信息异常
	 */
	public static final int edit_user_info_error 				= 558;
	/**
	 * Code 559 lies between edit_user_info_error (558) and edit_font_property_error (560).
	 */
	public static final int save_work_error 					= 559;
	/**
	 * Code 561 is one above edit_font_property_error (560), which is declared on a later line.
	 */
	public static final int recycle_bitmap 						= 561;
	/**
	 * 编辑文字
	 */
	public static final int edit_font_property_error			= 560;
	/**
	 * 编辑作品,设置文本异常
	 */
	public static final int edit_work_set_font_error			= 533;
	/**
	 * Code 548 follows edit_work_title_error (547) and precedes open_camera_dir_error (549).
	 */
	public static final int show_message_error 					= 548;
	/**
	 * 编辑文字完成异常
	 */
	public static final int edit_font_finish_error				= 620;
	/**
	 * 写缓存到数据库异常
	 */
	public static final int add_cache_to_db_error				= 624;
	/**
	 * 获取用户信息异常
	 */
	public static final int get_user_info_error 				= 546;
	/**
	 * Codes 605 to 607 run in order and lead up to open_edit_work_page at 608.
	 */
	public static final int boot_edit_work_page					= 605;
	public static final int check_edit_need_data				= 606;
	public static final int clear_edit_before_resource			= 607;
	/**
	 * 编辑作品标题异常
	 */
	public static final int edit_work_title_error				= 547;
	/**
	 * 打开作品编辑页面
	 */
	public static final int open_edit_work_page					= 608;
	/**
	 * Code 599 is one below read_image_cache_error (600), which is declared further down.
	 */
	public static final int filter_image_error 					= 599;
	public static final int show_eidt_more_dialog_error 		= 602;
	public static final int show_select_image_size_error 		= 603;
	/**
	 * 0x01fb is 507, inside the hex 500-series above.
	 */
	public static final int check_page_media_update_error 		= 0x01fb;
	/**
	 * 显示加载对话框
	 */
	public static final int show_progress_dialog_error			= 601;
	/**
	 * 0x01f7 is 503 and 0x01f8 on the next line is 504. Value 502 is held by close_edit_work_page
	 * further down.
	 */
	public static final int clear_work_info 					= 0x01f7;
	public static final int parse_work_data_error 				= 0x01f8;
	/**
	 * 0x01fc is 508, one below update_media_matrix_error (509).
	 */
	public static final int get_work_publish_error 				= 0x01fc;
	/**
	 * 567 is also the value of init_select_image_page_data four lines down, so the two names
	 * compare equal.
	 */
	public static final int init_select_image 					= 567;
	public static final int init_select_image_page 			= 563;
	public static final int init_select_image_page_view 		= 564;
	public static final int remove_selected_image 				= 562;
	/**
	 * Holds the same 567 as init_select_image above.
	 */
	public static final int init_select_image_page_data 		= 567;
	public static final int full_image_data 					= 571;
	public static final int config_image_matrix_error 			= 541;
	/**
	 * Code 539 is one above play_music_error_net (538).
	 */
	public static final int change_user_photo_clip_error 		= 539;
	/**
	 * 编辑作品界面获取系统相机返回结果异常
	 */
	public static final int get_system_camera_error 			= 529;
	//选择图片
	public static final int convert_image_data_list 			= 577;
	/**
	 * The select-image codes here and in the block starting at select_image_page_add_image
	 * together fill 562 to 593 with no gaps, in mixed order.
	 */
	public static final int select_image_back 					= 575;
	public static final int select_image_page_switch_dir 		= 576;
	public static final int select_image_pause 					= 572;
	public static final int select_image_resume 				= 573;
	public static final int init_image_dir_popup 				= 569;
	public static final int show_image_dir_popup 				= 570;
	public static final int select_image_page_focus 			= 565;
	public static final int select_image_page_focus_none 		= 566;
	public static final int select_image_page_remove_image 		= 579;
	public static final int select_image_page_remove_all 		= 580;
	public static final int select_image_page_show_image_size 	= 581;
    /**
     * Code 591 is one above refresh_select_image_list (590), which is declared in the later block.
     */
    public static final int full_select_image_apater 			= 591;
	public static final int photo_return_data 					= 583;
	public static final int select_image_finishe 				= 588;
	public static final int click_show_image_dir 				= 585;
	/**
	 * The generate-page codes occupy 594 to 597 and are declared as 594, 596, 597, 595.
	 */
	public static final int generate_page_show_msg 				= 594;
	public static final int close_select_image 					= 587;
	public static final int generate_page_execute_task 			= 596;
	public static final int generate_page_init 					= 597;
	public static final int generate_page_start 				= 595;
	/**
	 * Code 598 sits between generate_page_init (597) and filter_image_error (599).
	 */
	public static final int delete_work_page_error 				= 598;
	public static final int do_background_task_update_error 	= 612;
	public static final int select_image_pause_error 			= 611;
	public static final int read_image_cache_error 				= 600;
	public static final int on_draw_page_error 					= 610;
	/**
	 * Code 502 falls in the hex 500-series range, one below clear_work_info (0x01f7 = 503).
	 */
	public static final int close_edit_work_page 				= 502;
	public static final int refresh_work_cache_error 			= 618;
	public static final int close_edit_work_page_error 			= 613;
	/**
	 * 重置绘制文字异常
	 */
	public static final int reset_draw_text_errpr 				= 615;
	/**
	 * Code 680 lies between delete_userinfo_to_db_error (679) and add_black_error (681), both
	 * declared later.
	 */
	public static final int add_userinfo_to_db_error 			= 680;
	/**
	 * 编辑作品界面,编辑图片菜单
	 */
	public static final int show_edit_image_menu_error 			= 551;
	public static final int add_photo_image 					= 582;
	/**
	 * Code 638 falls between upload_temp_zip_error (637) and preview_quick_create_work_error
	 * (639).
	 */
	public static final int delete_work_to_draft_error 			= 638;
	public static final int setting_page_ainm_error 			= 635;
	public static final int un_unline_temp_zip_error 			= 636;
	public static final int upload_temp_zip_error 				= 637;
	public static final int preview_quick_create_work_error 	= 639;
	public static final int publish_quick_create_work_error 	= 640;
	public static final int click_index_nav_hotwork_btn_error 	= 623;
	public static final int init_gallery_error 					= 622;
	public static final int get_cache_path_error 				= 621;
	public static final int add_message_to_db_error 			= 627;
	public static final int create_work_upload_image_all_error 	= 557;
	/**
	 * 0x02ef is 751 and 0x02f0 is 752. Then delete_comment_error takes 753 and follow_error 754,
	 * both written in decimal.
	 */
	public static final int like_error 							= 0x02ef;
	public static final int comment_error 						= 0x02f0;
	public static final int follow_error 							= 754;
	/**
	 * 0x02f3 is 755. The next hex values, 0x02f4 to 0x02f7, are 756 to 759.
	 */
	public static final int unfollow_error 							= 0x02f3;
	//拉取用户消息异常
	public static final int pull_user_message_error 		= 0x02f4;
	public static final int load_message_error 							= 0x02f5;
	public static final int load_template_info_error 							= 0x02f6;
	public static final int load_theme_list_error 								= 0x02f7;
	/**
	 * Code 761 is decimal, between 0x02f7 (759) and 0x02fa (762). Value 760 belongs to
	 * load_template_category_error further down.
	 */
	public static final int load_template_category_list_error 					= 761;
	public static final int load_miao_template_list_error 								= 0x02fa;
	/**
	 * 0x02fb is 763, and the next two lines hold 0x02fc (764) and 0x02fd (765).
	 */
	public static final int unzip_zip_in_error 									= 0x02fb;
	//解压缩文件打开文件输入流异常
	public static final int unzip_in_stream_error 							= 0x02fc;
	public static final int unzip_out_stream_error 							= 0x02fd;
	//获取布局异常
	public static final int get_layouts_error 										= 769;
	/**
	 * Code 776 is declared before 772 to 775, and the share, social and search codes fill 772 to
	 * 776.
	 */
	public static final int get_share_work_info_error 							= 776;
	public static final int get_work_social_info_error 							= 772;
	public static final int get_work_search_all_error 							= 773;
	public static final int get_work_search_users_error 							= 774;
	/**
	 * Code 675 lies between action_cancel_forward (674) and report_error (676).
	 */
	public static final int get_rong_cloud_token_error 							= 675;

	/**
	 * Codes 808 and 809 belong to the 800-series, which across this file fills 801 to 816 without
	 * gaps.
	 */
	public static final int get_interaction_work_user_error								= 808;
	public static final int get_interaction_list_work_error								= 809;
	public static final int get_search_friend_error 							= 803;
	public static final int replace_domain_to_ip 									= 813;
	public static final int cancel_friend_error 									= 812;
	public static final int restart_wifi 									= 815;

	/**
	 * This block carries on the select-image run (578, 584 to 593) and adds further codes in the
	 * 500 and 600 ranges not assigned above.
	 */
	public static final int select_image_page_add_image 		= 578;
	public static final int init_select_image_title 			= 584;
	public static final int click_close_select_image 			= 586;
	public static final int init_select_image_buttom 			= 589;
	public static final int refresh_select_image_list 			= 590;
	public static final int do_photo 							= 592;
	public static final int click_single_image 					= 593;
	public static final int do_scanner_image 					= 568;
	public static final int do_scanner_image_task 				= 574;
	public static final int generate_image_null 				= 540;
	public static final int draw_text_error 					= 553;
	public static final int delete_cache_file_error 			= 556;
	public static final int init_disk_cache_error 				= 545;
	public static final int read_work_cache_error 				= 530;
	public static final int delete_page_net_error 				= 523;
	/**
	 * Shares 523 with delete_page_net_error on the previous line, so a code check against either
	 * constant matches both.
	 */
	public static final int okhttp_retry_error 					= 523;
	public static final int delete_work_net_error 				= 525;
	public static final int http_okhttp_get_error 				= 534;
	public static final int http_okhttp_post_error 				= 535;
	public static final int click_index_nav_me_btn_error 		= 604;
	public static final int check_work_is_old 					= 609;
	public static final int on_page_selected_error 				= 614;
	public static final int create_image_drag_image_error 		= 616;
	public static final int pager_tab_view_error 				= 619;
	public static final int query_cache_db_error 				= 625;
	public static final int updata_cache_to_db_error 			= 626;
	public static final int updat_message_to_db_error 			= 628;
	public static final int query_message_error 				= 629;
	public static final int save_umeng_message_error 			= 630;
	public static final int create_message_notification_error 	= 631;
	public static final int delete_message_to_db_error 			= 632;
	public static final int delete_cache_to_db_error 			= 633;
	public static final int delete_medias_error 				= 634;
	public static final int get_upload_temp_zip_path_error 		= 641;
	public static final int select_musice_save_error 			= 642;
	public static final int update_work_info_error 				= 643;
	public static final int update_topic_rss_error 				= 644;
	public static final int get_topic_rss_error 				= 645;
	public static final int get_topic_rss_work_error 			= 646;
	public static final int get_topic_error 					= 647;
	public static final int get_find_channel_data_error 		= 649;
	public static final int get_favorites_work_error 			= 650;
	public static final int add_favorites_error 				= 651;
	public static final int cancel_favorites_error 				= 652;
	public static final int get_hot_people_error 				= 654;
	public static final int load_boot_para_error 				= 655;
	public static final int improper_exit_app 					= 656;
	public static final int exit_app 							= 657;
	public static final int mutual_follow 						= 658;
	public static final int mutual_follow_excute 				= 659;
	public static final int cancel_follow 						= 660;
	public static final int cancel_follow_excute 				= 661;
	public static final int follow 								= 662;
	public static final int follow_excute 						= 663;
	public static final int close_user_center_page 				= 664;
	/**
	 * Shares 664 with close_user_center_page on the previous line. No constant holds 665.
	 */
	public static final int get_album_work_error 				= 664;
	public static final int get_albums_error 					= 666;
	public static final int get_forwark_work_error 				= 667;
	public static final int add_forwark_error 					= 668;
	public static final int cancel_forwark_error 				= 669;
	public static final int get_ohteruser_forwark_work_error 	= 670;
	public static final int get_ohteruser_favorites_work_error 	= 671;
	public static final int publish_miao_create_work_error 		= 672;
	public static final int report_error 						= 676;
	public static final int query_userinfo_db_error 			= 677;
	public static final int updata_userinfo_to_db_error 		= 678;
	public static final int delete_userinfo_to_db_error 		= 679;
	public static final int add_black_error 					= 681;
	public static final int open_page_error 					= 682;
	public static final int get_paster_category_error 			= 683;
	public static final int get_paster_category_list_error 		= 684;
	public static final int parse_music_from_json_error 		= 685;
	public static final int search_music_error 					= 686;
	public static final int get_my_follower_list_error 			= 687;
	public static final int get_other_follower_list_error 		= 688;
	public static final int get_my_following_list_error 		= 689;
	public static final int get_other_following_list_error 		= 690;
	public static final int get_my_follower_sum_error 			= 691;
	public static final int get_other_follower_sum_error 		= 692;
	public static final int delete_comment_error 				= 753;
	public static final int load_template_category_error 		= 760;
	public static final int get_my_work_list_error 				= 766;
	public static final int get_other_work_list_error 			= 767;
	public static final int get_topic_works_error 				= 768;
	public static final int get_themes_error 					= 770;
	public static final int get_daily_recommend_error 			= 771;
	public static final int get_work_search_works_error 		= 775;
	public static final int get_all_friend_node_error 			= 801;
	public static final int get_friend_recommend_error 			= 802;
	public static final int add_friend_node_error 				= 804;
	public static final int get_friend_list_error 				= 805;
	public static final int load_template_tags_error 			= 806;
	public static final int load_template_tag_list_error 		= 807;
	public static final int add_friend_error 					= 810;
	public static final int cancel_rss_error 					= 811;
	public static final int net_request_retry 					= 814;
	/**
	 * Code 816 is the highest value below the settings codes at 1000.
	 */
	public static final int open_welcome_page 					= 816;

	// 用户操作统计
	public static final int action_cancel_favorte 				= 673;
	/**
	 * The user-action statistics codes fill 405 to 443 and also use 403, 653, 673, 674 and the
	 * settings values 1000 to 1006. As a result they share the 400 range with the network codes
	 * 400 to 402.
	 */
	public static final int action_cancel_forward 				= 674;
	/**
	 * Code 403 comes right after error_network_timeout (0x0192 = 402). No constant holds 404.
	 */
	public static final int action_change_password 				= 403;
	public static final int action_click_follow_follow 			= 405;
	public static final int action_click_follow_following 		= 406;
	public static final int action_click_follow_mutual 			= 407;
	public static final int action_click_input_finish 			= 417;
	public static final int action_click_nav_create 			= 416;
	public static final int action_click_nav_hotwork 			= 413;
	public static final int action_click_nav_me 				= 415;
	public static final int action_click_nav_message 			= 414;
	public static final int action_click_nav_timeline 			= 412;
	public static final int action_click_open_comment 			= 409;
	public static final int action_click_open_share_popup 		= 411;
	public static final int action_click_select_outchain_location = 418;
	public static final int action_click_send_comment 			= 410;
	/**
	 * The settings codes run from 1000 to 1006 and are the only values above 816.
	 */
	public static final int action_click_settings_BBS 			= 1000;
	public static final int action_click_settings_about_us 		= 1005;
	public static final int action_click_settings_change_password = 1003;
	public static final int action_click_settings_clear_cache 	= 1002;
	public static final int action_click_settings_feedback 		= 1001;
	public static final int action_click_settings_logout 		= 1006;
	public static final int action_click_settings_thanks 		= 1004;
	public static final int action_click_user_avatar 			= 408;
	public static final int action_delete_delete 				= 429;
	public static final int action_delete_recyle 				= 430;
	public static final int action_like 						= 428;
	public static final int action_me_edit 						= 431;
	public static final int action_me_watch_work 				= 432;
	public static final int action_refresh_follower 			= 438;
	public static final int action_refresh_following 			= 436;
	public static final int action_refresh_hot 					= 434;
	public static final int action_refresh_me 					= 433;
	public static final int action_refresh_message 				= 435;
	public static final int action_save_user_info 				= 441;
	public static final int action_share_code 					= 440;
	public static final int action_share_copy 					= 424;
	public static final int action_share_delete 				= 426;
	public static final int action_share_edit 					= 427;
	public static final int action_share_facebook 				= 443;
	/**
	 * Code 653 sits among the 600-series error codes, between cancel_favorites_error (652) and
	 * get_hot_people_error (654).
	 */
	public static final int action_share_favorites 				= 653;
	public static final int action_share_publish 				= 442;
	public static final int action_share_qq 					= 422;
	public static final int action_share_qzone 					= 423;
	public static final int action_share_report 				= 425;
	public static final int action_share_visibility 			= 439;
	public static final int action_share_wechat 				= 419;
	public static final int action_share_wechat_friends 		= 420;
	public static final int action_share_weibo 					= 421;
	public static final int action_share_weibo_access 			= 437;

	/**
	 * These six fields differ from every constant above: they are neither final nor private. Each
	 * starts true, and any code in the process can reassign it. Since each field is static, every
	 * caller reads the same one value.
	 */
	public static boolean imageCompressError = true;
	public static boolean httpOkhttpGetError = true;
	public static boolean uploadImageError = true;
	public static boolean httpRequestEmpty = true;
	public static boolean error500LogFlag = true;
	public static boolean error401LogFlag = true;
}
