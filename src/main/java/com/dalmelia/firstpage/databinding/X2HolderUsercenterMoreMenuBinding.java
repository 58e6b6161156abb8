package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Typed handles to the views of layout x2_holder_usercenter_more_menu. Every field is set once by
 * bind, and bind returns an instance only when every view was found, so no field is ever null.
 */
public final class X2HolderUsercenterMoreMenuBinding implements c_2 {
    @f0
    private final RelativeLayout rootView;

    @f0
    public final ImageView ivDeleteCurrentPageIcon;

    @f0
    public final ImageView ivHelpIcon;

    @f0
    public final ImageView ivPageOrderIcon;

    @f0
    public final ImageView ivSaveWorkIcon;

    @f0
    public final ImageView ivSettingIcon;

    @f0
    public final LinearLayout llGroup1;

    @f0
    public final LinearLayout llGroup2;

    @f0
    public final RelativeLayout rlBlackBtn;

    @f0
    public final RelativeLayout rlHelpBtn;

    @f0
    public final RelativeLayout rlMoreMenuContainer;

    @f0
    public final RelativeLayout rlReportBtn;

    @f0
    public final RelativeLayout rlSettingBtn;

    @f0
    public final RelativeLayout rlShareBtn;

    @f0
    public final TextView tvBlackTitle;

    @f0
    public final TextView tvShareTitle;

    /**
     * Private so that instances come only from bind or inflate, which have already checked every
     * view. rootView and rlMoreMenuContainer receive the same object.
     */
    private X2HolderUsercenterMoreMenuBinding(@f0 RelativeLayout rootView,
            @f0 ImageView ivDeleteCurrentPageIcon, @f0 ImageView ivHelpIcon,
            @f0 ImageView ivPageOrderIcon, @f0 ImageView ivSaveWorkIcon,
            @f0 ImageView ivSettingIcon, @f0 LinearLayout llGroup1,
            @f0 LinearLayout llGroup2, @f0 RelativeLayout rlBlackBtn,
            @f0 RelativeLayout rlHelpBtn, @f0 RelativeLayout rlMoreMenuContainer,
            @f0 RelativeLayout rlReportBtn, @f0 RelativeLayout rlSettingBtn,
            @f0 RelativeLayout rlShareBtn, @f0 TextView tvBlackTitle,
            @f0 TextView tvShareTitle) {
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
    @f0
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @f0
    public static X2HolderUsercenterMoreMenuBinding bind(@f0 View rootView) {
        // id always holds the id currently being looked up. When a lookup fails, the throw after
        // the nested ifs names that view. Keep each assignment just before its lookup, or the
        // message will name the wrong id.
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
                                            // The container is the root itself and is not looked
                                            // up as a child. A root that is not a RelativeLayout
                                            // fails here with ClassCastException.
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
                                                                // rlMoreMenuContainer is passed twice, once as the
                                                                // root and once as the field of the same name.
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

        // This is reached only when one lookup returned null. getResourceName turns the numeric id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @f0
    public static X2HolderUsercenterMoreMenuBinding inflate(@f0 LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied and nothing is
        // attached.
        return X2HolderUsercenterMoreMenuBinding.inflate(inflater, null, false);
    }

    @f0
    public static X2HolderUsercenterMoreMenuBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the inflated root rather than the parent, which
        // bind needs. The parent is still used for layout params, and attaching is done by hand
        // below.
        View inflate = inflater.inflate(R.layout.x2_holder_usercenter_more_menu, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if(attachToParent) {
            parent.addView(inflate);
        }
        return X2HolderUsercenterMoreMenuBinding.bind(inflate);
    }
}
