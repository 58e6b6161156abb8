/*
 * Binds the x2_holder_search_music_item layout to final fields: a RelativeLayout root with two
 * Buttons and a TextView. inflate builds the tree, and bind looks up the three IDs once and
 * returns a binding only when all three are found.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderSearchMusicItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final Button btnPlay;

    @NonNull
    public final TextView tvMusicTitle;

    /**
     * Private, so every instance comes from bind with all three views already confirmed non-null.
     */
    private X2HolderSearchMusicItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone, @NonNull Button btnPlay, @NonNull TextView tvMusicTitle) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.btnPlay = btnPlay;
        this.tvMusicTitle = tvMusicTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderSearchMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderSearchMusicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is not attached during inflation, whatever attachToParent says; parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.x2_holder_search_music_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderSearchMusicItemBinding bind(@NonNull View rootView) {
        int id;
        // Example: if btn_done is found but btn_play is not, id is R.id.btn_play at the break,
        // tv_music_title is not searched, and the error names btn_play.
        missingId: {
            id = R.id.btn_done;
            Button btnDone = rootView.findViewById(id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.btn_play;
            Button btnPlay = rootView.findViewById(id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.tv_music_title;
            TextView tvMusicTitle = rootView.findViewById(id);
            if (tvMusicTitle == null) {
                break missingId;
            }

            return new X2HolderSearchMusicItemBinding((RelativeLayout) rootView, btnDone, btnPlay, tvMusicTitle);
        }
        // Only the first missing ID is reported, even if later ones are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
