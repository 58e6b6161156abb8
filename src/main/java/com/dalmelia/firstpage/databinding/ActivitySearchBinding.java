/*
 * Binds the activity_search layout: a keyword EditText, a clear ImageView, a SmartTabLayout, a
 * search TextView and a ViewPager, all under a LinearLayout root. inflate builds the tree and
 * delegates to bind. bind resolves the five views by ID in field order and stops at the first one
 * missing, throwing with that ID's resource name. The fields are final and set only by the private
 * constructor, so they always point at the views found at bind time.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.smarttablayout.SmartTabLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final SmartTabLayout stIndicatorBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vpResult;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword,
      @NonNull ImageView ivClearText, @NonNull SmartTabLayout stIndicatorBar,
      @NonNull TextView tvSearch, @NonNull ViewPager vpResult) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.ivClearText = ivClearText;
    this.stIndicatorBar = stIndicatorBar;
    this.tvSearch = tvSearch;
    this.vpResult = vpResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is the inflated view. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single failure exit: each null lookup breaks to the throw, and
    // id still holds the ID that was being resolved.
    missingId: {
      id = R.id.et_keyword;
      EditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = rootView.findViewById(id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.st_indicator_bar;
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // with this ID but a different class throws ClassCastException rather than yielding null.
      SmartTabLayout stIndicatorBar = rootView.findViewById(id);
      if (stIndicatorBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp_result;
      ViewPager vpResult = rootView.findViewById(id);
      if (vpResult == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and fails with ClassCastException for any other root
      // type.
      return new ActivitySearchBinding((LinearLayout) rootView, etKeyword, ivClearText,
          stIndicatorBar, tvSearch, vpResult);
    }
    // getResourceName turns the numeric ID into its resource name, for example one ending in
    // id/vp_result, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
