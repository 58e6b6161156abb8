/*
 * View contract for showing and dismissing a progress dialog.
 */
package com.talrevia.base.base;

public interface BaseView {
    void showProgressDialog();

    void dismissProgressDialog();

}
