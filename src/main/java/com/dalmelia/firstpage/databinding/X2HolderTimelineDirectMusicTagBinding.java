/*
 * Binds the x2_holder_timeline_direct_music_tag layout, a LinearLayout root with a single required
 * TextView, tv_music_tag, which inflate and bind expose as a field.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderTimelineDirectMusicTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMusicTag;

    private X2HolderTimelineDirectMusicTagBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvMusicTag) {
        this.rootView = rootView;
        this.tvMusicTag = tvMusicTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderTimelineDirectMusicTagBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means no attach and no parent layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderTimelineDirectMusicTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root itself is returned and handed to bind.
        View root = inflater.inflate(R.layout.x2_holder_timeline_direct_music_tag, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if the flag is true and the parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderTimelineDirectMusicTagBinding bind(@NonNull View rootView) {
        // Looks up the required view; if it is missing, it is reported by its ID.
        int id;
        // With only one lookup, a break here always means tv_music_tag is missing, and the message
        // names it as com.dalmelia.firstpage:id/tv_music_tag.
        missingId: {
            id = R.id.tv_music_tag;
            TextView tvMusicTag = rootView.findViewById(id);
            if (tvMusicTag == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new X2HolderTimelineDirectMusicTagBinding((LinearLayout) rootView, tvMusicTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
