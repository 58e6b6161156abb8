/*
 * Stores any object as JSON text in the DATA table under a string key, through one shared
 * instance. initDataDao must run before query, remove or save, since each of them goes through the
 * stored DataDao.
 */
package com.talrevia.data.greendao;

import com.alibaba.fastjson.JSON;

public class DbManage {

    private static final DbManage instance = new DbManage();

    private DataDao mDataDao;

    public static DbManage getInstance() {
        return instance;
    }

    public void initDataDao(DataDao dataDao) {
        mDataDao = dataDao;
    }

    public <T> T query(String key, Class<T> tClass) {
        // unique() returns null when no row matches; the unique KEY index keeps matches to at most
        // one row.
        Data data = mDataDao.queryBuilder().
                where(DataDao.Properties.Key.eq(key)).
                unique();
        if (data != null) {
            return JSON.parseObject(data.getJson(), tClass);
        }
        return null;
    }

    public void remove(String key) {
        Data data = mDataDao.queryBuilder().
                where(DataDao.Properties.Key.eq(key)).
                unique();
        if (data != null) {
            mDataDao.delete(data);
        }
    }

    public <T> void save(T data, String key) {
        String json = JSON.toJSONString(data);
        Data dbData = new Data();
        dbData.setKey(key);
        dbData.setJson(json);
        // With a null id, insertOrReplace runs into the unique KEY index, so saving under an
        // existing key replaces that row. For example, save(a, "k") then save(b, "k") leaves only
        // b's JSON under "k".
        mDataDao.insertOrReplace(dbData);
    }
}
