package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * View binding for the layout {@link R.layout#x2_follow_btn}.
 */
@SuppressWarnings("unused")
public final class X2FollowBtnBinding implements c_2 {
  @f0
  private final RelativeLayout rootView;

  @f0
  public final ImageView ivRssIcon;

  private X2FollowBtnBinding(@f0 RelativeLayout rootView, @f0 ImageView ivRssIcon) {
    this.rootView = rootView;
    this.ivRssIcon = ivRssIcon;
  }

  @Override
  @f0
  public RelativeLayout getRoot() {
    return rootView;
  }

  @f0
  public static X2FollowBtnBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; the root is added to {@code parent} when
   * {@code attachToParent} is true.
   */
  @f0
  public static X2FollowBtnBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching happens through addView when requested.
    View root = inflater.inflate(R.layout.x2_follow_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static X2FollowBtnBinding bind(@f0 View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // The single lookup leaves id set for the error path if the icon is absent.
    missingId: {
      id = R.id.iv_rss_icon;
      ImageView ivRssIcon = rootView.findViewById(id);
      if (ivRssIcon == null) {
        break missingId;
      }

      // Shares the icon id with X2CancelFollowBtnBinding; each binding looks it up only inside its
      // own root.
      return new X2FollowBtnBinding((RelativeLayout) rootView, ivRssIcon);
    }
    // Reports the missing view by its resource name rather than its raw id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
