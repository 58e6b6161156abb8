/*
 * Binds the v4_item_share_btn layout, a RelativeLayout root with itemImg and itemName. It uses the
 * same child ids as V4ItemShareBinding but a different root type. bind looks up both ids under the
 * given root and returns the binding or throws, and both inflate overloads end in it.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class V4ItemShareBtnBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final TextView itemName;

    private V4ItemShareBtnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImg,
            @NonNull TextView itemName) {
        this.rootView = rootView;
        this.itemImg = itemImg;
        this.itemName = itemName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V4ItemShareBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4ItemShareBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches. addView does it afterwards when asked, and it fails on a null
        // parent.
        View root = inflater.inflate(R.layout.v4_item_share_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4ItemShareBtnBinding bind(@NonNull View rootView) {

        int missingId;
        missing_id: {
            // Each lookup is scoped to rootView, so the item_img and item_name ids shared with the
            // share layout do not collide.
            ImageView itemImg = rootView.findViewById(R.id.item_img);
            if (itemImg == null) {
                missingId = R.id.item_img;
                break missing_id;
            }
            TextView itemName = rootView.findViewById(R.id.item_name);
            if (itemName == null) {
                missingId = R.id.item_name;
                break missing_id;
            }
            // A root that is not a RelativeLayout throws ClassCastException here, such as one from
            // v4_item_share, whose binding casts to LinearLayout.
            return new V4ItemShareBtnBinding((RelativeLayout) rootView, itemImg, itemName);
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
