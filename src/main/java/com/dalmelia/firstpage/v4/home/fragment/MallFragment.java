/*
 * Fragment with a layout resource id of 0, no view setup and no data loading.
 */
package com.dalmelia.firstpage.v4.home.fragment;

import android.os.Bundle;

import com.talrevia.base.base.BaseFragment;

public class MallFragment extends BaseFragment {

    @Override
    public int bindLayout() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle data) {

    }
}
