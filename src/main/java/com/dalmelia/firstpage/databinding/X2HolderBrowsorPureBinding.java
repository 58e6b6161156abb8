/*
 * Ties the views of the x2_holder_browsor_pure layout to typed fields: a RelativeLayout root
 * holding a FrameLayout, an ImageView and a MyWebView. Callers either inflate the layout through
 * one of the inflate overloads or pass an already inflated root to bind. Both paths end in bind,
 * which finds every child before it builds the immutable holder.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;

public final class X2HolderBrowsorPureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTittlesContainer;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final MyWebView wvBrowsePage;

  /**
   * Private, so an instance exists only after bind has found all three children; each field is
   * therefore non-null for the object's whole life.
   */
  private X2HolderBrowsorPureBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTittlesContainer, @NonNull ImageView ivBackBtn,
      @NonNull MyWebView wvBrowsePage) {
    this.rootView = rootView;
    this.flTittlesContainer = flTittlesContainer;
    this.ivBackBtn = ivBackBtn;
    this.wvBrowsePage = wvBrowsePage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderBrowsorPureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderBrowsorPureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes be resolved against
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.x2_holder_browsor_pure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderBrowsorPureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id still holds the
    // view that was not found.
    missingId: {
      id = R.id.fl_tittles_container;
      FrameLayout flTittlesContainer = rootView.findViewById(id);
      if (flTittlesContainer == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.wv_browse_page;
      MyWebView wvBrowsePage = rootView.findViewById(id);
      if (wvBrowsePage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind only
      // accepts roots of this layout's type.
      return new X2HolderBrowsorPureBinding((RelativeLayout) rootView, flTittlesContainer,
          ivBackBtn, wvBrowsePage);
    }
    // Turns the numeric id into its full resource name for the message; for example, a missing
    // back button gives an exception naming iv_back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
