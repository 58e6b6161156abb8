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
 * View binding for the layout {@link R.layout#x2_cancel_follow_btn}.
 */
@SuppressWarnings("unused")
public final class X2CancelFollowBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRssIcon;

  private X2CancelFollowBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRssIcon) {
    this.rootView = rootView;
    this.ivRssIcon = ivRssIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2CancelFollowBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; the root is added to {@code parent} when
   * {@code attachToParent} is true.
   */
  @NonNull
  public static X2CancelFollowBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens once, through addView below.
    View root = inflater.inflate(R.layout.x2_cancel_follow_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2CancelFollowBtnBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // The only required child is the icon; if it is absent, id names it in the exception below.
    missingId: {
      id = R.id.iv_rss_icon;
      ImageView ivRssIcon = rootView.findViewById(id);
      if (ivRssIcon == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, so changing the layout's root type breaks binding
      // here.
      return new X2CancelFollowBtnBinding((RelativeLayout) rootView, ivRssIcon);
    }
    // Resolving the name gives the message a readable resource id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
