package com.dalmelia.firstpage.v4.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A bottom sheet dialog that keeps its content view (mContainer) and the sheet's behavior
 * (mBehavior), so that subclasses can look up views and set the peek height after setContentView.
 */
public class MyBottomSheetDialog extends BottomSheetDialog {

    protected View mContainer;
    protected BottomSheetBehavior<View> mBehavior;

    public MyBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setContentView(int layoutResId) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResId, null, false));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        mContainer = view;
        initBehavior(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        mContainer = view;
        initBehavior(view);
    }

    private void initBehavior(View view) {
        View sheet = (View) view.getParent();
        if (sheet != null && sheet.getLayoutParams() instanceof android.support.design.widget.CoordinatorLayout.LayoutParams) {
            mBehavior = BottomSheetBehavior.from(sheet);
        }
    }
}
