/*
 * Binds the two required children of the dialog_change_background layout, a FrameLayout and a
 * RecyclerView, to final fields. inflate builds the layout and hands its root to bind. bind looks
 * up each id in turn, then either returns a binding or throws, naming the first id it could not
 * find.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class DialogChangeBackgroundBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout framelayout;

    /**
     * This is the support-library RecyclerView, so the view under rl_list must be that class or
     * the cast in bind fails.
     */
    @NonNull
    public final RecyclerView rlList;

    private DialogChangeBackgroundBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout framelayout, @NonNull RecyclerView rlList) {
        this.rootView = rootView;
        this.framelayout = framelayout;
        this.rlList = rlList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done separately so that bind
        // receives the inflated root. A null parent with attachToParent set to true fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_change_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeBackgroundBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The early break skips the return and lands on the throw, with id still holding the
            // failed lookup.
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

            // The root itself must be a RelativeLayout, or this cast throws.
            return new DialogChangeBackgroundBinding((RelativeLayout) rootView, framelayout, rlList);
        }
        // If rl_list is missing, for example, the message names rl_list in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
