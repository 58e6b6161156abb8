/*
 * Holds typed references to the three views of the search-poster layout, with a FrameLayout root.
 * The inflate overloads inflate the layout and pass its root to bind. bind checks each required
 * child in a fixed order and throws a NullPointerException naming the first one it can't find.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class V4ActivitySearchPosterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flListContainer;

    @NonNull
    public final ImageView ivSearchAnimation;

    @NonNull
    public final ImageView ivTitleAnimation;

    /**
     * Private, so only bind creates instances, and it does so only after all three views were
     * found.
     */
    private V4ActivitySearchPosterBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flListContainer, @NonNull ImageView ivSearchAnimation,
            @NonNull ImageView ivTitleAnimation) {
        this.rootView = rootView;
        this.flListContainer = flListContainer;
        this.ivSearchAnimation = ivSearchAnimation;
        this.ivTitleAnimation = ivTitleAnimation;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V4ActivitySearchPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4ActivitySearchPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so bind gets the layout root itself; the parent only
        // supplies layout params. With attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.v4_activity_search_poster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout root, because it is cast to FrameLayout on success. If
     * iv_search_animation is absent, id stops at that value and the exception names it, even
     * though fl_list_container was found.
     */
    @NonNull
    public static V4ActivitySearchPosterBinding bind(@NonNull View rootView) {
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
        // Reached only through a break; the message names the first missing id, not every missing
        // one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
