/*
 * Exposes a layout whose root is itself a ListView, giving callers a typed handle on that list.
 * Both inflate overloads end in bind, and bind needs no child lookups, so it only checks the root
 * and casts it.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

/**
 * View binding for the layout {@link R.layout#vs_fusion_tools}.
 */
@SuppressWarnings("unused")
public final class VsFusionToolsBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView vsFusionToolsLv;

  private VsFusionToolsBinding(@NonNull ListView rootView, @NonNull ListView vsFusionToolsLv) {
    this.rootView = rootView;
    this.vsFusionToolsLv = vsFusionToolsLv;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static VsFusionToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; the root is added to {@code parent} when
   * {@code attachToParent} is true.
   */
  @NonNull
  public static VsFusionToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; addView attaches the view when requested, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.vs_fusion_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VsFusionToolsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById here because the list is the root, so vsFusionToolsLv and getRoot()
    // return the same object. A root that is not a ListView fails this cast with
    // ClassCastException.
    ListView vsFusionToolsLv = (ListView) rootView;

    return new VsFusionToolsBinding((ListView) rootView, vsFusionToolsLv);
  }
}
