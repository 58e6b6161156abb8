package com.example.jiaojiejia.googlephoto.greendao;

import com.example.jiaojiejia.googlephoto.bean.PhotoModule;

/**
 * Remembers the url each local photo was uploaded to (see PhotoModule).
 */
public class PhotoCache {

    private static volatile PhotoCache sInstance;

    private PhotoCache() {
    }

    public static PhotoCache getInstance() {
        if (sInstance == null) {
            synchronized (PhotoCache.class) {
                if (sInstance == null) {
                    sInstance = new PhotoCache();
                }
            }
        }
        return sInstance;
    }

    /**
     * 本地路径对应的上传记录，没有时返回null
     */
    public PhotoModule get(String path) {
        return GreenDaoManager.getDaoSession().getPhotoModuleDao().queryBuilder()
                .where(PhotoModuleDao.Properties.Path.eq(path)).unique();
    }

    /**
     * 记录本地图片上传后的url
     */
    public void put(String path, String url) {
        PhotoModuleDao dao = GreenDaoManager.getDaoSession().getPhotoModuleDao();
        PhotoModule module = get(path);
        if (module == null) {
            module = new PhotoModule();
            module.setPath(path);
        }
        module.setUrl(url);
        dao.insertOrReplace(module);
    }
}
