package com.dalmelia.firstpage.base.fragment;

import android.support.v4.app.Fragment;

public class BaseBackFragment extends Fragment {

    /**
     * only intercept the event if return true
     */
    public boolean onBackPressed() {
        // By default the back press is not consumed. Subclasses return true to stop further
        // handling.
        return false;
    }
}
