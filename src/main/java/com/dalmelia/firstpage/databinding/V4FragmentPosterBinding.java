/*
 * Binds the v4_fragment_poster layout, giving typed access to its RelativeLayout root and one
 * FrameLayout with id fl_list_container. inflate creates the view tree, and bind checks that
 * single view. It either wraps both in an immutable binding or throws with the missing id's name.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class V4FragmentPosterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Non-null once built, because bind throws instead of passing a missing container.
     */
    @NonNull
    public final FrameLayout flListContainer;

    private V4FragmentPosterBinding(@NonNull RelativeLayout rootView,
                                    @NonNull FrameLayout flListContainer) {
        this.rootView = rootView;
        this.flListContainer = flListContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V4FragmentPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4FragmentPosterBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false. Attaching happens only in the next step and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.v4_fragment_poster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4FragmentPosterBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the labeled block can only break with id set to fl_list_container.
        missingId:  {
            id = R.id.fl_list_container;
            FrameLayout flListContainer = rootView.findViewById(id);
            if (flListContainer == null) {
                break missingId;
            }

            return new V4FragmentPosterBinding((RelativeLayout) rootView, flListContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
