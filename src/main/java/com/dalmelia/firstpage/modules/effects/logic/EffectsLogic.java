/*
 * Downloads effect packages and fetches effect lists through EffectsMoreRepository, then records
 * the results in local caches. The int type picks the effect family throughout. A value of 0
 * selects the weather-screen storage path and cache keys, and any other value selects the
 * shake-effects ones. A successful download is unzipped into a folder named by the effect's serial
 * number. saveEffectsData then stores it in the per-user cache, and getLocalDownlaodEffects reads
 * it back by the same type. A list fetch is cached only when it is the first page, and it replaces
 * the stored list for that type.
 */
package com.dalmelia.firstpage.modules.effects.logic;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.logic.BaseLogic;
import com.dalmelia.firstpage.cache.db.impl.CacheDao;
import com.dalmelia.firstpage.cache.db.impl.UserCacheDao;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.manager.module.upload.ProgressResponseListener;
import com.dalmelia.firstpage.modules.effects.domain.Effects;
import com.dalmelia.firstpage.modules.effects.domain.EffectsInfo;
import com.dalmelia.firstpage.modules.effects.repository.EffectsMoreRepository;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.talrevia.data.utils.Format;

import java.io.File;
import java.util.List;

public class EffectsLogic extends BaseLogic {
    private EffectsMoreRepository effectsMoreRepository = new EffectsMoreRepository();

    /**
     * Returns whatever the repository returns, including null. The effect is cached only when the
     * result is non-null and reports success, so a failed or rejected download leaves no cache
     * entry.
     */
    public BaseDomain downloadEffects(int type, Effects effects, ProgressResponseListener progressResponseListener) {
        BaseDomain baseDomain;

        if (type == 0) {
            // For example, serial number 42 unpacks to the weather-screen path followed by 42 and
            // a separator, so each effect gets its own folder.
            baseDomain = effectsMoreRepository.downloadEffects(effects.getUrl(), progressResponseListener, FilePathUtils.getWeatherScreenPath() + effects.getSerialNum() + File.separator);
        } else {
            baseDomain = effectsMoreRepository.downloadEffects(effects.getUrl(), progressResponseListener, FilePathUtils.getShakeEffectsPath() + effects.getSerialNum() + File.separator);
        }

        if (baseDomain != null && baseDomain.checkCodeSuccess()) {
            saveEffectsData(type, effects);
        }

        return baseDomain;
    }

    public EffectsInfo getEffectsList(int type, String lastId) {
        EffectsInfo effectsInfo = effectsMoreRepository.getEffectsList(type, lastId);
        if (effectsInfo != null && effectsInfo.checkCodeSuccess()) {
            // Only the first page, requested with an empty lastId or "0", overwrites the cached
            // list. Later pages are returned without being stored, so the cache keeps only the
            // head of the list.
            if (Format.isEmpty(lastId) || lastId.equals("0")) {
                saveLocalEffectsList(type, effectsInfo);
            }
        }
        return effectsInfo;
    }

    public List<Effects> getLocalDownlaodEffects(int type) {
        if (type == 0) {
            return UserCacheDao.getInstance().getDataCacheByType(CommonEnum.DataEnum.WEATHER_SCREEN.getType(), Effects.class);
        } else {
            return UserCacheDao.getInstance().getDataCacheByType(CommonEnum.DataEnum.SHAKE_EFFECTS.getType(), Effects.class);
        }
    }

    /**
     * The key is the type's prefix plus the serial number, so saving the same effect again uses
     * the same key. Returns true only when insertDataCache reports a count above zero.
     */
    public boolean saveEffectsData(int type, Effects effects) {
        int result = 0;
        if (type == 0) {
            result = UserCacheDao.getInstance().insertDataCache(CommonEnum.DataEnum.WEATHER_SCREEN.getPrefix() + effects.getSerialNum(), effects, CommonEnum.DataEnum.WEATHER_SCREEN.getType());
        } else {
            result = UserCacheDao.getInstance().insertDataCache(CommonEnum.DataEnum.SHAKE_EFFECTS.getPrefix() + effects.getSerialNum(), effects, CommonEnum.DataEnum.SHAKE_EFFECTS.getType());
        }

        return result > 0;
    }

    /**
     * Stores the whole EffectsInfo under one fixed key per type in CacheDao. This is separate from
     * the per-user UserCacheDao used for downloaded effects.
     */
    public void saveLocalEffectsList(int type, EffectsInfo effectsInfo) {
        if (type == 0) {
            CacheDao.getInstance().addDataCache(CommonEnum.CacheEnum.WEATHER_SCREEN_LIST.getPrefix(), effectsInfo);
        } else {
            CacheDao.getInstance().addDataCache(CommonEnum.CacheEnum.SHAKE_EFFECTS_LIST.getPrefix(), effectsInfo);
        }
    }
}
