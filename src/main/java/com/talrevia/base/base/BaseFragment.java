/*
 * Base fragment that inflates the subclass layout into mRoot, then calls initView and initData
 * with the fragment's arguments before returning the view. getTitle and canBack are defaults that
 * subclasses may override.
 */
package com.talrevia.base.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.annotation.Nullable;

public abstract class BaseFragment extends Fragment {

    public abstract int bindLayout();

    public View mRoot;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRoot = inflater.inflate(bindLayout(),container,false);
        initView();
        // Receives getArguments, not saved state, so the bundle is null when no arguments were
        // set.
        initData(getArguments());
        return mRoot;
    }

    /**
     * 初始化View
     */
    public abstract void initView();


    /**
     * 初始化数据
     */
    public abstract void initData(Bundle savedInstanceState);


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 标题
     */
    public String getTitle(){
        return null;
    }

    /**
     * 返回键是否可用
     */
    public boolean canBack(){
        return true;
    }

}
