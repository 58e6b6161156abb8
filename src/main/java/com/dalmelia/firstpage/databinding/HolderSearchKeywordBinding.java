/*
 * Exposes the single keyword text view of a layout whose root is a LinearLayout. inflate creates
 * the views and hands the root to bind. bind checks for the one required child and throws a
 * NullPointerException naming its id if it is absent.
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

@SuppressWarnings("ALL")
public final class HolderSearchKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchKeyword;

  private HolderSearchKeywordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSearchKeyword) {
    this.rootView = rootView;
    this.tvSearchKeyword = tvSearchKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only when asked, keeps parent's layout
    // params either way. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_search_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchKeywordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so the error path can only ever name tv_search_keyword.
      TextView tvSearchKeyword = rootView.findViewById(R.id.tv_search_keyword);
      if (tvSearchKeyword == null) {
        id = R.id.tv_search_keyword;
        break missingId;
      }
      // Because the root is cast, a layout whose root is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      return new HolderSearchKeywordBinding((LinearLayout) rootView, tvSearchKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
