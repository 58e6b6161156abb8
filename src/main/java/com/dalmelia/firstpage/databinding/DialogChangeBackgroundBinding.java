package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Holds the views of R.layout.dialog_change_background. Build it only through inflate or bind,
 * which checks that both views exist.
 */
public final class DialogChangeBackgroundBinding implements c_2 {
    @f0
    private final RelativeLayout rootView;

    @f0
    public final FrameLayout framelayout;

    @f0
    public final RecyclerView rlList;

    private DialogChangeBackgroundBinding(@f0 RelativeLayout rootView,
            @f0 FrameLayout framelayout, @f0 RecyclerView rlList) {
        this.rootView = rootView;
        this.framelayout = framelayout;
        this.rlList = rlList;
    }

    @Override
    @f0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @f0
    public static DialogChangeBackgroundBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static DialogChangeBackgroundBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        // Passes false and calls addView itself, so the binding always wraps the inflated root. A
        // null parent with attachToParent true throws on addView.
        View root = inflater.inflate(R.layout.dialog_change_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static DialogChangeBackgroundBinding bind(@f0 View rootView) {
        int id;
        // id tracks the last lookup, so a break names the first missing view. framelayout is
        // checked before rl_list.
        missingId: {
            id = R.id.framelayout;
            FrameLayout framelayout = (FrameLayout) rootView.findViewById(id);
            if (framelayout == null) {
                break missingId;
            }

            id = R.id.rl_list;
            RecyclerView rlList = (RecyclerView) rootView.findViewById(id);
            if (rlList == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. Any other type throws ClassCastException, not the
            // missing-view error.
            return new DialogChangeBackgroundBinding((RelativeLayout) rootView, framelayout, rlList);
        }
        // Fails fast with the resource name when the layout lacks a required view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
