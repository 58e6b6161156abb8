/*
 * Binds layout_edit_mini, a FrameLayout root, to a single FrameLayout child found by id. With only
 * one view to check, bind tests it directly and throws a NullPointerException naming
 * holder_edit_work_page_item_rl when it is missing.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.support.annotation.Nullable;
import android.support.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class LayoutEditMiniBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout holderEditWorkPageItemRl;

    private LayoutEditMiniBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout holderEditWorkPageItemRl) {
        this.rootView = rootView;
        this.holderEditWorkPageItemRl = holderEditWorkPageItemRl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEditMiniBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false, since the true case calls
     * addView on it.
     */
    @NonNull
    public static LayoutEditMiniBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_edit_mini, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEditMiniBinding bind(@NonNull View rootView) {
        // findViewById also matches rootView itself if it carries this id, in which case the child
        // field is the same object as the root.
        FrameLayout holderEditWorkPageItemRl = (FrameLayout) rootView.findViewById(R.id.holder_edit_work_page_item_rl);
        if (holderEditWorkPageItemRl == null) {
            String missingId = rootView.getResources().getResourceName(R.id.holder_edit_work_page_item_rl);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a FrameLayout; otherwise this cast throws ClassCastException even
        // though the lookup succeeded.
        return new LayoutEditMiniBinding((FrameLayout) rootView, holderEditWorkPageItemRl);
    }
}
