/*
 * Provides the work theme list. It prefers themes stored in CacheDao, and otherwise fetches the
 * first page from the server and caches each theme separately. clearCache removes every entry of
 * the theme data type, so the next getThemeList call fetches again.
 */
package com.dalmelia.firstpage.modules.creatework.repository;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.repository.BaseRepository;
import com.dalmelia.firstpage.cache.db.impl.CacheDao;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.creatework.javabean.ThemeList;
import com.dalmelia.firstpage.social.domain.work.Theme;
import com.dalmelia.firstpage.util.NetworkUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * 主题数据层
 */

public class ThemeRepository extends BaseRepository {

    private CacheDao mCacheDao;

    private Gson mGson;

    public ThemeRepository() {
        mCacheDao = CacheDao.getInstance();
        mGson = new Gson();
    }

    /**
     * 从网络获取主题信息
     * @param pI 页面索引
     */
    private ThemeList getThemeListByNet(int pI) {

        String url = FirstPageConstants.DataLoadUrl.THEME_UPDATE;
        // The page index goes into a JSON body. For example, pI 1 gives {"pi": 1}.
        String params = "{\"pi\": " + pI + "}";
        String result;
        url = NetworkUtil.addQuery(url);
        Map<String, String> header = NetworkUtil.initHeader(url, "post", params);
        try {
            result = getHttpOperater().post(url, header, params);

        }  catch (IOException e) {
            result = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        ThemeList themeList = (ThemeList) fromListJson(result, ThemeList.class);

        return themeList;
    }

    /**
     * 清除缓存
     */
    public void clearCache() {
        mCacheDao.deleteCacheByType(CommonEnum.DataEnum.WORK_THEME.getType());
    }

    /**
     * 查询主题的缓存数据
     */
    private List<Theme> getThemeListByCache() {

        List<Theme> themeList = mCacheDao.getDataCacheByType(CommonEnum.DataEnum.WORK_THEME.getType(), Theme.class);

        return themeList;
    }

    /**
     * 主题列表
     */
    public List<Theme> getThemeList() {
        // 先从缓存中获取数据
        List<Theme> themeList = getThemeListByCache();
        // Only a null cache result triggers a fetch. Any non-null list from the cache, even an
        // empty one, is returned as is.
        if (themeList == null) {

            // Only page 1 is requested, so themes beyond the first page are never loaded here.
            ThemeList themeList1 = getThemeListByNet(1);

            if (themeList1 != null && themeList1.getCode() == BaseDomain.CODE_SUCCESS) {
                themeList = themeList1.getData();
            } else {
                // With no reply or a non-success code, themeList is still null at this point, so
                // callers get null.
                return themeList;
            }

            if (themeList != null && themeList.size() != 0) {

                for (Theme theme : themeList) {

                    // Each theme is stored as Gson JSON under the theme prefix plus its serial
                    // number. It is tagged with the theme type so that getThemeListByCache and
                    // clearCache find it.
                    mCacheDao.addDataCache(CommonEnum.DataEnum.WORK_THEME.getPrefix()
                            + theme.getSerialNumber(), mGson.toJson(theme), CommonEnum.DataEnum.WORK_THEME.getType());
                }
            }
        }
        return themeList;
    }
}
