/*
 * Base for fusion holders that keeps the presenter handed to setPresenter as a public
 * FusionEditWorkPresenter field for subclasses. The constructors only pass a context or an
 * activity, or nothing, up to BaseHolder.
 */
package com.dalmelia.firstpage.modules.fusion.holder;

import android.app.Activity;
import android.content.Context;

import com.dalmelia.firstpage.base.presenter.BasePresenter;
import com.dalmelia.firstpage.modules.edit.base.BaseHolder;
import com.dalmelia.firstpage.modules.fusion.presenter.FusionEditWorkPresenter;

public abstract class FusionBaseHolder <T> extends BaseHolder<T> {
    public FusionEditWorkPresenter editWorkPresenter;

    @Override
    public void setPresenter(BasePresenter presenter) {
        // The cast throws ClassCastException if any other presenter type is passed in.
        editWorkPresenter = (FusionEditWorkPresenter) presenter;
    }

    public FusionBaseHolder(){

    }

    public FusionBaseHolder(Context context){
        super(context);
    }

    public FusionBaseHolder(Activity activity){
        super(activity);
    }
}
