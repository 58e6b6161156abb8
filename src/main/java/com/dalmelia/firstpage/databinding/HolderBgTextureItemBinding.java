/*
 * Binds the holder_bg_texture_item layout, a RelativeLayout root with one required
 * LoadingBgImageView child iv_texture. inflate passes the inflated root to bind, which builds the
 * binding only when that child exists.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

/**
 * 背景纹理列表中单个纹理图片项的布局
 */
public final class HolderBgTextureItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LoadingBgImageView ivTexture;

    private HolderBgTextureItemBinding(@NonNull RelativeLayout rootView, @NonNull LoadingBgImageView ivTexture) {
        this.rootView = rootView;
        this.ivTexture = ivTexture;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderBgTextureItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false returns a root attached to nothing, which the caller
        // must place itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderBgTextureItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not the parent; any
        // given parent only provides layout params.
        View root = inflater.inflate(R.layout.holder_bg_texture_item, parent, false);
        // A true attachToParent with a null parent fails here, because addView is called on it
        // with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderBgTextureItemBinding bind(@NonNull View rootView) {
        // The required child is looked up; a missing id is reported below.
        int id;
        // With only iv_texture checked, a break always means that id is absent, and the message
        // below names it through getResourceName.
        missingId: {
            id = R.id.iv_texture;
            LoadingBgImageView ivTexture = rootView.findViewById(R.id.iv_texture);
            if (ivTexture == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root type throws
            // ClassCastException here.
            return new HolderBgTextureItemBinding((RelativeLayout) rootView, ivTexture);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
