package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Holds the views of the activity_preview layout that bind() requires; fields are final and
 * non-null once built.
 */
public final class ActivityPreviewBinding implements c_2 {
    @f0
    private final RelativeLayout rootView;

    @f0
    public final RelativeLayout flAnimEditorContainer;

    @f0
    public final FrameLayout flWebview;

    @f0
    public final ImageView ivCancelAnim;

    @f0
    public final ImageView ivConfirmAnim;

    @f0
    public final ImageView ivEditMusic;

    @f0
    public final LinearLayout rlBack;

    @f0
    public final RelativeLayout rlFinish;

    @f0
    public final TextView tvFinish;

    /**
     * Private so instances come only from bind() after each lookup has passed.
     */
    private ActivityPreviewBinding(@f0 RelativeLayout rootView,
            @f0 RelativeLayout flAnimEditorContainer, @f0 FrameLayout flWebview,
            @f0 ImageView ivCancelAnim, @f0 ImageView ivConfirmAnim,
            @f0 ImageView ivEditMusic, @f0 LinearLayout rlBack,
            @f0 RelativeLayout rlFinish, @f0 TextView tvFinish) {
        this.rootView = rootView;
        this.flAnimEditorContainer = flAnimEditorContainer;
        this.flWebview = flWebview;
        this.ivCancelAnim = ivCancelAnim;
        this.ivConfirmAnim = ivConfirmAnim;
        this.ivEditMusic = ivEditMusic;
        this.rlBack = rlBack;
        this.rlFinish = rlFinish;
        this.tvFinish = tvFinish;
    }

    @Override
    @f0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @f0
    public static ActivityPreviewBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static ActivityPreviewBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is attached below only when asked.
        View root = inflater.inflate(R.layout.activity_preview, parent, false);
        // The parent must be non-null when attaching, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first missing ID, which the thrown message names.
     */
    @f0
    public static ActivityPreviewBinding bind(@f0 View rootView) {
        // Any missing view breaks out of the block with its ID left in id.
        int id;
        missingId: {
            id = R.id.fl_anim_editor_container;
            RelativeLayout flAnimEditorContainer = rootView.findViewById(id);
            if (flAnimEditorContainer == null) {
                break missingId;
            }

            id = R.id.fl_webview;
            FrameLayout flWebview = rootView.findViewById(id);
            if (flWebview == null) {
                break missingId;
            }

            id = R.id.iv_cancel_anim;
            ImageView ivCancelAnim = rootView.findViewById(id);
            if (ivCancelAnim == null) {
                break missingId;
            }

            id = R.id.iv_confirm_anim;
            ImageView ivConfirmAnim = rootView.findViewById(id);
            if (ivConfirmAnim == null) {
                break missingId;
            }

            id = R.id.iv_edit_music;
            ImageView ivEditMusic = rootView.findViewById(id);
            if (ivEditMusic == null) {
                break missingId;
            }

            id = R.id.rl_back;
            // The declared type decides the implicit cast, so a different widget class under this
            // ID throws ClassCastException instead of the missing-view error.
            LinearLayout rlBack = rootView.findViewById(id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rl_finish;
            RelativeLayout rlFinish = rootView.findViewById(id);
            if (rlFinish == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = rootView.findViewById(id);
            if (tvFinish == null) {
                break missingId;
            }

            // The root passed in must be a RelativeLayout, or this cast throws.
            return new ActivityPreviewBinding((RelativeLayout) rootView, flAnimEditorContainer,
                    flWebview, ivCancelAnim, ivConfirmAnim, ivEditMusic, rlBack, rlFinish,
                    tvFinish);
        }
        // Only reached by a break, so id is the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
