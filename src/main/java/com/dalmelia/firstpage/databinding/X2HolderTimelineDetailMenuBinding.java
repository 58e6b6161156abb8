/*
 * Binds the x2_holder_timeline_detail_menu layout, whose LinearLayout root holds three icons,
 * three RelativeLayout buttons and a title TextView, to typed final fields. The inflate overloads
 * inflate the layout and pass its root to bind, which finds each child by ID and stops at the
 * first one that is absent. The field rlMoreMenuContainer is not a separate child but the root
 * itself, so it and getRoot return the same object.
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

public final class X2HolderTimelineDetailMenuBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout, and it is the same reference that bind also stores in
     * rlMoreMenuContainer.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHelpIcon;

    @NonNull
    public final ImageView ivPageOrderIcon;

    @NonNull
    public final ImageView ivSettingIcon;

    @NonNull
    public final RelativeLayout rlDirectBtn;

    @NonNull
    public final RelativeLayout rlManageBtn;

    /**
     * The same object as rootView, because bind assigns the root here instead of looking a child
     * up by ID.
     */
    @NonNull
    public final LinearLayout rlMoreMenuContainer;

    @NonNull
    public final RelativeLayout rlSharesBtn;

    @NonNull
    public final TextView tvShareTitle;

    private X2HolderTimelineDetailMenuBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivHelpIcon, @NonNull ImageView ivPageOrderIcon,
            @NonNull ImageView ivSettingIcon, @NonNull RelativeLayout rlDirectBtn,
            @NonNull RelativeLayout rlManageBtn, @NonNull LinearLayout rlMoreMenuContainer,
            @NonNull RelativeLayout rlSharesBtn, @NonNull TextView tvShareTitle) {
        this.rootView = rootView;
        this.ivHelpIcon = ivHelpIcon;
        this.ivPageOrderIcon = ivPageOrderIcon;
        this.ivSettingIcon = ivSettingIcon;
        this.rlDirectBtn = rlDirectBtn;
        this.rlManageBtn = rlManageBtn;
        this.rlMoreMenuContainer = rlMoreMenuContainer;
        this.rlSharesBtn = rlSharesBtn;
        this.tvShareTitle = tvShareTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderTimelineDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root has no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderTimelineDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs; when
        // attaching is requested, it happens next through addView.
        View root = inflater.inflate(R.layout.x2_holder_timeline_detail_menu, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderTimelineDetailMenuBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks out with id set to the ID it tried, so the throw after the
        // block names that view; the lookup order decides which view is reported when several are
        // missing.
        missingId: {
            id = R.id.iv_help_icon;
            ImageView ivHelpIcon = rootView.findViewById(id);
            if (ivHelpIcon == null) {
                break missingId;
            }

            id = R.id.iv_page_order_icon;
            ImageView ivPageOrderIcon = rootView.findViewById(id);
            if (ivPageOrderIcon == null) {
                break missingId;
            }

            id = R.id.iv_setting_icon;
            ImageView ivSettingIcon = rootView.findViewById(id);
            if (ivSettingIcon == null) {
                break missingId;
            }

            id = R.id.rl_direct_btn;
            RelativeLayout rlDirectBtn = rootView.findViewById(id);
            if (rlDirectBtn == null) {
                break missingId;
            }

            id = R.id.rl_manage_btn;
            RelativeLayout rlManageBtn = rootView.findViewById(id);
            if (rlManageBtn == null) {
                break missingId;
            }

            // There is no lookup here: the root is taken as this container, so it needs no
            // missing-view check, and id keeps rl_manage_btn until the next lookup. A root that is
            // not a LinearLayout throws ClassCastException at this cast, before the last two
            // lookups run.
            LinearLayout rlMoreMenuContainer = (LinearLayout) rootView;

            id = R.id.rl_shares_btn;
            RelativeLayout rlSharesBtn = rootView.findViewById(id);
            if (rlSharesBtn == null) {
                break missingId;
            }

            id = R.id.tv_share_title;
            TextView tvShareTitle = rootView.findViewById(id);
            if (tvShareTitle == null) {
                break missingId;
            }

            return new X2HolderTimelineDetailMenuBinding((LinearLayout) rootView, ivHelpIcon,
                    ivPageOrderIcon, ivSettingIcon, rlDirectBtn, rlManageBtn, rlMoreMenuContainer,
                    rlSharesBtn, tvShareTitle);
        }
        // For example, if only tv_share_title is absent, id is R.id.tv_share_title and the message
        // ends with com.dalmelia.firstpage:id/tv_share_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
