/*
 * Builds the app's storage directory paths, all under the cache root from FirstPageConstants plus
 * a Cloud7 folder. Shared paths are fixed, while per-user paths add the stored user id and return
 * null while that id is 0. Each path except the root and the user root ends with a slash, so
 * callers can append file names directly; combinePath joins two parts through File instead.
 */
package com.dalmelia.firstpage.util;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.manager.UserInfoRepository;

import java.io.File;

/**
 * 对文件路径的统一管理
 */

public class FilePathUtils {

    /**
     * Read once when the class loads; setUserId must be called when the user changes, or per-user
     * paths keep the old id.
     */
    private static int mUserId = UserInfoRepository.getUserId();

    /**
     * 应用根目录
     */
    public static String getAppRootPath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7";
    }


    /**
     * 图片目录
     */
    public static String getPicturePath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/picture/";
    }

    /**
     * 图片画廊目录
     */
    public static String getGalleryPath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/picture/gallery/";
    }

    /**
     * 图片海报目录
     */
    public static String getPosterPath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/picture/poster/";
    }

    /**
     * 图片共享目录
     */
    public static String getCommonImagePath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/picture/common/";
    }

    /**
     * 音乐目录
     */
    public static String getMusicPath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/music/";
    }


    /**
     * 本地模版目录
     */
    public static String getTemplatePath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/template/";
    }

    /**
     * 默认图片
     */
    public static String getDefaultImagePath() {
        // Appends the file name held in a string resource to the shared image directory.
        return getCommonImagePath() + UIUtils.getString(R.string.first_page_default_null);
    }

    /**
     * 神器特效
     */
    public static String getShakeEffectsPath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/shakeeffects/";
    }

    /**
     * 天气动态页
     */
    public static String getWeatherScreenPath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/weatherscreen/";
    }

    /**
     * 字体
     */
    public static String getFontsPath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/fonts/";
    }

    /**
     * 临时字体
     */
    public static String getTempFontsPath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/tempFonts/";
    }

    /**
     * 日志
     */
    public static String getLogPath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/log/";
    }




    /**
     * 用户主目录
     */
    public static String getUserRootPath() {
        // An id of 0 means no user, so there is no user folder to return.
        if (mUserId == 0) return null;

        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/" + mUserId;
    }

    /**
     * 获取用户模版路径
     */
    public static String getUserEditPath() {
        if (mUserId == 0) return null;

        // E.g. user id 42 gives <root>/Cloud7/42/edit/.
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/" + mUserId + "/edit/";
    }

    /**
     * 用户打印路径
     */
    public static String getUserPrintPath() {
        if (mUserId == 0) return null;

        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/" + mUserId + "/print/";
    }

    /**
     * 用户录音目录
     */
    public static String getUserRecordingPath() {
        if (mUserId == 0) return null;

        // The trailing slash suits callers such as AudioRecordUtils that append file names with no
        // separator.
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/" + mUserId + "/recording/";
    }


    public static void setUserId(int userId) {
        mUserId = userId;
    }

    public static String combinePath(String path1, String path2){
        // File places one separator between the parts, e.g. /a/b/ and c.aac give /a/b/c.aac with
        // no doubled slash.
        File file1=new File(path1);
        File file=new File(file1,path2);
        return file.getPath();
    }
}
