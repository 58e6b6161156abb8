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
import com.dalmelia.firstpage.view.ui.widget.SwipeLinearLayout;

/**
 * Typed handles to the views of layout x2_holder_usercenter_my_forward_item, whose root is a
 * SwipeLinearLayout. rootView and sllCont are the same object, and every field is non-null after
 * bind succeeds.
 */
public final class X2HolderUsercenterMyForwardItemBinding implements c_2 {
    @f0
    private final SwipeLinearLayout rootView;

    @f0
    public final ImageView ivInteractionListIcon;

    @f0
    public final ImageView ivMineCollectedBtn;

    @f0
    public final ImageView ivMineForwardBtn;

    @f0
    public final ImageView ivMineSolitraitBtn;

    @f0
    public final ImageView ivWorkThumbnail;

    @f0
    public final LinearLayout llSlidMenu;

    @f0
    public final LinearLayout llUserNameCont;

    @f0
    public final RelativeLayout rlAccesContainer;

    @f0
    public final RelativeLayout rlInteractionListBtn;

    @f0
    public final RelativeLayout rlMainCont;

    @f0
    public final RelativeLayout rlMineCollectedBtn;

    @f0
    public final RelativeLayout rlMineForwardBtn;

    @f0
    public final RelativeLayout rlMineSolitraitBtn;

    @f0
    public final SwipeLinearLayout sllCont;

    @f0
    public final TextView tvBrowseInfo;

    @f0
    public final TextView tvForwardTxt;

    @f0
    public final TextView tvInJoinInfo;

    /**
     * Despite the tv prefix this is an ImageView, and bind casts it to ImageView. Changing its
     * type in the layout means changing it here too.
     */
    @f0
    public final ImageView tvInteractionTip;

    @f0
    public final TextView tvSocialInfo;

    @f0
    public final TextView tvUserNike;

    @f0
    public final TextView tvWorkTittle;

    /**
     * Kept as a plain View, so any view type at v_point is accepted without a cast.
     */
    @f0
    public final View vPoint;

    /**
     * Private so that every instance goes through bind. sllCont receives the same root object as
     * rootView.
     */
    private X2HolderUsercenterMyForwardItemBinding(@f0 SwipeLinearLayout rootView,
            @f0 ImageView ivInteractionListIcon, @f0 ImageView ivMineCollectedBtn,
            @f0 ImageView ivMineForwardBtn, @f0 ImageView ivMineSolitraitBtn,
            @f0 ImageView ivWorkThumbnail, @f0 LinearLayout llSlidMenu,
            @f0 LinearLayout llUserNameCont, @f0 RelativeLayout rlAccesContainer,
            @f0 RelativeLayout rlInteractionListBtn, @f0 RelativeLayout rlMainCont,
            @f0 RelativeLayout rlMineCollectedBtn, @f0 RelativeLayout rlMineForwardBtn,
            @f0 RelativeLayout rlMineSolitraitBtn, @f0 SwipeLinearLayout sllCont,
            @f0 TextView tvBrowseInfo, @f0 TextView tvForwardTxt, @f0 TextView tvInJoinInfo,
            @f0 ImageView tvInteractionTip, @f0 TextView tvSocialInfo,
            @f0 TextView tvUserNike, @f0 TextView tvWorkTittle, @f0 View vPoint) {
        this.rootView = rootView;
        this.ivInteractionListIcon = ivInteractionListIcon;
        this.ivMineCollectedBtn = ivMineCollectedBtn;
        this.ivMineForwardBtn = ivMineForwardBtn;
        this.ivMineSolitraitBtn = ivMineSolitraitBtn;
        this.ivWorkThumbnail = ivWorkThumbnail;
        this.llSlidMenu = llSlidMenu;
        this.llUserNameCont = llUserNameCont;
        this.rlAccesContainer = rlAccesContainer;
        this.rlInteractionListBtn = rlInteractionListBtn;
        this.rlMainCont = rlMainCont;
        this.rlMineCollectedBtn = rlMineCollectedBtn;
        this.rlMineForwardBtn = rlMineForwardBtn;
        this.rlMineSolitraitBtn = rlMineSolitraitBtn;
        this.sllCont = sllCont;
        this.tvBrowseInfo = tvBrowseInfo;
        this.tvForwardTxt = tvForwardTxt;
        this.tvInJoinInfo = tvInJoinInfo;
        this.tvInteractionTip = tvInteractionTip;
        this.tvSocialInfo = tvSocialInfo;
        this.tvUserNike = tvUserNike;
        this.tvWorkTittle = tvWorkTittle;
        this.vPoint = vPoint;
    }

    @Override
    @f0
    public SwipeLinearLayout getRoot() {
        // Returns the bound root, which is also sllCont.
        return this.rootView;
    }

    @f0
    public static X2HolderUsercenterMyForwardItemBinding bind(@f0 View rootView) {
        // id is updated before each lookup so that the final throw names the missing view. Moving
        // a lookup without its assignment would give a misleading message.
        int id = R.id.iv_interaction_list_icon;
        ImageView ivInteractionListIcon = (ImageView)rootView.findViewById(R.id.iv_interaction_list_icon);
        if(ivInteractionListIcon != null) {
            id = R.id.iv_mine_collected_btn;
            ImageView ivMineCollectedBtn = (ImageView)rootView.findViewById(R.id.iv_mine_collected_btn);
            if(ivMineCollectedBtn != null) {
                id = R.id.iv_mine_forward_btn;
                ImageView ivMineForwardBtn = (ImageView)rootView.findViewById(R.id.iv_mine_forward_btn);
                if(ivMineForwardBtn != null) {
                    id = R.id.iv_mine_solitrait_btn;
                    ImageView ivMineSolitraitBtn = (ImageView)rootView.findViewById(R.id.iv_mine_solitrait_btn);
                    if(ivMineSolitraitBtn != null) {
                        id = R.id.iv_work_thumbnail;
                        ImageView ivWorkThumbnail = (ImageView)rootView.findViewById(R.id.iv_work_thumbnail);
                        if(ivWorkThumbnail != null) {
                            id = R.id.ll_slid_menu;
                            LinearLayout llSlidMenu = (LinearLayout)rootView.findViewById(R.id.ll_slid_menu);
                            if(llSlidMenu != null) {
                                id = R.id.ll_user_name_cont;
                                LinearLayout llUserNameCont = (LinearLayout)rootView.findViewById(R.id.ll_user_name_cont);
                                if(llUserNameCont != null) {
                                    id = R.id.rl_acces_container;
                                    RelativeLayout rlAccesContainer = (RelativeLayout)rootView.findViewById(R.id.rl_acces_container);
                                    if(rlAccesContainer != null) {
                                        id = R.id.rl_interaction_list_btn;
                                        RelativeLayout rlInteractionListBtn = (RelativeLayout)rootView.findViewById(R.id.rl_interaction_list_btn);
                                        if(rlInteractionListBtn != null) {
                                            id = R.id.rl_main_cont;
                                            RelativeLayout rlMainCont = (RelativeLayout)rootView.findViewById(R.id.rl_main_cont);
                                            if(rlMainCont != null) {
                                                id = R.id.rl_mine_collected_btn;
                                                RelativeLayout rlMineCollectedBtn = (RelativeLayout)rootView.findViewById(R.id.rl_mine_collected_btn);
                                                if(rlMineCollectedBtn != null) {
                                                    id = R.id.rl_mine_forward_btn;
                                                    RelativeLayout rlMineForwardBtn = (RelativeLayout)rootView.findViewById(R.id.rl_mine_forward_btn);
                                                    if(rlMineForwardBtn != null) {
                                                        id = R.id.rl_mine_solitrait_btn;
                                                        RelativeLayout rlMineSolitraitBtn = (RelativeLayout)rootView.findViewById(R.id.rl_mine_solitrait_btn);
                                                        if(rlMineSolitraitBtn != null) {
                                                            // The root is cast rather than looked up, so sllCont
                                                            // needs no null check. A root that is not a
                                                            // SwipeLinearLayout throws ClassCastException here,
                                                            // after the earlier children were already found.
                                                            SwipeLinearLayout sllCont = (SwipeLinearLayout)rootView;
                                                            id = R.id.tv_browse_info;
                                                            TextView tvBrowseInfo = (TextView)rootView.findViewById(R.id.tv_browse_info);
                                                            if(tvBrowseInfo != null) {
                                                                id = R.id.tv_forward_txt;
                                                                TextView tvForwardTxt = (TextView)rootView.findViewById(R.id.tv_forward_txt);
                                                                if(tvForwardTxt != null) {
                                                                    id = R.id.tv_in_join_info;
                                                                    TextView tvInJoinInfo = (TextView)rootView.findViewById(R.id.tv_in_join_info);
                                                                    if(tvInJoinInfo != null) {
                                                                        id = R.id.tv_interaction_tip;
                                                                        // Cast to ImageView to match the field type, not
                                                                        // TextView.
                                                                        ImageView tvInteractionTip = (ImageView)rootView.findViewById(R.id.tv_interaction_tip);
                                                                        if(tvInteractionTip != null) {
                                                                            id = R.id.tv_social_info;
                                                                            TextView tvSocialInfo = (TextView)rootView.findViewById(R.id.tv_social_info);
                                                                            if(tvSocialInfo != null) {
                                                                                id = R.id.tv_user_nike;
                                                                                TextView tvUserNike = (TextView)rootView.findViewById(R.id.tv_user_nike);
                                                                                if(tvUserNike != null) {
                                                                                    id = R.id.tv_work_tittle;
                                                                                    TextView tvWorkTittle = (TextView)rootView.findViewById(R.id.tv_work_tittle);
                                                                                    if(tvWorkTittle != null) {
                                                                                        id = R.id.v_point;
                                                                                        // No cast is needed because the field type is View.
                                                                                        View vPoint = rootView.findViewById(R.id.v_point);
                                                                                        if(vPoint != null) {
                                                                                            // sllCont is passed as both the root and its own
                                                                                            // field.
                                                                                            return new X2HolderUsercenterMyForwardItemBinding(sllCont, ivInteractionListIcon, ivMineCollectedBtn, ivMineForwardBtn, ivMineSolitraitBtn, ivWorkThumbnail, llSlidMenu, llUserNameCont, rlAccesContainer, rlInteractionListBtn, rlMainCont, rlMineCollectedBtn, rlMineForwardBtn, rlMineSolitraitBtn, sllCont, tvBrowseInfo, tvForwardTxt, tvInJoinInfo, tvInteractionTip, tvSocialInfo, tvUserNike, tvWorkTittle, vPoint);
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
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName converts the last id assigned
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @f0
    public static X2HolderUsercenterMyForwardItemBinding inflate(@f0 LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return X2HolderUsercenterMyForwardItemBinding.inflate(inflater, null, false);
    }

    @f0
    public static X2HolderUsercenterMyForwardItemBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the item root, which bind needs. The parent only supplies
        // layout params here.
        View inflate = inflater.inflate(R.layout.x2_holder_usercenter_my_forward_item, parent, false);
        // A null parent together with attachToParent set to true throws NullPointerException in
        // addView.
        if(attachToParent) {
            parent.addView(inflate);
        }
        return X2HolderUsercenterMyForwardItemBinding.bind(inflate);
    }
}
