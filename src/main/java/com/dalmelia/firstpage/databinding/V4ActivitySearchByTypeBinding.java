/*
 * Holds typed references to the views of the search-by-type layout and creates them from an
 * inflated or existing view tree. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up every required child by id and passes them all to the private constructor,
 * so an instance exists only when every view was found. A missing view stops binding with a
 * NullPointerException naming that view's resource id. The included layout at rv_list is exposed
 * as its own binding object rather than as a plain view.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class V4ActivitySearchByTypeBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it receives to RelativeLayout, so passing a root of
     * any other type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etSearchContent;

    @NonNull
    public final FrameLayout flHistoryContainer;

    @NonNull
    public final FrameLayout flSearchListContainer;

    @NonNull
    public final LinearLayout flSearchProgress;

    @NonNull
    public final LinearLayout flSearchResultContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClearText;

    @NonNull
    public final LinearLayout llFeedbackFooter;

    @NonNull
    public final RelativeLayout rlSearchContainer;

    /**
     * Not a view but the binding of the included layout at rv_list. bind builds it by handing the
     * found view to V4ItemSearchResultBinding.bind, so reach the included layout's children
     * through this object.
     */
    @NonNull
    public final V4ItemSearchResultBinding rvList;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvNotSuper;

    @NonNull
    public final TextView tvSearch;

    /**
     * Private, so instances only come from bind, which calls this only after every lookup
     * succeeded; each field is therefore non-null for the life of the object.
     */
    private V4ActivitySearchByTypeBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etSearchContent, @NonNull FrameLayout flHistoryContainer,
            @NonNull FrameLayout flSearchListContainer, @NonNull LinearLayout flSearchProgress,
            @NonNull LinearLayout flSearchResultContainer, @NonNull ImageView ivBack,
            @NonNull ImageView ivClearText, @NonNull LinearLayout llFeedbackFooter,
            @NonNull RelativeLayout rlSearchContainer, @NonNull V4ItemSearchResultBinding rvList,
            @NonNull TextView tvFeedback, @NonNull TextView tvNotSuper,
            @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.etSearchContent = etSearchContent;
        this.flHistoryContainer = flHistoryContainer;
        this.flSearchListContainer = flSearchListContainer;
        this.flSearchProgress = flSearchProgress;
        this.flSearchResultContainer = flSearchResultContainer;
        this.ivBack = ivBack;
        this.ivClearText = ivClearText;
        this.llFeedbackFooter = llFeedbackFooter;
        this.rlSearchContainer = rlSearchContainer;
        this.rvList = rvList;
        this.tvFeedback = tvFeedback;
        this.tvNotSuper = tvNotSuper;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V4ActivitySearchByTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4ActivitySearchByTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it. attachToRoot is
        // always false and attaching is done by hand below, so bind receives the layout's own root
        // rather than the parent. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.v4_activity_search_by_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's root, not a parent that contains it. Children are searched in
     * a fixed order and the search stops at the first one missing. For example, if
     * et_search_content is found but fl_history_container is not, id is left at
     * fl_history_container, the exception names that resource, and nothing built so far is kept.
     */
    @NonNull
    public static V4ActivitySearchByTypeBinding bind(@NonNull View rootView) {
        // Leaves the labeled block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.et_search_content;
            EditText etSearchContent = rootView.findViewById(R.id.et_search_content);
            if (etSearchContent == null) {
                break missingId;
            }

            id = R.id.fl_history_container;
            FrameLayout flHistoryContainer = rootView.findViewById(R.id.fl_history_container);
            if (flHistoryContainer == null) {
                break missingId;
            }

            id = R.id.fl_search_list_container;
            FrameLayout flSearchListContainer = rootView.findViewById(R.id.fl_search_list_container);
            if (flSearchListContainer == null) {
                break missingId;
            }

            id = R.id.fl_search_progress;
            LinearLayout flSearchProgress = rootView.findViewById(R.id.fl_search_progress);
            if (flSearchProgress == null) {
                break missingId;
            }

            id = R.id.fl_search_result_container;
            LinearLayout flSearchResultContainer = rootView.findViewById(R.id.fl_search_result_container);
            if (flSearchResultContainer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_clear_text;
            ImageView ivClearText = rootView.findViewById(R.id.iv_clear_text);
            if (ivClearText == null) {
                break missingId;
            }

            id = R.id.ll_feedback_footer;
            LinearLayout llFeedbackFooter = rootView.findViewById(R.id.ll_feedback_footer);
            if (llFeedbackFooter == null) {
                break missingId;
            }

            id = R.id.rl_search_container;
            RelativeLayout rlSearchContainer = rootView.findViewById(R.id.rl_search_container);
            if (rlSearchContainer == null) {
                break missingId;
            }

            id = R.id.rv_list;
            View rvList = rootView.findViewById(R.id.rv_list);
            if (rvList == null) {
                break missingId;
            }
            // The rv_list view was checked for null just above, so only a non-null view reaches
            // the nested binding.
            V4ItemSearchResultBinding binding_rvList = V4ItemSearchResultBinding.bind(rvList);

            id = R.id.tv_feedback;
            TextView tvFeedback = rootView.findViewById(R.id.tv_feedback);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_not_super;
            TextView tvNotSuper = rootView.findViewById(R.id.tv_not_super);
            if (tvNotSuper == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(R.id.tv_search);
            if (tvSearch == null) {
                break missingId;
            }

            // Built only after all thirteen lookups succeeded. The cast assumes the layout root is
            // a RelativeLayout, which getRoot relies on.
            return new V4ActivitySearchByTypeBinding((RelativeLayout) rootView, etSearchContent,
                    flHistoryContainer, flSearchListContainer, flSearchProgress,
                    flSearchResultContainer, ivBack, ivClearText, llFeedbackFooter,
                    rlSearchContainer, binding_rvList, tvFeedback, tvNotSuper, tvSearch);
        }
        // Reached only by a break out of the block, with id holding the first missing view.
        // getResourceName turns that numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
