/*
 * Binds a small button layout whose RelativeLayout root holds a single required icon. inflate
 * builds the tree and passes its root to bind. bind finds iv_rss_icon or throws a
 * NullPointerException naming that id, and the binding then exposes both the root and the icon.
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

public final class X2MutualFollowBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRssIcon;

  private X2MutualFollowBtnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRssIcon) {
    this.rootView = rootView;
    this.ivRssIcon = ivRssIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static X2MutualFollowBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; when attachToParent is true the root is added with
   * addView, so parent must then be non-null.
   */
  @NonNull
  public static X2MutualFollowBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_mutual_follow_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is only one lookup, so when the error path runs, id can only be R.id.iv_rss_icon.
   */
  @NonNull
  public static X2MutualFollowBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_rss_icon;
      ImageView ivRssIcon = rootView.findViewById(id);
      if (ivRssIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or a ClassCastException is thrown.
      return new X2MutualFollowBtnBinding((RelativeLayout) rootView, ivRssIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
