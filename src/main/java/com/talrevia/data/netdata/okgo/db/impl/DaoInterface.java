package com.talrevia.data.netdata.okgo.db.impl;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Common operations of the key-value cache; a type of 0 means "untyped".
 */
public interface DaoInterface {

    /**
     * 添加对象
     * @param key
     * @param where
     * @return
     */
    int addDataCache(String key, Object where);

    /**
     * 添加对象 带类型
     * @param key
     * @param where
     * @param type
     * @return
     */
    int addDataCache(String key, Object where, int type);

    /**
     * 修改或添加字符串
     * @param key
     * @param data
     * @return
     */
    int updataOrAddCache(String key, String data);

    /**
     * 修改或添加字符串 带类型
     * @param key
     * @param data
     * @param type
     * @return
     */
    int updataOrAddCache(String key, String data, int type);

    /**
     * 删除字符串
     * @param key
     * @return
     */
    int deleteCache(String key);

    /**
     * 删除字符串 通过类型
     * @param type
     * @return
     */
    int deleteCacheByType(int type);

    /**
     * 查询集合
     * @param type
     * @param typeOfT
     * @return
     */
    List<Object> getDataCacheByType(int type, Class typeOfT);

    /**
     * 查询集合
     * @param key
     * @param typeOfT
     * @return
     */
    Object getListDataCache(String key, Type typeOfT);

    /**
     * 查询对象
     * @param key
     * @param classOfT
     * @return
     */
    Object getObjectDataCache(String key, Class classOfT);

    /**
     * 查询数据
     * @param key
     * @return
     */
    String queryCache(String key);

    /**
     * 查询数据 通过类型
     * @param type
     * @return
     */
    List<String> queryCacheByType(int type);

    /**
     * 查询字段是否存在
     * @param key
     * @return
     */
    boolean queryExistsCache(String key);

    /**
     * 查询字段是否存在 通过类型
     * @param type
     * @return
     */
    boolean queryExistsCacheByType(int type);
}
