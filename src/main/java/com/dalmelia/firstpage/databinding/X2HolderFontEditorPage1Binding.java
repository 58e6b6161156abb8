/*
 * Binds the x2_holder_font_editor_page_1 layout, which exposes no child views, so the holder only
 * wraps the LinearLayout root. Unlike the sibling bindings, bind does no ID lookup and so cannot
 * report a missing view.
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

import java.util.Objects;

public final class X2HolderFontEditorPage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private X2HolderFontEditorPage1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderFontEditorPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderFontEditorPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_font_editor_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderFontEditorPage1Binding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only check; a null view throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any type other than LinearLayout makes this cast throw ClassCastException.
    return new X2HolderFontEditorPage1Binding((LinearLayout) rootView);
  }
}
