/*
 * Gives typed access to the x2_holder_preview_work_option layout: a RelativeLayout root and three
 * ImageViews. Both inflate methods build the view tree and then call bind. bind can also be called
 * on a tree inflated elsewhere. It finds each child once, and after that the instance only hands
 * out those references through its final fields and getRoot.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderPreviewWorkOptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBackBtn;

    @NonNull
    public final ImageView ivSelectMusic;

    @NonNull
    public final ImageView ivTipEditMusic;

    private X2HolderPreviewWorkOptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackBtn, @NonNull ImageView ivSelectMusic, @NonNull ImageView ivTipEditMusic) {
        this.rootView = rootView;
        this.ivBackBtn = ivBackBtn;
        this.ivSelectMusic = ivSelectMusic;
        this.ivTipEditMusic = ivTipEditMusic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderPreviewWorkOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderPreviewWorkOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false whatever the argument says, so parent only supplies
        // the type of LayoutParams for the root; attaching is done separately below.
        View root = inflater.inflate(R.layout.x2_holder_preview_work_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderPreviewWorkOptionBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to the error path, and id still holds
        // the ID that was being searched for.
        missingId: {
            id = R.id.iv_back_btn;
            ImageView ivBackBtn = rootView.findViewById(id);
            if (ivBackBtn == null) {
                break missingId;
            }

            id = R.id.iv_select_music;
            ImageView ivSelectMusic = rootView.findViewById(id);
            if (ivSelectMusic == null) {
                break missingId;
            }

            id = R.id.iv_tip_edit_music;
            ImageView ivTipEditMusic = rootView.findViewById(id);
            if (ivTipEditMusic == null) {
                break missingId;
            }

            return new X2HolderPreviewWorkOptionBinding((RelativeLayout) rootView, ivBackBtn, ivSelectMusic, ivTipEditMusic);
        }
        // Example: if iv_back_btn is found but iv_select_music is not, id equals
        // R.id.iv_select_music here, so the message names iv_select_music and iv_tip_edit_music is
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
