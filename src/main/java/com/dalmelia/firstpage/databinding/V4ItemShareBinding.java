/*
 * Wraps the v4_item_share layout, keeping its LinearLayout root plus itemImg and itemName. The
 * inflate overloads produce the view tree, and bind looks up both children. bind returns a
 * finished binding or throws with the missing view's resource name.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class V4ItemShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final TextView itemName;

    private V4ItemShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
            @NonNull TextView itemName) {
        this.rootView = rootView;
        this.itemImg = itemImg;
        this.itemName = itemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V4ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only shapes layout params here. The root is added to it below
        // through addView when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.v4_item_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4ItemShareBinding bind(@NonNull View rootView) {

        int missingId;
        missing_id: {
            // If item_img is absent, the lookup stops at once, so a layout missing both children
            // reports only item_img.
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
            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new V4ItemShareBinding((LinearLayout) rootView, itemImg, itemName);
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
