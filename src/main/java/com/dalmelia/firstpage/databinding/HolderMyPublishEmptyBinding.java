/*
 * Binds the holder_my_publish_empty layout, a RelativeLayout root with one ImageView child.
 * Inflate creates the view and passes it to bind, which looks up iv_guide and either returns the
 * binding or throws a NullPointerException carrying that id's resource name.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderMyPublishEmptyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGuide;

    private HolderMyPublishEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide) {
        this.rootView = rootView;
        this.ivGuide = ivGuide;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderMyPublishEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderMyPublishEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. Attaching is the explicit addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.holder_my_publish_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderMyPublishEmptyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // findViewById searches rootView and its descendants, returning the first view
            // carrying iv_guide.
            ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
            if (ivGuide == null) {
                id = R.id.iv_guide;
                break missingId;
            }
            // A root that is not a RelativeLayout throws ClassCastException here, after the child
            // was found.
            return new HolderMyPublishEmptyBinding((RelativeLayout) rootView, ivGuide);
        }
        // The id is turned into package:type/entry form, so the message ends with id/iv_guide.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
