/*
 * Holds process-wide state as public static fields that any code may read or reassign, from the
 * shared photo and payment result to selected gallery items, a user action log, ruler sizes and
 * the default cover layout. Only works, kept by ID in workList, go through the two synchronized
 * methods; every other field is used without locking.
 */
package com.dalmelia.firstpage.config;

import android.graphics.Bitmap;

import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 本次运行过程中需要的一些共用数据集中在这里
 */
public class CommonData {
	public static Bitmap photo;
	//支付方式
	public static int PAY_TYPE = 0;
	/** 内存中的作品，按ID保存 **/
	public static Map<String, WorkInfo> workList = new LinkedHashMap<String, WorkInfo>();
	public static boolean pay_result;

	public static List<GalleryPhotoItem> selectBitmap = new ArrayList<GalleryPhotoItem>();
	// 记录用户操作
	public static StringBuffer RECORD_USER_ACTION = new StringBuffer(200);

	public static final int VIP = 0;
	public static final int PRINT = 1;

	public static int rulerWidth;
	public static int rulerHeight;
	/** 封面选择默认为Y **/
	public static CommonEnum.LayoutEnum coverType = CommonEnum.LayoutEnum.Y;

	// 融合功能选择
	public static final int FUSION_CHOICE_PHOTO =10001;

	/**
	 * 增加作品到内存中
	 * 
	 * @param id
	 *            必须是String类型
	 * @param Work
	 *            要保存的作品
	 */
	public static synchronized void addWork(String id, WorkInfo Work) {
		// workList is public and not final, so it can be set to null; the work is then dropped
		// without notice.
		if (workList != null) {
			workList.put(id, Work);
		}
	}

	/**
	 * 根据ID去获取作品
	 * 
	 * @param id
	 *            作品的ID
	 * @return 对应的作品，没有时为null
	 */
	public static synchronized WorkInfo getWorkByID(String id) {
		WorkInfo Work = null;
		// Null is returned both when workList is null and when the ID is absent, so a caller
		// cannot tell the two apart.
		if (workList == null) {
			return null;
		} else {
			Work = workList.get(id);
		}

		return Work;
	}

}
