/*
 * Binds the holder_edit_menu_item layout and holds a LoadingBgImageView thumbnail and a TextView
 * under the thumbnail order id; getRoot returns the RelativeLayout root. inflate feeds bind, which
 * requires both children and throws a NullPointerException naming the first missing one.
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

public final class HolderEditMenuItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Must be the app's LoadingBgImageView or a subclass, or the assignment in bind throws a
     * ClassCastException.
     */
    @NonNull
    public final LoadingBgImageView rivDaubBgThumbnail;

    @NonNull
    public final TextView tvDaubBgThumbnailOrder;

    private HolderEditMenuItemBinding(@NonNull RelativeLayout rootView, @NonNull LoadingBgImageView rivDaubBgThumbnail,
            @NonNull TextView tvDaubBgThumbnailOrder) {
        this.rootView = rootView;
        this.rivDaubBgThumbnail = rivDaubBgThumbnail;
        this.tvDaubBgThumbnailOrder = tvDaubBgThumbnailOrder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderEditMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderEditMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's root, not the parent, since attachToRoot is false.
        View root = inflater.inflate(R.layout.holder_edit_menu_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderEditMenuItemBinding bind(@NonNull View rootView) {
        int id;
        // If the thumbnail lookup fails, id stays R.id.riv_daub_bg_thumbnail and the order text is
        // never searched.
        missingId: {
            id = R.id.riv_daub_bg_thumbnail;
            LoadingBgImageView rivDaubBgThumbnail = rootView.findViewById(R.id.riv_daub_bg_thumbnail);
            if (rivDaubBgThumbnail != null) {
                id = R.id.tv_daub_bg_thumbnail_order;
                TextView tvDaubBgThumbnailOrder = rootView.findViewById(R.id.tv_daub_bg_thumbnail_order);
                if (tvDaubBgThumbnailOrder != null) {
                    // The cast requires the root to be a RelativeLayout.
                    return new HolderEditMenuItemBinding((RelativeLayout) rootView, rivDaubBgThumbnail,
                            tvDaubBgThumbnailOrder);
                }
            }
            break missingId;
        }
        // The message uses the resource name of whichever id failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
