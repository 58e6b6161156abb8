/*
 * Binds the v4_view_search_list layout, a LinearLayout root with one RecyclerView. bind looks that
 * list up by id and either returns a holder exposing it or throws naming its id. Both inflate
 * overloads end in bind, so a caller never sees a partly filled binding.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class V4ViewSearchListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvRecommendWord;

    /**
     * Private, so instances come only from bind, after every lookup succeeded.
     */
    private V4ViewSearchListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvRecommendWord) {
        this.rootView = rootView;
        this.rvRecommendWord = rvRecommendWord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V4ViewSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates without a parent and never attaches, so the root gets no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4ViewSearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.v4_view_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4ViewSearchListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            RecyclerView rvRecommendWord = rootView.findViewById(R.id.rv_recommend_word);
            if (rvRecommendWord == null) {
                id = R.id.rv_recommend_word;
                break missingId;
            }
            return new V4ViewSearchListBinding((LinearLayout) rootView, rvRecommendWord);
        }
        // Reached only when rv_recommend_word was absent; the message carries its full resource
        // name rather than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
