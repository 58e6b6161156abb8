/*
 * Shared string constants: URI scheme prefixes, an empty-string placeholder, the Chinese unit
 * characters written after year, month and day numbers, and brand names.
 */
package com.example.jiaojiejia.googlephoto.bean;

/**
 * 存放各种常量
 *
 */
public class Constants {

    /**
     * File protocol
     */
    public final static String FILE_PROTOCAL = "file://";

    /**
     * Http protocol
     */
    public final static String HTTP_PROTOCAL = "http://";

    /**
     * 空值
     */
    public final static String NULL = "";

    /**
     * Unit
     */
    public static final String YEAR = "年";
    public static final String MONTH = "月";
    public static final String DAY = "日";

    public final static String MEIZU = "Meizu";
    public final static String VIVO = "VIVO";
    public final static String XIAOMI = "Xiaomi";
    public final static String OPPO = "OPPO";

}
