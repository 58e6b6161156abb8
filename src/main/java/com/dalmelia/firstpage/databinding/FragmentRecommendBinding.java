package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;

/**
 * Holds the single refreshable list of the recommend fragment. It is non-null once constructed.
 */
public final class FragmentRecommendBinding implements c_2 {
    @f0
    private final LinearLayout rootView;

    @f0
    public final RefreshRecyclerview recyclerview;

    private FragmentRecommendBinding(@f0 LinearLayout rootView,
            @f0 RefreshRecyclerview recyclerview) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
    }

    @Override
    @f0
    public LinearLayout getRoot() {
        return rootView;
    }

    @f0
    public static FragmentRecommendBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static FragmentRecommendBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params while attachment waits. With attachToParent true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static FragmentRecommendBinding bind(@f0 View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // With a single lookup, the only id that can be reported is recyclerview.
        missingId: {
            id = R.id.recyclerview;
            RefreshRecyclerview recyclerview = (RefreshRecyclerview) rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout for this cast to succeed.
            return new FragmentRecommendBinding((LinearLayout) rootView, recyclerview);
        }
        // Resolves the missing id to its resource name before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
