/*
 * Gives typed access to the x2_message_btn layout, a RelativeLayout root with a single ImageView.
 * inflate builds the tree and passes it to bind. bind returns the binding when iv_rss_icon is
 * found, and otherwise throws a NullPointerException naming that id.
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

public final class X2MessageBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRssIcon;

  private X2MessageBtnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRssIcon) {
    this.rootView = rootView;
    this.ivRssIcon = ivRssIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2MessageBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2MessageBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the next step adds the root to parent only when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.x2_message_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2MessageBtnBinding bind(@NonNull View rootView) {
    // Set before the lookup so the message below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_rss_icon;
      ImageView ivRssIcon = rootView.findViewById(R.id.iv_rss_icon);
      if (ivRssIcon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new X2MessageBtnBinding((RelativeLayout) rootView, ivRssIcon);
    }
    // With one lookup, this can only ever report iv_rss_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
