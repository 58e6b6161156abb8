/*
 * Gives typed access to the holder_text_property_menu_page_font layout, a RelativeLayout root with
 * one GridView child. Both inflate overloads end in bind, which resolves that single GridView by
 * id and builds the binding. If the GridView is absent, bind throws NullPointerException with the
 * id's resource name.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderTextPropertyMenuPageFontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView holderTextPropertyMenuPageFontGv;

  private HolderTextPropertyMenuPageFontBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView holderTextPropertyMenuPageFontGv) {
    this.rootView = rootView;
    this.holderTextPropertyMenuPageFontGv = holderTextPropertyMenuPageFontGv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTextPropertyMenuPageFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTextPropertyMenuPageFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout params; addView below attaches it, so
    // bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.holder_text_property_menu_page_font, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTextPropertyMenuPageFontBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.holder_text_property_menu_page_font_gv;
      // A view of another type under this id fails the assignment with ClassCastException instead
      // of reaching the missing-view error.
      GridView holderTextPropertyMenuPageFontGv = rootView.findViewById(R.id.holder_text_property_menu_page_font_gv);
      if (holderTextPropertyMenuPageFontGv == null) {
        break missingId;
      }

      return new HolderTextPropertyMenuPageFontBinding((RelativeLayout) rootView,
          holderTextPropertyMenuPageFontGv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
