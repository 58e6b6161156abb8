/*
 * Shows a hint screen whose ha_create button opens EditWorkTitleActivity.
 */
package com.talrevia.edit.activity;

import android.content.Intent;
import android.view.View;

import com.talrevia.base.base.BaseActivity;
import com.talrevia.edit.R;

public class HintActivity extends BaseActivity {
    @Override
    public void initData(Intent intent) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hint;
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData(Intent intent) {

    }

    @Override
    public void initListener() {
        findViewById(R.id.ha_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No extras are passed, so EditWorkTitleActivity sees no "title" extra and takes
                // its create-work path on save.
                open(EditWorkTitleActivity.class);
            }
        });
    }
}
