/*
 * Binds the activity_base_recommend_and_my layout. inflate builds the tree from a LinearLayout
 * root, and bind finds a search TextView, an indicator and a LimitSlideViewPager in that order. It
 * throws with the resource name of the first one missing. The indicator and pager IDs are the same
 * ones ActivityBackgroundBinding looks up, so both layouts must define them.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.LimitSlideViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBaseRecommendAndMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass under btn_search, such as a Button, satisfies the
   * lookup.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LimitSlideViewPager pager;

  private ActivityBaseRecommendAndMyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSearch, @NonNull MagicIndicator indicator,
      @NonNull LimitSlideViewPager pager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseRecommendAndMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseRecommendAndMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind to search, with the
    // parent supplying only layout params.
    View root = inflater.inflate(R.layout.activity_base_recommend_and_my, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseRecommendAndMyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // Reached only once btn_search is found; id now names indicator, so a miss here reports that
      // ID.
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      LimitSlideViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityBaseRecommendAndMyBinding((LinearLayout) rootView, btnSearch, indicator,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
