/*
 * Binds the x2_holder_font_editor layout, a LinearLayout root with one required child container,
 * llFontStyleContainer. Both inflate methods funnel into bind, which either returns the holder or
 * throws NullPointerException naming the missing view.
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

public final class X2HolderFontEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFontStyleContainer;

  /**
   * Private; only bind creates instances, after confirming the container exists.
   */
  private X2HolderFontEditorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFontStyleContainer) {
    this.rootView = rootView;
    this.llFontStyleContainer = llFontStyleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderFontEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderFontEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that the root still gets layout params from parent. A
    // null parent with attachToParent true fails with NullPointerException.
    View root = inflater.inflate(R.layout.x2_holder_font_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderFontEditorBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing view for the error message.
    int id;
    // With a single lookup, the only possible break leaves id as R.id.ll_font_style_container, so
    // the error can name nothing else.
    missingId: {
      id = R.id.ll_font_style_container;
      LinearLayout llFontStyleContainer = rootView.findViewById(R.id.ll_font_style_container);
      if (llFontStyleContainer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException.
      return new X2HolderFontEditorBinding((LinearLayout) rootView, llFontStyleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
