/*
 * Wraps the x2_holder_browsor_content layout, a RelativeLayout holding a MyWebView, a back button
 * image, a loading image, a loading bar container and a mask image. inflate hands its root to
 * bind, which finds the five children in a fixed order. It builds the object only if all are
 * present, and otherwise throws with the name of the first absent id.
 */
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
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;

public final class X2HolderBrowsorContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView browserLoading;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final RelativeLayout rlLoadingBar;

  @NonNull
  public final ImageView vMask;

  /**
   * The view found at wv_browse_page is assigned to this MyWebView type without an explicit cast,
   * so a plain WebView there would make bind fail with ClassCastException.
   */
  @NonNull
  public final MyWebView wvBrowsePage;

  private X2HolderBrowsorContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView browserLoading, @NonNull ImageView ivBackBtn,
      @NonNull RelativeLayout rlLoadingBar, @NonNull ImageView vMask,
      @NonNull MyWebView wvBrowsePage) {
    this.rootView = rootView;
    this.browserLoading = browserLoading;
    this.ivBackBtn = ivBackBtn;
    this.rlLoadingBar = rlLoadingBar;
    this.vMask = vMask;
    this.wvBrowsePage = wvBrowsePage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderBrowsorContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderBrowsorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.x2_holder_browsor_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderBrowsorContentBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out to the throw with id still naming it. For example, if
    // browser_loading and iv_back_btn are found but rl_loading_bar is not, the message reports
    // rl_loading_bar and the last two ids are never searched.
    missingId: {
      id = R.id.browser_loading;
      ImageView browserLoading = rootView.findViewById(id);
      if (browserLoading == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.rl_loading_bar;
      RelativeLayout rlLoadingBar = rootView.findViewById(id);
      if (rlLoadingBar == null) {
        break missingId;
      }

      id = R.id.v_mask;
      ImageView vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.wv_browse_page;
      MyWebView wvBrowsePage = rootView.findViewById(id);
      if (wvBrowsePage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new X2HolderBrowsorContentBinding((RelativeLayout) rootView, browserLoading, ivBackBtn,
          rlLoadingBar, vMask, wvBrowsePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
