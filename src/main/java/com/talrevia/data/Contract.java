/*
 * Shared database names, a cache path and mutable page-size settings that default to 20.
 */
package com.talrevia.data;

/**
 * 配置数据
 *
 */
public class Contract {
    public static final String DBNAME_CACHE = "BELNELIX_CACHE";
    public static final String DBNAME_WORK_CACHE = "_WORK_CACHE";
    public static int ISSHOW = 20;
    //加载缓存文件地址
    public static String FILE_CACHE_PATH;
    //分页加载个数
    public static int PAGE_COUNT = 20;
}
