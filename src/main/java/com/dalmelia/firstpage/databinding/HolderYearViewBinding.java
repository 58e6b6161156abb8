/*
 * Gives typed access to the holder_year_view layout: a LinearLayout root with a single month list.
 * Both inflate overloads end in bind. bind finds rv_month, throws if it is absent, and otherwise
 * wraps it with the root.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderYearViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMonth;

    /**
     * Private, so only bind builds instances, and rvMonth is never null.
     */
    private HolderYearViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMonth) {
        this.rootView = rootView;
        this.rvMonth = rvMonth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HolderYearViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderYearViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so addView adds the root once; that call needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.holder_year_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderYearViewBinding bind(@NonNull View rootView) {
        // Look up the required view; if it is missing, it is reported by its resource name.
        int id;
        missingId: {
            // The only lookup; if it fails, the break skips straight to the exception.
            RecyclerView rvMonth = rootView.findViewById(R.id.rv_month);
            if (rvMonth == null) {
                id = R.id.rv_month;
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new HolderYearViewBinding((LinearLayout) rootView, rvMonth);
        }
        // Formats the missing ID as its "package:id/rv_month" resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
