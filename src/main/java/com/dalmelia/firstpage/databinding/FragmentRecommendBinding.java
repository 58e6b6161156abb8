/*
 * Binds the fragment_recommend layout, whose LinearLayout root holds a single RefreshRecyclerview
 * exposed as the recyclerview field. inflate builds the tree, and bind checks for that one id.
 * bind throws a NullPointerException naming the id if it is absent, and otherwise hands the root
 * and the list to the private constructor.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;

public final class FragmentRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RefreshRecyclerview recyclerview;

    private FragmentRecommendBinding(@NonNull LinearLayout rootView,
            @NonNull RefreshRecyclerview recyclerview) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams only. When attachToParent is true, the view is added to
        // parent on the next line, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecommendBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // With a single lookup, the only id this block can report as missing is R.id.recyclerview.
        missingId: {
            id = R.id.recyclerview;
            RefreshRecyclerview recyclerview = (RefreshRecyclerview) rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws a ClassCastException if the inflated or
            // supplied root is of another type.
            return new FragmentRecommendBinding((LinearLayout) rootView, recyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
