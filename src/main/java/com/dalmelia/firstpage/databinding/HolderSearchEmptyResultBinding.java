/*
 * Wraps a layout whose root is a LinearLayout containing a GridView and a tip text view, and
 * exposes both as final typed fields. Callers get it from inflate, which builds the view tree and
 * then calls bind, or from bind directly on an existing root. Either way, each required view is
 * checked for presence before the binding is built.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

@SuppressWarnings("ALL")
public final class HolderSearchEmptyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvKeyword;

  @NonNull
  public final TextView tvEmptyTip;

  private HolderSearchEmptyResultBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvKeyword, @NonNull TextView tvEmptyTip) {
    this.rootView = rootView;
    this.gvKeyword = gvKeyword;
    this.tvEmptyTip = tvEmptyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the binding always wraps this layout's root. addView then
    // adds it to parent only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.holder_search_empty_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchEmptyResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // gv_keyword is checked before tv_empty_tip, so when both are absent the exception names
      // gv_keyword.
      GridView gvKeyword = rootView.findViewById(R.id.gv_keyword);
      if (gvKeyword == null) {
        id = R.id.gv_keyword;
        break missingId;
      }
      TextView tvEmptyTip = rootView.findViewById(R.id.tv_empty_tip);
      if (tvEmptyTip == null) {
        id = R.id.tv_empty_tip;
        break missingId;
      }
      // Reached only when both lookups succeeded. The root cast requires the layout root to be a
      // LinearLayout.
      return new HolderSearchEmptyResultBinding((LinearLayout) rootView, gvKeyword, tvEmptyTip);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
