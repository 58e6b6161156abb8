/*
 * Binds the x2_holder_font_style layout, whose root is a RelativeLayout, exposing an icon, a name
 * label and a RelativeLayout called rlFontStyle. Inflation and binding share one path. Both
 * inflate methods call bind, which checks the three IDs in order. It stops at the first missing
 * one and reports that view's resource name in a NullPointerException.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderFontStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFontStyleIcon;

  /**
   * Found by ID rather than taken from the root, so it is whichever view in the tree carries
   * rl_font_style. findViewById also matches the root itself, so this could be the root if the
   * root has that ID.
   */
  @NonNull
  public final RelativeLayout rlFontStyle;

  @NonNull
  public final TextView tvFontStyleName;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private X2HolderFontStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFontStyleIcon, @NonNull RelativeLayout rlFontStyle,
      @NonNull TextView tvFontStyleName) {
    this.rootView = rootView;
    this.ivFontStyleIcon = ivFontStyleIcon;
    this.rlFontStyle = rlFontStyle;
    this.tvFontStyleName = tvFontStyleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderFontStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderFontStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.x2_holder_font_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderFontStyleBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing view for the error message.
    int id;
    // If only tv_font_style_name is missing, the first two lookups pass, id ends as
    // R.id.tv_font_style_name, and the error names that view.
    missingId: {
      id = R.id.iv_font_style_icon;
      ImageView ivFontStyleIcon = rootView.findViewById(R.id.iv_font_style_icon);
      if (ivFontStyleIcon == null) {
        break missingId;
      }

      id = R.id.rl_font_style;
      RelativeLayout rlFontStyle = rootView.findViewById(R.id.rl_font_style);
      if (rlFontStyle == null) {
        break missingId;
      }

      id = R.id.tv_font_style_name;
      TextView tvFontStyleName = rootView.findViewById(R.id.tv_font_style_name);
      if (tvFontStyleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new X2HolderFontStyleBinding((RelativeLayout) rootView, ivFontStyleIcon, rlFontStyle,
          tvFontStyleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
