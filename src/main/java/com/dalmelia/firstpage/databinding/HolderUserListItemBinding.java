/*
 * Gives typed access to the views of the holder_user_list_item layout, whose root is a
 * RelativeLayout, so callers do not have to look views up again. Both inflate overloads end in
 * bind, and a caller can also pass an already inflated root straight to bind. bind finds the user
 * photo, nickname title and time views under the root and throws on the first one that is absent.
 * rootLayout is not looked up by ID; it is the root itself.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.UserHeadWithVIPView;

public final class HolderUserListItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same object in as rootLayout, so changes made through
     * either field act on one view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final UserHeadWithVIPView ivUserPhoto;

    /**
     * Filled from the root cast, not from findViewById, so it is always the same RelativeLayout
     * that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvNikeTitle;

    @NonNull
    public final TextView tvTime;

    private HolderUserListItemBinding(@NonNull RelativeLayout rootView, @NonNull UserHeadWithVIPView ivUserPhoto, @NonNull RelativeLayout rootLayout, @NonNull TextView tvNikeTitle, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivUserPhoto = ivUserPhoto;
        this.rootLayout = rootLayout;
        this.tvNikeTitle = tvNikeTitle;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HolderUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated without a parent to build its layout params
        // from, and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderUserListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent only supplies layout params, then
        // attaches by hand; when attachToParent is true, parent must be non-null or addView throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.holder_user_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderUserListItemBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // findViewById casts at the assignment, so a view with this ID that is not a
            // UserHeadWithVIPView throws ClassCastException instead of the missing-view error.
            UserHeadWithVIPView ivUserPhoto = rootView.findViewById(R.id.iv_user_photo);
            if (ivUserPhoto == null) {
                id = R.id.iv_user_photo;
                break missingId;
            }


            // The root is cast without a check; a root that is not a RelativeLayout throws
            // ClassCastException here, before tv_nike_title and tv_time are searched.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            TextView tvNikeTitle = rootView.findViewById(R.id.tv_nike_title);
            if (tvNikeTitle == null) {
                id = R.id.tv_nike_title;
                break missingId;
            }

            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                id = R.id.tv_time;
                break missingId;
            }

            return new HolderUserListItemBinding((RelativeLayout) rootView, ivUserPhoto, rootLayout,
                    tvNikeTitle, tvTime);
        }
        // Reached only through a break; the failing ID becomes its full resource name in the
        // "package:id/entry" form, for example ending in "id/tv_time" when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
