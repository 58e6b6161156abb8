/*
 * Binds the x2_holder_template_item layout, a LinearLayout root holding one ScrollViewGridView, so
 * callers get the grid directly from the binding. Both inflate overloads route through bind, which
 * checks for that one view.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.ScrollViewGridView;

public final class X2HolderTemplateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollViewGridView gvTemplateList;

  private X2HolderTemplateItemBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollViewGridView gvTemplateList) {
    this.rootView = rootView;
    this.gvTemplateList = gvTemplateList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent-derived layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the manual addView afterwards keeps root as the inflated
    // view rather than parent.
    View root = inflater.inflate(R.layout.x2_holder_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTemplateItemBinding bind(@NonNull View rootView) {
    int id = R.id.gv_template_list;
    ScrollViewGridView gvTemplateList = rootView.findViewById(id);
    // A missing grid is reported as a NullPointerException carrying the full resource name of
    // gv_template_list, of the form package:id/gv_template_list.
    if (gvTemplateList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new X2HolderTemplateItemBinding((LinearLayout) rootView, gvTemplateList);
  }
}
