/*
 * Binds the v4_activity_search layout: a RelativeLayout root with ten children, among them a
 * search field, a clear icon, search and feedback labels, and containers for history, list,
 * progress and result content. inflate creates the tree and forwards it to bind. bind looks up the
 * ten children by id in field order, leaves the labeled block at the first one missing, and
 * otherwise passes them all to the private constructor. The binding keeps those references for its
 * lifetime and changes neither their visibility nor their content.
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

public final class V4ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final FrameLayout flHistoryContainer;

  @NonNull
  public final FrameLayout flSearchListContainer;

  /**
   * Declared as LinearLayout, so the view with id fl_search_progress must be a LinearLayout or its
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flSearchProgress;

  @NonNull
  public final FrameLayout flSearchResultContainer;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final LinearLayout llFeedbackFooter;

  /**
   * Found by id in bind; it is the same object as rootView only if the root itself carries the id
   * rl_search_container.
   */
  @NonNull
  public final RelativeLayout rlSearchContainer;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, and called only after all ten lookups return non-null views.
   */
  private V4ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchContent, @NonNull FrameLayout flHistoryContainer,
      @NonNull FrameLayout flSearchListContainer, @NonNull LinearLayout flSearchProgress,
      @NonNull FrameLayout flSearchResultContainer, @NonNull ImageView ivClearText,
      @NonNull LinearLayout llFeedbackFooter, @NonNull RelativeLayout rlSearchContainer,
      @NonNull TextView tvFeedback, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.flHistoryContainer = flHistoryContainer;
    this.flSearchListContainer = flSearchListContainer;
    this.flSearchProgress = flSearchProgress;
    this.flSearchResultContainer = flSearchResultContainer;
    this.ivClearText = ivClearText;
    this.llFeedbackFooter = llFeedbackFooter;
    this.rlSearchContainer = rlSearchContainer;
    this.tvFeedback = tvFeedback;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V4ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V4ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root. A parent given with
    // attachToParent true receives it through addView and must not be null.
    View root = inflater.inflate(R.layout.v4_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V4ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // With ten lookups, a layout that lacks both iv_clear_text and tv_search fails at
      // iv_clear_text, the sixth lookup, and the later views are never searched.
      id = R.id.et_search_content;
      EditText etSearchContent = rootView.findViewById(id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.fl_history_container;
      FrameLayout flHistoryContainer = rootView.findViewById(id);
      if (flHistoryContainer == null) {
        break missingId;
      }

      id = R.id.fl_search_list_container;
      FrameLayout flSearchListContainer = rootView.findViewById(id);
      if (flSearchListContainer == null) {
        break missingId;
      }

      id = R.id.fl_search_progress;
      // The id is fl_search_progress but the type is LinearLayout; a mismatch throws here rather
      // than breaking out.
      LinearLayout flSearchProgress = rootView.findViewById(id);
      if (flSearchProgress == null) {
        break missingId;
      }

      id = R.id.fl_search_result_container;
      FrameLayout flSearchResultContainer = rootView.findViewById(id);
      if (flSearchResultContainer == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = rootView.findViewById(id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.ll_feedback_footer;
      LinearLayout llFeedbackFooter = rootView.findViewById(id);
      if (llFeedbackFooter == null) {
        break missingId;
      }

      id = R.id.rl_search_container;
      RelativeLayout rlSearchContainer = rootView.findViewById(id);
      if (rlSearchContainer == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root even after every child was found.
      return new V4ActivitySearchBinding((RelativeLayout) rootView, etSearchContent,
          flHistoryContainer, flSearchListContainer, flSearchProgress, flSearchResultContainer,
          ivClearText, llFeedbackFooter, rlSearchContainer, tvFeedback, tvSearch);
    }
    // Reached only by a break; getResourceName gives the readable name of the id that was last
    // set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
