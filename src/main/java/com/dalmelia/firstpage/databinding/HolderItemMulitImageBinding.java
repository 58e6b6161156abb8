/*
 * Binds the holder_item_mulit_image layout, a RelativeLayout root holding an image, an ImageButton
 * and an inner RelativeLayout container. Inflate builds the tree and hands it to bind. Bind looks
 * the three children up by id in order and builds the binding only if all are present. Otherwise
 * it throws a NullPointerException carrying the missing id's resource name. The itemLayout field
 * is not a separate child but the root itself.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderItemMulitImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the same object as rootView, taken by casting the root rather than by lookup, which
     * gives public access to the root as a field.
     */
    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageButton ivNochecked;

    @NonNull
    public final RelativeLayout rlImageContainer;

    private HolderItemMulitImageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemLayout,
            @NonNull ImageView ivImage, @NonNull ImageButton ivNochecked,
            @NonNull RelativeLayout rlImageContainer) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.ivImage = ivImage;
        this.ivNochecked = ivNochecked;
        this.rlImageContainer = rlImageContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderItemMulitImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderItemMulitImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. A true attachToParent adds the root by hand and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_item_mulit_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderItemMulitImageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Casting the root before any lookup means a root that is not a RelativeLayout fails
            // with ClassCastException even when every child exists.
            RelativeLayout itemLayout = (RelativeLayout) rootView;
            // The id is set ahead of each lookup, so a break leaves it naming the view that was
            // missing.
            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.iv_nochecked;
            ImageButton ivNochecked = rootView.findViewById(id);
            if (ivNochecked == null) {
                break missingId;
            }
            id = R.id.rl_image_container;
            RelativeLayout rlImageContainer = rootView.findViewById(id);
            if (rlImageContainer == null) {
                break missingId;
            }
            return new HolderItemMulitImageBinding((RelativeLayout) rootView, itemLayout, ivImage, ivNochecked,
                    rlImageContainer);
        }
        // The id is resolved to its package:type/entry name; if iv_nochecked is absent, the
        // message ends with id/iv_nochecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
