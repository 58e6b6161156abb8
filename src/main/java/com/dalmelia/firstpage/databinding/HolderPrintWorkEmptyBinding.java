/*
 * Binds the holder_print_work_empty layout, which exposes no child views: inflate builds the tree
 * and bind only checks the root for null and casts it to LinearLayout. Callers get nothing from
 * the binding beyond getRoot.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

import java.util.Objects;

public final class HolderPrintWorkEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private HolderPrintWorkEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderPrintWorkEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderPrintWorkEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attachment, when requested, is done by
        // addView below.
        View root = inflater.inflate(R.layout.holder_print_work_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderPrintWorkEmptyBinding bind(@NonNull View rootView) {
        // With no ids to look up, a null root is caught here and reported with the message
        // rootView.
        Objects.requireNonNull(rootView, "rootView");

        // Any root other than a LinearLayout throws ClassCastException here.
        return new HolderPrintWorkEmptyBinding((LinearLayout) rootView);
    }
}
