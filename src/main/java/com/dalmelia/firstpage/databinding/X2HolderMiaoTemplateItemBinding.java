/*
 * Wraps the x2_holder_miao_template_item view tree in a binding that exposes its RelativeLayout
 * root and five children: two ImageViews, a SquareLayout and two TextViews. inflate builds the
 * tree from the layout resource and always delegates to bind. bind looks up the five ids in
 * declaration order and throws on the first one it cannot find. Only after all five are found is
 * the root cast and the binding constructed, so a returned binding never holds a null field.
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
import com.dalmelia.firstpage.view.ui.widget.SquareLayout;

public final class X2HolderMiaoTemplateItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMiaoIcon;

    @NonNull
    public final ImageView ivThumail;

    /**
     * Typed as SquareLayout, so rl_thumbnail_container must be that widget or a subclass.
     * Otherwise the assignment of findViewById's result in bind fails with ClassCastException.
     */
    @NonNull
    public final SquareLayout rlThumbnailContainer;

    @NonNull
    public final TextView tvMiaoSize;

    @NonNull
    public final TextView tvTitle;

    private X2HolderMiaoTemplateItemBinding(@NonNull RelativeLayout rootView,
                                            @NonNull ImageView ivMiaoIcon,
                                            @NonNull ImageView ivThumail,
                                            @NonNull SquareLayout rlThumbnailContainer,
                                            @NonNull TextView tvMiaoSize,
                                            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivMiaoIcon = ivMiaoIcon;
        this.ivThumail = ivThumail;
        this.rlThumbnailContainer = rlThumbnailContainer;
        this.tvMiaoSize = tvMiaoSize;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderMiaoTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * without a check.
     */
    @NonNull
    public static X2HolderMiaoTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that the inflater returns the layout's root, not parent.
        // That root is the view bind has to receive, and adding it to parent is left to the next
        // step.
        View root = inflater.inflate(R.layout.x2_holder_miao_template_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderMiaoTemplateItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leads to the throw below.
        int id;
        // Leaving this block by break means id names the first child that was absent, and the
        // return below is skipped.
        missingId: {
            id = R.id.iv_miao_icon;
            ImageView ivMiaoIcon = rootView.findViewById(id);
            if (ivMiaoIcon == null) {
                break missingId;
            }

            id = R.id.iv_thumail;
            ImageView ivThumail = rootView.findViewById(id);
            if (ivThumail == null) {
                break missingId;
            }

            id = R.id.rl_thumbnail_container;
            SquareLayout rlThumbnailContainer = rootView.findViewById(id);
            if (rlThumbnailContainer == null) {
                break missingId;
            }

            id = R.id.tv_miao_size;
            TextView tvMiaoSize = rootView.findViewById(id);
            if (tvMiaoSize == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all five lookups succeed. A root of
            // another type therefore throws ClassCastException here, not the missing-view
            // exception.
            return new X2HolderMiaoTemplateItemBinding((RelativeLayout) rootView,
                    ivMiaoIcon,
                    ivThumail,
                    rlThumbnailContainer,
                    tvMiaoSize,
                    tvTitle);
        }
        // For example, if tv_miao_size is absent, id equals R.id.tv_miao_size and the message ends
        // with that id's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
