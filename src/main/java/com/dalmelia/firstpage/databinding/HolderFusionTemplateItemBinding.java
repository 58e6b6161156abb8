/*
 * Binds the holder_fusion_template_item layout: a RelativeLayout root holding a LoadingBgImageView
 * for the template background and a TextView for the usage tip. The inflate overloads build the
 * tree and pass its root to bind, which checks the two children in order and throws on the first
 * absent one. rlContainer is not a separate child but the root again, so it and getRoot hold one
 * object.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

public final class HolderFusionTemplateItemBinding implements ViewBinding {

    /**
     * Same object as rlContainer, so removing or restyling one affects the other.
     */
    @NonNull
    private final RelativeLayout rootView;

    // 模版背景图
    @NonNull
    public final LoadingBgImageView holderFusionTemplateItemIv;
    // 模版使用说明
    @NonNull
    public final TextView holderFusionTemplateItemTipTv;
    @NonNull
    public final RelativeLayout rlContainer;

    private HolderFusionTemplateItemBinding(@NonNull RelativeLayout rootView, @NonNull LoadingBgImageView holderFusionTemplateItemIv, @NonNull TextView holderFusionTemplateItemTipTv, @NonNull RelativeLayout rlContainer) {
        this.rootView = rootView;
        this.holderFusionTemplateItemIv = holderFusionTemplateItemIv;
        this.holderFusionTemplateItemTipTv = holderFusionTemplateItemTipTv;
        this.rlContainer = rlContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderFusionTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderFusionTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here. The addView below is the only attaching
        // step, so a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.holder_fusion_template_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderFusionTemplateItemBinding bind(@NonNull View rootView) {
        // Look up each required child; a missing one is reported by its resource name.
        int id;
        missingId:
        {
            // If both children are absent, the message names this image view because it is checked
            // first.
            LoadingBgImageView holderFusionTemplateItemIv = rootView.findViewById(R.id.holder_fusion_template_item_iv);
            if (holderFusionTemplateItemIv == null) {
                id = R.id.holder_fusion_template_item_iv;
                break missingId;
            }

            TextView holderFusionTemplateItemTipTv = rootView.findViewById(R.id.holder_fusion_template_item_tip_tv);
            if (holderFusionTemplateItemTipTv == null) {
                id = R.id.holder_fusion_template_item_tip_tv;
                break missingId;
            }

            // Casting the root again needs no lookup, so this field can never be the one reported
            // missing. A root of another type throws ClassCastException.
            RelativeLayout rlContainer = (RelativeLayout) rootView;
            return new HolderFusionTemplateItemBinding((RelativeLayout) rootView, holderFusionTemplateItemIv, holderFusionTemplateItemTipTv, rlContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
