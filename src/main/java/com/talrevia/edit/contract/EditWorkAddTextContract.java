/*
 * Pairs a text-entry View, which exposes body and title text, item position and origin, with a
 * Presenter that reads an Intent and handles clicks.
 */
package com.talrevia.edit.contract;

import android.content.Intent;

public interface EditWorkAddTextContract {
    interface View extends com.talrevia.base.base.BaseView {

        String getContent();

        String getContentTitle();

        void setContent(String text);

        void setTitle(String text);

        void finish();

        void toast(String messsage);

        int getItemPosition();

        int getFromWhere();

        void initFromAddPageView();

        void initFromItemView();

    }

    interface Presenter extends android.view.View.OnClickListener {

        void initData(Intent intent);

    }
}
