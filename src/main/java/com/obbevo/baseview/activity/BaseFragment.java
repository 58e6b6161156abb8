/*
 * Fragment base that inflates the layout id from bindLayout without attaching it to the container
 * and keeps it in mRoot. It then calls initView with that root, followed by initData with the
 * fragment arguments, which can be null.
 */
package com.obbevo.baseview.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment  extends Fragment {
    public View mRoot;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.mRoot = inflater.inflate(bindLayout(), container, false);
        initView(mRoot);
        initData(getArguments());
        return mRoot;
    }

    public abstract void initData(Bundle arguments);

    public abstract void initView(View root);

    public abstract int bindLayout();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * No title by default, so subclasses override this to provide one.
     */
    public String getTitle(){
        return null;
    }
}
