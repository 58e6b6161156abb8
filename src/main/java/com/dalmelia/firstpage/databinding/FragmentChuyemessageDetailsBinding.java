/*
 * Binds the fragment_chuyemessage_details layout, whose only required child is a RecyclerView
 * under a LinearLayout root. inflate builds the tree and delegates to bind. bind returns a binding
 * only when that RecyclerView is found.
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

public final class FragmentChuyemessageDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvDetail;

    /**
     * Only bind calls this private constructor, after checking that rvDetail is not null.
     */
    private FragmentChuyemessageDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvDetail) {
        this.rootView = rootView;
        this.rvDetail = rvDetail;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChuyemessageDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChuyemessageDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, supplies layout params only; the view is attached on the next line,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_chuyemessage_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChuyemessageDetailsBinding bind(@NonNull View rootView) {
        // Look up the required view; if it is missing, report it by its resource name.
        int id;
        // With a single lookup, the only break out of this block means rv_detail is absent, and
        // that name ends up in the exception message.
        missingId: {
            id = R.id.rv_detail;
            RecyclerView rvDetail = rootView.findViewById(id);
            if (rvDetail == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a bind call on a root of another class fails
            // with a ClassCastException.
            return new FragmentChuyemessageDetailsBinding((LinearLayout) rootView, rvDetail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
