/*
 * Process-wide mutable state shared through static fields: picker results, the cover layout,
 * payment flags, a log of user actions and a map of edited works. The two synchronized methods
 * lock on the class, so adds and lookups of works made through them never interleave.
 */
package com.talrevia.data.config;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommonData {

    public static int rulerHeight=0;
    public static int rulerWidth=0;
    public static Bitmap photo;//相册选择图片
    public static List<GalleryPhotoItem> selectBitmap = new ArrayList<GalleryPhotoItem>();//选中的图片
    //合成相册
    public static final int FUSION_CHOICE_PHOTO = 10001;
    //设置封面样式
    public static CommonEnum.LayoutEnum coverType = CommonEnum.LayoutEnum.Y;
    public static boolean pay_result = false;//支付完成
    public static int PAY_TYPE = 0;//0是会员1是打印文件
    public static final int VIP = 0;
    public static final int PRINT = 1;

    public static StringBuffer RECORD_USER_ACTION = new StringBuffer(200);//记录用户操作步骤

    //记录编辑过的作品map
    public static Map<String, FirstPageConstants.WorkInfo> workList = new LinkedHashMap<String, FirstPageConstants.WorkInfo>();

    public static synchronized void addWork(String workId, FirstPageConstants.WorkInfo info) {
        if (null != workList) {
            workList.put(workId, info);
        }
    }

    public static synchronized FirstPageConstants.WorkInfo getWorkByID(String workKey) {

        if (null != workList) {
            return workList.get(workKey);
        }

        return null;
    }
}
