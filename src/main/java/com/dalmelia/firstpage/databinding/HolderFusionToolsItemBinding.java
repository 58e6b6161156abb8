package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * 工具栏条目
 */
public final class HolderFusionToolsItemBinding implements c_2 {

    /**
     * The layout's root is itself the ImageView, so rootView and holderFusionToolsItemIv are the
     * same object.
     */
    @f0
    private final ImageView rootView;

    // 工具栏条目
    @f0
    public final ImageView holderFusionToolsItemIv;

    private HolderFusionToolsItemBinding(@f0 ImageView rootView, @f0 ImageView holderFusionToolsItemIv) {
        this.rootView = rootView;
        this.holderFusionToolsItemIv = holderFusionToolsItemIv;
    }

    @Override
    @f0
    public ImageView getRoot() {
        return rootView;
    }

    @f0
    public static HolderFusionToolsItemBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static HolderFusionToolsItemBinding inflate(@f0 LayoutInflater inflater, @g0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_fusion_tools_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static HolderFusionToolsItemBinding bind(@f0 View rootView) {
        // With no children to look up, this check is the only validation; a root that is not an
        // ImageView throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView holderFusionToolsItemIv = (ImageView) rootView;
        return new HolderFusionToolsItemBinding((ImageView) rootView, holderFusionToolsItemIv);
    }
}
