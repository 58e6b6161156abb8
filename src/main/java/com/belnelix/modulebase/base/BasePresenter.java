/*
 * Presenter contract; initData receives the activity's launching Intent.
 */
package com.belnelix.modulebase.base;

import android.content.Intent;

public interface BasePresenter {
    void initData(Intent intent);
}
