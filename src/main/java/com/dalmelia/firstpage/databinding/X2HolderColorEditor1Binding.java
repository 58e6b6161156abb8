/*
 * Wraps the x2_holder_color_editor_1 layout and exposes only its LinearLayout root. No child
 * lookups take place, so bind succeeds for any non-null LinearLayout root.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

import java.util.Objects;

public final class X2HolderColorEditor1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private X2HolderColorEditor1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderColorEditor1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderColorEditor1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root goes to bind whether or not it was attached, so the binding and the parent share
    // the same view object.
    View root = inflater.inflate(R.layout.x2_holder_color_editor_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderColorEditor1Binding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast below is reached.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other view type fails this cast with ClassCastException.
    return new X2HolderColorEditor1Binding((LinearLayout) rootView);
  }
}
