/*
 * Exposes a LinearLayout root with an ImageView child and a TextView child as final fields of an
 * immutable binding. Views flow from inflate, or from an existing tree passed in directly, into
 * bind. bind finds the children in a fixed order and builds the binding only if both exist.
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

public final class X2HolderFirstpageExhibitionRecuserListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ciThumbnail;

  @NonNull
  public final TextView tvUserName;

  private X2HolderFirstpageExhibitionRecuserListItemBinding(@NonNull LinearLayout rootView,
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
  public static X2HolderFirstpageExhibitionRecuserListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderFirstpageExhibitionRecuserListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_firstpage_exhibition_recuser_list_item, parent, false);
    // When attachToParent is true, parent must be non-null here, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderFirstpageExhibitionRecuserListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ImageView is looked up first, so if both children are missing the error names this ID.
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

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new X2HolderFirstpageExhibitionRecuserListItemBinding((LinearLayout) rootView,
          ciThumbnail, tvUserName);
    }
    // Reached only by a break, with id set to the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
