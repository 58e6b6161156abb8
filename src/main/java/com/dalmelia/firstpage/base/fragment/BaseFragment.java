package com.dalmelia.firstpage.base.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.social.fragment.BackHandledInterface;

/**
 * Base for fragments that build their own view in onCreateView. A host that implements
 * BackHandledInterface hears of the started fragment, so that its back press goes to
 * onBackPressed first. Fragments whose content is a LoadingPager use social.fragment.BaseFragment.
 */
public abstract class BaseFragment extends BaseBackFragment {
    public BackHandledInterface mBackHandledInterface;

    /**
     * 获取每一个标签的key
     */
    public int getKey() {
        return 0;
    }

    /**
     * 获取网络请求的接口tag标签
     */
    public String getFlag() {
        return getClass().getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof BackHandledInterface) {
            mBackHandledInterface = (BackHandledInterface) getActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on every start, so the host routes back presses to the most recently started
        // fragment.
        if (mBackHandledInterface != null) {
            mBackHandledInterface.setSelectedFragment(this);
        }
    }

    /**
     * Asks the user to grant a permission in the system settings; the host activity shows the
     * dialog.
     */
    public void showPermissionDialog(String msg) {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showPermissionDialog(msg);
        }
    }
}
