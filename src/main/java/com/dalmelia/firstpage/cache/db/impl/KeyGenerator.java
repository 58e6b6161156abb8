/*
 * Builds cache keys by joining a head and its parts with underscores. For example, getKey("feed",
 * "a", "b") gives "feed_a_b" and getKey("page", 2, 10) gives "page_2_10".
 */
package com.dalmelia.firstpage.cache.db.impl;

/**
 * 键生成器
 *
 */
public class KeyGenerator {
    private static final char SEPARATOR = '_';

    /**
     * KEY生成器
     * <p>
     * 通过拼接生成复杂的唯一键值
     *
     * @param keyHead  键值头部
     * @param keyParts 拼接的键值元素
     * @return 返回以 _ 依次拼接的键值字符串
     */
    public static String getKey(String keyHead, String... keyParts) {
        // A null head gives a null key, which the AbsDao methods treat as empty and skip.
        if (keyHead == null) {
            return null;
        } else {
            StringBuffer keyBuffer = new StringBuffer(keyHead);
            // A call with no parts passes an empty array and returns the head alone. The array is
            // null only when null is passed explicitly.
            if (keyParts != null) {
                for (String keyPart : keyParts) {
                    keyBuffer.append(SEPARATOR);
                    // StringBuffer appends a null part as the text "null", for example giving
                    // "feed_null".
                    keyBuffer.append(keyPart);
                }
                return keyBuffer.toString();
            } else {
                return keyBuffer.toString();
            }
        }
    }

    /**
     * KEY生成器
     * <p>
     * 通过拼接生成复杂的唯一键值
     *
     * @param keyHead  键值头部
     * @param keyParts 拼接的键值元素
     * @return 返回以 _ 依次拼接的键值字符串
     */
    public static String getKey(String keyHead, int... keyParts) {
        if (keyHead == null) {
            return null;
        } else {
            StringBuffer keyBuffer = new StringBuffer(keyHead);
            if (keyParts != null) {
                for (int keyPart : keyParts) {
                    keyBuffer.append(SEPARATOR);
                    keyBuffer.append(keyPart);
                }
                return keyBuffer.toString();
            } else {
                return keyBuffer.toString();
            }
        }
    }

}
