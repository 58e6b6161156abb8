/*
 * Binds the activity_select_template layout under a RelativeLayout root: a FrameLayout, a
 * SystemWebView, two LinearLayouts, a RelativeLayout and a TextView. The inflate overloads create
 * the view tree and hand it to bind. bind finds all six children by ID and throws on the first one
 * that is absent. As a result, every public field of a constructed binding refers to a live view
 * from the same tree.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.SystemWebView;

public final class ActivitySelectTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTemplate;

  @NonNull
  public final SystemWebView flWebview;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout rlBack;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final TextView tvNext;

  private ActivitySelectTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTemplate, @NonNull SystemWebView flWebview,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout rlBack, @NonNull RelativeLayout rlNext,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.flTemplate = flTemplate;
    this.flWebview = flWebview;
    this.llMenu = llMenu;
    this.rlBack = rlBack;
    this.rlNext = rlNext;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The root is added to it
    // afterwards only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_select_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTemplateBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out of this block reports exactly the ID that
    // returned null.
    missingId: {
      id = R.id.fl_template;
      FrameLayout flTemplate = rootView.findViewById(id);
      if (flTemplate == null) {
        break missingId;
      }

      id = R.id.fl_webview;
      // The type assigned must match the class declared in the layout for fl_webview. Any other
      // class throws ClassCastException on assignment.
      SystemWebView flWebview = rootView.findViewById(id);
      if (flWebview == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.rl_back;
      // rl_back resolves to a LinearLayout and rl_next to a RelativeLayout, and each assignment
      // depends on the layout keeping those classes.
      LinearLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = rootView.findViewById(id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Otherwise ClassCastException is thrown
      // even though every child was found.
      return new ActivitySelectTemplateBinding((RelativeLayout) rootView, flTemplate, flWebview,
          llMenu, rlBack, rlNext, tvNext);
    }
    // Reached only through a break, with id set to the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
