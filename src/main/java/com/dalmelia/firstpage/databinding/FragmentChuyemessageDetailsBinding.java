package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Holds the root and the single RecyclerView of fragment_chuyemessage_details; bind only builds it
 * when the RecyclerView exists.
 */
public final class FragmentChuyemessageDetailsBinding implements c_2 {
    @f0
    private final LinearLayout rootView;

    @f0
    public final RecyclerView rvDetail;

    private FragmentChuyemessageDetailsBinding(@f0 LinearLayout rootView,
            @f0 RecyclerView rvDetail) {
        this.rootView = rootView;
        this.rvDetail = rvDetail;
    }

    @f0
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @f0
    public static FragmentChuyemessageDetailsBinding inflate(
            @f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static FragmentChuyemessageDetailsBinding inflate(
            @f0 LayoutInflater inflater, @g0 ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and attached afterwards; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_chuyemessage_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static FragmentChuyemessageDetailsBinding bind(@f0 View rootView) {
        // Look up the required view; if it is missing, report it by its resource name.
        int id;
        // With one view, a break here always means rv_detail was not found.
        missingId: {
            id = R.id.rv_detail;
            RecyclerView rvDetail = rootView.findViewById(id);
            if (rvDetail == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new FragmentChuyemessageDetailsBinding((LinearLayout) rootView, rvDetail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
