/*
 * Holds the inflated v4_new_item_share layout: a LinearLayout root plus an image view and a text
 * view looked up by id. Both inflate overloads funnel into bind. bind checks the views in field
 * order and stops at the first absent one, so a returned binding never has a null field.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class V4NewItemShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final TextView itemName;

    private V4NewItemShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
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
    public static V4NewItemShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4NewItemShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false but a non-null parent gives the root layout params
        // sized for that parent. Attaching then happens once, through addView.
        View root = inflater.inflate(R.layout.v4_new_item_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4NewItemShareBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            ImageView itemImg = rootView.findViewById(R.id.item_img);
            if (itemImg == null) {
                id = R.id.item_img;
                // If item_img is absent, item_name is never searched, so the error reports only
                // the first gap.
                break missingId;
            }
            TextView itemName = rootView.findViewById(R.id.item_name);
            if (itemName == null) {
                id = R.id.item_name;
                break missingId;
            }
            return new V4NewItemShareBinding((LinearLayout) rootView, itemImg, itemName);
        }
        // The reported name has the package:id/entry form, for example ending in id/item_name when
        // only the text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
