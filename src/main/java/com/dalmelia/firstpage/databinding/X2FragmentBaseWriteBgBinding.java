/*
 * Binds a RelativeLayout-rooted layout with two nested RelativeLayout containers, so callers reach
 * them through typed fields. inflate and bind follow one path: the layout is inflated, optionally
 * added to parent, and passed to bind. bind resolves both containers once and keeps them with the
 * root.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

/**
 * View binding for the layout {@link R.layout#x2_fragment_base_write_bg}.
 */
@SuppressWarnings("unused")
public final class X2FragmentBaseWriteBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  /**
   * Private constructor: only bind creates instances, after both containers are known to exist.
   */
  private X2FragmentBaseWriteBgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTitleContainer) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.rlTitleContainer = rlTitleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2FragmentBaseWriteBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; the root is added to {@code parent} when
   * {@code attachToParent} is true.
   */
  @NonNull
  public static X2FragmentBaseWriteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached. The explicit addView attaches
    // it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.x2_fragment_base_write_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2FragmentBaseWriteBgBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // id is overwritten before this lookup, so a failure here reports rl_title_container rather
      // than rl_content.
      id = R.id.rl_title_container;
      RelativeLayout rlTitleContainer = rootView.findViewById(id);
      if (rlTitleContainer == null) {
        break missingId;
      }

      return new X2FragmentBaseWriteBgBinding((RelativeLayout) rootView, rlContent,
          rlTitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
