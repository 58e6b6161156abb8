/*
 * Binds the view_share_settings_list layout, a ConstraintLayout root holding one RecyclerView
 * exposed as rrList. Both inflate overloads hand the tree to bind. bind finds rr_list by id and
 * either returns the holder or throws with the id's resource name.
 */
package com.dalmelia.firstpage.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ViewShareSettingsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rrList;

    private ViewShareSettingsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rrList) {
        this.rootView = rootView;
        this.rrList = rrList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShareSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShareSettingsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only consulted for the root's layout params here. Adding the root to it is
        // done below, once, when attachToParent is true.
        View root = inflater.inflate(R.layout.view_share_settings_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShareSettingsListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // findViewById checks the root and its descendants, so the list may be nested at any
            // depth.
            RecyclerView rrList = rootView.findViewById(R.id.rr_list);
            if (rrList == null) {
                id = R.id.rr_list;
                break missingId;
            }
            return new ViewShareSettingsListBinding((ConstraintLayout) rootView, rrList);
        }
        // Only reachable when rr_list was absent; getResourceName makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
