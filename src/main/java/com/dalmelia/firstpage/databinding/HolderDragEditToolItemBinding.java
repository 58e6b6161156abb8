/*
 * Binds the holder_drag_edit_tool_item layout and exposes an icon, a handler image, a checked
 * marker, an inner content container and a label. Both inflate overloads end in bind. bind finds
 * the five children in a fixed order and builds the binding only if none is missing; otherwise it
 * throws with the missing view's resource name. Two RelativeLayouts are held: the root, reached
 * through getRoot, and rlContent, which is looked up by id.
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

public final class HolderDragEditToolItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivEditToolItem;

    @NonNull
    public final ImageView ivHandler;

    @NonNull
    public final ImageView ivToolChecked;

    /**
     * findViewById also checks the root itself, so this is the root only if the root carries the
     * rl_content id; otherwise it is a descendant.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvEditToolItem;

    private HolderDragEditToolItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEditToolItem,
            @NonNull ImageView ivHandler, @NonNull ImageView ivToolChecked, @NonNull RelativeLayout rlContent,
            @NonNull TextView tvEditToolItem) {
        this.rootView = rootView;
        this.ivEditToolItem = ivEditToolItem;
        this.ivHandler = ivHandler;
        this.ivToolChecked = ivToolChecked;
        this.rlContent = rlContent;
        this.tvEditToolItem = tvEditToolItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderDragEditToolItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderDragEditToolItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's own root because attachToRoot is false; a non-null parent still
        // supplies the layout params.
        View root = inflater.inflate(R.layout.holder_drag_edit_tool_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderDragEditToolItemBinding bind(@NonNull View rootView) {
        int id;
        // A null at any step skips the remaining steps and breaks out with id set to that step's
        // id; for example, id is R.id.iv_tool_checked if only the first two views exist.
        missingId: {
            id = R.id.iv_edit_tool_item;
            ImageView ivEditToolItem = rootView.findViewById(R.id.iv_edit_tool_item);
            if (ivEditToolItem != null) {
                id = R.id.iv_handler;
                ImageView ivHandler = rootView.findViewById(R.id.iv_handler);
                if (ivHandler != null) {
                    id = R.id.iv_tool_checked;
                    ImageView ivToolChecked = rootView.findViewById(R.id.iv_tool_checked);
                    if (ivToolChecked != null) {
                        id = R.id.rl_content;
                        RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
                        if (rlContent != null) {
                            id = R.id.tv_edit_tool_item;
                            TextView tvEditToolItem = rootView.findViewById(R.id.tv_edit_tool_item);
                            if (tvEditToolItem != null) {
                                // Requires the root to be a RelativeLayout, in addition to all
                                // five children being present.
                                return new HolderDragEditToolItemBinding((RelativeLayout) rootView, ivEditToolItem,
                                        ivHandler, ivToolChecked, rlContent, tvEditToolItem);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the first missing view by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
