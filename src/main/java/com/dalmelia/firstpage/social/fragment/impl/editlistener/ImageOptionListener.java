/*
 * Callback with two hooks, one to hide the page and one to show the image directory popup.
 */
package com.dalmelia.firstpage.social.fragment.impl.editlistener;

public interface ImageOptionListener {
    void hiddenPage();
    void doShowListImageDirPopupWindow();
}
