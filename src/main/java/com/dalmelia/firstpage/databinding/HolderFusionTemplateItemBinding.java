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

public final class HolderFusionTemplateItemBinding implements c_2 {

    @f0
    private final RelativeLayout rootView;

    // 模版背景图
    @f0
    public final LoadingBgImageView holderFusionTemplateItemIv;
    // 模版使用说明
    @f0
    public final TextView holderFusionTemplateItemTipTv;
    /**
     * Not a separate child: bind sets this to the root view, the same object getRoot returns.
     */
    @f0
    public final RelativeLayout rlContainer;

    private HolderFusionTemplateItemBinding(@f0 RelativeLayout rootView, @f0 LoadingBgImageView holderFusionTemplateItemIv, @f0 TextView holderFusionTemplateItemTipTv, @f0 RelativeLayout rlContainer) {
        this.rootView = rootView;
        this.holderFusionTemplateItemIv = holderFusionTemplateItemIv;
        this.holderFusionTemplateItemTipTv = holderFusionTemplateItemTipTv;
        this.rlContainer = rlContainer;
    }

    @Override
    @f0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @f0
    public static HolderFusionTemplateItemBinding inflate(@f0 LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are not applied until the view is
        // added to one.
        return inflate(inflater, null, false);
    }

    @f0
    public static HolderFusionTemplateItemBinding inflate(@f0 LayoutInflater inflater, @g0 ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done next, and a null parent
        // with attachToParent true throws there.
        View root = inflater.inflate(R.layout.holder_fusion_template_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static HolderFusionTemplateItemBinding bind(@f0 View rootView) {
        // Look up each required child; a missing one is reported by its resource name.
        int id;
        // Lookups run in field order and stop at the first missing view; later ones are not
        // checked.
        missingId:
        {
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

            // Cast only after both children are found, so a non-RelativeLayout root throws
            // ClassCastException instead of the missing-view error.
            RelativeLayout rlContainer = (RelativeLayout) rootView;
            return new HolderFusionTemplateItemBinding((RelativeLayout) rootView, holderFusionTemplateItemIv, holderFusionTemplateItemTipTv, rlContainer);
        }
        // The full resource name is reported, ending in id/ plus the entry, e.g.
        // id/holder_fusion_template_item_iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
