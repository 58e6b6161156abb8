/*
 * Binds the views of the activity_preview layout to eight typed fields under a RelativeLayout
 * root. inflate creates the tree and hands it to bind, which can also be used directly on a tree
 * inflated elsewhere. bind resolves the IDs in a fixed order and throws on the first one it cannot
 * find, so a returned instance has every field set.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout flAnimEditorContainer;

    @NonNull
    public final FrameLayout flWebview;

    @NonNull
    public final ImageView ivCancelAnim;

    @NonNull
    public final ImageView ivConfirmAnim;

    @NonNull
    public final ImageView ivEditMusic;

    /**
     * Declared as a LinearLayout, so the view with ID rl_back must be of that class for bind to
     * succeed.
     */
    @NonNull
    public final LinearLayout rlBack;

    @NonNull
    public final RelativeLayout rlFinish;

    @NonNull
    public final TextView tvFinish;

    /**
     * Private and reached only from bind, after every lookup has returned non-null.
     */
    private ActivityPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout flAnimEditorContainer, @NonNull FrameLayout flWebview,
            @NonNull ImageView ivCancelAnim, @NonNull ImageView ivConfirmAnim,
            @NonNull ImageView ivEditMusic, @NonNull LinearLayout rlBack,
            @NonNull RelativeLayout rlFinish, @NonNull TextView tvFinish) {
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
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless inflation: the root gets no LayoutParams until the caller places it in a
     * container.
     */
    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns this layout's root, not the parent,
        // while the parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_preview, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its ID left in id.
        int id;
        // The first null wins: with fl_webview and tv_finish both absent, the message names
        // fl_webview.
        missingId: {
            id = R.id.fl_anim_editor_container;
            // The generic findViewById result is cast to RelativeLayout on assignment, so a view
            // of another class under this ID throws ClassCastException.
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

            // The root must itself be a RelativeLayout or this cast throws ClassCastException even
            // though all eight children were found.
            return new ActivityPreviewBinding((RelativeLayout) rootView, flAnimEditorContainer,
                    flWebview, ivCancelAnim, ivConfirmAnim, ivEditMusic, rlBack, rlFinish,
                    tvFinish);
        }
        // getResourceName gives the package:type/entry name, e.g. one ending in id/tv_finish, for
        // a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
