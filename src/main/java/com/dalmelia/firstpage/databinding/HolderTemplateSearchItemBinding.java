/*
 * Gives typed access to the views of the holder_template_search_item layout: a LinearLayout root
 * with two TemplateSearchItemView children, tsLeft and tsRight. Both inflate overloads inflate the
 * layout detached and hand the root to bind. bind finds each child by id and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.search.holder.TemplateSearchItemView;

public final class HolderTemplateSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateSearchItemView tsLeft;

  @NonNull
  public final TemplateSearchItemView tsRight;

  private HolderTemplateSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateSearchItemView tsLeft, @NonNull TemplateSearchItemView tsRight) {
    this.rootView = rootView;
    this.tsLeft = tsLeft;
    this.tsRight = tsRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTemplateSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTemplateSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set would return the parent rather than this root. The flag is
    // therefore applied by addView below, so bind always receives the layout's own root. The
    // parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.holder_template_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTemplateSearchItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // If ts_left is found but ts_right is not, the break leaves id at ts_right and the error names
    // that id.
    missingId: {
      id = R.id.ts_left;
      TemplateSearchItemView tsLeft = rootView.findViewById(R.id.ts_left);
      if (tsLeft == null) {
        break missingId;
      }

      id = R.id.ts_right;
      TemplateSearchItemView tsRight = rootView.findViewById(R.id.ts_right);
      if (tsRight == null) {
        break missingId;
      }

      return new HolderTemplateSearchItemBinding((LinearLayout) rootView, tsLeft, tsRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
