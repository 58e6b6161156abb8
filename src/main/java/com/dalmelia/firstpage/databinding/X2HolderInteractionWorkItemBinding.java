/*
 * Binds the x2_holder_interaction_work_item view tree, whose root is a SwipeLinearLayout, to typed
 * references for seven children looked up by id plus the root itself. inflate builds the tree and
 * always hands it to bind. bind checks the required ids in a fixed order, casts the root when it
 * reaches sllMenu, and constructs the binding only when every lookup has succeeded. Every field is
 * final and assigned once in the private constructor, so a binding keeps pointing at the same
 * views for its whole life.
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
import com.dalmelia.firstpage.view.ui.widget.CircleImageView;
import com.dalmelia.firstpage.view.ui.widget.SwipeLinearLayout;

public final class X2HolderInteractionWorkItemBinding implements ViewBinding {
    @NonNull
    private final SwipeLinearLayout rootView;
    /**
     * Declared as a TextView because bind reads iv_delete with that type, so that element must be
     * a TextView or a subclass.
     */
    @NonNull
    public final TextView ivDelete;

    @NonNull
    public final CircleImageView ivPhoto;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final RelativeLayout rlDelete;

    @NonNull
    public final RelativeLayout rlValueContainer;

    /**
     * Same object as rootView, since bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final SwipeLinearLayout sllMenu;

    @NonNull
    public final TextView tvNike;

    @NonNull
    public final TextView tvTime;

    private X2HolderInteractionWorkItemBinding(@NonNull SwipeLinearLayout rootView, @NonNull TextView ivDelete,
            @NonNull CircleImageView ivPhoto, @NonNull ImageView ivThumbnail,
            @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlValueContainer,
            @NonNull SwipeLinearLayout sllMenu, @NonNull TextView tvNike, @NonNull TextView tvTime) {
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
    @NonNull
    public SwipeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderInteractionWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static X2HolderInteractionWorkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, LayoutInflater returns the inflated root rather than parent,
        // which is the view bind expects. The parent, if given, only supplies layout params, and
        // attaching happens in the next step.
        View root = inflater.inflate(R.layout.x2_holder_interaction_work_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderInteractionWorkItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leads to the throw below.
        int id;
        // A break from this block leaves id set to the child that was not found and skips the
        // constructor call.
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

            // The cast runs before tv_nike and tv_time are looked up. So if the root is not a
            // SwipeLinearLayout, a ClassCastException is thrown here, even when one of those later
            // children is also absent.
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
        // For example, if tv_time is absent, every earlier check has passed, id equals
        // R.id.tv_time, and the message ends with that id's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
