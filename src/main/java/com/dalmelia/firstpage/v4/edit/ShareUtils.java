/*
 * Declares an empty class with no fields or methods.
 */
package com.dalmelia.firstpage.v4.edit;

public class ShareUtils {
}
