/*
 * Binds the holder_fusion_tools_item layout, whose root is itself a single ImageView with no
 * children to look up. bind casts that root and stores it twice, as the root and as
 * holderFusionToolsItemIv.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

/**
 * 工具栏条目
 */
public final class HolderFusionToolsItemBinding implements ViewBinding {

    @NonNull
    private final ImageView rootView;

    // 工具栏条目
    @NonNull
    public final ImageView holderFusionToolsItemIv;

    private HolderFusionToolsItemBinding(@NonNull ImageView rootView, @NonNull ImageView holderFusionToolsItemIv) {
        this.rootView = rootView;
        this.holderFusionToolsItemIv = holderFusionToolsItemIv;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderFusionToolsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderFusionToolsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is the ImageView itself, because attachToRoot is false.
        View root = inflater.inflate(R.layout.holder_fusion_tools_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderFusionToolsItemBinding bind(@NonNull View rootView) {
        // With no child lookups there is no resource name to report, so a null root is rejected by
        // its parameter name instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields get the same ImageView. A root of another type throws ClassCastException
        // here.
        ImageView holderFusionToolsItemIv = (ImageView) rootView;
        return new HolderFusionToolsItemBinding((ImageView) rootView, holderFusionToolsItemIv);
    }
}
