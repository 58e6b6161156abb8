package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * View binding for the layout {@link R.layout#vs_fusion_tools}.
 */
@SuppressWarnings("unused")
public final class VsFusionToolsBinding implements c_2 {
  @f0
  private final ListView rootView;

  @f0
  public final ListView vsFusionToolsLv;

  private VsFusionToolsBinding(@f0 ListView rootView, @f0 ListView vsFusionToolsLv) {
    this.rootView = rootView;
    this.vsFusionToolsLv = vsFusionToolsLv;
  }

  @Override
  @f0
  public ListView getRoot() {
    return rootView;
  }

  @f0
  public static VsFusionToolsBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; the root is added to {@code parent} when
   * {@code attachToParent} is true.
   */
  @f0
  public static VsFusionToolsBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching is done only by the addView below.
    View root = inflater.inflate(R.layout.vs_fusion_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static VsFusionToolsBinding bind(@f0 View rootView) {
    // An explicit null check, because this layout's root is itself the only bound view and no
    // lookup would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root ListView is the bound view, so both fields hold the same object.
    ListView vsFusionToolsLv = (ListView) rootView;

    return new VsFusionToolsBinding((ListView) rootView, vsFusionToolsLv);
  }
}
