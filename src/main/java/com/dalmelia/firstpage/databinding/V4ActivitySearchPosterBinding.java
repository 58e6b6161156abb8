package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Holds the three views of the search poster layout, all of them required.
 */
public final class V4ActivitySearchPosterBinding implements c_2 {
    @f0
    private final FrameLayout rootView;

    @f0
    public final FrameLayout flListContainer;

    @f0
    public final ImageView ivSearchAnimation;

    @f0
    public final ImageView ivTitleAnimation;

    private V4ActivitySearchPosterBinding(@f0 FrameLayout rootView,
            @f0 FrameLayout flListContainer, @f0 ImageView ivSearchAnimation,
            @f0 ImageView ivTitleAnimation) {
        this.rootView = rootView;
        this.flListContainer = flListContainer;
        this.ivSearchAnimation = ivSearchAnimation;
        this.ivTitleAnimation = ivTitleAnimation;
    }

    @Override
    @f0
    public FrameLayout getRoot() {
        return rootView;
    }

    @f0
    public static V4ActivitySearchPosterBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the root by hand; attachToParent as true needs a
     * non-null parent.
     */
    @f0
    public static V4ActivitySearchPosterBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.v4_activity_search_poster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with the name of the first missing id in the order list container, search animation,
     * title animation; the root must be a FrameLayout or the cast at construction throws.
     */
    @f0
    public static V4ActivitySearchPosterBinding bind(@f0 View rootView) {
        // Leaves the labeled block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fl_list_container;
            FrameLayout flListContainer = rootView.findViewById(R.id.fl_list_container);
            if (flListContainer == null) {
                break missingId;
            }

            id = R.id.iv_search_animation;
            ImageView ivSearchAnimation = rootView.findViewById(R.id.iv_search_animation);
            if (ivSearchAnimation == null) {
                break missingId;
            }

            id = R.id.iv_title_animation;
            ImageView ivTitleAnimation = rootView.findViewById(R.id.iv_title_animation);
            if (ivTitleAnimation == null) {
                break missingId;
            }

            return new V4ActivitySearchPosterBinding((FrameLayout) rootView, flListContainer,
                    ivSearchAnimation, ivTitleAnimation);
        }
        // Reached only through a break, when id holds the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
