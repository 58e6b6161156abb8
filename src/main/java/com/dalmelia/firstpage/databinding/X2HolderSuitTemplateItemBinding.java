/*
 * Holds direct references to the root RelativeLayout and four child views of the
 * x2_holder_suit_template_item layout, so callers reach each view without searching again. Both
 * inflate overloads end in bind, which resolves the children by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.SquareLayout;

public final class X2HolderSuitTemplateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivThumail;

  @NonNull
  public final SquareLayout rivThumail;

  @NonNull
  public final TextView tvImageSize;

  @NonNull
  public final TextView tvTitle;

  private X2HolderSuitTemplateItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivThumail,
      @NonNull SquareLayout rivThumail, @NonNull TextView tvImageSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumail = ivThumail;
    this.rivThumail = rivThumail;
    this.tvImageSize = tvImageSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderSuitTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderSuitTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. Attaching here would make inflate return parent rather than the new root
    // that bind must receive.
    View root = inflater.inflate(R.layout.x2_holder_suit_template_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderSuitTemplateItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the missing
    // view. Example: with tv_image_size absent, the first two lookups pass, the break leaves id at
    // R.id.tv_image_size, and tv_title is never searched.
    missingId: {
      id = R.id.iv_thumail;
      ImageView ivThumail = rootView.findViewById(id);
      if (ivThumail == null) {
        break missingId;
      }

      id = R.id.riv_thumail;
      SquareLayout rivThumail = rootView.findViewById(id);
      if (rivThumail == null) {
        break missingId;
      }

      id = R.id.tv_image_size;
      TextView tvImageSize = rootView.findViewById(id);
      if (tvImageSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new X2HolderSuitTemplateItemBinding((RelativeLayout) rootView, ivThumail, rivThumail,
          tvImageSize, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
