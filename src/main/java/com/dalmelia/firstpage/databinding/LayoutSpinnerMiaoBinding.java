/*
 * Binds the layout_spinner_miao tree, a LinearLayout root with nine required children: two
 * ImageViews, two RelativeLayouts, the SwitchButton sbMiao and four TextViews. Both inflate
 * overloads end in bind, which resolves the nine ids one after another and builds the holder only
 * if every lookup succeeds. The first missing id stops the sequence and is reported in a
 * NullPointerException. No view is searched for twice, and the fields never change after
 * construction.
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
import com.dalmelia.firstpage.view.SwitchButton;

public final class LayoutSpinnerMiaoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMiaoHelpBtn;

    @NonNull
    public final ImageView ivMiaoIcon;

    @NonNull
    public final RelativeLayout rlMiaoHelpTipContainer;

    @NonNull
    public final RelativeLayout rlMiaoWorkVisibility;

    @NonNull
    public final SwitchButton sbMiao;

    @NonNull
    public final TextView tvMiaoDesc;

    @NonNull
    public final TextView tvMiaoTipDes1;

    @NonNull
    public final TextView tvMiaoTipDes2;

    @NonNull
    public final TextView tvMiaoTitle;

    /**
     * The arguments come in same-typed runs (two ImageViews, two RelativeLayouts, four TextViews),
     * so swapping neighbours in the call from bind would still compile but would put the wrong
     * view in a field.
     */
    private LayoutSpinnerMiaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMiaoHelpBtn, @NonNull ImageView ivMiaoIcon, @NonNull RelativeLayout rlMiaoHelpTipContainer, @NonNull RelativeLayout rlMiaoWorkVisibility, @NonNull SwitchButton sbMiao, @NonNull TextView tvMiaoDesc, @NonNull TextView tvMiaoTipDes1, @NonNull TextView tvMiaoTipDes2, @NonNull TextView tvMiaoTitle) {
        this.rootView = rootView;
        this.ivMiaoHelpBtn = ivMiaoHelpBtn;
        this.ivMiaoIcon = ivMiaoIcon;
        this.rlMiaoHelpTipContainer = rlMiaoHelpTipContainer;
        this.rlMiaoWorkVisibility = rlMiaoWorkVisibility;
        this.sbMiao = sbMiao;
        this.tvMiaoDesc = tvMiaoDesc;
        this.tvMiaoTipDes1 = tvMiaoTipDes1;
        this.tvMiaoTipDes2 = tvMiaoTipDes2;
        this.tvMiaoTitle = tvMiaoTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpinnerMiaoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller places getRoot() into a container
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpinnerMiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the inflated root rather than parent,
        // while a non-null parent still provides layout params for it.
        View root = inflater.inflate(R.layout.layout_spinner_miao, parent, false);
        // Requires a non-null parent when attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpinnerMiaoBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing id is reported.
        int id;
        // Lookups run in the order of the fields, and each writes id first, so a break reports
        // only the earliest missing view; with tv_miao_desc and tv_miao_title both absent, the
        // message names tv_miao_desc.
        missingId: {
            id = R.id.iv_miao_help_btn;
            ImageView ivMiaoHelpBtn = rootView.findViewById(id);
            if (ivMiaoHelpBtn == null) {
                break missingId;
            }

            id = R.id.iv_miao_icon;
            ImageView ivMiaoIcon = rootView.findViewById(id);
            if (ivMiaoIcon == null) {
                break missingId;
            }

            id = R.id.rl_miao_help_tip_container;
            RelativeLayout rlMiaoHelpTipContainer = rootView.findViewById(id);
            if (rlMiaoHelpTipContainer == null) {
                break missingId;
            }

            id = R.id.rl_miao_work_visibility;
            RelativeLayout rlMiaoWorkVisibility = rootView.findViewById(id);
            if (rlMiaoWorkVisibility == null) {
                break missingId;
            }

            id = R.id.sb_miao;
            SwitchButton sbMiao = rootView.findViewById(id);
            if (sbMiao == null) {
                break missingId;
            }

            id = R.id.tv_miao_desc;
            TextView tvMiaoDesc = rootView.findViewById(id);
            if (tvMiaoDesc == null) {
                break missingId;
            }

            // The two tip TextViews have separate ids and are resolved one after the other, so
            // either one missing stops the whole binding.
            id = R.id.tv_miao_tip_des1;
            TextView tvMiaoTipDes1 = rootView.findViewById(id);
            if (tvMiaoTipDes1 == null) {
                break missingId;
            }

            id = R.id.tv_miao_tip_des2;
            TextView tvMiaoTipDes2 = rootView.findViewById(id);
            if (tvMiaoTipDes2 == null) {
                break missingId;
            }

            id = R.id.tv_miao_title;
            TextView tvMiaoTitle = rootView.findViewById(id);
            if (tvMiaoTitle == null) {
                break missingId;
            }

            // Reached only once all nine views are non-null; the argument order must follow the
            // constructor parameter order, and a root that is not a LinearLayout throws
            // ClassCastException here.
            return new LayoutSpinnerMiaoBinding((LinearLayout) rootView, ivMiaoHelpBtn, ivMiaoIcon,
                    rlMiaoHelpTipContainer, rlMiaoWorkVisibility, sbMiao, tvMiaoDesc, tvMiaoTipDes1,
                    tvMiaoTipDes2, tvMiaoTitle);
        }
        // getResourceName expands the stored int id to its package:type/name form for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
