/*
 * Manages the editing toolbar's tool list, stored in the user cache under the key "edit_tools".
 * When the cache is empty, a default list of ten tools with IDs 0 to 9 is used. In that list,
 * template, page, text, weather, paster (0 to 4) and more (9) start selected, and wipe, click,
 * shake and record (5 to 8) start unselected. getEditTools returns only the selected tools to
 * display. getAllEditTools returns the optional ones by dropping IDs 0 to 4 and 9. addFixedTools
 * puts those fixed tools back in front of and behind a list, and saveEditTools persists a list
 * whole.
 */
package com.dalmelia.firstpage.modules.edit.presenter;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.cache.db.impl.UserCacheDao;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.modules.edit.domain.EditTool;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 编辑工具条目
 */
public class EditToolsPresenter {
	public static final String key = "edit_tools";

	private ArrayList<EditTool> initTools() {
		ArrayList<EditTool> list = new ArrayList<>(9);
		list.add(new EditTool(0, CommonEnum.EditToolEnum.TEMPLATE, true, UIUtils.getString(R.string.edit_template), R.drawable.x3_swtich_template_btn));
		list.add(new EditTool(1, CommonEnum.EditToolEnum.PAGE, true, UIUtils.getString(R.string.edit_page), R.drawable.v4_add_page));
		list.add(new EditTool(2, CommonEnum.EditToolEnum.TEXT, true, UIUtils.getString(R.string.edit_text), R.drawable.x3_text_btn));
		list.add(new EditTool(3, CommonEnum.EditToolEnum.WEATHER, true, UIUtils.getString(R.string.edit_weather), R.drawable.x3_weather_btn));
		list.add(new EditTool(4, CommonEnum.EditToolEnum.PASTER, true, UIUtils.getString(R.string.edit_paster), R.drawable.x3_add_paster_media_btn));
		// Tools 5 to 8 start unselected, so getEditTools hides them until a saved list marks them
		// selected.
		list.add(new EditTool(5, CommonEnum.EditToolEnum.WIPE, false, UIUtils.getString(R.string.edit_wipe), R.drawable.x3_tutu_btn));
		list.add(new EditTool(6, CommonEnum.EditToolEnum.CLICK, false, UIUtils.getString(R.string.edit_click), R.drawable.x3_dian_btn));
		list.add(new EditTool(7, CommonEnum.EditToolEnum.SHAKE, false, UIUtils.getString(R.string.edit_shake), R.drawable.x3_shake_btn));
		list.add(new EditTool(8, CommonEnum.EditToolEnum.RECORD, false, UIUtils.getString(R.string.edit_record), R.drawable.x3_add_recording_media_btn));
		list.add(new EditTool(9, CommonEnum.EditToolEnum.MORE, true, UIUtils.getString(R.string.edit_more), R.drawable.more_edit_tools));
		return list;
	}

	public void saveEditTools(List<EditTool> editTools) {
		// Stores the whole list, including each tool's selected flag, under the same key that
		// getEditTools and getAllEditTools read.
		UserCacheDao.getInstance().addDataCache(key, editTools);
	}

	/**
	 * Filters in place through the iterator, which avoids ConcurrentModificationException. It
	 * returns the same list instance it was given.
	 */
	public ArrayList<EditTool> removeUncheckedTools(ArrayList<EditTool> list) {
		Iterator<EditTool> iterator = list.iterator();
		while (iterator.hasNext()) {
			if (!iterator.next().isSelected())
				iterator.remove();
		}
		return list;
	}

	public ArrayList<EditTool> getEditTools() {
		Type type = new TypeToken<List<EditTool>>() {
		}.getType();
		// The cached JSON list is read back with the Gson TypeToken type. A null or empty result
		// falls back to the default tools.
		ArrayList<EditTool> editTools = (ArrayList<EditTool>) UserCacheDao.getInstance().getListDataCache(key, type);
		if (Format.isEmpty(editTools)) {
			editTools = initTools();
		}
		ArrayList<EditTool> tools = removeUncheckedTools(editTools);
		return tools;
	}

	public ArrayList<EditTool> addFixedTools(ArrayList<EditTool> list){
			// Inserting at index 0 in the order 4, 3, 2, 1, 0 leaves the fixed tools in order 0 to
			// 4 at the front, and MORE is appended last. For example, a list holding tools 5 and 7
			// becomes 0, 1, 2, 3, 4, 5, 7, 9.
			list.add(0,new EditTool(4, CommonEnum.EditToolEnum.PASTER, true, UIUtils.getString(R.string.edit_paster), R.drawable.x3_add_paster_media_btn));
			list.add(0,new EditTool(3, CommonEnum.EditToolEnum.WEATHER, true, UIUtils.getString(R.string.edit_weather), R.drawable.x3_weather_btn));
			list.add(0,new EditTool(2, CommonEnum.EditToolEnum.TEXT, true, UIUtils.getString(R.string.edit_text), R.drawable.x3_text_btn));
			list.add(0,new EditTool(1, CommonEnum.EditToolEnum.PAGE, true, UIUtils.getString(R.string.edit_page), R.drawable.v4_add_page));
			list.add(0,new EditTool(0, CommonEnum.EditToolEnum.TEMPLATE, true, UIUtils.getString(R.string.edit_template), R.drawable.x3_swtich_template_btn));
			list.add(new EditTool(9, CommonEnum.EditToolEnum.MORE, true, UIUtils.getString(R.string.edit_more), R.drawable.more_edit_tools));
			return list;
	}

	public ArrayList<EditTool> getAllEditTools() {
		Type type = new TypeToken<List<EditTool>>() {
		}.getType();
		ArrayList<EditTool> editTools = (ArrayList<EditTool>) UserCacheDao.getInstance().getListDataCache(key, type);
		if (Format.isEmpty(editTools)) {
			editTools = initTools();
		}
		Iterator<EditTool> iterator = editTools.iterator();
		while (iterator.hasNext()) {
			EditTool tool = iterator.next();
			// Unlike getEditTools, this keeps the optional tools whether or not they are selected.
			// From the defaults it leaves exactly IDs 5 to 8.
			if (tool.getId() == 0
					|| tool.getId() == 1
					|| tool.getId() == 2
					|| tool.getId() == 3
					|| tool.getId() == 4
					|| tool.getId() == 9) {
				iterator.remove();
			}
		}
		return editTools;
	}
}
