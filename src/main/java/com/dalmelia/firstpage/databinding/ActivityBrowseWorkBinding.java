/*
 * Holds typed references to the four children of the activity_browse_work layout, which are three
 * ImageViews and a MyWebView, plus its FrameLayout root. Both inflate overloads funnel into bind.
 * bind checks the ids one at a time in field order and either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;

public final class ActivityBrowseWorkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundMask;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MyWebView wvWork;

  private ActivityBrowseWorkBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundMask, @NonNull ImageView btnRecord, @NonNull ImageView ivBack,
      @NonNull MyWebView wvWork) {
    this.rootView = rootView;
    this.backgroundMask = backgroundMask;
    this.btnRecord = btnRecord;
    this.ivBack = ivBack;
    this.wvWork = wvWork;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, because attach is false here.
    // Attaching is done by hand below, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_browse_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseWorkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in the order background_mask, btn_record, iv_back, wv_work. If both btn_record
    // and wv_work are absent, the break at btn_record fires first, and only that name reaches the
    // exception.
    missingId: {
      id = R.id.background_mask;
      ImageView backgroundMask = rootView.findViewById(id);
      if (backgroundMask == null) {
        break missingId;
      }

      id = R.id.btn_record;
      ImageView btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.wv_work;
      // findViewById is generic, so a view with this id that is not a MyWebView fails with
      // ClassCastException at this assignment instead of returning null.
      MyWebView wvWork = rootView.findViewById(id);
      if (wvWork == null) {
        break missingId;
      }

      return new ActivityBrowseWorkBinding((FrameLayout) rootView, backgroundMask, btnRecord,
          ivBack, wvWork);
    }
    // Reached only through a break, so id holds the failed lookup. getResourceName turns that int
    // back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
