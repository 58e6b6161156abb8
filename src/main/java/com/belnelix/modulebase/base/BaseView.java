/*
 * Screen operations for presenters; BaseActivity provides methods with these signatures.
 */
package com.belnelix.modulebase.base;

import android.content.Context;
import android.view.View;

public interface BaseView {
    void showProgressDialog();

    void dismissProgressDialog();

    View getRootView();

    Context getContext();
}
