/*
 * Binds the v4_head_mnie layout to twenty typed child references under a RelativeLayout root: two
 * ImageViews, four LinearLayouts, three RelativeLayouts and eleven TextViews. The inflate
 * overloads build the view tree and pass its root to bind. bind resolves each id in a fixed
 * sequence, keeping the last id tried in one shared variable. If all twenty exist, they go in that
 * same order to the private constructor and become final fields. The first one absent stops the
 * sequence and is reported by resource name. Several tv-prefixed fields, such as
 * tvOpenVipContainer and tvOpenVipGr, are layouts, so each view must match its declared type, not
 * its prefix.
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

public final class V4HeadMnieBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as a plain ImageView, so any ImageView subclass at civ_user_photo binds here.
     */
    @NonNull
    public final ImageView civUserPhoto;

    @NonNull
    public final ImageView ivPrivilegeStatus;

    @NonNull
    public final LinearLayout llFollowerBtn;

    @NonNull
    public final LinearLayout llOurFansBtn;

    @NonNull
    public final LinearLayout llSocialContainer;

    @NonNull
    public final RelativeLayout rlPhotoCont;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvFansSize;

    @NonNull
    public final TextView tvFollowSize;

    @NonNull
    public final TextView tvLine;

    /**
     * Maps to the id tv_oepn_iv_back, and code using it must keep this exact spelling.
     */
    @NonNull
    public final TextView tvOepnIvBack;

    @NonNull
    public final TextView tvOpenVip;

    /**
     * Despite the tv prefix, bind requires a RelativeLayout at tv_open_vip_container. A TextView
     * there would fail the assignment with ClassCastException.
     */
    @NonNull
    public final RelativeLayout tvOpenVipContainer;

    /**
     * Maps to the id tv_open_vip_container_2; the field name drops the underscore before the
     * digit.
     */
    @NonNull
    public final RelativeLayout tvOpenVipContainer2;

    /**
     * Also a layout, here a LinearLayout, despite its tv prefix.
     */
    @NonNull
    public final LinearLayout tvOpenVipGr;

    @NonNull
    public final TextView tvOpenVipSingle;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvPrintBook;

    @NonNull
    public final TextView tvRecycle;

    @NonNull
    public final TextView tvUserDesc;

    /**
     * Arguments arrive in the same order in which bind looks the views up. Many share a type, so
     * swapping two TextView arguments would still compile but silently assign views to the wrong
     * fields.
     */
    private V4HeadMnieBinding(@NonNull RelativeLayout rootView, @NonNull ImageView civUserPhoto,
                              @NonNull ImageView ivPrivilegeStatus,
                              @NonNull LinearLayout llFollowerBtn,
                              @NonNull LinearLayout llOurFansBtn,
                              @NonNull LinearLayout llSocialContainer,
                              @NonNull RelativeLayout rlPhotoCont,
                              @NonNull TextView tvCoupon, @NonNull TextView tvFansSize,
                              @NonNull TextView tvFollowSize, @NonNull TextView tvLine,
                              @NonNull TextView tvOepnIvBack, @NonNull TextView tvOpenVip,
                              @NonNull RelativeLayout tvOpenVipContainer,
                              @NonNull RelativeLayout tvOpenVipContainer2,
                              @NonNull LinearLayout tvOpenVipGr,
                              @NonNull TextView tvOpenVipSingle, @NonNull TextView tvOrder,
                              @NonNull TextView tvPrintBook, @NonNull TextView tvRecycle,
                              @NonNull TextView tvUserDesc) {
        this.rootView = rootView;
        this.civUserPhoto = civUserPhoto;
        this.ivPrivilegeStatus = ivPrivilegeStatus;
        this.llFollowerBtn = llFollowerBtn;
        this.llOurFansBtn = llOurFansBtn;
        this.llSocialContainer = llSocialContainer;
        this.rlPhotoCont = rlPhotoCont;
        this.tvCoupon = tvCoupon;
        this.tvFansSize = tvFansSize;
        this.tvFollowSize = tvFollowSize;
        this.tvLine = tvLine;
        this.tvOepnIvBack = tvOepnIvBack;
        this.tvOpenVip = tvOpenVip;
        this.tvOpenVipContainer = tvOpenVipContainer;
        this.tvOpenVipContainer2 = tvOpenVipContainer2;
        this.tvOpenVipGr = tvOpenVipGr;
        this.tvOpenVipSingle = tvOpenVipSingle;
        this.tvOrder = tvOrder;
        this.tvPrintBook = tvPrintBook;
        this.tvRecycle = tvRecycle;
        this.tvUserDesc = tvUserDesc;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers need
     * no cast to use layout-specific methods.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the root gets no
     * parent-derived layout params.
     */
    @NonNull
    public static V4HeadMnieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4HeadMnieBinding inflate(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs the root's layout params here. The view is joined to it in the next
        // step, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.v4_head_mnie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4HeadMnieBinding bind(@NonNull View rootView) {
        // Shared across all twenty lookups, so on any break it names the view that was not found.
        int id;
        missingId:  {
            // Lookups run in field order. If both civ_user_photo and tv_user_desc are absent, only
            // civ_user_photo is reported.
            id = R.id.civ_user_photo;
            ImageView civUserPhoto = rootView.findViewById(id);
            if (civUserPhoto == null) {
                break missingId;
            }

            id = R.id.iv_privilege_status;
            ImageView ivPrivilegeStatus = rootView.findViewById(id);
            if (ivPrivilegeStatus == null) {
                break missingId;
            }

            id = R.id.ll_follower_btn;
            LinearLayout llFollowerBtn = rootView.findViewById(id);
            if (llFollowerBtn == null) {
                break missingId;
            }

            id = R.id.ll_our_fans_btn;
            LinearLayout llOurFansBtn = rootView.findViewById(id);
            if (llOurFansBtn == null) {
                break missingId;
            }

            id = R.id.ll_social_container;
            LinearLayout llSocialContainer = rootView.findViewById(id);
            if (llSocialContainer == null) {
                break missingId;
            }

            id = R.id.rl_photo_cont;
            // Typed as RelativeLayout, so an element with this id of another view class fails here
            // with ClassCastException rather than a missing-view error.
            RelativeLayout rlPhotoCont = rootView.findViewById(id);
            if (rlPhotoCont == null) {
                break missingId;
            }

            id = R.id.tv_coupon;
            TextView tvCoupon = rootView.findViewById(id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tv_fans_size;
            TextView tvFansSize = rootView.findViewById(id);
            if (tvFansSize == null) {
                break missingId;
            }

            id = R.id.tv_follow_size;
            TextView tvFollowSize = rootView.findViewById(id);
            if (tvFollowSize == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_oepn_iv_back;
            TextView tvOepnIvBack = rootView.findViewById(id);
            if (tvOepnIvBack == null) {
                break missingId;
            }

            id = R.id.tv_open_vip;
            TextView tvOpenVip = rootView.findViewById(id);
            if (tvOpenVip == null) {
                break missingId;
            }

            id = R.id.tv_open_vip_container;
            RelativeLayout tvOpenVipContainer = rootView.findViewById(id);
            if (tvOpenVipContainer == null) {
                break missingId;
            }

            id = R.id.tv_open_vip_container_2;
            RelativeLayout tvOpenVipContainer2 = rootView.findViewById(id);
            if (tvOpenVipContainer2 == null) {
                break missingId;
            }

            id = R.id.tv_open_vip_gr;
            LinearLayout tvOpenVipGr = rootView.findViewById(id);
            if (tvOpenVipGr == null) {
                break missingId;
            }

            id = R.id.tv_open_vip_single;
            TextView tvOpenVipSingle = rootView.findViewById(id);
            if (tvOpenVipSingle == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = rootView.findViewById(id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_print_book;
            TextView tvPrintBook = rootView.findViewById(id);
            if (tvPrintBook == null) {
                break missingId;
            }

            id = R.id.tv_recycle;
            TextView tvRecycle = rootView.findViewById(id);
            if (tvRecycle == null) {
                break missingId;
            }

            id = R.id.tv_user_desc;
            TextView tvUserDesc = rootView.findViewById(id);
            if (tvUserDesc == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed. The root cast fails if bind is handed
            // a view other than a RelativeLayout.
            return new V4HeadMnieBinding((RelativeLayout) rootView, civUserPhoto, ivPrivilegeStatus,
                llFollowerBtn, llOurFansBtn, llSocialContainer, rlPhotoCont, tvCoupon, tvFansSize,
                tvFollowSize, tvLine, tvOepnIvBack, tvOpenVip, tvOpenVipContainer,
                tvOpenVipContainer2, tvOpenVipGr, tvOpenVipSingle, tvOrder, tvPrintBook,
                tvRecycle, tvUserDesc);
        }
        // For example, if tv_coupon is absent, the six earlier lookups succeed and id equals the
        // tv_coupon id. The message then ends with its resource name of the form
        // package:id/tv_coupon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
