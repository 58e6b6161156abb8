/*
 * Binds the x2_holder_rectheme_topic_item layout: a LinearLayout root with six descendants, namely
 * an ImageView, a RoundCornerImageView, a nested LinearLayout and three TextViews. A binding comes
 * from inflate or bind. bind checks the six IDs in field order and builds the object only when
 * every one is found, so callers can use the fields without null checks.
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
import com.dalmelia.firstpage.view.ui.widget.RoundCornerImageView;

public final class X2HolderRecthemeTopicItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStatusTip;

    /**
     * Declared as RoundCornerImageView, so the view with ID iv_thumbnail must be of that class or
     * a subclass for bind's assignment to succeed.
     */
    @NonNull
    public final RoundCornerImageView ivThumbnail;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvBrowseCount;

    @NonNull
    public final TextView tvDataRange;

    @NonNull
    public final TextView tvTopicName;

    private X2HolderRecthemeTopicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatusTip, @NonNull RoundCornerImageView ivThumbnail, @NonNull LinearLayout llContainer, @NonNull TextView tvBrowseCount, @NonNull TextView tvDataRange, @NonNull TextView tvTopicName) {
        this.rootView = rootView;
        this.ivStatusTip = ivStatusTip;
        this.ivThumbnail = ivThumbnail;
        this.llContainer = llContainer;
        this.tvBrowseCount = tvBrowseCount;
        this.tvDataRange = tvDataRange;
        this.tvTopicName = tvTopicName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderRecthemeTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderRecthemeTopicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When a parent is given, it is used only so LayoutInflater can create LayoutParams of the
        // right type for the root; the root is not attached at this step.
        View root = inflater.inflate(R.layout.x2_holder_rectheme_topic_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderRecthemeTopicItemBinding bind(@NonNull View rootView) {
        int id;
        // Example: if the first four IDs resolve but tv_data_range does not, id is
        // R.id.tv_data_range when the break jumps out, and tv_topic_name is skipped.
        missingId: {
            id = R.id.iv_status_tip;
            ImageView ivStatusTip = rootView.findViewById(id);
            if (ivStatusTip == null) {
                break missingId;
            }

            id = R.id.iv_thumbnail;
            RoundCornerImageView ivThumbnail = rootView.findViewById(id);
            if (ivThumbnail == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.tv_browse_count;
            TextView tvBrowseCount = rootView.findViewById(id);
            if (tvBrowseCount == null) {
                break missingId;
            }

            id = R.id.tv_data_range;
            TextView tvDataRange = rootView.findViewById(id);
            if (tvDataRange == null) {
                break missingId;
            }

            id = R.id.tv_topic_name;
            TextView tvTopicName = rootView.findViewById(id);
            if (tvTopicName == null) {
                break missingId;
            }

            // Requires rootView itself to be a LinearLayout; any other root class throws
            // ClassCastException here.
            return new X2HolderRecthemeTopicItemBinding((LinearLayout) rootView, ivStatusTip, ivThumbnail, llContainer, tvBrowseCount, tvDataRange, tvTopicName);
        }
        // The NullPointerException message carries the full resource name of the missing ID, read
        // from the resources of rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
