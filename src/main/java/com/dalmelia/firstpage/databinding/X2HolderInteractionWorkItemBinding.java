package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.CircleImageView;
import com.dalmelia.firstpage.view.ui.widget.SwipeLinearLayout;

/**
 * Holds the views of one work item row, rooted in a SwipeLinearLayout; bind builds an instance
 * only when all listed children are present.
 */
public final class X2HolderInteractionWorkItemBinding implements c_2 {
    @f0
    private final SwipeLinearLayout rootView;
    @f0
    public final TextView ivDelete;

    @f0
    public final CircleImageView ivPhoto;

    @f0
    public final ImageView ivThumbnail;

    @f0
    public final RelativeLayout rlDelete;

    @f0
    public final RelativeLayout rlValueContainer;

    @f0
    public final SwipeLinearLayout sllMenu;

    @f0
    public final TextView tvNike;

    @f0
    public final TextView tvTime;

    private X2HolderInteractionWorkItemBinding(@f0 SwipeLinearLayout rootView, @f0 TextView ivDelete,
            @f0 CircleImageView ivPhoto, @f0 ImageView ivThumbnail,
            @f0 RelativeLayout rlDelete, @f0 RelativeLayout rlValueContainer,
            @f0 SwipeLinearLayout sllMenu, @f0 TextView tvNike, @f0 TextView tvTime) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivPhoto = ivPhoto;
        this.ivThumbnail = ivThumbnail;
        this.rlDelete = rlDelete;
        this.rlValueContainer = rlValueContainer;
        this.sllMenu = sllMenu;
        this.tvNike = tvNike;
        this.tvTime = tvTime;
    }

    @Override
    @f0
    public SwipeLinearLayout getRoot() {
        return rootView;
    }

    @f0
    public static X2HolderInteractionWorkItemBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static X2HolderInteractionWorkItemBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the view is added to it below only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.x2_holder_interaction_work_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static X2HolderInteractionWorkItemBinding bind(@f0 View rootView) {
        // Each required child is looked up in turn; the first missing one leads to the throw below.
        int id;
        // Lookups run in field order; the first null exits the block, leaving id set to the view
        // that is missing.
        missingId: {
            id = R.id.iv_delete;
            TextView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            CircleImageView ivPhoto = rootView.findViewById(id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.iv_thumbnail;
            ImageView ivThumbnail = rootView.findViewById(id);
            if (ivThumbnail == null) {
                break missingId;
            }

            id = R.id.rl_delete;
            RelativeLayout rlDelete = rootView.findViewById(id);
            if (rlDelete == null) {
                break missingId;
            }

            id = R.id.rl_value_container;
            RelativeLayout rlValueContainer = rootView.findViewById(id);
            if (rlValueContainer == null) {
                break missingId;
            }

            // sllMenu is the root itself, so it has no id lookup and cannot be reported missing; a
            // root of another type fails with ClassCastException.
            SwipeLinearLayout sllMenu = (SwipeLinearLayout) rootView;

            id = R.id.tv_nike;
            TextView tvNike = rootView.findViewById(id);
            if (tvNike == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            return new X2HolderInteractionWorkItemBinding((SwipeLinearLayout) rootView, ivDelete,
                    ivPhoto, ivThumbnail, rlDelete, rlValueContainer, sllMenu, tvNike, tvTime);
        }
        // The thrown message carries the resource name of the first missing id, not every missing
        // one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
