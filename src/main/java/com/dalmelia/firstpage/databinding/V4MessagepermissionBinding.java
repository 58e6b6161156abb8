/*
 * Wraps the v4_messagepermission layout, whose root must be a ConstraintLayout, and exposes its
 * one required ImageView. Both inflate overloads end in bind. bind looks the image up by id and
 * either builds the holder or throws naming the absent id, so every instance holds non-null views.
 */
package com.dalmelia.firstpage.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class V4MessagepermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView2;

    private V4MessagepermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V4MessagepermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4MessagepermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params from it.
        // Attaching is left to the explicit addView below, so the root is added at most once.
        View root = inflater.inflate(R.layout.v4_messagepermission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4MessagepermissionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the required view that is missing.
        int id;
        missingId:
        {
            ImageView imageView2 = rootView.findViewById(R.id.imageView2);
            if (imageView2 != null) {
                // The cast assumes the layout's root is a ConstraintLayout; any other root type
                // throws ClassCastException here.
                return new V4MessagepermissionBinding((ConstraintLayout) rootView, imageView2);
            }
            id = R.id.imageView2;
        }
        // getResourceName turns the int id into its package:id/imageView2 name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
