/*
 * Callback contract with five no-argument hooks that an implementer supplies for showing and
 * hiding menus, a category click and opening fusion work.
 */
package com.dalmelia.firstpage.view.impl;

public interface CreateWorkListener {

    void bothHide();

    void showFastCreateMenu();

    void hideFastCreateMenu();

    void clickCategroy();

    void openFusionWork();
}
