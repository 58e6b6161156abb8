package com.obbevo.vidioedit.helper;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

/**
 * Sets the screen's title bar.
 */
public class ToolbarHelper {

    private final AppCompatActivity mActivity;

    public ToolbarHelper(AppCompatActivity activity) {
        mActivity = activity;
    }

    public void setTitle(String title) {
        ActionBar actionBar = mActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
        mActivity.setTitle(title);
    }
}
