/*
 * Presenter contract with a single initData method that receives an Intent.
 */
package com.talrevia.base.base;

import android.content.Intent;

public interface BasePreseneter {

    void initData(Intent intent);

}
