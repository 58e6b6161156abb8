/*
 * Wraps the activity_mall layout, whose root is a RelativeLayout, without exposing any child
 * views. inflate builds the tree, and bind only checks the root for null and casts it, so no child
 * lookups can fail.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

import java.util.Objects;

public final class ActivityMallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityMallBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation; a root that is not a
    // RelativeLayout fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new ActivityMallBinding((RelativeLayout) rootView);
  }
}
