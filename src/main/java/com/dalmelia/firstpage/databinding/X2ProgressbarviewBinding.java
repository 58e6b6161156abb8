/*
 * Binds a progress layout: a RelativeLayout root holding an image, a container and a
 * SquareProgressView. inflate creates the tree and passes its root to bind. bind looks up
 * imageView1, rl_container and squareProgressBar1 in that order and throws a NullPointerException
 * naming the first id not found. The binding keeps the root and the three views as final fields.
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
import com.dalmelia.firstpage.view.ui.square_progressbar.SquareProgressView;

public final class X2ProgressbarviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SquareProgressView squareProgressBar1;

  /**
   * Private, so instances come only from bind once all three views are found.
   */
  private X2ProgressbarviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
      @NonNull RelativeLayout rlContainer, @NonNull SquareProgressView squareProgressBar1) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.rlContainer = rlContainer;
    this.squareProgressBar1 = squareProgressBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2ProgressbarviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching; the root is added with addView only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static X2ProgressbarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_progressbarview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if squareProgressBar1 is missing, the first two lookups succeed and id is set to
   * R.id.squareProgressBar1. The break then skips the constructor, and the message carries that
   * id's resource name.
   */
  @NonNull
  public static X2ProgressbarviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.squareProgressBar1;
      SquareProgressView squareProgressBar1 = rootView.findViewById(id);
      if (squareProgressBar1 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new X2ProgressbarviewBinding((RelativeLayout) rootView, imageView1, rlContainer,
          squareProgressBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
