package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * x2_holder_firstpage_discoverys_list_head 对应的ViewBinding
 */
public final class X2HolderFirstpageDiscoverysListHeadBinding implements c_2 {

    @f0
    private final LinearLayout rootView;

    @f0
    public final ImageView ciThumbnail;

    @f0
    public final ImageView ivFollowBtn;

    @f0
    public final ImageView ivFollowCancelBtn;

    @f0
    public final TextView tvDescription;

    @f0
    public final TextView tvUserName;

    private X2HolderFirstpageDiscoverysListHeadBinding(@f0 LinearLayout rootView, @f0 ImageView ciThumbnail, @f0 ImageView ivFollowBtn, @f0 ImageView ivFollowCancelBtn, @f0 TextView tvDescription, @f0 TextView tvUserName) {
        this.rootView = rootView;
        this.ciThumbnail = ciThumbnail;
        this.ivFollowBtn = ivFollowBtn;
        this.ivFollowCancelBtn = ivFollowCancelBtn;
        this.tvDescription = tvDescription;
        this.tvUserName = tvUserName;
    }

    /**
     * The root must be a LinearLayout. All five views are required and checked in declaration
     * order: the thumbnail first, the user name last.
     */
    @f0
    public static X2HolderFirstpageDiscoverysListHeadBinding bind(@f0 View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.ci_thumbnail;
            ImageView ciThumbnail = rootView.findViewById(id);
            if (ciThumbnail == null) {
                break missingId;
            }

            id = R.id.iv_follow_btn;
            // Both follow and cancel-follow buttons must exist in the layout, even if only one is
            // shown at a time.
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

            return new X2HolderFirstpageDiscoverysListHeadBinding((LinearLayout) rootView, 
                    ciThumbnail, ivFollowBtn, ivFollowCancelBtn, tvDescription, tvUserName);
        }
        // Only the first missing id is named, so fixing one missing view may reveal the next on a
        // later run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @f0
    public static X2HolderFirstpageDiscoverysListHeadBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false. Passing parent still applies its
     * layout params to the root.
     */
    @f0
    public static X2HolderFirstpageDiscoverysListHeadBinding inflate(@f0 LayoutInflater inflater, @g0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.x2_holder_firstpage_discoverys_list_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @f0
    public LinearLayout getRoot() {
        return rootView;
    }
}
