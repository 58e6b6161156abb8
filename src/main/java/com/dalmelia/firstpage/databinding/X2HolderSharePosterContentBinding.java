/*
 * Binds a share poster body: a RelativeLayout root with a screenshot ImageView and a FrameLayout
 * container. inflate creates the view tree, and bind collects the two children. If either child is
 * absent, bind throws a NullPointerException that names the missing id.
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

public final class X2HolderSharePosterContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final FrameLayout rlBottomCont;

  private X2HolderSharePosterContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivScreenshot, @NonNull FrameLayout rlBottomCont) {
    this.rootView = rootView;
    this.ivScreenshot = ivScreenshot;
    this.rlBottomCont = rlBottomCont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderSharePosterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderSharePosterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so the root's layout attributes
    // still apply once attachToParent adds it.
    View root = inflater.inflate(R.layout.x2_holder_share_poster_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderSharePosterContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // On a missing view, the block is left with id pointing at it. For example, if iv_screenshot
    // exists but rl_bottom_cont does not, id ends as R.id.rl_bottom_cont.
    missingId: {
      id = R.id.iv_screenshot;
      ImageView ivScreenshot = rootView.findViewById(id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.rl_bottom_cont;
      // rlBottomCont is typed FrameLayout, so the view with this id must be a FrameLayout or a
      // subclass; otherwise the assignment from the generic findViewById throws
      // ClassCastException.
      FrameLayout rlBottomCont = rootView.findViewById(id);
      if (rlBottomCont == null) {
        break missingId;
      }

      return new X2HolderSharePosterContentBinding((RelativeLayout) rootView, ivScreenshot,
          rlBottomCont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
