package com.example.jiaojiejia.googlephoto.greendao;

import com.example.jiaojiejia.googlephoto.bean.BaseModule;
import com.google.gson.Gson;

/**
 * Keeps objects as JSON in the gallery database under a key (see BaseModule).
 */
public class CacheManager {

    private static volatile CacheManager sInstance;

    private final Gson mGson = new Gson();

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        if (sInstance == null) {
            synchronized (CacheManager.class) {
                if (sInstance == null) {
                    sInstance = new CacheManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 保存对象，同一个key覆盖旧值；对象为null时删除
     */
    public void save(Object object, String key) {
        BaseModuleDao dao = GreenDaoManager.getDaoSession().getBaseModuleDao();
        BaseModule module = find(dao, key);
        if (object == null) {
            if (module != null) {
                dao.delete(module);
            }
            return;
        }
        if (module == null) {
            module = new BaseModule();
            module.setKey(key);
        }
        module.setContent(mGson.toJson(object));
        module.setTime(System.currentTimeMillis());
        dao.insertOrReplace(module);
    }

    /**
     * 读取对象，没有时返回null
     */
    public <T> T getObject(String key, Class<T> clazz) {
        BaseModule module = find(GreenDaoManager.getDaoSession().getBaseModuleDao(), key);
        if (module == null || module.getContent() == null) {
            return null;
        }
        return mGson.fromJson(module.getContent(), clazz);
    }

    private BaseModule find(BaseModuleDao dao, String key) {
        return dao.queryBuilder().where(BaseModuleDao.Properties.Key.eq(key)).unique();
    }
}
