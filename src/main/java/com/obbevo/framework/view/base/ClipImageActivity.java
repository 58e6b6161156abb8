/*
 * Activity that only supplies the activity_clip_image layout; its data, view and load hooks do
 * nothing.
 */
package com.obbevo.framework.view.base;

import com.obbevo.baseview.activity.BaseActivity;
import com.obbevo.framework.R;

public class ClipImageActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_clip_image;
    }


    @Override
    public void loadData() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}
