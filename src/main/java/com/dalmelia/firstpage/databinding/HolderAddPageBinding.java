/*
 * Binds the holder_add_page layout, whose RelativeLayout root must contain an ImageView with id
 * iv_add_page; inflate hands the inflated root to bind, which checks that child and builds the
 * binding.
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

public final class HolderAddPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddPage;

  private HolderAddPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddPage) {
    this.rootView = rootView;
    this.ivAddPage = ivAddPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAddPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAddPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.holder_add_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAddPageBinding bind(@NonNull View rootView) {
    // The required child is looked up; a missing id is reported below.
    int id;
    // With a single lookup, leaving the block early can only mean iv_add_page was missing, so the
    // message always names that id.
    missingId: {
      id = R.id.iv_add_page;
      ImageView ivAddPage = rootView.findViewById(R.id.iv_add_page);
      if (ivAddPage == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a root of another type fails here with
      // ClassCastException, not the missing-view message.
      return new HolderAddPageBinding((RelativeLayout) rootView, ivAddPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
