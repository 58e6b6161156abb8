/*
 * Binds the fragment_remote_music layout: a FrameLayout root containing a FrameLayout, fl_empty,
 * and a StickyListHeadersListView, lv_music_list. inflate creates the tree from
 * R.layout.fragment_remote_music and calls bind. bind finds fl_empty first, then lv_music_list,
 * and throws naming the first id that is missing. The binding is created only after both views are
 * found.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.stickylistheaders.StickyListHeadersListView;

public final class FragmentRemoteMusicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flEmpty;

    /**
     * Typed as the project's StickyListHeadersListView, so the lv_music_list element must be that
     * class or a subclass, or the cast in bind throws.
     */
    @NonNull
    public final StickyListHeadersListView lvMusicList;

    private FragmentRemoteMusicBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flEmpty, @NonNull StickyListHeadersListView lvMusicList) {
        this.rootView = rootView;
        this.flEmpty = flEmpty;
        this.lvMusicList = lvMusicList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRemoteMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemoteMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lets the inflater pick LayoutParams while attachToRoot stays false. The view is
        // attached below only if attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_remote_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRemoteMusicBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // fl_empty is checked first, so if both ids are missing the message names fl_empty.
            id = R.id.fl_empty;
            FrameLayout flEmpty = (FrameLayout) rootView.findViewById(id);
            if (flEmpty == null) {
                break missingId;
            }

            id = R.id.lv_music_list;
            StickyListHeadersListView lvMusicList = (StickyListHeadersListView) rootView.findViewById(id);
            if (lvMusicList == null) {
                break missingId;
            }

            // The root itself is cast to FrameLayout here, so bind fails with a ClassCastException
            // on any other root type.
            return new FragmentRemoteMusicBinding((FrameLayout) rootView, flEmpty, lvMusicList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
