/*
 * Base for edit-screen holders that keeps the presenter typed as EditWorkPresenter, so subclasses
 * can call edit operations on the public editWorkPresenter field without casting.
 */
package com.dalmelia.firstpage.modules.edit.holder;

import android.content.Context;

import com.dalmelia.firstpage.base.presenter.BasePresenter;
import com.dalmelia.firstpage.modules.edit.base.BaseHolder;
import com.dalmelia.firstpage.modules.edit.presenter.EditWorkPresenter;

public abstract class EditWorkBaseHolder<T> extends BaseHolder<T> {

    public EditWorkPresenter editWorkPresenter;

    public EditWorkBaseHolder() {
        super();
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        // Any BasePresenter that is not an EditWorkPresenter throws ClassCastException here.
        this.editWorkPresenter = (EditWorkPresenter) presenter;
    }

    public EditWorkBaseHolder(Context context) {
        super(context);
    }

    public interface CallBack {
        /**
         * 通知View刷新
         */
        void notifyView();
    }

}
