/*
 * Holds the root RelativeLayout of x2_holder_template_list_item and five child views, among them a
 * RedPointView and a CircleProgressBar. Both inflate overloads delegate to bind, which must find
 * every child before any binding is created. The first ID that yields no view aborts the whole
 * bind with a NullPointerException naming it.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.CircleProgressBar;
import com.dalmelia.firstpage.view.ui.widget.RedPointView;

public final class X2HolderTemplateListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView holderTemplateListItemVipIv;

  @NonNull
  public final RedPointView newHint;

  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final ImageView rivThumail;

  @NonNull
  public final View shadow;

  private X2HolderTemplateListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView holderTemplateListItemVipIv, @NonNull RedPointView newHint,
      @NonNull CircleProgressBar progress, @NonNull ImageView rivThumail, @NonNull View shadow) {
    this.rootView = rootView;
    this.holderTemplateListItemVipIv = holderTemplateListItemVipIv;
    this.newHint = newHint;
    this.progress = progress;
    this.rivThumail = rivThumail;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTemplateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTemplateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the call returns the inflated root, which bind needs.
    // Attachment, if requested, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.x2_holder_template_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTemplateListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first miss. Example: if new_hint is
    // absent, the holder_template_list_item_vip_iv lookup succeeds, id is left as R.id.new_hint,
    // and progress, riv_thumail and shadow are never searched.
    missingId: {
      id = R.id.holder_template_list_item_vip_iv;
      ImageView holderTemplateListItemVipIv = rootView.findViewById(id);
      if (holderTemplateListItemVipIv == null) {
        break missingId;
      }

      id = R.id.new_hint;
      RedPointView newHint = rootView.findViewById(id);
      if (newHint == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.riv_thumail;
      // Here riv_thumail is typed ImageView, whereas the suit template binding types the same ID
      // as SquareLayout. Each layout decides the type, and a mismatch surfaces as
      // ClassCastException at this assignment.
      ImageView rivThumail = rootView.findViewById(id);
      if (rivThumail == null) {
        break missingId;
      }

      id = R.id.shadow;
      // Declared as plain View, so any widget type carrying the shadow ID satisfies this lookup.
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      return new X2HolderTemplateListItemBinding((RelativeLayout) rootView,
          holderTemplateListItemVipIv, newHint, progress, rivThumail, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
