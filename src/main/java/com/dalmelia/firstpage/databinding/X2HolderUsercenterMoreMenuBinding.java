/*
 * Gives callers typed, non-null references to every required view of the
 * R.layout.x2_holder_usercenter_more_menu layout, so they do not need repeated findViewById calls.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * required child by id in a fixed order, then either returns a binding or throws an exception
 * naming the first id it could not find. The root RelativeLayout is held twice, privately as
 * rootView behind getRoot and publicly as rlMoreMenuContainer, so both refer to the same object.
 * Every field is final and set once in the private constructor, so a binding stays tied to the one
 * tree it was built from.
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

public final class X2HolderUsercenterMoreMenuBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same object here and to rlMoreMenuContainer.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDeleteCurrentPageIcon;

    @NonNull
    public final ImageView ivHelpIcon;

    @NonNull
    public final ImageView ivPageOrderIcon;

    @NonNull
    public final ImageView ivSaveWorkIcon;

    @NonNull
    public final ImageView ivSettingIcon;

    @NonNull
    public final LinearLayout llGroup1;

    @NonNull
    public final LinearLayout llGroup2;

    @NonNull
    public final RelativeLayout rlBlackBtn;

    @NonNull
    public final RelativeLayout rlHelpBtn;

    /**
     * This is not a child lookup. bind sets it to the root view itself.
     */
    @NonNull
    public final RelativeLayout rlMoreMenuContainer;

    @NonNull
    public final RelativeLayout rlReportBtn;

    @NonNull
    public final RelativeLayout rlSettingBtn;

    @NonNull
    public final RelativeLayout rlShareBtn;

    @NonNull
    public final TextView tvBlackTitle;

    @NonNull
    public final TextView tvShareTitle;

    private X2HolderUsercenterMoreMenuBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivDeleteCurrentPageIcon, @NonNull ImageView ivHelpIcon,
            @NonNull ImageView ivPageOrderIcon, @NonNull ImageView ivSaveWorkIcon,
            @NonNull ImageView ivSettingIcon, @NonNull LinearLayout llGroup1,
            @NonNull LinearLayout llGroup2, @NonNull RelativeLayout rlBlackBtn,
            @NonNull RelativeLayout rlHelpBtn, @NonNull RelativeLayout rlMoreMenuContainer,
            @NonNull RelativeLayout rlReportBtn, @NonNull RelativeLayout rlSettingBtn,
            @NonNull RelativeLayout rlShareBtn, @NonNull TextView tvBlackTitle,
            @NonNull TextView tvShareTitle) {
        this.rootView = rootView;
        this.ivDeleteCurrentPageIcon = ivDeleteCurrentPageIcon;
        this.ivHelpIcon = ivHelpIcon;
        this.ivPageOrderIcon = ivPageOrderIcon;
        this.ivSaveWorkIcon = ivSaveWorkIcon;
        this.ivSettingIcon = ivSettingIcon;
        this.llGroup1 = llGroup1;
        this.llGroup2 = llGroup2;
        this.rlBlackBtn = rlBlackBtn;
        this.rlHelpBtn = rlHelpBtn;
        this.rlMoreMenuContainer = rlMoreMenuContainer;
        this.rlReportBtn = rlReportBtn;
        this.rlSettingBtn = rlSettingBtn;
        this.rlShareBtn = rlShareBtn;
        this.tvBlackTitle = tvBlackTitle;
        this.tvShareTitle = tvShareTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup sits one if deeper than the one before it, so the first null result skips all
     * later lookups and falls through to the throw. Because id is set just before each lookup, the
     * message names exactly the view that was missing. For example, if iv_help_icon is absent, the
     * first lookup succeeds, id then becomes R.id.iv_help_icon, and that name appears in the
     * exception.
     */
    @NonNull
    public static X2HolderUsercenterMoreMenuBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress. Only the exception message reads it.
        int id = R.id.iv_delete_current_page_icon;
        ImageView ivDeleteCurrentPageIcon = (ImageView)rootView.findViewById(R.id.iv_delete_current_page_icon);
        if(ivDeleteCurrentPageIcon != null) {
            id = R.id.iv_help_icon;
            ImageView ivHelpIcon = (ImageView)rootView.findViewById(R.id.iv_help_icon);
            if(ivHelpIcon != null) {
                id = R.id.iv_page_order_icon;
                ImageView ivPageOrderIcon = (ImageView)rootView.findViewById(R.id.iv_page_order_icon);
                if(ivPageOrderIcon != null) {
                    id = R.id.iv_save_work_icon;
                    ImageView ivSaveWorkIcon = (ImageView)rootView.findViewById(R.id.iv_save_work_icon);
                    if(ivSaveWorkIcon != null) {
                        id = R.id.iv_setting_icon;
                        ImageView ivSettingIcon = (ImageView)rootView.findViewById(R.id.iv_setting_icon);
                        if(ivSettingIcon != null) {
                            id = R.id.ll_group_1;
                            LinearLayout llGroup1 = (LinearLayout)rootView.findViewById(R.id.ll_group_1);
                            if(llGroup1 != null) {
                                id = R.id.ll_group_2;
                                LinearLayout llGroup2 = (LinearLayout)rootView.findViewById(R.id.ll_group_2);
                                if(llGroup2 != null) {
                                    id = R.id.rl_black_btn;
                                    RelativeLayout rlBlackBtn = (RelativeLayout)rootView.findViewById(R.id.rl_black_btn);
                                    if(rlBlackBtn != null) {
                                        id = R.id.rl_help_btn;
                                        RelativeLayout rlHelpBtn = (RelativeLayout)rootView.findViewById(R.id.rl_help_btn);
                                        if(rlHelpBtn != null) {
                                            // The root must itself be a RelativeLayout, or this
                                            // cast throws ClassCastException instead of the
                                            // missing-view exception. That happens only after the
                                            // eight lookups above have all succeeded.
                                            RelativeLayout rlMoreMenuContainer = (RelativeLayout)rootView;
                                            id = R.id.rl_report_btn;
                                            RelativeLayout rlReportBtn = (RelativeLayout)rootView.findViewById(R.id.rl_report_btn);
                                            if(rlReportBtn != null) {
                                                id = R.id.rl_setting_btn;
                                                RelativeLayout rlSettingBtn = (RelativeLayout)rootView.findViewById(R.id.rl_setting_btn);
                                                if(rlSettingBtn != null) {
                                                    id = R.id.rl_share_btn;
                                                    RelativeLayout rlShareBtn = (RelativeLayout)rootView.findViewById(R.id.rl_share_btn);
                                                    if(rlShareBtn != null) {
                                                        id = R.id.tv_black_title;
                                                        TextView tvBlackTitle = (TextView)rootView.findViewById(R.id.tv_black_title);
                                                        if(tvBlackTitle != null) {
                                                            id = R.id.tv_share_title;
                                                            TextView tvShareTitle = (TextView)rootView.findViewById(R.id.tv_share_title);
                                                            if(tvShareTitle != null) {
                                                                // rlMoreMenuContainer fills both the rootView
                                                                // parameter and the rlMoreMenuContainer parameter.
                                                                return new X2HolderUsercenterMoreMenuBinding(rlMoreMenuContainer, ivDeleteCurrentPageIcon, ivHelpIcon, ivPageOrderIcon, ivSaveWorkIcon, ivSettingIcon, llGroup1, llGroup2, rlBlackBtn, rlHelpBtn, rlMoreMenuContainer, rlReportBtn, rlSettingBtn, rlShareBtn, tvBlackTitle, tvShareTitle);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This line is reached only when some lookup returned null. getResourceName turns the
        // numeric id into its full resource name so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * With no parent, the inflated root gets no parent-derived layout params and is left detached.
     */
    @NonNull
    public static X2HolderUsercenterMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return X2HolderUsercenterMoreMenuBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderUsercenterMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so a given parent only supplies
        // layout params. Attaching is done separately below because inflate with attachToRoot true
        // would return the parent, and bind needs the inflated root.
        View inflate = inflater.inflate(R.layout.x2_holder_usercenter_more_menu, parent, false);
        if(attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(inflate);
        }
        return X2HolderUsercenterMoreMenuBinding.bind(inflate);
    }
}
