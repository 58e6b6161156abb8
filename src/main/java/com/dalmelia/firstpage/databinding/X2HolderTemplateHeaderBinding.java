/*
 * Binds the x2_holder_template_header layout, whose root is a LinearLayout, to its single
 * TextView. The inflate overloads inflate the layout and hand the result to bind, which performs
 * the one lookup.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderTemplateHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTemplateHeader;

  private X2HolderTemplateHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTemplateHeader) {
    this.rootView = rootView;
    this.tvTemplateHeader = tvTemplateHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself. When
    // attachToParent is true the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.x2_holder_template_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTemplateHeaderBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block: a failed lookup throws at once, and
    // the message is built from the full resource name of tv_template_header.
    int id = R.id.tv_template_header;
    TextView tvTemplateHeader = rootView.findViewById(id);
    if (tvTemplateHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new X2HolderTemplateHeaderBinding((LinearLayout) rootView, tvTemplateHeader);
  }
}
