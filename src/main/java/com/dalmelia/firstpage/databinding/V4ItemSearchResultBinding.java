/*
 * Binds the v4_item_search_result layout to a LinearLayout root and seven children: a LinearLayout
 * line, the title container, a RecyclerView and a RefreshRecyclerview, and three TextViews. Both
 * inflate overloads create the tree and pass it to bind. bind resolves the seven children in
 * declaration order and builds the binding only if none is missing. The fields are final and never
 * reassigned, so each one keeps pointing at the view found during bind.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;

public final class V4ItemSearchResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout line;

    @NonNull
    public final RelativeLayout rlTitleContainer;

    @NonNull
    public final RecyclerView rvChildList;

    @NonNull
    public final RefreshRecyclerview rvChildListRefresh;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvNotSuper;

    @NonNull
    public final TextView tvTitle;

    private V4ItemSearchResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line,
            @NonNull RelativeLayout rlTitleContainer, @NonNull RecyclerView rvChildList,
            @NonNull RefreshRecyclerview rvChildListRefresh, @NonNull TextView tvMore,
            @NonNull TextView tvNotSuper, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.line = line;
        this.rlTitleContainer = rlTitleContainer;
        this.rvChildList = rvChildList;
        this.rvChildListRefresh = rvChildListRefresh;
        this.tvMore = tvMore;
        this.tvNotSuper = tvNotSuper;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V4ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from its XML layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to addView, so inflation itself never adds the root. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.v4_item_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4ItemSearchResultBinding bind(@NonNull View rootView) {

        // Holds the id of the first lookup that returned null. It is read only after the labeled
        // block is left through break.
        int missingId;
        missing_id: {
            // Seven checks run in sequence. For example, if rv_child_list_refresh and tv_title are
            // both missing, bind leaves at rv_child_list_refresh, the fourth check, and never
            // looks for tv_title.
            LinearLayout line = rootView.findViewById(R.id.line);
            if (line == null) {
                missingId = R.id.line;
                break missing_id;
            }
            RelativeLayout rlTitleContainer = rootView.findViewById(R.id.rl_title_container);
            if (rlTitleContainer == null) {
                missingId = R.id.rl_title_container;
                break missing_id;
            }
            RecyclerView rvChildList = rootView.findViewById(R.id.rv_child_list);
            if (rvChildList == null) {
                missingId = R.id.rv_child_list;
                break missing_id;
            }
            RefreshRecyclerview rvChildListRefresh = rootView.findViewById(R.id.rv_child_list_refresh);
            if (rvChildListRefresh == null) {
                missingId = R.id.rv_child_list_refresh;
                break missing_id;
            }
            TextView tvMore = rootView.findViewById(R.id.tv_more);
            if (tvMore == null) {
                missingId = R.id.tv_more;
                break missing_id;
            }
            TextView tvNotSuper = rootView.findViewById(R.id.tv_not_super);
            if (tvNotSuper == null) {
                missingId = R.id.tv_not_super;
                break missing_id;
            }
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                missingId = R.id.tv_title;
                break missing_id;
            }
            // A root that is not a LinearLayout makes this cast throw ClassCastException, even
            // after all seven lookups have passed.
            return new V4ItemSearchResultBinding((LinearLayout) rootView, line, rlTitleContainer, rvChildList,
                    rvChildListRefresh, tvMore, tvNotSuper, tvTitle);
        }
        // getResourceName maps the recorded id back to its name for the exception text.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
