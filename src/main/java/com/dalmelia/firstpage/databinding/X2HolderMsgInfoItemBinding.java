/*
 * Binds the x2_holder_msg_info_item view tree, whose root is a LinearLayout, to final fields for
 * eight children found by id: two ImageViews, a CircleImageView, a RelativeLayout, three TextViews
 * and a plain View. inflate builds the tree and always delegates to bind. bind looks up the ids in
 * the listed order, stops at the first one absent, and otherwise casts the root and calls the
 * private constructor. Fields are assigned only there, so a returned binding holds no null
 * references and never changes them.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.CircleImageView;

public final class X2HolderMsgInfoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLikeBtn;

    /**
     * Typed as CircleImageView, so iv_photo must be that widget or a subclass. Otherwise bind
     * fails with ClassCastException when it assigns the lookup result.
     */
    @NonNull
    public final CircleImageView ivPhoto;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final RelativeLayout rlValueContainer;

    @NonNull
    public final TextView tvBody;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvType;

    /**
     * Declared as a plain View, so any widget placed under v_dot satisfies the lookup.
     */
    @NonNull
    public final View vDot;

    private X2HolderMsgInfoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLikeBtn,
            @NonNull CircleImageView ivPhoto, @NonNull ImageView ivThumbnail,
            @NonNull RelativeLayout rlValueContainer, @NonNull TextView tvBody,
            @NonNull TextView tvName, @NonNull TextView tvType, @NonNull View vDot) {
        this.rootView = rootView;
        this.ivLikeBtn = ivLikeBtn;
        this.ivPhoto = ivPhoto;
        this.ivThumbnail = ivThumbnail;
        this.rlValueContainer = rlValueContainer;
        this.tvBody = tvBody;
        this.tvName = tvName;
        this.tvType = tvType;
        this.vDot = vDot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderMsgInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is invoked on it directly.
     */
    @NonNull
    public static X2HolderMsgInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that the inflater returns the item's root instead of parent,
        // because bind requires the root. Parent only lends layout params here.
        View root = inflater.inflate(R.layout.x2_holder_msg_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderMsgInfoItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leads to the throw below.
        int id;
        // A break from this block leaves id set to the child that was not found, which the message
        // below then reports.
        missingId: {
            id = R.id.iv_like_btn;
            ImageView ivLikeBtn = rootView.findViewById(id);
            if (ivLikeBtn == null) {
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

            id = R.id.rl_value_container;
            RelativeLayout rlValueContainer = rootView.findViewById(id);
            if (rlValueContainer == null) {
                break missingId;
            }

            id = R.id.tv_body;
            TextView tvBody = rootView.findViewById(id);
            if (tvBody == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.v_dot;
            View vDot = rootView.findViewById(id);
            if (vDot == null) {
                break missingId;
            }

            // The cast to LinearLayout comes after all eight lookups succeed, so a root of another
            // type throws ClassCastException here and not the missing-view exception.
            return new X2HolderMsgInfoItemBinding((LinearLayout) rootView, ivLikeBtn, ivPhoto,
                    ivThumbnail, rlValueContainer, tvBody, tvName, tvType, vDot);
        }
        // For example, if v_dot alone is absent, the first seven checks pass, id equals
        // R.id.v_dot, and the message ends with that id's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
