/*
 * Binds a share popup layout whose root is a LinearLayout holding two required TextViews. inflate
 * creates the tree and hands its root to bind. bind finds tv_share_friends and then the second
 * share text view, stops at the first one that is absent, and throws a NullPointerException with
 * its resource name. The root and both views are kept in final fields for the binding's life.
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

public final class X2PopupwindowSharePosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShareFriends;

  @NonNull
  public final TextView tvShareWechat;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private X2PopupwindowSharePosterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShareFriends, @NonNull TextView tvShareWechat) {
    this.rootView = rootView;
    this.tvShareFriends = tvShareFriends;
    this.tvShareWechat = tvShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2PopupwindowSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, then adds the root to parent only if attachToParent is
   * true, so parent must not be null in that case. Passing parent lets it supply the root's layout
   * params.
   */
  @NonNull
  public static X2PopupwindowSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_popupwindow_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tv_share_friends is missing, id still holds its id when the break runs, so the second
   * lookup is skipped and the message names the first view.
   */
  @NonNull
  public static X2PopupwindowSharePosterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_share_friends;
      TextView tvShareFriends = rootView.findViewById(id);
      if (tvShareFriends == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails with
      // ClassCastException.
      return new X2PopupwindowSharePosterBinding((LinearLayout) rootView, tvShareFriends,
          tvShareWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
