/*
 * Inflates or wraps the x2_holder_timeline_detail_menu_bar layout and holds its seven required
 * child views as final fields beside the RelativeLayout root. Both inflate overloads end in bind,
 * which finds every child by ID once, so callers then read the fields instead of searching the
 * view tree again. The constructor is private, so an instance can only come from bind, and each
 * one holds views found under a single root.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderTimelineDetailMenuBarBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the interface's View return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBackBtn;

    @NonNull
    public final ImageView ivMenuBtn;

    @NonNull
    public final FrameLayout rlMenuContainer;

    @NonNull
    public final RelativeLayout rlTitleContainer;

    @NonNull
    public final View shader;

    @NonNull
    public final View split;

    @NonNull
    public final TextView tvTittle;

    private X2HolderTimelineDetailMenuBarBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivBackBtn, @NonNull ImageView ivMenuBtn,
            @NonNull FrameLayout rlMenuContainer, @NonNull RelativeLayout rlTitleContainer,
            @NonNull View shader, @NonNull View split, @NonNull TextView tvTittle) {
        this.rootView = rootView;
        this.ivBackBtn = ivBackBtn;
        this.ivMenuBtn = ivMenuBtn;
        this.rlMenuContainer = rlMenuContainer;
        this.rlTitleContainer = rlTitleContainer;
        this.shader = shader;
        this.split = split;
        this.tvTittle = tvTittle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderTimelineDetailMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and is left unattached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderTimelineDetailMenuBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root, not the
        // parent; the parent still supplies layout params, and attaching happens by hand below.
        View root = inflater.inflate(R.layout.x2_holder_timeline_detail_menu_bar, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent makes this call throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderTimelineDetailMenuBarBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        // A break skips the return and lands on the throw after the block, with id still holding
        // the ID whose lookup failed. Checks run in field order, so if iv_menu_btn and split are
        // both absent, only iv_menu_btn is reported.
        missingId: {
            id = R.id.iv_back_btn;
            ImageView ivBackBtn = rootView.findViewById(id);
            if (ivBackBtn == null) {
                break missingId;
            }

            id = R.id.iv_menu_btn;
            ImageView ivMenuBtn = rootView.findViewById(id);
            if (ivMenuBtn == null) {
                break missingId;
            }

            id = R.id.rl_menu_container;
            FrameLayout rlMenuContainer = rootView.findViewById(id);
            if (rlMenuContainer == null) {
                break missingId;
            }

            id = R.id.rl_title_container;
            RelativeLayout rlTitleContainer = rootView.findViewById(id);
            if (rlTitleContainer == null) {
                break missingId;
            }

            id = R.id.shader;
            View shader = rootView.findViewById(id);
            if (shader == null) {
                break missingId;
            }

            id = R.id.split;
            View split = rootView.findViewById(id);
            if (split == null) {
                break missingId;
            }

            id = R.id.tv_tittle;
            TextView tvTittle = rootView.findViewById(id);
            if (tvTittle == null) {
                break missingId;
            }

            // The cast expects a RelativeLayout root; any other root type makes bind throw
            // ClassCastException.
            return new X2HolderTimelineDetailMenuBarBinding((RelativeLayout) rootView, ivBackBtn,
                    ivMenuBtn, rlMenuContainer, rlTitleContainer, shader, split, tvTittle);
        }
        // getResourceName turns the numeric ID into a package:type/entry name, for example
        // com.dalmelia.firstpage:id/tv_tittle, so the message names the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
