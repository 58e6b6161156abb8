/*
 * Gives typed access to the holder_text_edit_menu layout: a RelativeLayout root holding one
 * ImageView and four TextViews. inflate builds the view tree and bind resolves all five children
 * by id, so a binding returned from either call holds non-null references to every one of them.
 * Each lookup must succeed in order. The first failure aborts bind with a NullPointerException
 * whose message is the full resource name of the missing id.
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

public final class HolderTextEditMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView holderTextEditMenuOkIv;

  @NonNull
  public final TextView tvClearTextBtn;

  @NonNull
  public final TextView tvInputLimit;

  @NonNull
  public final TextView tvSetFontColorBtn;

  @NonNull
  public final TextView tvTextValue;

  private HolderTextEditMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView holderTextEditMenuOkIv, @NonNull TextView tvClearTextBtn,
      @NonNull TextView tvInputLimit, @NonNull TextView tvSetFontColorBtn,
      @NonNull TextView tvTextValue) {
    this.rootView = rootView;
    this.holderTextEditMenuOkIv = holderTextEditMenuOkIv;
    this.tvClearTextBtn = tvClearTextBtn;
    this.tvInputLimit = tvInputLimit;
    this.tvSetFontColorBtn = tvSetFontColorBtn;
    this.tvTextValue = tvTextValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTextEditMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTextEditMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView afterwards keeps the attach step separate,
    // so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.holder_text_edit_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTextEditMenuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // With five lookups, id always holds the latest attempt. If, say, tv_input_limit is absent,
    // the first two lookups succeed and id is set to tv_input_limit. The break then fires and the
    // last two ids are never looked up.
    missingId: {
      id = R.id.holder_text_edit_menu_ok_iv;
      ImageView holderTextEditMenuOkIv = rootView.findViewById(R.id.holder_text_edit_menu_ok_iv);
      if (holderTextEditMenuOkIv == null) {
        break missingId;
      }

      id = R.id.tv_clear_text_btn;
      TextView tvClearTextBtn = rootView.findViewById(R.id.tv_clear_text_btn);
      if (tvClearTextBtn == null) {
        break missingId;
      }

      id = R.id.tv_input_limit;
      TextView tvInputLimit = rootView.findViewById(R.id.tv_input_limit);
      if (tvInputLimit == null) {
        break missingId;
      }

      id = R.id.tv_set_font_color_btn;
      TextView tvSetFontColorBtn = rootView.findViewById(R.id.tv_set_font_color_btn);
      if (tvSetFontColorBtn == null) {
        break missingId;
      }

      id = R.id.tv_text_value;
      TextView tvTextValue = rootView.findViewById(R.id.tv_text_value);
      if (tvTextValue == null) {
        break missingId;
      }

      // Every child is non-null at this point, matching the fields' NonNull annotations.
      return new HolderTextEditMenuBinding((RelativeLayout) rootView, holderTextEditMenuOkIv,
          tvClearTextBtn, tvInputLimit, tvSetFontColorBtn, tvTextValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
