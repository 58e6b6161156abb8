/*
 * Binds x2_holder_theme_list_item, a LinearLayout root with a RingImageView, a RelativeLayout and
 * a TextView. Inflation goes through bind, which resolves the three children in order and throws a
 * NullPointerException naming the first one absent, so a returned binding never holds a null view.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.RingImageView;

public final class X2HolderThemeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RingImageView rivThemeImage;

  @NonNull
  public final RelativeLayout rlImageContainer;

  @NonNull
  public final TextView tvThemeName;

  private X2HolderThemeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RingImageView rivThemeImage, @NonNull RelativeLayout rlImageContainer,
      @NonNull TextView tvThemeName) {
    this.rootView = rootView;
    this.rivThemeImage = rivThemeImage;
    this.rlImageContainer = rlImageContainer;
    this.tvThemeName = tvThemeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderThemeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderThemeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params at this point. Adding the root to it happens
    // separately, so bind still receives the inflated root.
    View root = inflater.inflate(R.layout.x2_holder_theme_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderThemeListItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout lacking tv_theme_name passes the riv_theme_image and rl_image_container
    // lookups, breaks with id equal to R.id.tv_theme_name, and the message reports that resource
    // name.
    missingId: {
      id = R.id.riv_theme_image;
      RingImageView rivThemeImage = rootView.findViewById(id);
      if (rivThemeImage == null) {
        break missingId;
      }

      id = R.id.rl_image_container;
      RelativeLayout rlImageContainer = rootView.findViewById(id);
      if (rlImageContainer == null) {
        break missingId;
      }

      id = R.id.tv_theme_name;
      TextView tvThemeName = rootView.findViewById(id);
      if (tvThemeName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another type fails here with
      // ClassCastException, after all three lookups have succeeded.
      return new X2HolderThemeListItemBinding((LinearLayout) rootView, rivThemeImage,
          rlImageContainer, tvThemeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
