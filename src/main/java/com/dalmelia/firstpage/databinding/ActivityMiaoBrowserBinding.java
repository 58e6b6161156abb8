/*
 * Gives typed access to the activity_miao_browser layout, a RelativeLayout root with an ImageView,
 * a TextView and a MyWebView child. The inflate overloads produce the view tree and route it
 * through bind. bind collects the three children by id and returns the holder only when every one
 * is present; otherwise it throws NullPointerException naming the first absent id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;

public final class ActivityMiaoBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackOutside;

  /**
   * Typed TextView despite its prefix: bind assigns the iv_miao lookup to a TextView variable, so
   * the view under that id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivMiao;

  @NonNull
  public final MyWebView wvBrowsePage;

  private ActivityMiaoBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackOutside, @NonNull TextView ivMiao,
      @NonNull MyWebView wvBrowsePage) {
    this.rootView = rootView;
    this.ivBackOutside = ivBackOutside;
    this.ivMiao = ivMiao;
    this.wvBrowsePage = wvBrowsePage;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiaoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiaoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the inflated root. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_miao_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiaoBrowserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivBackOutside = rootView.findViewById(R.id.iv_back_outside);
      if (ivBackOutside == null) {
        id = R.id.iv_back_outside;
        break missingId;
      }
      TextView ivMiao = rootView.findViewById(R.id.iv_miao);
      if (ivMiao == null) {
        id = R.id.iv_miao;
        break missingId;
      }
      MyWebView wvBrowsePage = rootView.findViewById(R.id.wv_browse_page);
      if (wvBrowsePage == null) {
        id = R.id.wv_browse_page;
        break missingId;
      }
      return new ActivityMiaoBrowserBinding((RelativeLayout) rootView, ivBackOutside, ivMiao,
          wvBrowsePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
