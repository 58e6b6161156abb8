/*
 * Binds the x2_holder_rectheme_people_work_item layout to two final fields: a RelativeLayout root
 * holds a LoadingBgImageView and a TextView. inflate creates the tree, then bind finds both views
 * once and either returns the binding or throws, naming the missing ID.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

public final class X2HolderRecthemePeopleWorkItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LoadingBgImageView ivWorkThumbnail;

    @NonNull
    public final TextView tvWorkTitle;

    private X2HolderRecthemePeopleWorkItemBinding(@NonNull RelativeLayout rootView, @NonNull LoadingBgImageView ivWorkThumbnail, @NonNull TextView tvWorkTitle) {
        this.rootView = rootView;
        this.ivWorkThumbnail = ivWorkThumbnail;
        this.tvWorkTitle = tvWorkTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderRecthemePeopleWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither attaches the root nor gives LayoutInflater a parent from which to derive
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderRecthemePeopleWorkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.x2_holder_rectheme_people_work_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderRecthemePeopleWorkItemBinding bind(@NonNull View rootView) {
        int id;
        // Only two lookups: if iv_work_thumbnail is missing, the break comes first and
        // tv_work_title is never searched; if only tv_work_title is missing, id holds
        // R.id.tv_work_title at the break.
        missingId: {
            id = R.id.iv_work_thumbnail;
            LoadingBgImageView ivWorkThumbnail = rootView.findViewById(id);
            if (ivWorkThumbnail == null) {
                break missingId;
            }

            id = R.id.tv_work_title;
            TextView tvWorkTitle = rootView.findViewById(id);
            if (tvWorkTitle == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
            return new X2HolderRecthemePeopleWorkItemBinding((RelativeLayout) rootView, ivWorkThumbnail, tvWorkTitle);
        }
        // Reached only through a break, so id is always the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
