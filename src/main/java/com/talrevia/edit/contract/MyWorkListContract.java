/*
 * Defines a work-list View with empty-state toggles, list data, navigation, a per-position slide
 * menu, a login dialog, messages and opening any given Class. It is paired with a Presenter that
 * only handles clicks.
 */
package com.talrevia.edit.contract;

import android.content.Context;

import com.talrevia.edit.bean.webreturn.MyWork;

import java.util.List;

public interface MyWorkListContract {
    interface View extends com.talrevia.base.base.BaseView {

        Context getContext();

        void showEmptyView();

        void goneEmptyView();

        void setDataList(List<MyWork.ItemsBean> list);

        void goToEditWorkActivity();

        void goToCreateTitle();

        void showItemSlideMenu(int clickposition);

        void showLoginDialog();

        void tost(String mssage);

        void open(Class<?> clazz);
    }

    interface Presenter extends android.view.View.OnClickListener {
    }
}
