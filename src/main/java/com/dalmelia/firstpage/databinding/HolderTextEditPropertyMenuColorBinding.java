/*
 * Gives typed access to the holder_text_edit_property_menu_color layout: a RelativeLayout root
 * holding a RadioGroup and a ViewPager. The inflate overloads create the tree, and bind resolves
 * both children by id, radio_font first and vp_edit_text_color second. bind throws a
 * NullPointerException naming the first one absent.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderTextEditPropertyMenuColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup radioFont;

  @NonNull
  public final ViewPager vpEditTextColor;

  private HolderTextEditPropertyMenuColorBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup radioFont, @NonNull ViewPager vpEditTextColor) {
    this.rootView = rootView;
    this.radioFont = radioFont;
    this.vpEditTextColor = vpEditTextColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTextEditPropertyMenuColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the result is a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTextEditPropertyMenuColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_text_edit_property_menu_color, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTextEditPropertyMenuColorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.radio_font;
      RadioGroup radioFont = rootView.findViewById(R.id.radio_font);
      if (radioFont == null) {
        break missingId;
      }

      id = R.id.vp_edit_text_color;
      ViewPager vpEditTextColor = rootView.findViewById(R.id.vp_edit_text_color);
      if (vpEditTextColor == null) {
        break missingId;
      }

      // radio_font is also looked up by HolderTextEditPropertyMenuFontBinding, so the same id
      // serves both layouts. findViewById searches only within this rootView and its descendants,
      // so the two lookups do not interfere.
      return new HolderTextEditPropertyMenuColorBinding((RelativeLayout) rootView, radioFont,
          vpEditTextColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
