package com.talrevia.base.utils;

import java.nio.charset.Charset;

/**
 * Base64 of UTF-8 text, without line breaks.
 */
public class Base64 {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        return android.util.Base64.encodeToString(text.getBytes(UTF_8), android.util.Base64.NO_WRAP);
    }

    public static String decode(String text) {
        if (text == null) {
            return null;
        }
        return new String(android.util.Base64.decode(text, android.util.Base64.DEFAULT), UTF_8);
    }
}
