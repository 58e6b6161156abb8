/*
 * Wraps the v4_view_search_poster_headview layout, a LinearLayout root with two TextViews exposed
 * as public final fields. Each inflate overload builds the tree and calls bind. bind resolves
 * big_title and then et_search_content and returns a holder only when both exist; otherwise it
 * throws naming the first absent id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class V4ViewSearchPosterHeadviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bigTitle;

    /**
     * Declared as TextView, so any TextView subclass in the layout, such as an EditText, binds
     * here; callers needing the subclass must cast.
     */
    @NonNull
    public final TextView etSearchContent;

    private V4ViewSearchPosterHeadviewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bigTitle, @NonNull TextView etSearchContent) {
        this.rootView = rootView;
        this.bigTitle = bigTitle;
        this.etSearchContent = etSearchContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V4ViewSearchPosterHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4ViewSearchPosterHeadviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it size the root's layout params without
        // adding the root twice when attachToParent is true.
        View root = inflater.inflate(R.layout.v4_view_search_poster_headview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4ViewSearchPosterHeadviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            TextView bigTitle = rootView.findViewById(R.id.big_title);
            if (bigTitle == null) {
                id = R.id.big_title;
                break missingId;
            }
            TextView etSearchContent = rootView.findViewById(R.id.et_search_content);
            if (etSearchContent == null) {
                id = R.id.et_search_content;
                break missingId;
            }
            return new V4ViewSearchPosterHeadviewBinding((LinearLayout) rootView, bigTitle,
                    etSearchContent);
        }
        // For example, a layout lacking only et_search_content reaches here with that id, after
        // big_title was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
