/*
 * Binds the holder_fusion_timestamp_item layout to typed fields: a RelativeLayout root with a
 * LoadingBgImageView and a TextView inside it. Each inflate overload creates the tree and hands
 * its root to bind. bind finds the image view, then the text view, and reports the first one
 * absent through a NullPointerException carrying its resource name. The root is exposed twice,
 * through getRoot and as rlContainer.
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

public final class HolderFusionTimestampItemBinding implements ViewBinding {

    /**
     * Returned by getRoot and identical to rlContainer.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LoadingBgImageView holderFusionTimestampItemIv;
    @NonNull
    public final TextView holderFusionTimestampItemTipTv;
    @NonNull
    public final RelativeLayout rlContainer;

    private HolderFusionTimestampItemBinding(@NonNull RelativeLayout rootView, @NonNull LoadingBgImageView holderFusionTimestampItemIv, @NonNull TextView holderFusionTimestampItemTipTv, @NonNull RelativeLayout rlContainer) {
        this.rootView = rootView;
        this.holderFusionTimestampItemIv = holderFusionTimestampItemIv;
        this.holderFusionTimestampItemTipTv = holderFusionTimestampItemTipTv;
        this.rlContainer = rlContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderFusionTimestampItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to resolve the root's layout params against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderFusionTimestampItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_fusion_timestamp_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderFusionTimestampItemBinding bind(@NonNull View rootView) {
        // Look up each required child; a missing one is reported by its resource name.
        int id;
        // Each miss assigns id before breaking, so the id that reaches getResourceName is always
        // the child that failed.
        missingId:
        {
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

            // The root doubles as rlContainer. A root that is not a RelativeLayout throws
            // ClassCastException in this cast, after both child lookups have succeeded.
            RelativeLayout rlContainer = (RelativeLayout) rootView;
            return new HolderFusionTimestampItemBinding((RelativeLayout) rootView, holderFusionTimestampItemIv, holderFusionTimestampItemTipTv, rlContainer);
        }
        // Resolving the name needs the root's Resources, and the resulting exception message ends
        // with the full resource name of the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
