/*
 * Binds the holder_hide_music_title layout, a LinearLayout with a music indicator ImageView and a
 * music name TextView, to typed fields. The inflate overloads build the tree and hand its root to
 * bind. bind finds both children in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderHideMusicTitleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    // 音乐指示器
    @NonNull
    public final ImageView ivIndictor;
    // 音乐名
    @NonNull
    public final TextView tvMusicName;

    private HolderHideMusicTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIndictor, @NonNull TextView tvMusicName) {
        this.rootView = rootView;
        this.ivIndictor = ivIndictor;
        this.tvMusicName = tvMusicName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderHideMusicTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderHideMusicTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_hide_music_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderHideMusicTitleBinding bind(@NonNull View rootView) {
        // Look up each required child; a missing one is reported by its resource name.
        int id;
        // The indicator is checked before the name text, so when both are absent the message names
        // iv_indictor.
        missingId:
        {
            ImageView ivIndictor = rootView.findViewById(R.id.iv_indictor);
            if (ivIndictor == null) {
                id = R.id.iv_indictor;
                break missingId;
            }

            TextView tvMusicName = rootView.findViewById(R.id.tv_music_name);
            if (tvMusicName == null) {
                id = R.id.tv_music_name;
                break missingId;
            }

            // The cast throws ClassCastException if the root is not the LinearLayout this binding
            // expects.
            return new HolderHideMusicTitleBinding((LinearLayout) rootView, ivIndictor, tvMusicName);
        }
        // id was set by the failed check above, and getResourceName turns it into the readable
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
