/*
 * Declares no fields or methods, so only the implicit default constructor exists.
 */
package com.dalmelia.firstpage.util;

public class CameraFilterUtils {
}
