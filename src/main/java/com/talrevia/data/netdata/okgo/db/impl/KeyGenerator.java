/*
 * Builds cache keys by joining a base key and any number of parts with underscores.
 */
package com.talrevia.data.netdata.okgo.db.impl;

public class KeyGenerator {
    private static final char SEPARATOR = '_';

    /**
     * For example, getKey("list", "a", "b") gives list_a_b, a null part is appended as "null", no
     * parts returns the key unchanged, and a null key returns null.
     */
    public static String getKey(String key, String... data) {

        if(key == null)
            return null;

        StringBuffer buffer = new StringBuffer(key);
        if (data != null){
            for (String s : data) {
                buffer.append(SEPARATOR).append(s);
            }

            return buffer.toString();
        }

        return buffer.toString();
    }

    /**
     * Same joining for int parts. For example, getKey("page", 3, 10) gives page_3_10.
     */
    public static String getKey(String key, int... data) {

        if(key == null)
            return null;

        StringBuffer buffer = new StringBuffer(key);
        if (data != null){
            for (int s : data) {
                buffer.append(SEPARATOR).append(s);
            }

            return buffer.toString();
        }

        return buffer.toString();
    }

}
