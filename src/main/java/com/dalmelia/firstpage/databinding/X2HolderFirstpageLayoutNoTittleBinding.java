/*
 * Binds a layout whose root is a FrameLayout and exposes that same root again as
 * flFragmentContainer. Unlike the other bindings here, bind does no child lookup. It checks the
 * root for null and casts it, so both fields refer to one object.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderFirstpageLayoutNoTittleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragmentContainer;

  private X2HolderFirstpageLayoutNoTittleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFragmentContainer) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderFirstpageLayoutNoTittleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is free to add the returned root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderFirstpageLayoutNoTittleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_firstpage_layout_no_tittle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderFirstpageLayoutNoTittleBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before either
    // cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the fragment container
    FrameLayout flFragmentContainer = (FrameLayout) rootView;

    // A root that is not a FrameLayout throws ClassCastException at the casts.
    return new X2HolderFirstpageLayoutNoTittleBinding((FrameLayout) rootView, flFragmentContainer);
  }
}
