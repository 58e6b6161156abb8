/*
 * Binds the v4_edit_pop layout: a RelativeLayout root with three image views looked up by the ids
 * v4_edit_pop_close, v4_edit_pop_new_create and v4_edit_pop_old_create. inflate builds the tree
 * detached and passes it to bind. bind checks the children in that order and returns a binding
 * only when all three exist; otherwise it throws naming the first one missing.
 */
package com.dalmelia.firstpage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;

public final class V4EditPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView v4EditPopClose;

  @NonNull
  public final ImageView v4EditPopNewCreate;

  @NonNull
  public final ImageView v4EditPopOldCreate;

  private V4EditPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView v4EditPopClose,
      @NonNull ImageView v4EditPopNewCreate, @NonNull ImageView v4EditPopOldCreate) {
    this.rootView = rootView;
    this.v4EditPopClose = v4EditPopClose;
    this.v4EditPopNewCreate = v4EditPopNewCreate;
    this.v4EditPopOldCreate = v4EditPopOldCreate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V4EditPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V4EditPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the result is its own root. When
    // attachToParent is true, the root is added to parent afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.v4_edit_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V4EditPopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // The first null lookup breaks to the throw with id still holding that view's resource id. For
    // example, if only the new-create image is missing, the message ends with the resource name of
    // v4_edit_pop_new_create.
    missingId: {
      id = R.id.v4_edit_pop_close;
      ImageView v4EditPopClose = rootView.findViewById(id);
      if (v4EditPopClose == null) {
        break missingId;
      }

      id = R.id.v4_edit_pop_new_create;
      ImageView v4EditPopNewCreate = rootView.findViewById(id);
      if (v4EditPopNewCreate == null) {
        break missingId;
      }

      id = R.id.v4_edit_pop_old_create;
      ImageView v4EditPopOldCreate = rootView.findViewById(id);
      if (v4EditPopOldCreate == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new V4EditPopBinding((RelativeLayout) rootView, v4EditPopClose, v4EditPopNewCreate,
          v4EditPopOldCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
