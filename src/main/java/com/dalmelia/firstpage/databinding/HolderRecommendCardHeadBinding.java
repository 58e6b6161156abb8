/*
 * Binds the holder_recommend_card_head layout: a LinearLayout root with two ImageViews and two
 * TextViews found by id. inflate creates the tree and passes its root to bind, which looks up the
 * four ids in order and stores them with the root. If any id is missing, bind stops at the first
 * one and throws a NullPointerException naming it, so a returned binding has no null fields.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderRecommendCardHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as ImageView, so the view with id ci_thumbnail must be an ImageView or a subclass,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final ImageView ciThumbnail;

    @NonNull
    public final ImageView ivPrivilegeStatus;

    /**
     * tvApplyBtn is a TextView, found by its id like the other children.
     */
    @NonNull
    public final TextView tvApplyBtn;

    @NonNull
    public final TextView tvUserName;

    private HolderRecommendCardHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ciThumbnail, @NonNull ImageView ivPrivilegeStatus, @NonNull TextView tvApplyBtn, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ciThumbnail = ciThumbnail;
        this.ivPrivilegeStatus = ivPrivilegeStatus;
        this.tvApplyBtn = tvApplyBtn;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderRecommendCardHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderRecommendCardHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the root, not the parent, is what reaches bind.
        View root = inflater.inflate(R.layout.holder_recommend_card_head, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderRecommendCardHeadBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Order of lookups is ci_thumbnail, iv_privilege_status, tv_apply_btn, tv_user_name;
            // it decides which id an error reports when several are missing.
            id = R.id.ci_thumbnail;
            ImageView ciThumbnail = rootView.findViewById(id);
            if (ciThumbnail == null) {
                break missingId;
            }

            id = R.id.iv_privilege_status;
            ImageView ivPrivilegeStatus = rootView.findViewById(id);
            if (ivPrivilegeStatus == null) {
                break missingId;
            }

            id = R.id.tv_apply_btn;
            TextView tvApplyBtn = rootView.findViewById(id);
            if (tvApplyBtn == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all four lookups succeed and throws
            // ClassCastException for any other root type.
            return new HolderRecommendCardHeadBinding((LinearLayout) rootView, ciThumbnail,
                    ivPrivilegeStatus, tvApplyBtn, tvUserName);
        }
        // For example, if only tv_user_name is missing, the first three lookups pass, id equals
        // R.id.tv_user_name, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
