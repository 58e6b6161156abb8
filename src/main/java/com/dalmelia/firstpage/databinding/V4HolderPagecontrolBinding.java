/*
 * Binds the v4_holder_pagecontrol layout, whose LinearLayout root holds a RecyclerView and a title
 * TextView. bind checks item_list, then title, and builds an immutable binding or throws naming
 * the first missing id.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class V4HolderPagecontrolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the support-library RecyclerView from android.support.v7.widget. The view at
   * item_list must be that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView title;

  private V4HolderPagecontrolBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemList, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V4HolderPagecontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V4HolderPagecontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false, because a true value leads to
    // parent.addView.
    View root = inflater.inflate(R.layout.v4_holder_pagecontrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V4HolderPagecontrolBinding bind(@NonNull View rootView) {
    int id;
    missingId:  {
      id = R.id.item_list;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      // Checked only after item_list is found, so if both are absent the error names item_list.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new V4HolderPagecontrolBinding((LinearLayout) rootView, itemList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
