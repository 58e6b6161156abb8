/*
 * Gives typed access to the background-preview dialog layout: a background image, its mask, a
 * touch-intercepting frame inside a card, and cancel and use text views. Both inflate overloads
 * end in bind. bind looks up the six children by id in a fixed order and builds the holder only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.edit.view.InterceptTouchView;

public final class DialogBackgroundPreviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView background;

    @NonNull
    public final ImageView backgroundMask;

    /**
     * Typed as InterceptTouchView although its id is frame_layout, so callers get that class's
     * methods directly.
     */
    @NonNull
    public final InterceptTouchView frameLayout;

    @NonNull
    public final CardView frameLayoutCard;

    /**
     * A TextView, like ivUse, so text APIs apply despite the field prefix.
     */
    @NonNull
    public final TextView ivCacel;

    @NonNull
    public final TextView ivUse;

    private DialogBackgroundPreviewBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView background, @NonNull ImageView backgroundMask,
            @NonNull InterceptTouchView frameLayout, @NonNull CardView frameLayoutCard,
            @NonNull TextView ivCacel, @NonNull TextView ivUse) {
        this.rootView = rootView;
        this.background = background;
        this.backgroundMask = backgroundMask;
        this.frameLayout = frameLayout;
        this.frameLayoutCard = frameLayoutCard;
        this.ivCacel = ivCacel;
        this.ivUse = ivUse;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBackgroundPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBackgroundPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the dialog layout's own FrameLayout rather than the parent.
        // The parent still shapes its layout params.
        View root = inflater.inflate(R.layout.dialog_background_preview, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBackgroundPreviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so one error path reports it.
        int id;
        missingId: {
            // Order is background, background_mask, frame_layout, frame_layout_card, iv_cacel,
            // iv_use. If both the card and iv_use are missing, the message names
            // frame_layout_card.
            id = R.id.background;
            ImageView background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.background_mask;
            ImageView backgroundMask = rootView.findViewById(id);
            if (backgroundMask == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            InterceptTouchView frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.frame_layout_card;
            CardView frameLayoutCard = rootView.findViewById(id);
            if (frameLayoutCard == null) {
                break missingId;
            }

            id = R.id.iv_cacel;
            TextView ivCacel = rootView.findViewById(id);
            if (ivCacel == null) {
                break missingId;
            }

            id = R.id.iv_use;
            TextView ivUse = rootView.findViewById(id);
            if (ivUse == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null. The cast assumes a FrameLayout
            // top element.
            return new DialogBackgroundPreviewBinding((FrameLayout) rootView, background,
                    backgroundMask, frameLayout, frameLayoutCard, ivCacel, ivUse);
        }
        // id holds the failing lookup's value, turned into its readable package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
