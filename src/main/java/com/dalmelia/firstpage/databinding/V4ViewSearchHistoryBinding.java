/*
 * Binds the v4_view_search_history layout: a LinearLayout root holding two FlexboxLayout
 * containers and a LinearLayout row. inflate creates the tree and passes it to bind. bind resolves
 * the three children by id in a fixed order and either returns a holder with all of them or throws
 * for the first one not found. The fields are final and public, so callers read them directly
 * after a successful bind.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.google.android.flexbox.FlexboxLayout;

public final class V4ViewSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlexboxLayout flHistoryList;

    @NonNull
    public final FlexboxLayout flRecommendList;

    @NonNull
    public final LinearLayout llHistoryTitleContains;

    private V4ViewSearchHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull FlexboxLayout flHistoryList, @NonNull FlexboxLayout flRecommendList,
            @NonNull LinearLayout llHistoryTitleContains) {
        this.rootView = rootView;
        this.flHistoryList = flHistoryList;
        this.flRecommendList = flRecommendList;
        this.llHistoryTitleContains = llHistoryTitleContains;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V4ViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4ViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent decides separately whether the
        // root is added to it.
        View root = inflater.inflate(R.layout.v4_view_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4ViewSearchHistoryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // findViewById searches the root and its descendants, so these views may sit at any
            // depth; if an id repeats, the first match found is used.
            FlexboxLayout flHistoryList = rootView.findViewById(R.id.fl_history_list);
            if (flHistoryList == null) {
                id = R.id.fl_history_list;
                break missingId;
            }
            FlexboxLayout flRecommendList = rootView.findViewById(R.id.fl_recommend_list);
            if (flRecommendList == null) {
                id = R.id.fl_recommend_list;
                break missingId;
            }
            LinearLayout llHistoryTitleContains = rootView.findViewById(R.id.ll_history_title_contains);
            if (llHistoryTitleContains == null) {
                id = R.id.ll_history_title_contains;
                break missingId;
            }
            // The root is cast to LinearLayout. A layout whose root is another type fails here
            // with ClassCastException even if all three children were found.
            return new V4ViewSearchHistoryBinding((LinearLayout) rootView, flHistoryList,
                    flRecommendList, llHistoryTitleContains);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
