/*
 * Declares an empty View and a click-handling Presenter that also receives itemAnimationEnd.
 */
package com.talrevia.edit.contract;

public interface EditWorkListContract {
    interface View extends com.talrevia.base.base.BaseView {
    }

    interface Presenter extends android.view.View.OnClickListener {

        void itemAnimationEnd();
    }
}
