package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.stickylistheaders.StickyListHeadersListView;

/**
 * Holds the empty-state container and the music list. Both must be present in the layout for
 * bind() to succeed.
 */
public final class FragmentRemoteMusicBinding implements c_2 {
    @f0
    private final FrameLayout rootView;

    @f0
    public final FrameLayout flEmpty;

    @f0
    public final StickyListHeadersListView lvMusicList;

    private FragmentRemoteMusicBinding(@f0 FrameLayout rootView,
            @f0 FrameLayout flEmpty, @f0 StickyListHeadersListView lvMusicList) {
        this.rootView = rootView;
        this.flEmpty = flEmpty;
        this.lvMusicList = lvMusicList;
    }

    @Override
    @f0
    public FrameLayout getRoot() {
        return rootView;
    }

    @f0
    public static FragmentRemoteMusicBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static FragmentRemoteMusicBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent, but attaching is left to addView below. That call
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_remote_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static FragmentRemoteMusicBinding bind(@f0 View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The empty-state view is checked first. If both views are missing, only fl_empty is
        // named.
        missingId: {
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

            // Requires the layout root to be a FrameLayout, or the cast throws ClassCastException.
            return new FragmentRemoteMusicBinding((FrameLayout) rootView, flEmpty, lvMusicList);
        }
        // id is the lookup that returned null, resolved to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
