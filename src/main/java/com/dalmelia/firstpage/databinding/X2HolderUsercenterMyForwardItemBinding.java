/*
 * Holds typed references to the required views of one
 * R.layout.x2_holder_usercenter_my_forward_item tree, whose root is a SwipeLinearLayout. Either
 * inflate overload builds the tree and passes its root to bind. bind looks up twenty-one children
 * by id in a fixed order, then either returns the binding or throws an exception naming the first
 * missing id. The root is stored twice, as the private rootView behind getRoot and as the public
 * sllCont, so both always refer to the same SwipeLinearLayout. Every field is final and assigned
 * once in the private constructor, so a binding stays tied to the tree it was built from.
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
import com.dalmelia.firstpage.view.ui.widget.SwipeLinearLayout;

public final class X2HolderUsercenterMyForwardItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as sllCont.
     */
    @NonNull
    private final SwipeLinearLayout rootView;

    @NonNull
    public final ImageView ivInteractionListIcon;

    @NonNull
    public final ImageView ivMineCollectedBtn;

    @NonNull
    public final ImageView ivMineForwardBtn;

    @NonNull
    public final ImageView ivMineSolitraitBtn;

    @NonNull
    public final ImageView ivWorkThumbnail;

    @NonNull
    public final LinearLayout llSlidMenu;

    @NonNull
    public final LinearLayout llUserNameCont;

    @NonNull
    public final RelativeLayout rlAccesContainer;

    @NonNull
    public final RelativeLayout rlInteractionListBtn;

    @NonNull
    public final RelativeLayout rlMainCont;

    @NonNull
    public final RelativeLayout rlMineCollectedBtn;

    @NonNull
    public final RelativeLayout rlMineForwardBtn;

    @NonNull
    public final RelativeLayout rlMineSolitraitBtn;

    /**
     * This is not a child lookup. bind casts the root view itself and stores it here as well as in
     * rootView.
     */
    @NonNull
    public final SwipeLinearLayout sllCont;

    @NonNull
    public final TextView tvBrowseInfo;

    @NonNull
    public final TextView tvForwardTxt;

    @NonNull
    public final TextView tvInJoinInfo;

    /**
     * Despite the tv prefix, this field is an ImageView. bind casts the view found under
     * tv_interaction_tip to ImageView, so that view must be an ImageView or a subclass of one, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tvInteractionTip;

    @NonNull
    public final TextView tvSocialInfo;

    @NonNull
    public final TextView tvUserNike;

    @NonNull
    public final TextView tvWorkTittle;

    /**
     * This field is typed as plain View, so bind applies no cast, and any widget type carrying the
     * v_point id is accepted.
     */
    @NonNull
    public final View vPoint;

    private X2HolderUsercenterMyForwardItemBinding(@NonNull SwipeLinearLayout rootView,
            @NonNull ImageView ivInteractionListIcon, @NonNull ImageView ivMineCollectedBtn,
            @NonNull ImageView ivMineForwardBtn, @NonNull ImageView ivMineSolitraitBtn,
            @NonNull ImageView ivWorkThumbnail, @NonNull LinearLayout llSlidMenu,
            @NonNull LinearLayout llUserNameCont, @NonNull RelativeLayout rlAccesContainer,
            @NonNull RelativeLayout rlInteractionListBtn, @NonNull RelativeLayout rlMainCont,
            @NonNull RelativeLayout rlMineCollectedBtn, @NonNull RelativeLayout rlMineForwardBtn,
            @NonNull RelativeLayout rlMineSolitraitBtn, @NonNull SwipeLinearLayout sllCont,
            @NonNull TextView tvBrowseInfo, @NonNull TextView tvForwardTxt, @NonNull TextView tvInJoinInfo,
            @NonNull ImageView tvInteractionTip, @NonNull TextView tvSocialInfo,
            @NonNull TextView tvUserNike, @NonNull TextView tvWorkTittle, @NonNull View vPoint) {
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
    @NonNull
    public SwipeLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup is nested one level inside the last, so the first null result skips every later
     * lookup and reaches the throw. For example, if only v_point is absent, the first twenty
     * lookups succeed, id is then set to R.id.v_point, and that lookup returns null. The exception
     * then names v_point. If instead iv_mine_forward_btn is absent, only the first two lookups run
     * before the throw.
     */
    @NonNull
    public static X2HolderUsercenterMyForwardItemBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up. It is read only when building the exception
        // message.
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
                                                            // The root must be a SwipeLinearLayout or a
                                                            // subclass. This cast runs only after the thirteen
                                                            // lookups above have succeeded. A wrong root type
                                                            // then throws ClassCastException, not the
                                                            // missing-view exception.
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
                                                                        // This is an ImageView cast despite the tv prefix,
                                                                        // matching the field type.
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
                                                                                        // No cast is needed, because the field accepts any
                                                                                        // View.
                                                                                        View vPoint = rootView.findViewById(R.id.v_point);
                                                                                        if(vPoint != null) {
                                                                                            // sllCont fills both the rootView parameter and the
                                                                                            // sllCont parameter.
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

        // This line is reached only when a lookup returned null. getResourceName converts the
        // numeric id into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * With no parent, no parent-derived layout params are applied and the root stays detached.
     */
    @NonNull
    public static X2HolderUsercenterMyForwardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return X2HolderUsercenterMyForwardItemBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderUsercenterMyForwardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so a given parent only
        // contributes layout params. That way inflate returns the SwipeLinearLayout root, which
        // bind needs, rather than the parent.
        View inflate = inflater.inflate(R.layout.x2_holder_usercenter_my_forward_item, parent, false);
        if(attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(inflate);
        }
        return X2HolderUsercenterMyForwardItemBinding.bind(inflate);
    }
}
