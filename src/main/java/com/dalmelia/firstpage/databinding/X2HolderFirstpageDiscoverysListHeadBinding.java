/*
 * Wraps the view tree of layout x2_holder_firstpage_discoverys_list_head and exposes its
 * LinearLayout root, three ImageViews and two TextViews as final fields. Callers get an instance
 * from inflate or from bind on an existing view. bind checks each id in field order and throws on
 * the first one absent, so a partly filled binding never exists.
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
 * x2_holder_firstpage_discoverys_list_head 对应的ViewBinding
 */
public final class X2HolderFirstpageDiscoverysListHeadBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as ImageView, so whatever view the layout puts under ci_thumbnail must be an
     * ImageView.
     */
    @NonNull
    public final ImageView ciThumbnail;

    @NonNull
    public final ImageView ivFollowBtn;

    @NonNull
    public final ImageView ivFollowCancelBtn;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvUserName;

    private X2HolderFirstpageDiscoverysListHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ciThumbnail, @NonNull ImageView ivFollowBtn, @NonNull ImageView ivFollowCancelBtn, @NonNull TextView tvDescription, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ciThumbnail = ciThumbnail;
        this.ivFollowBtn = ivFollowBtn;
        this.ivFollowCancelBtn = ivFollowCancelBtn;
        this.tvDescription = tvDescription;
        this.tvUserName = tvUserName;
    }

    /**
     * Five lookups run in the order ci_thumbnail, iv_follow_btn, iv_follow_cancel_btn,
     * tv_description, tv_user_name. Example: if both follow buttons are absent, the break happens
     * at iv_follow_btn and the error names only that id.
     */
    @NonNull
    public static X2HolderFirstpageDiscoverysListHeadBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.ci_thumbnail;
            ImageView ciThumbnail = rootView.findViewById(id);
            if (ciThumbnail == null) {
                break missingId;
            }

            id = R.id.iv_follow_btn;
            ImageView ivFollowBtn = rootView.findViewById(id);
            if (ivFollowBtn == null) {
                break missingId;
            }

            id = R.id.iv_follow_cancel_btn;
            ImageView ivFollowCancelBtn = rootView.findViewById(id);
            if (ivFollowCancelBtn == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a root of any other class throws ClassCastException
            // here, after all lookups succeeded.
            return new X2HolderFirstpageDiscoverysListHeadBinding((LinearLayout) rootView, 
                    ciThumbnail, ivFollowBtn, ivFollowCancelBtn, tvDescription, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the int id back into its package:type/entry name so the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static X2HolderFirstpageDiscoverysListHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the view unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderFirstpageDiscoverysListHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false, so the return value is this layout's root and not
        // parent.
        View root = inflater.inflate(R.layout.x2_holder_firstpage_discoverys_list_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
