/*
 * Holds three private static fields and a confirm method whose body is empty.
 */
package com.dalmelia.firstpage.util;

public class VisibilityUtils {

    private static int visibility;
    private static String password;
    private static int workId;

    public static void confirm() {
    }
}
