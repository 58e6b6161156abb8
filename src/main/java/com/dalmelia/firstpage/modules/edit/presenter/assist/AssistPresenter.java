/*
 * Base for the edit screen's helper presenters: it holds the EditMediaPresenter that subclasses
 * use for page, media and context access, and leaves the BasePresenter lifecycle hooks empty.
 */
package com.dalmelia.firstpage.modules.edit.presenter.assist;

import com.dalmelia.firstpage.base.presenter.BasePresenter;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;

/**
 * <p>Title: AssistPresenter</p>
 * <p>Description: 这是作品编辑界面功能Presenter的基类，用于提取公共方法
 */
public class AssistPresenter extends BasePresenter {
    public EditMediaPresenter editMediaPresenter;

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void startTask() {

    }

    public EditMediaPresenter getEditMediaPresenter() {
        return editMediaPresenter;
    }

    public void setEditMediaPresenter(EditMediaPresenter editMediaPresenter) {
        this.editMediaPresenter = editMediaPresenter;
    }
}
