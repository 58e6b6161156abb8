/*
 * Binds the x2_holder_timeline_direct_music_item layout, a RelativeLayout root with two ImageViews
 * and two TextViews, to typed final fields. The inflate overloads inflate the layout and pass its
 * root to bind, so both creation routes run the same four lookups by ID and either return a
 * complete instance or throw for the first missing view.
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

public final class X2HolderTimelineDirectMusicItemBinding implements ViewBinding {
    /**
     * Returned through getRoot as a RelativeLayout, the type the bind cast requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCheckIcon;

    @NonNull
    public final ImageView ivTry;

    @NonNull
    public final TextView tvLrcTag;

    @NonNull
    public final TextView tvMusicName;

    private X2HolderTimelineDirectMusicItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivCheckIcon, @NonNull ImageView ivTry,
            @NonNull TextView tvLrcTag, @NonNull TextView tvMusicName) {
        this.rootView = rootView;
        this.ivCheckIcon = ivCheckIcon;
        this.ivTry = ivTry;
        this.tvLrcTag = tvLrcTag;
        this.tvMusicName = tvMusicName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderTimelineDirectMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the returned root has no parent layout params
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderTimelineDirectMusicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate yields this layout's root, which bind
        // needs, instead of the parent.
        View root = inflater.inflate(R.layout.x2_holder_timeline_direct_music_item, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderTimelineDirectMusicItemBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        // A missing view breaks out of the block, skipping the return, with id still set to its
        // ID. For example, if iv_try is found but tv_lrc_tag is not, id is R.id.tv_lrc_tag.
        missingId: {
            id = R.id.iv_check_icon;
            ImageView ivCheckIcon = rootView.findViewById(id);
            if (ivCheckIcon == null) {
                break missingId;
            }

            id = R.id.iv_try;
            ImageView ivTry = rootView.findViewById(id);
            if (ivTry == null) {
                break missingId;
            }

            id = R.id.tv_lrc_tag;
            TextView tvLrcTag = rootView.findViewById(id);
            if (tvLrcTag == null) {
                break missingId;
            }

            id = R.id.tv_music_name;
            TextView tvMusicName = rootView.findViewById(id);
            if (tvMusicName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new X2HolderTimelineDirectMusicItemBinding((RelativeLayout) rootView, ivCheckIcon,
                    ivTry, tvLrcTag, tvMusicName);
        }
        // In the example above, the message ends with com.dalmelia.firstpage:id/tv_lrc_tag.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
