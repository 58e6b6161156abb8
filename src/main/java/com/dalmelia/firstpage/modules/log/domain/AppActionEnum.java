/*
 * Holds the numeric codes used to tag logged events and errors, plus a few boolean switches. Every
 * member is static: the int codes are compile-time constants, so the compiler copies their values
 * into each class that reads them, and those classes must be rebuilt when a value changes. The
 * boolean fields can be reassigned at run time by any code. Codes are grouped by number range, not
 * by their position in the file: for example 100-123 for clicks, 300-320 for general failures,
 * 400-402 for network failures, 403-443 for user actions and 1000-1006 for the settings page.
 */
package com.dalmelia.firstpage.modules.log.domain;

/**
 * An ordinary class rather than a Java enum, so a code is just an int. Any int is accepted where a
 * code is expected, and nothing checks at compile time that a value comes from this set. Because
 * the codes are constant expressions, they can still serve as case labels in a switch.
 */
public class AppActionEnum {

    /**
     * Public, static and not final, so this one switch is shared by the whole process; reassigning
     * it anywhere changes what every later reader sees. It starts as true.
     */
    public static boolean error500LogFlag = true;           //是否记录500错误日志

    /**
     * Independent of error500LogFlag, with the same shared, reassignable semantics and the same
     * starting value of true.
     */
    public static boolean error401LogFlag = true;           //是否记录401错误日志


    /**
     * Unlike the code constants, these flags carry no number. The int code that describes the same
     * kind of failure is image_compress (304).
     */
    public static boolean imageCompressError = true;//压图失败

    /**
     * Flag counterpart, by subject, of the int code http_okhttp_get_error (534); the two are
     * separate fields and changing one does not touch the other.
     */
    public static boolean httpOkhttpGetError = true;//okHttp请求失败

    /**
     * By subject this goes with the int code http_request_empty (309) declared further down.
     */
    public static boolean httpRequestEmpty = true;//请求出错，请稍候再试

    /**
     * By subject this goes with the upload codes upload_image_error_retry (232) and
     * execute_upload_image_task_error (215); the flag itself holds no code.
     */
    public static boolean uploadImageError = true;//上传图片失败，请稍候再试


    /**
     * 0 is a real code here, not a "no action" sentinel, so it equals the default value of any int
     * field that was never assigned.
     */
    public static final int open_app = 0 ;

    /**
     * The codes 0-3 sit at the bottom of the range. Code 1 is not declared here but lower down, as
     * login_success_open_index.
     */
    public static final int open_sliding_menu = 2 ;


    public static final int add_first_page_work = 3 ;


    /**
     * 【登录操作】-Start-------------------------------
     */
    public static final int login_wechat_error = 4 ;   //微信登录大错误
    /**
     * The login error codes 4-6 fill the gap between add_first_page_work (3) and
     * chanage_password_error (7). The step-by-step login trace codes use the separate 51-67 block.
     */
    public static final int login_weibo_error = 5 ;     //微博登录错误
    public static final int login_cheuye_error = 6 ;    //注销登录错误
    //微信登录
    public static final int login_none_open_hot = 51 ; //微信登录，点开热门作品库
    /**
     * The WeChat login trace occupies the contiguous block 51-59, the shared server-request
     * outcomes take 60-62 and Weibo takes 63-67, so a range test on these numbers can pick out
     * login events.
     */
    public static final int login_wechat_click = 52 ; //微信登录,点击按钮
    public static final int login_wechat_not_client = 53 ; //微信登录,未安装微信客户端
    public static final int login_page_colse = 54 ; //登录页关闭(微信登录所需日志)

    public static final int login_wechat_handler = 55 ; //微信登录回调
    public static final int login_wechat_cancel = 56 ; //微信登录,返回取消
    public static final int login_wechat_request_error = 57 ; //微信登录,请求出错
    public static final int login_wechat_pull_user_info_error = 58 ; //微信登录,拉取用户信息失败
    public static final int login_wechat_request_server = 59 ; //微信登录,向服务器请求

    public static final int login_request_server_error = 60 ; //登录时,向服务器请求错误
    public static final int login_request_server_null = 61 ; //登录时,向服务器请求为空
    public static final int login_success = 62 ; //登录成功
    public static final int login_faild = 62 ; //登录失败

    /**
     * Declared among the login codes but numbered 1, outside the 51-67 login block, so a range
     * test on 51-67 does not catch it.
     */
    public static final int login_success_open_index = 1 ;

    //微博登录
    public static final int login_weibo_login_click = 63 ; //微博登录,点击按钮
    public static final int login_weibo_login_start = 64 ; //微博登录,开始登录
    public static final int login_weibo_login_error = 65 ; //微博登录,登录失败
    public static final int login_weibo_auth_success = 66 ; //微博登录:微博授权成功
    public static final int login_weibo_request_server = 67 ; //微博登录,向服务器请求

    /**
     * These continue the low account-error range begun by 4-6 above, ending at 9 just below the
     * first click code.
     */
    public static final int chanage_password_error = 7 ;
    public static final int chanage_user_info_error = 8 ;
    public static final int logout_error = 9 ;


    /**
     * 【登录操作】-End-------------------------------
     */


    public static final int crash_error = 320 ;                     //程序错误后退出/崩溃错误

    /**
     * 318-320 form the catch-all tier, with crash_error (320) declared just above. The 300-317
     * codes below name narrower low-level failures.
     */
    public static final int unknown_error = 318 ;                   //在Exception 的最后个捕获-----无法挽回的错误
    public static final int firstpage_error = 319 ;                 //在携带有 异常 因该不包含 空指针    可以挽回的错误

    /**
     * A second out-of-memory code, error_oom = 705, exists in the 700 block. The two values
     * differ, so a filter on one does not catch the other.
     */
    public static final int oom_error = 300 ;                       //OOM
    public static final int not_net = 302 ;                         //当前无网络
    /**
     * The HTTP status in each name is not the value: a 500 response maps to 400, a 302 to 401 and
     * a timeout to 402. These numbers must not be read as HTTP statuses, and they sit directly
     * below the user-action codes that start at 403.
     */
    public static final int error_network_500 = 400 ;
    public static final int error_network_302 = 401 ;
    public static final int error_network_timeout = 402 ;
    /**
     * Start of the 700 block of server, parsing and feature-request exceptions, which spans
     * 700-728. It is not declared in numeric order: 709-714 appear after 715-728.
     */
    public static final int error_server_response_code_message = 700 ;      //服务器相应错误提示语

    public static final int error_server_response_json_exception = 701 ;      //服务器相应错误提示语Json转换异常

    public static final int error_upload_image_json_exception = 702 ;      //上传图片相应错误Json转换异常

    public static final int error_weibo_callback_exception = 703 ;      //分享微博请求回调异常

    public static final int error_weibo_exception = 704 ;      //分享微博非回调异常

    public static final int error_oom = 705 ;               //OOM错误
    public static final int app_momory = 706 ;              //app剩余内存
    public static final int error_location_json_exception = 707 ;      //GPS定位识别错误
    public static final int error_location_server_exception = 708 ;      //GPS定位请求错误


    /**
     * 715-724 cover moment actions and their comments, and 725-728 cover list fetches. The
     * numbering continues from 714, declared below, not from 708 above.
     */
    public static final int moment_moveto_action_exception = 715 ;
    public static final int moment_delete_action_exception = 716 ;
    public static final int moment_dolike_action_exception = 717 ;
    public static final int moment_create_reel_action_exception = 718 ;
    public static final int moment_update_reel_action_exception = 719 ;
    public static final int moment_delete_reel_action_exception = 720 ;
    public static final int moment_get_comment_action_exception = 721 ;
    public static final int moment_create_comment_action_exception = 722 ;
    public static final int moment_replys_comment_action_exception = 723 ;
    public static final int moment_delete_comment_action_exception = 724 ;
    public static final int get_exhibition_list_exception = 725 ;
    public static final int get_recommends_list_exception = 726 ;
    public static final int get_in_channel_list_exception = 727 ;
    public static final int get_officalact_list_exception = 728 ;





    /**
     * 709-714 resume the 700 block after 708 and stop just before 715, which is declared above.
     */
    public static final int search_weather_exception = 709 ;      //定位天气请求错误

    public static final int search_address_exception = 710 ;      //定位请求地址错误

    public static final int error_timeline_json_exception = 711 ;      //分屏Json转换异常

    public static final int error_timeline_server_exception = 712 ;      //分屏请求错误

    public static final int get_workinfo_exception = 713 ;      //获取作品设置异常

    public static final int get_timeline_exception = 714 ;      //获取时间线异常


    /**
     * Numerically part of the 627-633 message and cache database codes, though it is declared
     * here.
     */
    public static final int create_message_notification_error = 631 ;      //创建消息通知错误

    /**
     * These two scan codes share the 561-593 image-selection block with codes declared further
     * down. scanner_image (451) and scanner_image_finish (452) are separate codes in the 450s.
     */
    public static final int do_scanner_image = 568 ;      //扫描图片
    public static final int do_scanner_image_task = 574 ;      //执行扫描图片任务

    public static final int add_photo_image = 582 ;      //创建图片拍照，添加图片路径错误
    /**
     * Upload failure and initialisation failure for this upload service have separate codes: 544
     * here and init_qcloud_error (550) below.
     */
    public static final int qcloud_upload_error = 544 ;      //腾讯云上传错误
    public static final int change_user_photo_clip_error = 539 ;      //切割图片错误
    public static final int clip_media_image_error = 542 ;      //切割图片错误
    public static final int delete_Rubbish_error = 543 ;      //清除垃圾图片错误
    /**
     * The 300-317 range holds generic low-level failures such as stream, network, file, JSON,
     * compression and logging problems, while feature-specific errors use 500 and above. 311, 313
     * and 315 are not taken by any constant.
     */
    public static final int http_stream_close_error = 308 ;           //http 关闭流错误
    public static final int http_error = 307 ;                        //当前网络繁忙请稍候再试
    /**
     * Get and post failures differ by one (534 and 535), so a filter for either kind of client
     * request needs both values.
     */
    public static final int http_okhttp_get_error = 534 ;             //okHttp get请求错误
    public static final int http_okhttp_post_error = 535 ;            //okHttp post请求错误
    public static final int file_not_found = 301 ;                    //找不到文件
    /**
     * The 200s hold only 200, 213, 214, 215, 220 and 232, so numbers such as 201-212 are not used
     * by any constant in this class.
     */
    public static final int open_select_image = 200 ;                 //打开选择图片
    public static final int execute_upload_image_task = 213 ;         //上传图片
    public static final int execute_upload_image_task_finish = 214 ;  //上传图片完成

    public static final int execute_upload_image_task_error = 215 ;   //上传图片错误
    public static final int json_convert_error = 303 ;                //json 格式化问题

    /**
     * The bare "compress" name marks a failure here, as the int counterpart of the
     * imageCompressError flag.
     */
    public static final int image_compress = 304 ;                    //压缩图片失败

    public static final int logutil_e_error = 317 ;                   //打印日志错误


    /**
     * Upload packaging failures take 314 and 316, while 315 lies unused between them.
     */
    public static final int upload_file_gzip_error = 314 ;            //上传文件压缩错误
    public static final int upload_file_set_para_error = 316 ;        //上传文件设置参数错误
    public static final int set_fragment_argument = 305 ;     //设置fragment argument 出错
    public static final int upload_image_error_retry = 232 ;  //上传图片失败
    public static final int upload_log_error = 306 ;          //上传日志出错
    public static final int execute_upload_image_json_error = 220 ;   //解析上传图片的json数据错误

    /**
     * The image-selection page codes run mostly in descending order here, from 573 down to 561.
     * They continue at 575-593 further down.
     */
    public static final int select_image_resume = 573 ;   //选择图片 -继续
    public static final int select_image_pause = 572 ;   //选择图片 -暂停
    public static final int full_image_data = 571 ;   //获取图片数据
    public static final int show_image_dir_popup = 570 ;   //显示图片文件夹的弹窗
    public static final int init_image_dir_popup = 569 ;   //初始化图片文件的弹窗
    public static final int init_select_image = 567 ;   //初始化选择图片
    public static final int init_select_image_page_data = 567 ;   //初始化 选择图片页 数据
    public static final int select_image_page_focus_none = 566 ;   //选择图片默认focus 没有选择文件夹
    public static final int select_image_page_focus = 565 ;   //选择图片默认focus
    public static final int init_select_image_page_view = 564 ;   //初始化 选择图片页 View
    public static final int init_select_image_page = 563 ;   //初始化 选择图片页
    public static final int remove_selected_image = 562 ;   //清除选择的图片
    public static final int recycle_bitmap = 561 ;   //清除图片Cache

    /**
     * The 545-560 editing and cache errors are declared in descending order, except that
     * edit_work_set_font_error (533) is slotted in among them.
     */
    public static final int edit_font_property_error = 560 ;   //设置字体属性错误
    public static final int save_work_error = 559 ;   //保存作品出错


    public static final int edit_user_info_error = 558 ;   //编辑资料错误

    public static final int create_work_upload_image_all_error = 557 ;   //创建作品上传全部图片错误

    public static final int delete_cache_file_error = 556 ;   //删除缓存文件



    /**
     * config_image_matrix_error (541) is a separate code below with a similar description, so
     * filters on matrix setup failures need both 555 and 541.
     */
    public static final int config_matrix_error = 555 ;   //设置图片转换Matrix错误


    public static final int refresh_single_page_error = 554 ;   //刷新单页作品错误

    public static final int draw_text_error = 553 ;   //绘制文字错误

    public static final int add_image_list_item_error = 552 ;   //添加 ItemImage 到 ImageList


    public static final int show_edit_image_menu_error = 551 ;   //显示编辑图片菜单错误

    public static final int init_qcloud_error = 550 ;   //初始化腾讯云上传

    public static final int open_camera_dir_error = 549 ;   //打开拍照文件夹错误

    public static final int show_message_error = 548 ;   //查询未读消息--消息详情页
    public static final int edit_work_title_error = 547 ;   //编辑作品 修改标题错误
    public static final int edit_work_set_font_error = 533 ;   //编辑作品 设置字体错误

    public static final int get_user_info_error = 546 ;   //获取用户信息失败

    public static final int init_disk_cache_error = 545 ;   //初始化硬盘缓存错误

    /**
     * 503 numerically joins the 500-520 work-editing block declared further down, not the 545-560
     * neighbours above it.
     */
    public static final int clear_work_info = 503 ;   //清除作品信息








    /**
     * 529 and 530 fill the space between the 526-528 network codes and the 533-538 edit and
     * playback codes.
     */
    public static final int get_system_camera_error = 529 ;   //调用系统相机错误
    public static final int read_work_cache_error = 530 ;   //读取作品缓存错误



    /**
     * 536 is the general playback code; 537 and 538 split it by local versus network source. A
     * filter for any playback failure therefore has to cover all three values.
     */
    public static final int play_music_error = 536 ;  //播放音乐错误失败
    public static final int play_music_error_local = 537 ;   //播放本地音乐错误失败
    public static final int play_music_error_net = 538 ;    //播放网络请求音乐错误失败


    /**
     * 540 and 541 sit between the playback codes (536-538) and the image-clip and upload-service
     * codes (542-544).
     */
    public static final int generate_image_null = 540 ;   //生成图片为空
    public static final int config_image_matrix_error = 541 ;   //设置图片Matrix错误


    /**
     * 605-619 trace the work-editing screen, and their declarations are out of order (608, 605,
     * 611, 617, 613 and so on). The whole class has to be checked before a new number is taken in
     * this range.
     */
    public static final int open_edit_work_page = 608 ;   //打开作品编辑界面
    public static final int boot_edit_work_page = 605 ;   //引导编辑作品界面
    public static final int select_image_pause_error = 611 ;   //选择图片的 pause 方法没有实现好
    public static final int init_font_error = 617 ;   //初始化图片层的时候字体错误
    public static final int close_edit_work_page_error = 613 ;   //关闭编辑界面


    public static final int create_image_drag_image_error = 616 ;   //创建拖拽图片错误





    /**
     * 618 and 619 sit just below the 620-622 work-detail codes declared further down.
     */
    public static final int pager_tab_view_error = 619 ;   //PagerTagView 处理，滑动界面 发生错误

    public static final int refresh_work_cache_error = 618 ;   //更新作品到缓存

    public static final int reset_draw_text_errpr = 615 ;   //重置绘制文字错误

    public static final int on_page_selected_error = 614 ;   //滚动onPageSelected 发生错误

    public static final int on_draw_page_error = 610 ;   //画图层，在活动线程 发生错误


    public static final int do_background_task_update_error = 612 ;   // 在打开作品时 调用定时任务刷新缩略图发生错误

    /**
     * 310 and 312 return to the 300-range generic failures, leaving 311 unused between them.
     */
    public static final int create_bitmap_error = 310 ;   //创建bitmap错误

    public static final int load_web_page_error = 312 ;   //加载网页错误


    /**
     * 643 sits between select_musice_save_error (642) and update_topic_rss_error (644), declared
     * further down.
     */
    public static final int update_work_info_error = 643 ;       //更新作品设置错误

    /**
     * 526-528 group the work network failures; set_work_bgmusic_net_error (527) falls between the
     * general sync failure (526) and the general work network failure (528).
     */
    public static final int work_net_error = 528 ;        //作品网络错误

    public static final int set_work_net_error = 526 ;    //同步作品设置错误

    public static final int set_work_bgmusic_net_error = 527 ; //更新作品背景音乐错误

    public static final int delete_work_to_recycle_net_error = 524 ; //删除作品到回收站失败


    public static final int delete_work_net_error = 525 ; //删除作品失败


    public static final int publish_work_error = 524 ; //发布作品到精选

    public static final int delete_page_net_error = 523 ; //删除页面失败
    /**
     * 457 belongs with the 451-476 sync and page-update codes even though it is declared here.
     * update_page_error is 455 and update_page_success is 475.
     */
    public static final int update_page = 457 ; //更新页面

    public static final int update_single_page_error = 521 ; //修改_单页更新


    public static final int open_more_btn_error = 522 ; //打开跟多按钮错误



    public static final int check_media_change_info_error = 520 ; //检查媒体资源更新错误

    public static final int execute_update_media_task_error = 519 ; //上传完成图片执行更新作品媒体任务

    public static final int get_upload_url_ext_error = 518 ; //获取上传地址错误

    /**
     * 515-517 split failures of this upload service into general, missing-file and system kinds,
     * just as 544 and 550 split the other service.
     */
    public static final int upyun_error = 515 ; //又拍云上传错误
    public static final int upyun_file_not_found_error = 516 ; //找不到又拍云文件
    public static final int upyun_system_error = 517 ; //又拍云系统错误


    public static final int musk_image_blur_error = 514 ; //切割图片模糊错误

    public static final int create_work_error_by_server_null = 513 ; //创建新作品，返回的work对象为空

    /**
     * The media-matrix operations take consecutive numbers: 509 update, 510 save, 511 delete and
     * 512 get, descending in declaration order.
     */
    public static final int get_media_matrix_error = 512 ; //获取mediaMatrix
    public static final int delete_media_matrix_error = 511 ; // 删除子元素
    public static final int save_media_matrix_error = 510 ; // 保存子元素
    public static final int update_media_matrix_error = 509 ; // 更新子元素
    public static final int get_work_publish_error = 508 ; // 获取作品发布信息错误
    public static final int check_page_media_update_error = 507 ; // 检查图片是否更新
    public static final int init_work_edit_data = 506 ; // 初始化作品编辑数据
    public static final int reset_work = 505 ; // 重置作品
    public static final int parse_work_data_error = 504 ; // 解析作品数据错误



    /**
     * The 490-520 block descends through work creation, page sorting and the editing lifecycle.
     * Here sort_page (500) is the action and sort_page_error (501) its failure, one higher.
     */
    public static final int close_edit_work_page = 502 ; // 关闭编辑页
    public static final int sort_page_error = 501 ; // 排序页码失败
    public static final int sort_page = 500 ; // 页码排序
    public static final int eidt_work_or_page_empty = 499 ; // 编辑作品或页面为空
    public static final int swap_template_save_data_error = 498 ; // 模板替换保存数据错误
    public static final int add_page_error = 497 ; // 添加页面失败
    public static final int clone_meida_error = 496 ; // 克隆 Media 失败
    public static final int init_publish_work_error = 495 ; // 初始化发布作品失败


    public static final int update_media_chanage_info_error = 494 ; //更新图片Change信息


    /**
     * Start and outcome codes are adjacent, so each start can be matched with its result in a log.
     * start_create_work (490) ends with finish_create_work (491) or create_work_failure (492), and
     * start_generate_page_task (488) ends with finish_generate_page_task (489).
     */
    public static final int generate_compress_image_task = 493 ; // 生成压缩图片任务
    public static final int create_work_failure = 492 ; // 创建作品失败
    public static final int finish_create_work = 491 ; // 创建作品成功
    public static final int start_create_work = 490 ; // 开始创建作品

    public static final int finish_generate_page_task = 489 ; // 完成同步页
    public static final int start_generate_page_task = 488 ; // 开始同步页
    public static final int finish_generate_page = 487 ; // 完成生成页面
    public static final int close_generate_page = 486 ; // 关闭生成页面
    public static final int create_generate_page_task = 485 ; // 创建转换图片任务
    /**
     * The generate page uses 484 to open and 486 to close, with create_generate_page_task (485)
     * between them.
     */
    public static final int open_generate_page = 484 ; // 打开生成页面



    /**
     * Order-page codes run from open (478) through edits (479, 482, 483) to close (480) or finish
     * (481). 477 is not used.
     */
    public static final int order_page = 483 ; //图片排序

    public static final int order_page_delete_page = 482 ; //图片排序 删除一页
    public static final int finish_order_page = 481 ; //完成图片排序
    public static final int close_order_page = 480 ; //关闭图片排序

    public static final int order_page_delete_sigle_page = 479 ; //图片排序 移出单页到新页

    public static final int open_order_page = 478 ; //打开图片排序

    public static final int update_page_pares_json_error = 476 ; //更新页面 解析json 失败



    public static final int update_page_success = 475 ; //更新单页成功

    /**
     * 471-474 record the end of each kind of image pick (single, create-work, add-page) and the
     * camera opening.
     */
    public static final int open_gamera = 474 ; //打开相机

    public static final int select_add_page_image_finish = 473 ; //添加页面选择图片完成

    public static final int select_create_work_image_finish = 472 ; //创建作品选择图片完成

    public static final int select_single_image_finish = 471 ; //选择单张图片完成



    public static final int scanner_gallery = 470 ; //相册回调错误

    /**
     * 464-469 cover template choice and swapping. swap_template_error (459) and
     * preview_theme_data_error (460), declared lower, are failure codes just below this range.
     */
    public static final int swap_template_not_image = 469 ; //模板替换 无图片

    public static final int swap_template_remove_image = 468 ; //模板替换 移除图片

    public static final int swap_template_add_image = 467 ; //模板替换 添加图片

    public static final int swap_template_start = 466 ; //打开模板替换

    public static final int click_template = 465 ; //点击模板

    public static final int open_select_template = 464 ; //选择模板

    /**
     * 461 opens the editing page, 462 starts its initialisation and 463 ends it, although 463 is
     * declared before 462.
     */
    public static final int  start_work_edit_page = 461 ; //开启 作品编辑页
    public static final int  init_work_edit_page_end = 463 ; //初始化 作品编辑页 结束


    public static final int init_work_edit_page = 462 ; //初始化 作品编辑页


    public static final int preview_theme_data_error = 460 ; //创建新作品，预览错误

    /**
     * sync_work_start (456) and sync_work_end (458) bracket a sync, with update_page (457) between
     * them numerically.
     */
    public static final int sync_work_end = 458 ; //同步作品结束
    public static final int swap_template_error = 459 ;



    public static final int sync_work_start = 456 ; //开始同步作品

    public static final int update_page_error = 455 ; //更新作品页
    /**
     * 454 is reserved for network errors during work creation, apart from create_work_failure
     * (492).
     */
    public static final int create_work_error_net = 454 ; //网络错误



    /**
     * 451-453 open the 450s with scanning and online music search, and 450 itself is unused.
     */
    public static final int search_music_get_result = 453 ; //在线搜索音乐请求
    public static final int scanner_image_finish = 452 ; //扫描图片完成
    public static final int scanner_image = 451 ; //扫描图片





    /**
     * 100-123 are UI click and navigation codes. They are declared here from 108 down to 100, then
     * as 117-109 and 118-123 below, and no other 1xx value is used.
     */
    public static final int on_click_text_input_location = 108 ; //点击添加位置

    public static final int on_click_text_input_finish = 107 ; //点击图片输入完成

    public static final int on_click_guide_open_application = 106 ; //启动册界面启动APP

    public static final int on_click_cancel_base_dialog = 105 ; //点击取消

    public static final int on_click_ok_base_dialog = 104 ; //点击确定

    public static final int on_back_pressed = 103 ; //返回键


    public static final int selected_first_page_template = 102 ; //选中(已选模板)

    public static final int open_first_page_template_list = 101 ; //打开精选集模板

    public static final int open_first_page_template = 100 ; //选择模板




    /**
     * 112-117 cover the user-info editing and content open/close clicks, declared in descending
     * order.
     */
    public static final int on_click_browse_close_contents = 117 ; //点击关闭微文
    public static final int on_click_browse_open_contents = 116 ; //点击打开微文
    public static final int on_click_edit_user_info_confirm = 115 ; //点击确认修改用户信息
    public static final int on_click_edit_user_info_photo = 114 ; //点击修改图片
    public static final int on_click_edit_user_info_female = 113 ; //点击编辑信息-女
    public static final int on_click_edit_user_info_male = 112 ; //点击编辑信息-男

    public static final int on_item_click_topic_works = 111 ; //点击话题作品
    public static final int on_click_title_bar_right = 110 ; //点击标题栏右侧
    public static final int on_item_click_topic_list = 109 ; //点击话题列表

    public static final int on_item_click_browse_contents = 118 ; //打开微文
    /**
     * 119-123 close the click range; 121-123 label the kind of linked item: user, report or work.
     */
    public static final int on_click_hot_people_work = 119 ; //热门推荐-点击推荐者大图

    public static final int on_item_click_hot_topic = 120 ; //热门推荐-点击话题
    public static final int linked_user = 121 ; //关联-用户
    public static final int linked_report = 122 ; //关联-快报
    public static final int linked_work = 123 ; //关联-作品


    /**
     * 583-593 extend the image-selection block begun at 561. do_photo (592) is declared last here
     * but sits between 591 and 593 numerically.
     */
    public static final int  init_select_image_buttom = 589 ; //初始化选择图片底部
    public static final int  select_image_finishe = 588 ; //选择图片完成
    public static final int  close_select_image = 587 ; //关闭图片选择
    public static final int  click_close_select_image = 586 ; //点击关闭图片选择
    public static final int  click_show_image_dir = 585 ; //点击显示相册
    public static final int  init_select_image_title = 584 ; //初始化顶部标题
    public static final int  photo_return_data = 583 ; //照相返回
    public static final int  do_photo = 592 ; //拍照



    /**
     * 575-577 fill the gap between do_scanner_image_task (574) and the 578-581 selection-change
     * codes.
     */
    public static final int select_image_back = 575 ; //点击返回

    public static final int select_image_page_switch_dir = 576 ; //切换相册
    public static final int convert_image_data_list = 577 ; //转换媒体图片到List


    public static final int full_select_image_apater = 591 ; //填充适配器
    public static final int refresh_select_image_list = 590 ; //刷新选择图片的列表Grid

    public static final int click_single_image= 593; //点击单张图片

    /**
     * 594-597 trace page generation next to the older 484-489 generate codes; only 594 has a
     * description.
     */
    public static final int generate_page_show_msg= 594; //同步图片->弹窗消息
    public static final int generate_page_start= 595;
    public static final int generate_page_execute_task= 596;
    public static final int generate_page_init= 597;

    /**
     * 598-609 mix edit-page failures with lifecycle checks. open_welcome_page (816) is the highest
     * code below the settings block and stands apart from the other values here.
     */
    public static final int delete_work_page_error= 598;
    public static final int filter_image_error= 599;
    public static final int read_image_cache_error = 600;    // 读取图片缓存错误
    public static final int show_progress_dialog_error = 601;    // 显示进度弹窗错误
    public static final int show_eidt_more_dialog_error= 602;
    public static final int show_select_image_size_error= 603; //获取选择图片的数量错误
    public static final int click_index_nav_me_btn_error= 604;
    public static final int check_edit_need_data = 606;
    public static final int open_welcome_page = 816;
    public static final int check_work_is_old = 609;
    public static final int clear_edit_before_resource = 607;

    /**
     * 578-581 track changes to the current selection: add, remove and clear, and the count display
     * that follows them.
     */
    public static final int select_image_page_add_image= 578; //添加照片回调数据条目
    public static final int select_image_page_remove_image= 579; //减少照片回调数据条目
    public static final int select_image_page_remove_all= 580; //清空选择数据
    public static final int select_image_page_show_image_size= 581; //添加或者减少图片时，显示照片的张数

    /**
     * 675-681 cover user-info database operations (677-680) plus report (676), blacklist (681) and
     * the messaging token (675).
     */
    public static final int add_userinfo_to_db_error = 680;    //  缓存到DB的异常
    public static final int query_userinfo_db_error = 677;      //  从DB查询的异常
    public static final int delete_userinfo_to_db_error = 679;  // 删除到db的 异常
    public static final int updata_userinfo_to_db_error = 678;  // 更新到DB的异常
    public static final int report_error = 676;                 // 点击举报的时候 出现异常
    public static final int add_black_error = 681;              // 添加到黑名异常
    public static final int get_rong_cloud_token_error = 675;   //  拿去融云token异常
    /**
     * 664-672 cover forwarding, favourites of other users, collections and quick publishing, in a
     * different order from their numbers.
     */
    public static final int get_ohteruser_forwark_work_error = 670; // 拿到更新最新的 某个用户Forwark
    public static final int get_ohteruser_favorites_work_error = 671; // 获取某个用户的收藏作品

    public static final int publish_miao_create_work_error = 672; // 发布微文作品出错
    public static final int cancel_forwark_error = 669;         //取消转发
    public static final int get_forwark_work_error = 667;     // 获取转发列表
    public static final int get_albums_error = 666;      //获取作品集错误
    public static final int get_album_work_error = 664;      //  点我的发布作品集
    public static final int close_user_center_page = 664;    //关闭用户中心界面 发生错误


    /**
     * Favourites use 650 get, 651 add and 652 cancel. The user-action codes 653 and 673 are
     * numerically close to them.
     */
    public static final int add_forwark_error = 668;           // 添加转发
    public static final int get_favorites_work_error = 650;   //  获取收藏的作品
    public static final int cancel_favorites_error = 652;   //     取消收藏 错误
    public static final int add_favorites_error = 651;       // 添加收藏 错误
    /**
     * 656 and 657 separate an abnormal exit from a normal one, so the two can be counted apart.
     */
    public static final int improper_exit_app = 656;               //非正常退出
    public static final int exit_app = 657;               //退出应用
    /**
     * 658-663 come in pairs: each follow kind (mutual, cancel, plain) has one code and an _excute
     * code one higher.
     */
    public static final int mutual_follow = 658;
    public static final int mutual_follow_excute = 659;
    public static final int cancel_follow = 660;
    public static final int cancel_follow_excute = 661;
    public static final int follow = 662;
    public static final int follow_excute = 663;



    /**
     * 644-655 mix topic, music, channel, hot-user and startup-parameter failures; 653 is taken by
     * action_share_favorites.
     */
    public static final int get_hot_people_error = 654;        // 获取热门用户的数据
    public static final int get_topic_rss_work_error = 646;   //  获取话题历史作品
    public static final int get_topic_error = 647;        // 获取单个个话题
    public static final int get_topic_rss_error = 645;        // 更新话题历史动态
    public static final int update_topic_rss_error = 644;
    public static final int get_music_error = 648;
    public static final int get_find_channel_data_error = 649;
    public static final int load_boot_para_error = 655;


    /**
     * 620-622 sit just above the edit-page block that ends at 619 and belong to the work-detail
     * screen.
     */
    public static final int get_cache_path_error = 621;      //创建作品详情界面，初始化缓存路径错误
    public static final int init_gallery_error = 622;       //创建作品详情界面，初始化画廊控件
    public static final int edit_font_finish_error = 620;   //创建作品详情界面，编辑完字体


    /**
     * 309 continues the 300-range generic codes. The 623-641 codes after it hold cache, message,
     * draft and template-zip failures.
     */
    public static final int http_request_empty = 309;
    public static final int click_index_nav_hotwork_btn_error = 623;
    /**
     * The cache database uses 624 add, 625 query and 626 update, with delete_cache_to_db_error
     * (633) further down.
     */
    public static final int add_cache_to_db_error = 624;
    public static final int updata_cache_to_db_error = 626;
    public static final int query_cache_db_error = 625;

    /**
     * The message database codes are 627 add, 628 update, 629 query and 632 delete, with 630 and
     * 631 between them.
     */
    public static final int updat_message_to_db_error = 628;
    public static final int query_message_error = 629;
    public static final int save_umeng_message_error = 630;

    public static final int delete_message_to_db_error = 632;
    public static final int delete_cache_to_db_error = 633;
    public static final int add_message_to_db_error = 627;
    public static final int delete_medias_error = 634;
    public static final int setting_page_ainm_error = 635;
    /**
     * 636, 637 and 641 cover the temporary zip used by quick creation, and 639-640 preview or
     * publish that creation.
     */
    public static final int un_unline_temp_zip_error = 636;

    public static final int upload_temp_zip_error = 637;
    public static final int delete_work_to_draft_error = 638;

    public static final int preview_quick_create_work_error = 639;
    public static final int publish_quick_create_work_error = 640;
    public static final int get_upload_temp_zip_path_error = 641;

    public static final int select_musice_save_error = 642;

    /**
     * 682-699 cover social list and count fetches, declared in descending order. The "my" and
     * "other" variants differ by one: for example, my follower list is 687 and other follower list
     * is 688.
     */
    public static final int get_comments_sum_error = 694;

    public static final int get_comments_list_error = 693;

    public static final int get_work_relate_infos_error = 695;

    public static final int get_work_relate_infos_without_token_error = 696;

    public static final int get_header_without_token_error = 697;

    public static final int get_timeline_error = 698;

    public static final int get_like_list_error = 699;

    public static final int get_other_follower_sum_error = 692;

    public static final int get_my_follower_sum_error = 691;

    public static final int get_other_following_list_error = 690;

    public static final int get_my_following_list_error = 689;

    public static final int get_other_follower_list_error = 688;

    public static final int get_my_follower_list_error = 687;

    public static final int search_music_error = 686;

    public static final int parse_music_from_json_error = 685;

    public static final int  get_paster_category_list_error= 684;//获取贴纸分类列表失败
    public static final int  get_paster_category_error= 683;//获取贴纸所有分类失败
    public static final int  open_page_error= 682;//打开一个新界面错误


    /**
     * Friend-relationship codes are scattered through 801-812: 801, 802 and 804 here, and 803, 805
     * and 810-812 further down.
     */
    public static final int add_friend_node_error = 804;   //添加关系节点数据
    public static final int get_friend_recommend_error = 802;   //获取好友推荐错误
    public static final int get_all_friend_node_error = 801;   //获取所有关系节点错误


    /**
     * 758-762 cover loading templates, themes and template categories. Template tags use 806-807,
     * declared lower down.
     */
    public static final int load_template_info_error = 758;             //Android模板加载信息错误
    public static final int load_theme_list_error = 759;                //Android主题列表加载错误
    public static final int load_template_category_error = 760;         //Android模板加载分类错误
    public static final int load_template_category_list_error = 761;    //Android模板加载分类数据错误
    public static final int load_miao_template_list_error = 762;    //Android模板加载数据错误

    /**
     * 763-765 split a zip extraction failure by stage: the zip itself, the input stream and the
     * output stream.
     */
    public static final int unzip_zip_in_error = 763;
    public static final int unzip_in_stream_error = 764;
    public static final int unzip_out_stream_error = 765;

    /**
     * 766-776 are consecutive fetch failures for work lists, topics, layouts, themes,
     * recommendations, search and sharing.
     */
    public static final int get_my_work_list_error = 766;    //获取我的页作品列表错误
    public static final int get_other_work_list_error = 767;    //获取他人主页作品列表错误

    public static final int get_topic_works_error = 768;

    public static final int get_layouts_error = 769;

    public static final int get_themes_error = 770;

    public static final int get_daily_recommend_error = 771;

    public static final int get_work_social_info_error = 772;

    public static final int get_work_search_all_error = 773;

    public static final int get_work_search_users_error = 774;

    public static final int get_work_search_works_error = 775;

    public static final int get_share_work_info_error = 776;

    /**
     * 808-809 sit above the 806-807 tag codes and below add_friend_error (810).
     */
    public static final int get_interaction_work_user_error = 808;
    public static final int get_interaction_list_work_error = 809;


    public static final int load_template_tags_error = 806;

    public static final int load_template_tag_list_error = 807;

    /**
     * 751-757 cover social interactions (like, comment, delete comment, follow, unfollow) and
     * message loading.
     */
    public static final int pull_user_message_error = 756;
    public static final int load_message_error = 757;

    public static final int comment_error = 752;

    public static final int like_error = 751;

    public static final int follow_error = 754;
    public static final int unfollow_error = 755;
    public static final int delete_comment_error = 753;


    /**
     * 813-815 relate to the HTTP client's retry path, the domain-to-IP interceptor and the Wi-Fi
     * restart, and they sit just below open_welcome_page (816).
     */
    public static final int net_request_retry = 814;  //okhttp 请求重试错误
    public static final int okhttp_retry_error = 523;  //okhttp 重试错误
    public static final int replace_domain_to_ip = 813;//okhttp 拦截器
    public static final int restart_wifi = 815;
    public static final int cancel_rss_error = 811;
    public static final int cancel_friend_error = 812;

    public static final int add_friend_error = 810;
    public static final int get_friend_list_error = 805;
    public static final int get_search_friend_error = 803;

    //用户操作
    public static final int action_change_password = 403;
    /**
     * 403-443 are user-action codes. They start right after the network error codes 400-402, and
     * 404 is not used.
     */
    public static final int action_click_follow_follow = 405;
    public static final int action_click_follow_following = 406;
    public static final int action_click_follow_mutual = 407;
    public static final int action_click_user_avatar = 408;
    public static final int action_click_open_comment = 409;
    public static final int action_click_send_comment = 410;
    public static final int action_click_open_share_popup = 411;
    public static final int action_click_nav_timeline = 412;
    public static final int action_click_nav_hotwork = 413;
    public static final int action_click_nav_message = 414;
    public static final int action_click_nav_me = 415;
    public static final int action_click_nav_create = 416;
    public static final int action_click_input_finish = 417;
    public static final int action_click_select_outchain_location = 418;
    /**
     * Share targets take 419-423 and 443, while the share-menu operations take 424-427, 437 and
     * 439-442.
     */
    public static final int action_share_wechat = 419;
    public static final int action_share_wechat_friends = 420;
    public static final int action_share_weibo = 421;
    public static final int action_share_qq = 422;
    public static final int action_share_qzone = 423;
    public static final int action_share_copy = 424;
    public static final int action_share_report = 425;
    public static final int action_share_delete = 426;
    public static final int action_share_edit = 427;
    /**
     * 428-436 cover like, delete, profile and refresh actions; each refresh target has its own
     * code from 433 to 438.
     */
    public static final int action_like = 428;
    public static final int action_delete_delete = 429;
    public static final int action_delete_recyle = 430;
    public static final int action_me_edit = 431;
    public static final int action_me_watch_work = 432;
    public static final int action_refresh_me = 433;
    public static final int action_refresh_hot = 434;
    public static final int action_refresh_message = 435;
    public static final int action_refresh_following = 436;
    public static final int action_share_weibo_access = 437;
    public static final int action_refresh_follower = 438;
    public static final int action_share_visibility = 439;
    public static final int action_share_code = 440;
    public static final int action_save_user_info = 441;
    public static final int action_share_publish = 442;
    public static final int action_share_facebook = 443;
    /**
     * The last three user actions fall outside 403-443 and take numbers from the 650-674 social
     * block.
     */
    public static final int action_share_favorites = 653;
    public static final int action_cancel_favorte = 673;
    public static final int action_cancel_forward = 674;

    //设置页操作
    public static final int action_click_settings_BBS = 1000;
    /**
     * Settings-page actions use the 1000 block, the only four-digit codes in the class, running
     * from BBS at 1000 to logout at 1006.
     */
    public static final int action_click_settings_feedback = 1001;
    public static final int action_click_settings_clear_cache = 1002;
    public static final int action_click_settings_change_password = 1003;
    public static final int action_click_settings_thanks = 1004;
    public static final int action_click_settings_about_us = 1005;
    public static final int action_click_settings_logout = 1006;

}
