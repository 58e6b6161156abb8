/*
 * Wraps the inflated user list item, a LinearLayout holding a thumbnail ImageView and a user name
 * TextView, so callers reach both children through fields instead of repeated lookups. Both
 * inflate overloads end in bind, and bind can also be called on an already inflated view. Either
 * way the binding keeps the root and both children for as long as the binding is held.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderSearchWordsUserListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ciThumbnail;

  @NonNull
  public final TextView tvUserName;

  private X2HolderSearchWordsUserListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ciThumbnail, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ciThumbnail = ciThumbnail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderSearchWordsUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderSearchWordsUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout params. The addView below does the attaching, and the returned root is the
    // item's own LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.x2_holder_search_words_user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderSearchWordsUserListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so when the block is left early, id names
    // exactly the view that was not found. Reaching the return means both children exist.
    missingId: {
      id = R.id.ci_thumbnail;
      ImageView ciThumbnail = rootView.findViewById(id);
      if (ciThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new X2HolderSearchWordsUserListItemBinding((LinearLayout) rootView, ciThumbnail,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
