/*
 * Binds the x2_holder_timeline_direct_music layout, a RelativeLayout root holding a
 * StickyListHeadersListView and two RelativeLayout containers, to typed final fields. Each inflate
 * overload inflates the layout and passes its root to bind, which resolves the three children by
 * ID once and throws if any of them is absent.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.stickylistheaders.StickyListHeadersListView;

public final class X2HolderTimelineDirectMusicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the app's StickyListHeadersListView, so the view with ID lv_music_list must be that
     * class or one of its subclasses for the assignment to hold.
     */
    @NonNull
    public final StickyListHeadersListView lvMusicList;

    @NonNull
    public final RelativeLayout rlMusicSearch;

    @NonNull
    public final RelativeLayout rlSearchContainer;

    private X2HolderTimelineDirectMusicBinding(@NonNull RelativeLayout rootView,
            @NonNull StickyListHeadersListView lvMusicList,
            @NonNull RelativeLayout rlMusicSearch, @NonNull RelativeLayout rlSearchContainer) {
        this.rootView = rootView;
        this.lvMusicList = lvMusicList;
        this.rlMusicSearch = rlMusicSearch;
        this.rlSearchContainer = rlSearchContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderTimelineDirectMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderTimelineDirectMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root comes back for bind; when attaching is
        // requested, it is done separately below.
        View root = inflater.inflate(R.layout.x2_holder_timeline_direct_music, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderTimelineDirectMusicBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        // A break leaves the block with id set to the failing lookup's ID and skips the return;
        // the lookups run in the order lv_music_list, rl_music_search, rl_search_container.
        missingId: {
            id = R.id.lv_music_list;
            StickyListHeadersListView lvMusicList = rootView.findViewById(id);
            if (lvMusicList == null) {
                break missingId;
            }

            id = R.id.rl_music_search;
            RelativeLayout rlMusicSearch = rootView.findViewById(id);
            if (rlMusicSearch == null) {
                break missingId;
            }

            id = R.id.rl_search_container;
            RelativeLayout rlSearchContainer = rootView.findViewById(id);
            if (rlSearchContainer == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout makes this cast throw ClassCastException.
            return new X2HolderTimelineDirectMusicBinding((RelativeLayout) rootView, lvMusicList,
                    rlMusicSearch, rlSearchContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
