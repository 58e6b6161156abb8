/*
 * Static wrapper around Reservoir's static cache that turns each failure into a log line, a stack
 * trace, false or null instead of an exception. init must run before the other calls; put logs an
 * IllegalStateException as "not initialised".
 */
package com.dalmelia.firstpage.cache;

import android.content.Context;

import com.talrevia.data.utils.log.domain.LogUtil;
import com.google.gson.Gson;

import com.anupcowkur.reservoir.Reservoir;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * 本地缓存管理; 缓存对象大小一定要注意, 必须保持在100K以内，否则无法获取
 */
public class CacheProvider {

    /**
     * 清空缓存
     */
    public static void clear() {
        try {
            Reservoir.clear();
        } catch (Exception e) {
            LogUtil.i("清理缓存失败");
        }
    }

    public static void init(Context context, long size) {
        try {
            Reservoir.init(context, size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * <p>功能描述：是否存在</p>
     */
    public static boolean contains(String key) {
        try {
            // Errors read as false, the same as an absent key.
            return Reservoir.contains(key);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * <p>功能描述：删除本地缓存数据</p>
     */
    public static void delete(String key) {
        try {
            Reservoir.delete(key);
        } catch (Exception e) {
            LogUtil.i("删除缓存失败");
        }
    }

    /**
     * <p>功能描述：获取本地缓存数据</p>
     */
    public static <T> T get(String key, Class<T> clazz) {
        try {
            // Both catches return null, so null covers a missing key, a wrong type and a read
            // failure alike.
            return Reservoir.get(key, clazz);
        } catch (ClassCastException e) {
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * <p>功能描述：获取本地缓存数据</p>
     */
    public static <T> T get(String key, Type type) {
        try {
            // This overload is for generic targets such as lists, which a Class cannot express.
            return Reservoir.get(key, type);
        } catch (ClassCastException e) {
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * <p>功能描述：添加缓存数据</p>
     */
    public static void put(String key, Object e) {
        try {
            Reservoir.put(key, e);
        } catch (IllegalStateException ise) {
            LogUtil.i("Reservoir未初始化");
        } catch (IOException ioex) {
            // The object is serialised again with Gson only to log its size, in bytes of the
            // default charset.
            LogUtil.i("对象大小可能超过了临界值100K,请修改为更大的临界值----" + new Gson().toJson(e).getBytes().length);
        } catch (Exception e1) {
            LogUtil.i("添加缓存失败");
        }
    }

}
