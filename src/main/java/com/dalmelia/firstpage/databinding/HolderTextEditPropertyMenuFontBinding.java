/*
 * Gives typed access to the holder_text_edit_property_menu_font layout, a RelativeLayout root
 * holding the RadioGroup radio_font and the ViewPager vp_edit_text_font. inflate creates the tree
 * detached and optionally adds it to a parent. bind checks both children before building the
 * binding.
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

public final class HolderTextEditPropertyMenuFontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup radioFont;

  @NonNull
  public final ViewPager vpEditTextFont;

  private HolderTextEditPropertyMenuFontBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup radioFont, @NonNull ViewPager vpEditTextFont) {
    this.rootView = rootView;
    this.radioFont = radioFont;
    this.vpEditTextFont = vpEditTextFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTextEditPropertyMenuFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTextEditPropertyMenuFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because an attached inflate returns the
    // parent rather than this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.holder_text_edit_property_menu_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTextEditPropertyMenuFontBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // If radio_font is missing, bind throws naming it without looking up vp_edit_text_font. If
    // only the pager is missing, the message names vp_edit_text_font.
    missingId: {
      id = R.id.radio_font;
      RadioGroup radioFont = rootView.findViewById(R.id.radio_font);
      if (radioFont == null) {
        break missingId;
      }

      id = R.id.vp_edit_text_font;
      ViewPager vpEditTextFont = rootView.findViewById(R.id.vp_edit_text_font);
      if (vpEditTextFont == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout.
      return new HolderTextEditPropertyMenuFontBinding((RelativeLayout) rootView, radioFont,
          vpEditTextFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
