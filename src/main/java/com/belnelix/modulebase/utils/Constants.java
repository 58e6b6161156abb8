/*
 * Holds a string constant visible only inside the utils package.
 */
package com.belnelix.modulebase.utils;

public class Constants {
    static final String NULL = "";
}
