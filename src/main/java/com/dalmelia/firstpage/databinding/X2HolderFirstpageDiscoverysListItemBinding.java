/*
 * Wraps the view tree of layout x2_holder_firstpage_discoverys_list_item and exposes its
 * LinearLayout root, one ImageView and two TextViews. Each inflate path ends in bind, which finds
 * the three children by id. bind then builds the binding through the private constructor, or
 * throws naming the first id it could not find.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

/**
 * x2_holder_firstpage_discoverys_list_item 对应的ViewBinding
 */
public final class X2HolderFirstpageDiscoverysListItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvWorkTittle;

    /**
     * Only bind calls this, after checking that all three views are non-null.
     */
    private X2HolderFirstpageDiscoverysListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumbnail, @NonNull TextView tvUserName, @NonNull TextView tvWorkTittle) {
        this.rootView = rootView;
        this.ivThumbnail = ivThumbnail;
        this.tvUserName = tvUserName;
        this.tvWorkTittle = tvWorkTittle;
    }

    /**
     * The view passed in must be a LinearLayout; iv_thumbnail, tv_user_name and tv_work_tittle are
     * searched in that order among it and its descendants, and the first null stops the search.
     */
    @NonNull
    public static X2HolderFirstpageDiscoverysListItemBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.iv_thumbnail;
            ImageView ivThumbnail = rootView.findViewById(id);
            if (ivThumbnail == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // Last check: reaching it means the thumbnail and user name were found, so a miss here
            // reports tv_work_tittle.
            id = R.id.tv_work_tittle;
            TextView tvWorkTittle = rootView.findViewById(id);
            if (tvWorkTittle == null) {
                break missingId;
            }

            return new X2HolderFirstpageDiscoverysListItemBinding((LinearLayout) rootView, ivThumbnail,
                    tvUserName, tvWorkTittle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static X2HolderFirstpageDiscoverysListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderFirstpageDiscoverysListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.x2_holder_firstpage_discoverys_list_item, parent, false);
        // parent is used directly here, so it must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root with its LinearLayout type instead of ViewBinding's plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
