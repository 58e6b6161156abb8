/*
 * Holds direct references to the views of the head_vipcenter layout, so callers reach each child
 * through a field instead of repeated lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each required child by id, wraps the in_vip child in its own
 * HolderVipUserBinding, and hands every reference to the private constructor. All fields are final
 * and set once, so a binding belongs to the one view tree it was bound to; a different tree needs
 * a new call to bind.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.view.SelectImageView;

/**
 * VIP首页headerView布局初始化相关
 */
public final class HeadVipcenterBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the view it is given to
     * LinearLayout, so the layout's root must be a LinearLayout or bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields are in alphabetical order, and bind looks them up and passes them in that
     * same order. Keep all three in step when a view is added to or removed from the layout.
     */
    @NonNull
    public final RelativeLayout alipayBuyGroup;

    @NonNull
    public final SelectImageView alipaySelect;

    @NonNull
    public final RecyclerView buyTimeList;

    /**
     * This is a nested binding rather than a plain view: bind wraps the in_vip child with
     * HolderVipUserBinding.bind, so that sub-layout's views are reached as fields of inVip.
     */
    @NonNull
    public final HolderVipUserBinding inVip;

    @NonNull
    public final LinearLayout llVip;

    @NonNull
    public final TextView tvBelnelixLawState;

    @NonNull
    public final TextView tvOpenVipCenter;

    @NonNull
    public final TextView tvVipDetail;

    @NonNull
    public final TextView vipLeve1Index;

    @NonNull
    public final LinearLayout vipLeve1Ll;

    @NonNull
    public final TextView vipLeve1Tv;

    @NonNull
    public final TextView vipLeve2Index;

    @NonNull
    public final LinearLayout vipLeve2Ll;

    @NonNull
    public final TextView vipLeve2Tv;

    @NonNull
    public final LinearLayout vipsLl;

    @NonNull
    public final RelativeLayout wxBuyGroup;

    @NonNull
    public final SelectImageView wxSelect;

    @NonNull
    public final TextView youhui;

    /**
     * Private so that instances come only from bind, which has already checked that every
     * reference is non-null; the constructor stores the arguments without checking them again.
     */
    private HeadVipcenterBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout alipayBuyGroup,
                                 @NonNull SelectImageView alipaySelect, @NonNull RecyclerView buyTimeList,
                                 @NonNull HolderVipUserBinding inVip, @NonNull LinearLayout llVip, @NonNull TextView tvBelnelixLawState,
                                 @NonNull TextView tvOpenVipCenter, @NonNull TextView tvVipDetail,
                                 @NonNull TextView vipLeve1Index, @NonNull LinearLayout vipLeve1Ll,
                                 @NonNull TextView vipLeve1Tv, @NonNull TextView vipLeve2Index,
                                 @NonNull LinearLayout vipLeve2Ll, @NonNull TextView vipLeve2Tv,
                                 @NonNull LinearLayout vipsLl, @NonNull RelativeLayout wxBuyGroup,
                                 @NonNull SelectImageView wxSelect, @NonNull TextView youhui) {
        this.rootView = rootView;
        this.alipayBuyGroup = alipayBuyGroup;
        this.alipaySelect = alipaySelect;
        this.buyTimeList = buyTimeList;
        this.inVip = inVip;
        this.llVip = llVip;
        this.tvBelnelixLawState = tvBelnelixLawState;
        this.tvOpenVipCenter = tvOpenVipCenter;
        this.tvVipDetail = tvVipDetail;
        this.vipLeve1Index = vipLeve1Index;
        this.vipLeve1Ll = vipLeve1Ll;
        this.vipLeve1Tv = vipLeve1Tv;
        this.vipLeve2Index = vipLeve2Index;
        this.vipLeve2Ll = vipLeve2Ll;
        this.vipLeve2Tv = vipLeve2Tv;
        this.vipsLl = vipsLl;
        this.wxBuyGroup = wxBuyGroup;
        this.wxSelect = wxSelect;
        this.youhui = youhui;
    }

    /**
     * Returns the root stored at construction, the same object on every call; every public field
     * is a view inside its subtree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and attachToParent false, so the
     * returned root is detached and the caller decides where it goes.
     */
    @NonNull
    public static HeadVipcenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadVipcenterBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it.
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; attaching happens below through addView.
        View root = inflater.inflate(R.layout.head_vipcenter, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a child is missing the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static HeadVipcenterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported below.
        int id;
        // id is assigned just before each findViewById. When a lookup returns null, the break
        // skips the return, and id still holds the id of the lookup that failed, ready for the
        // message below.
        missingId: {
            id = R.id.alipay_buy_group;
            RelativeLayout alipayBuyGroup = rootView.findViewById(R.id.alipay_buy_group);
            if (alipayBuyGroup == null) {
                break missingId;
            }

            id = R.id.alipay_select;
            SelectImageView alipaySelect = rootView.findViewById(R.id.alipay_select);
            if (alipaySelect == null) {
                break missingId;
            }

            id = R.id.buy_time_list;
            RecyclerView buyTimeList = rootView.findViewById(R.id.buy_time_list);
            if (buyTimeList == null) {
                break missingId;
            }

            // in_vip is taken as a plain View because only HolderVipUserBinding.bind needs it.
            // That call runs before ll_vip and the later children are checked.
            id = R.id.in_vip;
            View inVip = rootView.findViewById(R.id.in_vip);
            if (inVip == null) {
                break missingId;
            }
            HolderVipUserBinding binding_inVip = HolderVipUserBinding.bind(inVip);

            id = R.id.ll_vip;
            LinearLayout llVip = rootView.findViewById(R.id.ll_vip);
            if (llVip == null) {
                break missingId;
            }

            id = R.id.tv_belnelix_law_state;
            TextView tvBelnelixLawState = rootView.findViewById(R.id.tv_belnelix_law_state);
            if (tvBelnelixLawState == null) {
                break missingId;
            }

            id = R.id.tv_open_vip_center;
            TextView tvOpenVipCenter = rootView.findViewById(R.id.tv_open_vip_center);
            if (tvOpenVipCenter == null) {
                break missingId;
            }

            id = R.id.tv_vip_detail;
            TextView tvVipDetail = rootView.findViewById(R.id.tv_vip_detail);
            if (tvVipDetail == null) {
                break missingId;
            }

            id = R.id.vip_leve1_index;
            TextView vipLeve1Index = rootView.findViewById(R.id.vip_leve1_index);
            if (vipLeve1Index == null) {
                break missingId;
            }

            id = R.id.vip_leve1_ll;
            LinearLayout vipLeve1Ll = rootView.findViewById(R.id.vip_leve1_ll);
            if (vipLeve1Ll == null) {
                break missingId;
            }

            id = R.id.vip_leve1_tv;
            TextView vipLeve1Tv = rootView.findViewById(R.id.vip_leve1_tv);
            if (vipLeve1Tv == null) {
                break missingId;
            }

            id = R.id.vip_leve2_index;
            TextView vipLeve2Index = rootView.findViewById(R.id.vip_leve2_index);
            if (vipLeve2Index == null) {
                break missingId;
            }

            id = R.id.vip_leve2_ll;
            LinearLayout vipLeve2Ll = rootView.findViewById(R.id.vip_leve2_ll);
            if (vipLeve2Ll == null) {
                break missingId;
            }

            id = R.id.vip_leve2_tv;
            TextView vipLeve2Tv = rootView.findViewById(R.id.vip_leve2_tv);
            if (vipLeve2Tv == null) {
                break missingId;
            }

            id = R.id.vips_ll;
            LinearLayout vipsLl = rootView.findViewById(R.id.vips_ll);
            if (vipsLl == null) {
                break missingId;
            }

            id = R.id.wx_buy_group;
            RelativeLayout wxBuyGroup = rootView.findViewById(R.id.wx_buy_group);
            if (wxBuyGroup == null) {
                break missingId;
            }

            id = R.id.wx_select;
            SelectImageView wxSelect = rootView.findViewById(R.id.wx_select);
            if (wxSelect == null) {
                break missingId;
            }

            id = R.id.youhui;
            TextView youhui = rootView.findViewById(R.id.youhui);
            if (youhui == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeed. The cast is the only check on the
            // root's type.
            return new HeadVipcenterBinding((LinearLayout) rootView, alipayBuyGroup, alipaySelect,
                    buyTimeList, binding_inVip, llVip, tvBelnelixLawState, tvOpenVipCenter,
                    tvVipDetail, vipLeve1Index, vipLeve1Ll, vipLeve1Tv, vipLeve2Index,
                    vipLeve2Ll, vipLeve2Tv, vipsLl, wxBuyGroup, wxSelect, youhui);
        }
        // getResourceName returns the full package:type/entry form. For example, a layout that
        // lacks tv_vip_detail passes the seven earlier lookups and then produces a message ending
        // in ":id/tv_vip_detail".
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown as a NullPointerException, and only one id is ever named. A layout
        // that lacks three children therefore needs three runs before all of them show up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
