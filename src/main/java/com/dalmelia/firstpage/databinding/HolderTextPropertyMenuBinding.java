/*
 * Gives typed access to the holder_text_property_menu layout: a RelativeLayout root holding eight
 * required children, namely three RelativeLayouts, three ImageViews, one LinearLayout and one
 * plain View. inflate builds the tree and bind resolves the eight ids in the same order as the
 * fields, so a binding only exists when all eight were found. A failed lookup ends bind with a
 * NullPointerException carrying the full resource name of that id, and later ids are not checked.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderTextPropertyMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout holderTextPropertyMenuColorRl;

  @NonNull
  public final RelativeLayout holderTextPropertyMenuFontRl;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View holderTextPropertyMenuLineSpilt;

  @NonNull
  public final ImageView holderTextPropertyMenuRightColorIv;

  @NonNull
  public final ImageView holderTextPropertyMenuRightFontIv;

  @NonNull
  public final LinearLayout holderTextPropertyMenuRightRl;

  @NonNull
  public final ImageView holderTextPropertyMenuRightRulerIv;

  @NonNull
  public final RelativeLayout holderTextPropertyMenuRulerRl;

  private HolderTextPropertyMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout holderTextPropertyMenuColorRl,
      @NonNull RelativeLayout holderTextPropertyMenuFontRl,
      @NonNull View holderTextPropertyMenuLineSpilt,
      @NonNull ImageView holderTextPropertyMenuRightColorIv,
      @NonNull ImageView holderTextPropertyMenuRightFontIv,
      @NonNull LinearLayout holderTextPropertyMenuRightRl,
      @NonNull ImageView holderTextPropertyMenuRightRulerIv,
      @NonNull RelativeLayout holderTextPropertyMenuRulerRl) {
    this.rootView = rootView;
    this.holderTextPropertyMenuColorRl = holderTextPropertyMenuColorRl;
    this.holderTextPropertyMenuFontRl = holderTextPropertyMenuFontRl;
    this.holderTextPropertyMenuLineSpilt = holderTextPropertyMenuLineSpilt;
    this.holderTextPropertyMenuRightColorIv = holderTextPropertyMenuRightColorIv;
    this.holderTextPropertyMenuRightFontIv = holderTextPropertyMenuRightFontIv;
    this.holderTextPropertyMenuRightRl = holderTextPropertyMenuRightRl;
    this.holderTextPropertyMenuRightRulerIv = holderTextPropertyMenuRightRulerIv;
    this.holderTextPropertyMenuRulerRl = holderTextPropertyMenuRulerRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTextPropertyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so no layout params are generated for it until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTextPropertyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since that would return the parent instead of this
    // root; addView below does the attaching after inflation.
    View root = inflater.inflate(R.layout.holder_text_property_menu, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTextPropertyMenuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Example: if only holder_text_property_menu_right_font_iv is missing, four lookups succeed
    // and id is set to that id at the fifth. The break then fires and the message names it; the
    // last three ids are never looked up.
    missingId: {
      id = R.id.holder_text_property_menu_color_rl;
      RelativeLayout holderTextPropertyMenuColorRl = rootView.findViewById(R.id.holder_text_property_menu_color_rl);
      if (holderTextPropertyMenuColorRl == null) {
        break missingId;
      }

      id = R.id.holder_text_property_menu_font_rl;
      RelativeLayout holderTextPropertyMenuFontRl = rootView.findViewById(R.id.holder_text_property_menu_font_rl);
      if (holderTextPropertyMenuFontRl == null) {
        break missingId;
      }

      id = R.id.holder_text_property_menu_line_spilt;
      View holderTextPropertyMenuLineSpilt = rootView.findViewById(R.id.holder_text_property_menu_line_spilt);
      if (holderTextPropertyMenuLineSpilt == null) {
        break missingId;
      }

      id = R.id.holder_text_property_menu_right_color_iv;
      ImageView holderTextPropertyMenuRightColorIv = rootView.findViewById(R.id.holder_text_property_menu_right_color_iv);
      if (holderTextPropertyMenuRightColorIv == null) {
        break missingId;
      }

      id = R.id.holder_text_property_menu_right_font_iv;
      ImageView holderTextPropertyMenuRightFontIv = rootView.findViewById(R.id.holder_text_property_menu_right_font_iv);
      if (holderTextPropertyMenuRightFontIv == null) {
        break missingId;
      }

      id = R.id.holder_text_property_menu_right_rl;
      // If the view under this id is not a LinearLayout, this assignment throws ClassCastException
      // rather than the missing-view error.
      LinearLayout holderTextPropertyMenuRightRl = rootView.findViewById(R.id.holder_text_property_menu_right_rl);
      if (holderTextPropertyMenuRightRl == null) {
        break missingId;
      }

      id = R.id.holder_text_property_menu_right_ruler_iv;
      ImageView holderTextPropertyMenuRightRulerIv = rootView.findViewById(R.id.holder_text_property_menu_right_ruler_iv);
      if (holderTextPropertyMenuRightRulerIv == null) {
        break missingId;
      }

      id = R.id.holder_text_property_menu_ruler_rl;
      RelativeLayout holderTextPropertyMenuRulerRl = rootView.findViewById(R.id.holder_text_property_menu_ruler_rl);
      if (holderTextPropertyMenuRulerRl == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, and requires rootView itself to be
      // a RelativeLayout.
      return new HolderTextPropertyMenuBinding((RelativeLayout) rootView,
          holderTextPropertyMenuColorRl, holderTextPropertyMenuFontRl,
          holderTextPropertyMenuLineSpilt, holderTextPropertyMenuRightColorIv,
          holderTextPropertyMenuRightFontIv, holderTextPropertyMenuRightRl,
          holderTextPropertyMenuRightRulerIv, holderTextPropertyMenuRulerRl);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
