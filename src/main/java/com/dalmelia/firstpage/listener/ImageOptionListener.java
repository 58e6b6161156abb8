/*
 * One callback with no arguments and no result, for the implementer to handle.
 */
package com.dalmelia.firstpage.listener;

public interface ImageOptionListener {
    void doShowListImageDirPopupWindow();
}
