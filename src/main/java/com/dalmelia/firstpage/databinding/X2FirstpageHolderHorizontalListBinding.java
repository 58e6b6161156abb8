/*
 * Binds a FrameLayout-rooted layout whose single required child is a RecyclerView, so holders can
 * reach that list as a typed field. The inflate overloads delegate to bind, which finds the
 * RecyclerView once and stores it with the root, or throws when it is absent.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

/**
 * View binding for the layout {@link R.layout#x2_firstpage_holder_horizontal_list}.
 */
@SuppressWarnings("unused")
public final class X2FirstpageHolderHorizontalListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvItemContainer;

  private X2FirstpageHolderHorizontalListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvItemContainer) {
    this.rootView = rootView;
    this.rvItemContainer = rvItemContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2FirstpageHolderHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; the root is added to {@code parent} when
   * {@code attachToParent} is true.
   */
  @NonNull
  public static X2FirstpageHolderHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params for the root without attaching it.
    // Attachment is left to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.x2_firstpage_holder_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2FirstpageHolderHorizontalListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_item_container;
      RecyclerView rvItemContainer = rootView.findViewById(id);
      // findViewById returns null when no view in the tree has this id. A layout lacking
      // rv_item_container therefore ends at the exception below rather than yielding a half-filled
      // binding.
      if (rvItemContainer == null) {
        break missingId;
      }

      return new X2FirstpageHolderHorizontalListBinding((FrameLayout) rootView, rvItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
