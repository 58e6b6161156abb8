package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

public final class HolderFusionTimestampItemBinding implements c_2 {

    @f0
    private final RelativeLayout rootView;

    @f0
    public final LoadingBgImageView holderFusionTimestampItemIv;
    @f0
    public final TextView holderFusionTimestampItemTipTv;
    /**
     * Same object as rootView: bind assigns the root itself, not a looked-up child.
     */
    @f0
    public final RelativeLayout rlContainer;

    private HolderFusionTimestampItemBinding(@f0 RelativeLayout rootView, @f0 LoadingBgImageView holderFusionTimestampItemIv, @f0 TextView holderFusionTimestampItemTipTv, @f0 RelativeLayout rlContainer) {
        this.rootView = rootView;
        this.holderFusionTimestampItemIv = holderFusionTimestampItemIv;
        this.holderFusionTimestampItemTipTv = holderFusionTimestampItemTipTv;
        this.rlContainer = rlContainer;
    }

    @Override
    @f0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @f0
    public static HolderFusionTimestampItemBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static HolderFusionTimestampItemBinding inflate(@f0 LayoutInflater inflater, @g0 ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind runs on the layout root, not the parent; a null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.holder_fusion_timestamp_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static HolderFusionTimestampItemBinding bind(@f0 View rootView) {
        // Look up each required child; a missing one is reported by its resource name.
        int id;
        missingId:
        {
            // The image is looked up before the tip text; if both are missing, only the image id
            // is reported.
            LoadingBgImageView holderFusionTimestampItemIv = rootView.findViewById(R.id.holder_fusion_timestamp_item_iv);
            if (holderFusionTimestampItemIv == null) {
                id = R.id.holder_fusion_timestamp_item_iv;
                break missingId;
            }

            TextView holderFusionTimestampItemTipTv = rootView.findViewById(R.id.holder_fusion_timestamp_item_tip_tv);
            if (holderFusionTimestampItemTipTv == null) {
                id = R.id.holder_fusion_timestamp_item_tip_tv;
                break missingId;
            }

            // Cast after the lookups; a root of another type throws ClassCastException.
            RelativeLayout rlContainer = (RelativeLayout) rootView;
            return new HolderFusionTimestampItemBinding((RelativeLayout) rootView, holderFusionTimestampItemIv, holderFusionTimestampItemTipTv, rlContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
