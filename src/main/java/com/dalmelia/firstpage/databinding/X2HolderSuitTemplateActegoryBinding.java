/*
 * Binds a template category item: a RelativeLayout root with two TextViews, one under tv_new_tip
 * and one under tv_type_text. inflate builds the tree, optionally attaches it, and then calls
 * bind. bind resolves both text views before constructing the binding, so callers can set text on
 * either field without null checks.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderSuitTemplateActegoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNewTip;

  @NonNull
  public final TextView tvTypeText;

  private X2HolderSuitTemplateActegoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNewTip, @NonNull TextView tvTypeText) {
    this.rootView = rootView;
    this.tvNewTip = tvNewTip;
    this.tvTypeText = tvTypeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderSuitTemplateActegoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderSuitTemplateActegoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent for its layout params but is not attached by the
    // inflater; attaching is left to the attachToParent branch.
    View root = inflater.inflate(R.layout.x2_holder_suit_template_actegory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderSuitTemplateActegoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If tv_new_tip is missing, the block exits at once with id still R.id.tv_new_tip, and
    // tv_type_text is never searched. The reported name is always the first absent one.
    missingId: {
      id = R.id.tv_new_tip;
      TextView tvNewTip = rootView.findViewById(id);
      if (tvNewTip == null) {
        break missingId;
      }

      id = R.id.tv_type_text;
      TextView tvTypeText = rootView.findViewById(id);
      if (tvTypeText == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout ties getRoot's return type to the layout's top element.
      return new X2HolderSuitTemplateActegoryBinding((RelativeLayout) rootView, tvNewTip,
          tvTypeText);
    }
    // The id is converted to its resource name for the message; getResourceName itself throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
