/*
 * Binds the x2_holder_recommend_work_item layout to final fields: a RelativeLayout root, a
 * LoadingBgImageView thumbnail and two TextViews. inflate builds the tree and passes it to bind.
 * bind checks the three IDs in order and either returns a binding holding all of them or throws,
 * naming the first ID it could not find.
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

public final class X2HolderRecommendWorkItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LoadingBgImageView ivWorkThumbnail;

    @NonNull
    public final TextView tvUserNike;

    @NonNull
    public final TextView tvWorkTitle;

    /**
     * Private so that bind is the only way to get an instance, which means every field was found
     * and is non-null.
     */
    private X2HolderRecommendWorkItemBinding(@NonNull RelativeLayout rootView, @NonNull LoadingBgImageView ivWorkThumbnail, @NonNull TextView tvUserNike, @NonNull TextView tvWorkTitle) {
        this.rootView = rootView;
        this.ivWorkThumbnail = ivWorkThumbnail;
        this.tvUserNike = tvUserNike;
        this.tvWorkTitle = tvWorkTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderRecommendWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so LayoutInflater creates no LayoutParams for the root; the caller
        // must set them or let a later addView supply defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderRecommendWorkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.x2_holder_recommend_work_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderRecommendWorkItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_work_thumbnail;
            // findViewById searches rootView and all its descendants, and the result is cast to
            // the variable's type, so a view with this ID but of another class fails with
            // ClassCastException instead of reaching the null check.
            LoadingBgImageView ivWorkThumbnail = rootView.findViewById(id);
            if (ivWorkThumbnail == null) {
                break missingId;
            }

            id = R.id.tv_user_nike;
            TextView tvUserNike = rootView.findViewById(id);
            if (tvUserNike == null) {
                break missingId;
            }

            id = R.id.tv_work_title;
            TextView tvWorkTitle = rootView.findViewById(id);
            if (tvWorkTitle == null) {
                break missingId;
            }

            return new X2HolderRecommendWorkItemBinding((RelativeLayout) rootView, ivWorkThumbnail, tvUserNike, tvWorkTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
