/*
 * Implements BasePresenter's start, destory and startTask hooks as empty methods, with no state.
 */
package com.dalmelia.firstpage.modules.font.presenter;

import com.dalmelia.firstpage.base.presenter.BasePresenter;

public class FontDownloadDialogPresenter extends BasePresenter {
    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void startTask() {

    }
}
