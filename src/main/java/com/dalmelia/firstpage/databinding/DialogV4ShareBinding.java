/*
 * Binds the dialog_v4_share layout, whose root is a CoordinatorLayout, and exposes its background
 * view, button container, close image, list container, save-page frame and share RecyclerView as
 * typed fields. inflate creates the view tree and passes it to bind; bind can also be called on a
 * view inflated by other code. rootLayout and the private root are the same object, so the class
 * holds seven distinct views, six found by ID and one taken from the root itself.
 */
package com.dalmelia.firstpage.databinding;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class DialogV4ShareBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llListContainer;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final FrameLayout savePageLayout;

  @NonNull
  public final RecyclerView shareList;

  private DialogV4ShareBinding(@NonNull CoordinatorLayout rootView, @NonNull View bg,
      @NonNull LinearLayout btnContainer, @NonNull ImageView close,
      @NonNull LinearLayout llListContainer, @NonNull CoordinatorLayout rootLayout,
      @NonNull FrameLayout savePageLayout, @NonNull RecyclerView shareList) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnContainer = btnContainer;
    this.close = close;
    this.llListContainer = llListContainer;
    this.rootLayout = rootLayout;
    this.savePageLayout = savePageLayout;
    this.shareList = shareList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogV4ShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogV4ShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the inflated root rather than parent; the
    // explicit addView then does the attaching, and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_v4_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogV4ShareBinding bind(@NonNull View rootView) {
    // Looks up each child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_container;
      LinearLayout btnContainer = rootView.findViewById(id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll_list_container;
      LinearLayout llListContainer = rootView.findViewById(id);
      if (llListContainer == null) {
        break missingId;
      }

      // rootLayout is the root view itself, so no lookup or null check is made and id is not
      // updated; a missing-view error can therefore never name the root layout, while a root that
      // is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.save_page_layout;
      FrameLayout savePageLayout = rootView.findViewById(id);
      if (savePageLayout == null) {
        break missingId;
      }

      id = R.id.share_list;
      RecyclerView shareList = rootView.findViewById(id);
      if (shareList == null) {
        break missingId;
      }

      // The same root reference fills both the getRoot field and rootLayout.
      return new DialogV4ShareBinding((CoordinatorLayout) rootView, bg, btnContainer, close,
          llListContainer, rootLayout, savePageLayout, shareList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
