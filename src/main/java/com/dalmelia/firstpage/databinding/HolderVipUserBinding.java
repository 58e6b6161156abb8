/*
 * Gives typed access to the nine child views of the holder_vip_user layout under a RelativeLayout
 * root, one of them a VipAnimation. Both inflate overloads end in bind, which searches each ID in
 * a fixed order. bind stops at the first absent view and throws, so a binding only exists when all
 * nine are present. The root is never looked up by ID; it is cast and kept as rootView for
 * getRoot.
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
import com.obbevo.baseview.imageview.VipAnimation;

public final class HolderVipUserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout flHead;

    @NonNull
    public final ImageView ivLightBg;

    @NonNull
    public final ImageView ivUserHead;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView tvRenewVip;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVipDate;

    @NonNull
    public final ImageView vip;

    @NonNull
    public final VipAnimation vipOutside;

    /**
     * Private, so instances come only from bind, and every field holds a view it has checked for
     * null.
     */
    private HolderVipUserBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flHead, @NonNull ImageView ivLightBg, @NonNull ImageView ivUserHead, @NonNull RelativeLayout rlContainer, @NonNull TextView tvRenewVip, @NonNull TextView tvUserName, @NonNull TextView tvVipDate, @NonNull ImageView vip, @NonNull VipAnimation vipOutside) {
        this.rootView = rootView;
        this.flHead = flHead;
        this.ivLightBg = ivLightBg;
        this.ivUserHead = ivUserHead;
        this.rlContainer = rlContainer;
        this.tvRenewVip = tvRenewVip;
        this.tvUserName = tvUserName;
        this.tvVipDate = tvVipDate;
        this.vip = vip;
        this.vipOutside = vipOutside;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HolderVipUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflated root has no parent to build layout params from,
        // and nothing attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderVipUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because addView is called on it; the false
        // passed to the inflater makes sure the root is added only once.
        View root = inflater.inflate(R.layout.holder_vip_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderVipUserBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in field order; for example, if iv_user_head and vip are both absent,
            // the exception names iv_user_head, because the search stops there.
            RelativeLayout flHead = rootView.findViewById(R.id.fl_head);
            if (flHead == null) {
                id = R.id.fl_head;
                break missingId;
            }

            ImageView ivLightBg = rootView.findViewById(R.id.iv_light_bg);
            if (ivLightBg == null) {
                id = R.id.iv_light_bg;
                break missingId;
            }

            ImageView ivUserHead = rootView.findViewById(R.id.iv_user_head);
            if (ivUserHead == null) {
                id = R.id.iv_user_head;
                break missingId;
            }

            RelativeLayout rlContainer = rootView.findViewById(R.id.rl_container);
            if (rlContainer == null) {
                id = R.id.rl_container;
                break missingId;
            }

            TextView tvRenewVip = rootView.findViewById(R.id.tv_renew_vip);
            if (tvRenewVip == null) {
                id = R.id.tv_renew_vip;
                break missingId;
            }

            TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
            if (tvUserName == null) {
                id = R.id.tv_user_name;
                break missingId;
            }

            TextView tvVipDate = rootView.findViewById(R.id.tv_vip_date);
            if (tvVipDate == null) {
                id = R.id.tv_vip_date;
                break missingId;
            }

            ImageView vip = rootView.findViewById(R.id.vip);
            if (vip == null) {
                id = R.id.vip;
                break missingId;
            }

            // findViewById casts at the assignment, so a vip_outside view of another class throws
            // ClassCastException rather than the missing-view error.
            VipAnimation vipOutside = rootView.findViewById(R.id.vip_outside);
            if (vipOutside == null) {
                id = R.id.vip_outside;
                break missingId;
            }

            // The root is cast only after all nine lookups pass; a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new HolderVipUserBinding((RelativeLayout) rootView, flHead, ivLightBg, ivUserHead,
                    rlContainer, tvRenewVip, tvUserName, tvVipDate, vip, vipOutside);
        }
        // Converts the ID saved before the break into its "package:id/entry" resource name, so the
        // message names the layout entry, not a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
