/*
 * Gathers the app's enumerations. Several of them attach a string prefix, a numeric type code or,
 * for MediaEnum, a limit. Each value is fixed in the constructor and read through a getter. The
 * type codes are set by hand and can skip numbers, so the type code and ordinal() differ, and
 * stored or compared values go through getType.
 */
package com.dalmelia.firstpage.config;

public class CommonEnum {
	public enum CacheEnum {
		/**
		 * Prefixes are matched as written: "timestamp_" is also the start of the TIMESTAMP_ADDRESS
		 * and TIMESTAMP_WEATHER prefixes, so any match by prefix on TIMESTAMP also covers their
		 * keys.
		 */
		HOME("home_"), LOCATION("location_"), UPLOAD_SERVER(
				"upload_server_"), TENCENT_SERVER("tencent_server_"), PASTER_LIST(
				"pasters_list_"), NEW_PASTER_LIST("new_pasters_list_"), TIMESTAMP(
				"timestamp_"), TIMESTAMP_ADDRESS("timestamp_address_"), TIMESTAMP_WEATHER(
				"timestamp_weather_"), FONTS_LIST("fonts_list_"),
		WEATHER_SCREEN_LIST("weather_screen_list_"), SHAKE_EFFECTS_LIST(
				"shake_effects_list_");
		private String prefix;

		CacheEnum(String prefix) {
			this.prefix = prefix;
		}

		public String getPrefix() {
			return prefix;
		}
	}

	public enum DataEnum {
		/**
		 * Type codes run from 1 to 16 without repeats. TEMPLATE and the entries after it have no
		 * trailing underscore, and "template" is itself the start of the TEMPLATE_LOCAL,
		 * TEMPLATE_ONLINE, TEMPLATE_TAG_LIST and TIMESTAMP_TEMPLATE prefixes, so a match by prefix
		 * on it covers their keys too.
		 */
		EDIT_WORK("edit_work_", 1), FUSION_EDIT_WORK(
				"fusion_edit_work_", 2), TEMPLATE_LOCAL("template_local_", 3), TEMPLATE_ONLINE(
				"template_online_", 4), TEMPLATE_TAG_LIST("template_tag_list_", 5), WORK_THEME(
				"work_theme_", 6), TIMELINE_MOMENTS("timeline_moments_", 7), TIMESTAMP_TEMPLATE(
				"template_timestamp_", 8), FONTS("fonts_", 9), WEATHER_SCREEN("weather_screen_", 10), SHAKE_EFFECTS(
				"shake_effects_", 11), TEMPLATE("template", 12), SEARCH_HISTORY(
				"search_history", 13), SEARCH_HOT_WORD("search_hot_workd", 14), WORK_STYLE(
				"work_style", 15), WORK_DEFAULT_STYLE("work_default_style", 16);

		private int type;
		private String prefix;

		DataEnum(String prefix, int type) {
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

	public enum EditMenuEnum {
		EDIT_TOOLS, EDIT_TOOLS_VIDEO, FILTER, TEXT_INPUT, SWITCH_TEMPLATE, BUTTON, DAUB, SHAKE, TEXT, IMAGE, PASTER, RECORDING,
			TEXT_PROPERTY, TIMESTAMP_STYLE, TIMESTAMP_ADDRESS, WEATHER_SCREEN, BACKGROUND, PAGE_CONTROL, EDIT_TOOLS_WORK_STYLE, EDIT_TOOLS_WORK_STYLE_NO_ADD
			, EDIT_TOOLS_MV_PAGE_CONTROL, EDIT_TOOLS_MV }

	public enum InputTypeEnum {
		TEXT_TO_IMAGE, SINGLE_TEXT, MULT_TEXT, LINK_TEXT,VIDEO_TEXT, BUTTON_HTTP_TEXT, BUTTON_PHONE_TEXT
	}

	public enum LayoutEnum {
		/**
		 * Y, with type 0, is the value CommonData.coverType starts with.
		 */
		Y("y", 0), COVER("cover", 1);

		private String name;
		private int type;

		LayoutEnum(String name, int type) {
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

	public enum MediaEnum {
		/**
		 * Type codes are not positions. BUTTON has ordinal 9 but type 12, and the last four jump
		 * to 56, 57, 58 and 60, so a lookup must compare getType. LOCATION is the only entry whose
		 * limit is 0.
		 */
		SINGLE_LINE_TEXT("单行文本", 1, 20), IMAGE("", 2, 10), LOCATION("", 3, 0), RECORDING(
				"录音", 4, 1), VIDEO("", 5, 1), CHAIN("链接", 6, 1), TEXT_TO_IMAGE(
				"文字", 7, 20), MULTI_IMAGE("", 8, 10), MASK_IMAGE("涂抹", 9, 1), BUTTON(
				"点一点", 12, 3), SHAKE("摇一摇", 13, 1), 
				PASTER("贴纸", 14, 10), TIMESTAMP("时间戳", 15, 1), 
				WEATHERSCREEN("天气幕", 16, 1), MUTI_LINE_TEXT("多行文本", 56, 1), BACKGROUND(
				"蒙版", 57, 1), MUTI_LINE_TEXT_TO_IMAGE("", 58, 1), MUTI_BACKGROUND_FLAG("", 60, 1), ;

		private String name;
		private int type;
		private int limit;

		MediaEnum(String name, int type, int limit) {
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

	public enum ButtonEnum {
		PAGE(1), WORK(2), LINK(3),PHONE(4),EMAIL(5),MAP(6);

		private int type;

		ButtonEnum(int type) {
			this.type = type;

		}

		public int getType() {
			return type;
		}
	}

	public enum EditResultEnum {
		/**
		 * Codes run from 1 to 10 and then jump to 13 and 14; no constant here carries 11 or 12.
		 */
		NEW_PAGE(1), TEMPLATE(2), PICTURE(3), PASTER(4), SELECT_PAGE(5), SELECT_WORK(
				6), REFRESH(7), TIMELINE(8), SORT_PAGE(9), SELECT_MUSIC(10), NEW_PAGE_AFTER(13), SWAP_TEMPLATE_AFTER(14);

		private int type;

		EditResultEnum(int type) {
			this.type = type;
		}

		public int getType() {
			return type;
		}
	}

	/**
	 * eg.单张贴纸，单张蒙版等； 编辑工具中单张单页相关的工具类型
	 */
	public enum EditToolEnum {
		TEMPLATE, COPY_PAGE, PAGE_SORT, DELETE_PAGE, PAGE, TEXT, VIDEO, WEATHER, PASTER, WIPE, CLICK, SHAKE, RECORD, BACKGROUND,

		MORE, MORE_TEMPLATE, // 多张模板
		IMAGE
	}

	public enum SelectImageEnum {
		SELECT_SINGLE_IMAGE, SELECT_MULIT_IMAGE, FREE_CREATE, QUICK_CRATE_WORK, MIAO_CREATE
		/**选择作品缩略图**/,
		SELECT_WORK_THUMB, SELECT_HEAD_PORTRAIT, SELECT_COVER_IMAGE, UPLOAD_PASTER,
	}

	public enum UrlEnum {
		LOCAL_TEST, ONLINE_TEST, ONLINE
	}

	public enum UploadDataEnum {
		IMAGE, MUSIC, RECORD, FILE, USERPHOTO
	}

	public enum UploadServerEnum {
		/**
		 * The name and type of each constant are public fields, and the getters also return them.
		 */
		UP_CLOUD("upyun", 1), TENCENT_CLOUD("qcloud", 2);

		public String name;
		public int type;

		UploadServerEnum(String name, int type) {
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
}
