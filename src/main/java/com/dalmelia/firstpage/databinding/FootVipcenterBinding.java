/*
 * Binds the foot_vipcenter layout so callers get typed references to its views instead of looking
 * them up by id. Both inflate overloads build the view tree and hand it to bind, which finds one
 * RelativeLayout and two TextViews and passes them, with the LinearLayout root, to the private
 * constructor. A returned binding therefore holds every child. A layout lacking any of them fails
 * at once with that view's resource name.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class FootVipcenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout openVipBack;

    @NonNull
    public final TextView tvOpenViewBackDetail;

    @NonNull
    public final TextView tvOpenVipBackTitle;

    /**
     * Private so that bind, which checks every lookup first, is the only way to get an instance;
     * the fields can then be marked non-null.
     */
    private FootVipcenterBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout openVipBack, @NonNull TextView tvOpenViewBackDetail, @NonNull TextView tvOpenVipBackTitle) {
        this.rootView = rootView;
        this.openVipBack = openVipBack;
        this.tvOpenViewBackDetail = tvOpenViewBackDetail;
        this.tvOpenVipBackTitle = tvOpenVipBackTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FootVipcenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree: with no parent the root gets no layout params from a
        // container until someone adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FootVipcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent without adding the view. The add happens on the next line instead, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.foot_vipcenter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FootVipcenterBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks straight out to the throw below, and id still holds the id
        // just tried; falling through to the return means all three lookups succeeded.
        missingId: {
            id = R.id.open_vip_back;
            RelativeLayout openVipBack = rootView.findViewById(id);
            if (openVipBack == null) {
                break missingId;
            }

            id = R.id.tv_open_view_back_detail;
            TextView tvOpenViewBackDetail = rootView.findViewById(id);
            if (tvOpenViewBackDetail == null) {
                break missingId;
            }

            id = R.id.tv_open_vip_back_title;
            TextView tvOpenVipBackTitle = rootView.findViewById(id);
            if (tvOpenVipBackTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so passing bind a root of another class fails here
            // with a ClassCastException.
            return new FootVipcenterBinding((LinearLayout) rootView, openVipBack, tvOpenViewBackDetail,
                    tvOpenVipBackTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
