/*
 * Builds string paths for the app's cache folders, all under
 * FirstPageConstants.FileRoot.getFirstPageCachePath() followed by "/Cloud7". Shared paths are
 * fixed, while per-user paths insert a user id kept in a static field. That field is seeded from
 * UserInfoRepository.getUserId() when the class is first loaded, and setUserId replaces it. The
 * per-user getters return null while the id is 0. No folder is created here, and most results end
 * with a slash, but the app root and user root paths do not.
 */
package com.talrevia.data.utils;

import com.talrevia.data.config.FirstPageConstants;

import java.io.File;

public class FilePathUtils {

    /**
     * 0 means no user is known; every per-user getter tests for it before building a path.
     */
    private static int mUserId = 0;

    static {
        // This runs once, on first use of the class, so a later login only shows up in the paths
        // after setUserId is called.
        mUserId = UserInfoRepository.getUserId();
    }

    /**
     * 合并路径
     *
     * @param ParentPath 父目录路径
     * @param ChildPath  子目录
     */
    public static String combinePath(String ParentPath, String ChildPath) {
        // Joining through File inserts one separator, so combinePath("/a/", "b") and
        // combinePath("/a", "b") both give "/a/b".
        File fileP = new File(ParentPath);
        File file = new File(fileP, ChildPath);
        return file.getPath();
    }

    /**
     * 设置用户id
     */
    public static void setUserId(int userId) {
        // Example: after setUserId(42), getUserEditPath returns the cache root plus
        // "/Cloud7/42/edit/".
        mUserId = userId;
    }

    /**
     * @return 应用所在的跟目录
     */
    public static String getAppRootPath() {
        // Unlike the other folder getters, this result has no trailing slash, so callers must add
        // one before a child name.
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7";
    }

    /**
     * 图片
     */
    public static String getPicturePath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/picture/";
    }

    /**
     * 公用图片路径
     */
    public static String getCommonImagePath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/picture/common/";
    }

    /**
     * 获取首页默认大图图片路径
     */
    public static String getDefaultImagePath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/picture/common/first_page_default_null.jpg";
    }

    /**
     * 相册缓存
     */
    public static String getGalleryPath() {
        // Built on getPicturePath, so the gallery and poster folders move with the picture folder.
        return getPicturePath() + "gallery/";
    }

    /**
     * 海报图
     */
    public static String getPosterPath() {
        return getPicturePath() + "poster/";
    }

    /**
     * 模板缓存
     */
    public static String getTemplatePath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/template/";
    }

    /**
     * 音乐缓存
     */
    public static String getMusicPath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/music/";
    }

    /**
     * 摇一摇缓存
     */
    public static String getShakeEffectsPath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/shakeeffects/";
    }

    /**
     * log日志缓存
     */
    public static String getLogPath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/log/";
    }

    /**
     * 天气贴图缓存
     */
    public static String getWeatherScreenPath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/weatherscreen/";
    }

    /**
     * fonts缓存
     */
    public static String getFontsPath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/fonts/";
    }

    /**
     * temp fonts缓存
     */
    public static String getTempFontsPath() {
        return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/tempFonts/";
    }

    /**
     * @return 根据用户id所在的目录, 如果userid未获取的话 则null
     */
    public static String getUserRootPath() {
        // Any nonzero id, negative ones included, produces a path; only 0 gives null, and callers
        // must handle that null.
        if (mUserId != 0)
            return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/" + mUserId;
        return null;
    }

    /**
     * @return 根据用户id所在的目录 下的录音目录, 如果userid未获取的话 则null
     */
    public static String getUserRecordingPath() {
        if (mUserId != 0)
            return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/" + mUserId + "/recording/";
        return null;
    }

    /**
     * @return 根据用户id所在的目录 下的编辑目录, 如果userid未获取的话 则null
     */
    public static String getUserEditPath() {
        if (mUserId != 0)
            return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/" + mUserId + "/edit/";
        return null;
    }

    /**
     * @return 根据用户id所在的目录 下的印刷图目录, 如果userid未获取的话 则null
     */
    public static String getUserPrintPath() {
        if (mUserId != 0)
            return FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/" + mUserId + "/print/";
        return null;
    }
}
