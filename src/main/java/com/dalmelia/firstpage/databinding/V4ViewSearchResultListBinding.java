/*
 * Binds the v4_view_search_result_list layout, whose root is itself a RefreshRecyclerview. bind
 * does no id lookup: it casts the given root and stores it in both the private root field and the
 * public rvRecommendWord field. The two therefore always refer to the same view.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;

public final class V4ViewSearchResultListBinding implements ViewBinding {
    @NonNull
    private final RefreshRecyclerview rootView;

    /**
     * Same object as getRoot().
     */
    @NonNull
    public final RefreshRecyclerview rvRecommendWord;

    private V4ViewSearchResultListBinding(@NonNull RefreshRecyclerview rootView,
            @NonNull RefreshRecyclerview rvRecommendWord) {
        this.rootView = rootView;
        this.rvRecommendWord = rvRecommendWord;
    }

    @Override
    @NonNull
    public RefreshRecyclerview getRoot() {
        return rootView;
    }

    @NonNull
    public static V4ViewSearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4ViewSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.v4_view_search_result_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4ViewSearchResultListBinding bind(@NonNull View rootView) {
        // Apart from the casts below, this is the only failure: a null root throws with the
        // parameter name as message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RefreshRecyclerview fails the cast with ClassCastException.
        return new V4ViewSearchResultListBinding((RefreshRecyclerview) rootView, (RefreshRecyclerview) rootView);
    }
}
