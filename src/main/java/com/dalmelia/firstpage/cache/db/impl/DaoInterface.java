package com.dalmelia.firstpage.cache.db.impl;

import java.lang.reflect.Type;
import java.util.List;

/**
 * <pre>
 *     desc   : 数据库管理接口
 * </pre>
 */
public interface DaoInterface {
    /**
     * 添加缓存，类型默认为0
     * @param key
     * @param value
     * @return
     */
    int addDataCache(String key, Object value);

    /**
     * 添加缓存
     * @param key
     * @param value
     * @param type
     * @return
     */
    int addDataCache(String key, Object value, int type);

    /**
     * 删除数据
     *
     * @param key 数据键值
     * @return
     */
    int deleteCache(String key);

    /**
     * 根据类型删除数据
     *
     * @param type 数据类型类型
     * @return
     */
    int deleteCacheByType(int type);

    /**
     * 根据类型获取缓存数据
     *
     * @param type  缓存数据类型
     * @param clzz  缓存数据映射Class
     * @return
     */
    List<Object> getDataCacheByType(int type, Class clzz);

    /**
     * 取出缓存
     * @param key
     * @param type
     * @return
     */
    Object getListDataCache(String key, java.lang.reflect.Type type);

    /**
     * 获取缓存
     * @param key
     * @param clzz
     * @return
     */
    Object getObjectDataCache(String key, Class clzz);

    /**
     * 查询缓存
     * @param key
     * @return
     */
    String queryCache(String key);

    /**
     * 查询缓存列表
     * @param type
     * @return
     */
    List<String> queryCacheByType(int type);

    /**
     * 查询数据是否存在
     * @param key
     * @return
     */
    boolean queryExistsCache(String key);

    /**
     * 查询数据是否存在
     * @param type
     * @return
     */
    boolean queryExistsCacheByType(int type);

    /**
     * 添加或更新缓存，如果不存在就添加；如果存在就更新
     *
     * @param key
     * @param value
     * @return
     */
    int updataOrAddCache(String key, String value);

    /**
     * 添加或更新缓存，如果不存在就添加；如果存在就更新
     *
     * @param key
     * @param value
     * @param type  数据类型
     * @return
     */
    int updataOrAddCache(String key, String value, int type);

}
