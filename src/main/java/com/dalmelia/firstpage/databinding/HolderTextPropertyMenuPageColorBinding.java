/*
 * Gives typed access to the holder_text_property_menu_page_color layout: a RelativeLayout root
 * holding a single GridView. inflate builds the tree, optionally attaches it, and hands the root
 * to bind. With only one lookup, bind either returns the binding or throws naming
 * holder_text_property_menu_page_color_gv.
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

public final class HolderTextPropertyMenuPageColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView holderTextPropertyMenuPageColorGv;

  private HolderTextPropertyMenuPageColorBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView holderTextPropertyMenuPageColorGv) {
    this.rootView = rootView;
    this.holderTextPropertyMenuPageColorGv = holderTextPropertyMenuPageColorGv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTextPropertyMenuPageColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root parentless, so it carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTextPropertyMenuPageColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so bind gets this root and not the
    // parent.
    View root = inflater.inflate(R.layout.holder_text_property_menu_page_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTextPropertyMenuPageColorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.holder_text_property_menu_page_color_gv;
      GridView holderTextPropertyMenuPageColorGv = rootView.findViewById(R.id.holder_text_property_menu_page_color_gv);
      if (holderTextPropertyMenuPageColorGv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type fails this cast.
      return new HolderTextPropertyMenuPageColorBinding((RelativeLayout) rootView,
          holderTextPropertyMenuPageColorGv);
    }
    // Only reachable when the grid view was not found, so id always holds its id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
