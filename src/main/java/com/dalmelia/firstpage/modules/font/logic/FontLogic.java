/*
 * Keeps font records and the server font list in local caches, and coordinates downloads through
 * FontRepository. Each font is stored in the per-user cache under the FONTS prefix plus its id,
 * tagged with the FONTS type so that getLocalFontData can list them all. The first page of the
 * server list goes to the shared cache under a single FONTS_LIST key. downloadFont joins the two
 * layers: the repository writes the file, and on success the font is marked new and saved as a
 * record.
 */
package com.dalmelia.firstpage.modules.font.logic;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.logic.BaseLogic;
import com.dalmelia.firstpage.cache.db.impl.AbsDao;
import com.dalmelia.firstpage.cache.db.impl.CacheDao;
import com.dalmelia.firstpage.cache.db.impl.UserCacheDao;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.manager.module.upload.ProgressResponseListener;
import com.dalmelia.firstpage.modules.font.domain.FontProperties;
import com.dalmelia.firstpage.modules.font.domain.FontPropertiesData;
import com.dalmelia.firstpage.modules.font.repository.FontRepository;
import com.dalmelia.firstpage.util.FilePathUtils;

import java.util.List;

public class FontLogic extends BaseLogic {

    private FontRepository fontRepository;

    public FontLogic() {
        this.fontRepository = new FontRepository();
    }

    /**
     * Builds the same prefix-plus-id key as saveFontData. A delete count of zero, such as for an
     * id that was never saved, returns false.
     */
    public boolean deleteFontData(FontProperties fontProperties) {
        String key = CommonEnum.DataEnum.FONTS.getPrefix() + fontProperties.getId();
        long result = UserCacheDao.getInstance().deleteCache(key);
        return result > 0;
    }

    /**
     * 下载字体
     *
     * @param fontProperties   下载的字体属性
     * @param progressListener 进度监听
     * @return 下载结果
     */
    public BaseDomain downloadFont(FontProperties fontProperties, ProgressResponseListener progressListener) {
        // A null result means the repository rejected the URL as not HTTP. Both that case and a
        // failure code skip the cache write, and the result is returned unchanged.
        BaseDomain isDownloadSucceed = fontRepository.downloadFont(fontProperties.getUrl(), progressListener, FilePathUtils.getFontsPath());
        if (isDownloadSucceed != null && isDownloadSucceed.checkCodeSuccess()) {
            // The flag is set before saving so that the stored record carries it.
            fontProperties.setNew(true);
            saveFontData(fontProperties);
        }
        return isDownloadSucceed;
    }

    /**
     * 通过ID获取字体信息
     *
     * @param fontId 字体ID
     * @return 字体信息
     */
    public FontProperties getFontData(int fontId) {
        String key = CommonEnum.DataEnum.FONTS.getPrefix() + fontId;
        return (FontProperties) UserCacheDao.getInstance().getObjectDataCache(key, FontProperties.class);
    }

    public FontPropertiesData getFontListForServer(String lastId) {
        FontPropertiesData fontPropertiesData = fontRepository.getFontPropertiesData(lastId);
        // Only the first page, requested with lastId "0", replaces the cached list. Later pages
        // are returned without being cached.
        if (fontPropertiesData != null && fontPropertiesData.checkCodeSuccess() && lastId.equals("0")) {
            saveFontListCache(fontPropertiesData);
        }
        return fontPropertiesData;
    }

    public FontProperties getFontParts(String theFontName, String text) {
        return fontRepository.getFontParts(theFontName, text);
    }

    public List<FontProperties> getLocalFontData() {
        int type = CommonEnum.DataEnum.FONTS.getType();
        // Returns every per-user record stored with the FONTS type, whatever its key.
        return UserCacheDao.getInstance().getDataCacheByType(type, FontProperties.class);
    }

    /**
     * 存储本地字体包
     *
     * @param fontProperties 字体属性
     * @return 存储结果
     */
    public boolean saveFontData(FontProperties fontProperties) {
        AbsDao userCacheDao = UserCacheDao.getInstance();
        String key = CommonEnum.DataEnum.FONTS.getPrefix() + fontProperties.getId();
        int type = CommonEnum.DataEnum.FONTS.getType();
        // Returns true only when the DAO reports a positive count. Saving the same id again
        // targets the same key.
        long result = userCacheDao.addDataCache(key, fontProperties, type);
        return result > 0;
    }

    public boolean saveFontListCache(FontPropertiesData fontPropertiesData) {
        String key = CommonEnum.CacheEnum.FONTS_LIST.getPrefix();
        // The key is the bare prefix, so each save writes the one entry that holds the latest
        // first page.
        long result = CacheDao.getInstance().addDataCache(key, fontPropertiesData);
        return result > 0;
    }

    /**
     * 更新本地字体包信息
     *
     * @param fontProperties 字体属性
     * @return 更新结果
     */
    public boolean updateFontData(FontProperties fontProperties) {
        AbsDao userCacheDao = UserCacheDao.getInstance();
        String key = CommonEnum.DataEnum.FONTS.getPrefix() + fontProperties.getId();
        int type = CommonEnum.DataEnum.FONTS.getType();
        // Writes with the same key and type as saveFontData, so the record for this id is stored
        // again with its current fields.
        long result = userCacheDao.addDataCache(key, fontProperties, type);
        return result > 0;
    }
}
