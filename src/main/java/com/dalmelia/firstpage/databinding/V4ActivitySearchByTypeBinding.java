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

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Holds one view reference per id in the search-by-type layout, resolved once by bind; fields are
 * never reassigned after construction.
 */
public final class V4ActivitySearchByTypeBinding implements c_2 {
    @f0
    private final RelativeLayout rootView;

    @f0
    public final EditText etSearchContent;

    @f0
    public final FrameLayout flHistoryContainer;

    @f0
    public final FrameLayout flSearchListContainer;

    @f0
    public final LinearLayout flSearchProgress;

    @f0
    public final LinearLayout flSearchResultContainer;

    @f0
    public final ImageView ivBack;

    @f0
    public final ImageView ivClearText;

    @f0
    public final LinearLayout llFeedbackFooter;

    @f0
    public final RelativeLayout rlSearchContainer;

    /**
     * The rv_list view is an included layout, so it is exposed as its own nested binding rather
     * than as a plain view.
     */
    @f0
    public final V4ItemSearchResultBinding rvList;

    @f0
    public final TextView tvFeedback;

    @f0
    public final TextView tvNotSuper;

    @f0
    public final TextView tvSearch;

    private V4ActivitySearchByTypeBinding(@f0 RelativeLayout rootView,
            @f0 EditText etSearchContent, @f0 FrameLayout flHistoryContainer,
            @f0 FrameLayout flSearchListContainer, @f0 LinearLayout flSearchProgress,
            @f0 LinearLayout flSearchResultContainer, @f0 ImageView ivBack,
            @f0 ImageView ivClearText, @f0 LinearLayout llFeedbackFooter,
            @f0 RelativeLayout rlSearchContainer, @f0 V4ItemSearchResultBinding rvList,
            @f0 TextView tvFeedback, @f0 TextView tvNotSuper,
            @f0 TextView tvSearch) {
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

    /**
     * The root is the RelativeLayout that bind casts the passed view to.
     */
    @Override
    @f0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @f0
    public static V4ActivitySearchByTypeBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attach set to false so that inflation uses the parent
     * only for layout params; attaching is then done by addView. Passing attachToParent as true
     * with a null parent throws a NullPointerException at addView.
     */
    @f0
    public static V4ActivitySearchByTypeBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.v4_activity_search_by_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required id in a fixed order and fails on the first one absent; a view of
     * another type under a known id fails with a ClassCastException instead, as does a root that
     * is not a RelativeLayout.
     */
    @f0
    public static V4ActivitySearchByTypeBinding bind(@f0 View rootView) {
        // Leaves the labeled block with the id of the first missing view.
        int id;
        // id is updated before every lookup so that, after a break, it names exactly the view that
        // was missing.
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
            // Binding the include only happens after its root view was found, so the nested bind
            // never receives null.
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

            return new V4ActivitySearchByTypeBinding((RelativeLayout) rootView, etSearchContent,
                    flHistoryContainer, flSearchListContainer, flSearchProgress,
                    flSearchResultContainer, ivBack, ivClearText, llFeedbackFooter,
                    rlSearchContainer, binding_rvList, tvFeedback, tvNotSuper, tvSearch);
        }
        // The resource name, not the raw integer id, goes into the message so the missing view can
        // be identified in a crash log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
