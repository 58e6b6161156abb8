/*
 * Gives typed access to the holder_work_submission_item layout under a RelativeLayout root: a
 * select label, a thumbnail image and a title. Both inflate overloads end in bind. bind finds
 * three of the four fields by ID and takes rlContainer from the root itself. The first lookup that
 * returns null stops it, and it throws.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderWorkSubmissionItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Held as a TextView, so the iv_select element in the layout must be a TextView or a subclass
     * of it.
     */
    @NonNull
    public final TextView ivSelect;

    @NonNull
    public final ImageView ivThumbnail;

    /**
     * Not found by ID; bind fills it from the root, so it is the same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView tvTitle;

    private HolderWorkSubmissionItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivSelect, @NonNull ImageView ivThumbnail, @NonNull RelativeLayout rlContainer, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.ivThumbnail = ivThumbnail;
        this.rlContainer = rlContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HolderWorkSubmissionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderWorkSubmissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater so the root is added only once, by addView;
        // attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.holder_work_submission_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderWorkSubmissionItemBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The generic findViewById casts at the assignment, so a non-TextView with this ID
            // throws ClassCastException, not the missing-view error.
            TextView ivSelect = rootView.findViewById(R.id.iv_select);
            if (ivSelect == null) {
                id = R.id.iv_select;
                break missingId;
            }

            ImageView ivThumbnail = rootView.findViewById(R.id.iv_thumbnail);
            if (ivThumbnail == null) {
                id = R.id.iv_thumbnail;
                break missingId;
            }

            // The unchecked cast throws ClassCastException for a root that is not a
            // RelativeLayout, after iv_select and iv_thumbnail were found but before tv_title is
            // searched.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                id = R.id.tv_title;
                break missingId;
            }

            return new HolderWorkSubmissionItemBinding((RelativeLayout) rootView, ivSelect,
                    ivThumbnail, rlContainer, tvTitle);
        }
        // Names the ID that was missing, in "package:id/entry" form; for example, if tv_title is
        // absent, the name ends in "id/tv_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
