/*
 * Binds layout_dialog_message, a LinearLayout root, to three of its descendants: an ImageView, a
 * RelativeLayout and a TextView. bind is the only path to an instance; both inflate overloads call
 * it after inflating the root detached. It throws a NullPointerException naming the first child id
 * it cannot find.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.Nullable;
import android.support.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class LayoutDialogMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMessageIcon;

    /**
     * bind checks only that each id exists somewhere under rootView, not how these views are
     * nested relative to one another.
     */
    @NonNull
    public final RelativeLayout rlSingleMessageContainer;

    @NonNull
    public final TextView tvSingleMessage;

    private LayoutDialogMessageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivMessageIcon, @NonNull RelativeLayout rlSingleMessageContainer,
            @NonNull TextView tvSingleMessage) {
        this.rootView = rootView;
        this.ivMessageIcon = ivMessageIcon;
        this.rlSingleMessageContainer = rlSingleMessageContainer;
        this.tvSingleMessage = tvSingleMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from a container and stays detached.
     */
    @NonNull
    public static LayoutDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the returned view the layout's own root, which bind then casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.layout_dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogMessageBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        // The check order is iv_message_icon, rl_single_message_container, tv_single_message; if
        // the icon is missing, the message names iv_message_icon and the other two are never
        // looked up.
        missingId: {
            id = R.id.iv_message_icon;
            ImageView ivMessageIcon = (ImageView) rootView.findViewById(R.id.iv_message_icon);
            if (ivMessageIcon == null) {
                break missingId;
            }

            id = R.id.rl_single_message_container;
            RelativeLayout rlSingleMessageContainer = (RelativeLayout) rootView.findViewById(R.id.rl_single_message_container);
            if (rlSingleMessageContainer == null) {
                break missingId;
            }

            id = R.id.tv_single_message;
            TextView tvSingleMessage = (TextView) rootView.findViewById(R.id.tv_single_message);
            if (tvSingleMessage == null) {
                break missingId;
            }

            // Reached only once all three lookups return non-null views.
            return new LayoutDialogMessageBinding((LinearLayout) rootView, ivMessageIcon,
                    rlSingleMessageContainer, tvSingleMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
