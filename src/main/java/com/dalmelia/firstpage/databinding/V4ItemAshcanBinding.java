/*
 * Wraps the v4_item_ashcan layout in an object that holds direct references to its root
 * RelativeLayout and six child views, so callers look each view up once instead of calling
 * findViewById again and again. Both inflate overloads create the view tree and hand it to bind.
 * bind does every lookup and is the only caller of the private constructor. bind can also be
 * called on a tree that was inflated elsewhere.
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
import com.obbevo.baseview.imageview.RoundCornerImageView;

public final class V4ItemAshcanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView v4ItemAshcanDelete;

    @NonNull
    public final RoundCornerImageView v4ItemAshcanImg;

    @NonNull
    public final ImageView v4ItemAshcanRestore;

    @NonNull
    public final TextView v4ItemAshcanTime;

    @NonNull
    public final TextView v4ItemAshcanTitle;

    @NonNull
    public final ImageView v4ItemAshcanVersionMark;

    private V4ItemAshcanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView v4ItemAshcanDelete,
            @NonNull RoundCornerImageView v4ItemAshcanImg, @NonNull ImageView v4ItemAshcanRestore,
            @NonNull TextView v4ItemAshcanTime, @NonNull TextView v4ItemAshcanTitle,
            @NonNull ImageView v4ItemAshcanVersionMark) {
        this.rootView = rootView;
        this.v4ItemAshcanDelete = v4ItemAshcanDelete;
        this.v4ItemAshcanImg = v4ItemAshcanImg;
        this.v4ItemAshcanRestore = v4ItemAshcanRestore;
        this.v4ItemAshcanTime = v4ItemAshcanTime;
        this.v4ItemAshcanTitle = v4ItemAshcanTitle;
        this.v4ItemAshcanVersionMark = v4ItemAshcanVersionMark;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V4ItemAshcanBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater builds no layout params for the root from its XML
        // layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4ItemAshcanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false, so the parent only supplies layout params, and the
        // caller's flag is honoured by one addView call below. The parent must be non-null when
        // attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.v4_item_ashcan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4ItemAshcanBinding bind(@NonNull View rootView) {

        // Set only on the failure path. The labeled block either returns the binding or breaks out
        // with the id of the first view that findViewById could not find in rootView's subtree.
        int missingId;
        missing_id: {
            // Lookups run in a fixed order and stop at the first miss. If both delete and img are
            // absent, the message names only v4_item_ashcan_delete.
            ImageView v4ItemAshcanDelete = rootView.findViewById(R.id.v4_item_ashcan_delete);
            if (v4ItemAshcanDelete == null) {
                missingId = R.id.v4_item_ashcan_delete;
                break missing_id;
            }
            RoundCornerImageView v4ItemAshcanImg = rootView.findViewById(R.id.v4_item_ashcan_img);
            if (v4ItemAshcanImg == null) {
                missingId = R.id.v4_item_ashcan_img;
                break missing_id;
            }
            ImageView v4ItemAshcanRestore = rootView.findViewById(R.id.v4_item_ashcan_restore);
            if (v4ItemAshcanRestore == null) {
                missingId = R.id.v4_item_ashcan_restore;
                break missing_id;
            }
            TextView v4ItemAshcanTime = rootView.findViewById(R.id.v4_item_ashcan_time);
            if (v4ItemAshcanTime == null) {
                missingId = R.id.v4_item_ashcan_time;
                break missing_id;
            }
            TextView v4ItemAshcanTitle = rootView.findViewById(R.id.v4_item_ashcan_title);
            if (v4ItemAshcanTitle == null) {
                missingId = R.id.v4_item_ashcan_title;
                break missing_id;
            }
            ImageView v4ItemAshcanVersionMark = rootView.findViewById(R.id.v4_item_ashcan_version_mark);
            if (v4ItemAshcanVersionMark == null) {
                missingId = R.id.v4_item_ashcan_version_mark;
                break missing_id;
            }
            // The cast requires the layout's root to be a RelativeLayout. Binding a view of
            // another type throws ClassCastException here, even when all six children were found.
            return new V4ItemAshcanBinding((RelativeLayout) rootView, v4ItemAshcanDelete, v4ItemAshcanImg,
                    v4ItemAshcanRestore, v4ItemAshcanTime, v4ItemAshcanTitle, v4ItemAshcanVersionMark);
        }
        // Turns the numeric id into its full resource name, so the exception message names the
        // missing view instead of showing a raw integer.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
