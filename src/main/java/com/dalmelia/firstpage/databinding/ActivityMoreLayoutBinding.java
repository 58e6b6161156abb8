/*
 * Exposes four views of the activity_more_layout layout, rooted in a LinearLayout, as final
 * fields. The inflate overloads create the tree and hand it to bind. bind finds the children by id
 * and stops at the first missing one with a NullPointerException naming it; otherwise it returns
 * the filled holder.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed FrameLayout although its prefix differs: the view found under rl_content_container must
   * be a FrameLayout for the assignment in bind to succeed.
   */
  @NonNull
  public final FrameLayout rlContentContainer;

  @NonNull
  public final RelativeLayout rlTittlesContainer;

  @NonNull
  public final TextView tvTitle;

  private ActivityMoreLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull FrameLayout rlContentContainer,
      @NonNull RelativeLayout rlTittlesContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlContentContainer = rlContentContainer;
    this.rlTittlesContainer = rlTittlesContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view. Attaching is done
    // separately and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup leave with its id recorded, sharing one error path
    // below; the return inside is the only normal exit.
    missingId: {
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }
      FrameLayout rlContentContainer = rootView.findViewById(R.id.rl_content_container);
      if (rlContentContainer == null) {
        id = R.id.rl_content_container;
        break missingId;
      }
      RelativeLayout rlTittlesContainer = rootView.findViewById(R.id.rl_tittles_container);
      if (rlTittlesContainer == null) {
        id = R.id.rl_tittles_container;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // The root is cast to LinearLayout without a check; another root type throws
      // ClassCastException.
      return new ActivityMoreLayoutBinding((LinearLayout) rootView, ivClose, rlContentContainer,
          rlTittlesContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
