/*
 * Declares progress-dialog show and dismiss calls plus access to a Context and root View.
 */
package com.talrevia.edit.contract;

import android.content.Context;
import android.view.View;

public interface BaseView {

    void showProgressDialog();

    void dismissProgressDialog();

	public abstract Context getContext();

	public abstract View getRootView();

}
