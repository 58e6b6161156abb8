/*
 * Gives typed access to the work-style layout's single list container. With only one required
 * child, bind checks it directly rather than through a labelled block. It throws with the id's
 * name when the child is absent.
 */
package com.dalmelia.firstpage.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityWorkStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout listGroup;

    private ActivityWorkStyleBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout listGroup) {
        this.rootView = rootView;
        this.listGroup = listGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWorkStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWorkStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is not done by inflate, so root stays the ConstraintLayout that bind casts.
        View root = inflater.inflate(R.layout.activity_work_style, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWorkStyleBinding bind(@NonNull View rootView) {
        int id = R.id.list_group;
        FrameLayout listGroup = rootView.findViewById(id);
        if (listGroup == null) {
            // getResourceName turns the int id into its readable package:type/entry name for the
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the layout's top element is the support-library ConstraintLayout;
        // otherwise ClassCastException.
        return new ActivityWorkStyleBinding((ConstraintLayout) rootView, listGroup);
    }
}
