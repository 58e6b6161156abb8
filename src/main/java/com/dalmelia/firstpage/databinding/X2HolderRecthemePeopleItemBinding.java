/*
 * Binds the x2_holder_rectheme_people_item layout, whose root is a LinearLayout, and exposes eight
 * of its descendants: three layouts, three ImageViews and two TextViews. inflate creates the tree,
 * and bind looks up each of the eight IDs once, in field order, so a binding exists only when all
 * of them are present. After that the object is read-only. getRoot returns the root typed as
 * LinearLayout, so callers can use it without casting.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderRecthemePeopleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout gvWorks;

    @NonNull
    public final ImageView ivOpenBtn;

    @NonNull
    public final ImageView ivPrivilegeStatus;

    @NonNull
    public final ImageView ivUserHeadimage;

    @NonNull
    public final RelativeLayout rlPhotoCont;

    @NonNull
    public final RelativeLayout rlUserInfo;

    @NonNull
    public final TextView tvUserIntroduction;

    @NonNull
    public final TextView tvUserName;

    /**
     * Takes the root and all eight children in declaration order; bind is its only caller, so none
     * of them can be null.
     */
    private X2HolderRecthemePeopleItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gvWorks, @NonNull ImageView ivOpenBtn, @NonNull ImageView ivPrivilegeStatus, @NonNull ImageView ivUserHeadimage, @NonNull RelativeLayout rlPhotoCont, @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvUserIntroduction, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.gvWorks = gvWorks;
        this.ivOpenBtn = ivOpenBtn;
        this.ivPrivilegeStatus = ivPrivilegeStatus;
        this.ivUserHeadimage = ivUserHeadimage;
        this.rlPhotoCont = rlPhotoCont;
        this.rlUserInfo = rlUserInfo;
        this.tvUserIntroduction = tvUserIntroduction;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderRecthemePeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderRecthemePeopleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.x2_holder_rectheme_people_item, parent, false);
        if (attachToParent) {
            // The view was inflated with attachToParent false, so it is attached here; parent must
            // be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderRecthemePeopleItemBinding bind(@NonNull View rootView) {
        int id;
        // The eight lookups run in the order below and stop at the first null. For example, if
        // tv_user_introduction were missing, the first six would succeed, id would be
        // R.id.tv_user_introduction at the break, and tv_user_name would never be searched.
        missingId: {
            id = R.id.gv_works;
            LinearLayout gvWorks = rootView.findViewById(id);
            if (gvWorks == null) {
                break missingId;
            }

            id = R.id.iv_open_btn;
            ImageView ivOpenBtn = rootView.findViewById(id);
            if (ivOpenBtn == null) {
                break missingId;
            }

            id = R.id.iv_privilege_status;
            ImageView ivPrivilegeStatus = rootView.findViewById(id);
            if (ivPrivilegeStatus == null) {
                break missingId;
            }

            id = R.id.iv_user_headimage;
            ImageView ivUserHeadimage = rootView.findViewById(id);
            if (ivUserHeadimage == null) {
                break missingId;
            }

            id = R.id.rl_photo_cont;
            RelativeLayout rlPhotoCont = rootView.findViewById(id);
            if (rlPhotoCont == null) {
                break missingId;
            }

            id = R.id.rl_user_info;
            RelativeLayout rlUserInfo = rootView.findViewById(id);
            if (rlUserInfo == null) {
                break missingId;
            }

            id = R.id.tv_user_introduction;
            TextView tvUserIntroduction = rootView.findViewById(id);
            if (tvUserIntroduction == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the view passed to bind is not a
            // LinearLayout, even when all eight children were found.
            return new X2HolderRecthemePeopleItemBinding((LinearLayout) rootView, gvWorks, ivOpenBtn, ivPrivilegeStatus, ivUserHeadimage, rlPhotoCont, rlUserInfo, tvUserIntroduction, tvUserName);
        }
        // getResourceName turns the numeric ID into its full resource name, so the error shows a
        // readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
