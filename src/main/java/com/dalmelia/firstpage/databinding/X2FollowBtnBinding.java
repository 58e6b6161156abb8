package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

/**
 * View binding for the layout {@link R.layout#x2_follow_btn}.
 */
@SuppressWarnings("unused")
public final class X2FollowBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRssIcon;

  private X2FollowBtnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRssIcon) {
    this.rootView = rootView;
    this.ivRssIcon = ivRssIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2FollowBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; the root is added to {@code parent} when
   * {@code attachToParent} is true.
   */
  @NonNull
  public static X2FollowBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching happens through addView when requested.
    View root = inflater.inflate(R.layout.x2_follow_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2FollowBtnBinding bind(@NonNull View rootView) {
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
