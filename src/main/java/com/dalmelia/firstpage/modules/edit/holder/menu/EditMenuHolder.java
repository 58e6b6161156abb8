/*
 * Base for edit-menu view holders: setPresenter casts the given presenter to EditMediaPresenter
 * and keeps it in a public field, so subclasses reach media editing through it, and any other
 * presenter type fails the cast.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu;

import android.content.Context;

import com.dalmelia.firstpage.base.presenter.BasePresenter;
import com.dalmelia.firstpage.modules.edit.base.BaseHolder;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;

/**
 * 描述：编辑功能菜单视图Holder
 */
public abstract class EditMenuHolder<T> extends BaseHolder<T> {

    public EditMediaPresenter editMediaPresenter;

    @Override
    public void setPresenter(BasePresenter presenter) {
        this.editMediaPresenter = (EditMediaPresenter) presenter;
    }

    public EditMenuHolder() {
    }

    public EditMenuHolder(Context context) {
        super(context);
    }

}
