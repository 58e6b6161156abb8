/*
 * Binds the x2_holder_home_content layout, a RelativeLayout root holding a thumbnail and two
 * labels, a title and a username. The inflate overloads and bind form one path: inflation produces
 * the tree and bind resolves the three IDs in order. The holder exists only if all three are
 * found; otherwise bind throws NullPointerException naming the first missing ID.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderHomeContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomeContentItemThumbnail;

  @NonNull
  public final TextView tvHomeContentItemTitle;

  @NonNull
  public final TextView tvHomeContentItemUsername;

  /**
   * Private constructor; bind supplies the views after its null checks.
   */
  private X2HolderHomeContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHomeContentItemThumbnail, @NonNull TextView tvHomeContentItemTitle,
      @NonNull TextView tvHomeContentItemUsername) {
    this.rootView = rootView;
    this.ivHomeContentItemThumbnail = ivHomeContentItemThumbnail;
    this.tvHomeContentItemTitle = tvHomeContentItemTitle;
    this.tvHomeContentItemUsername = tvHomeContentItemUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the explicit addView below performs any attachment
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.x2_holder_home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderHomeContentBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing view for the error message.
    int id;
    // For example, a layout with the thumbnail and title but no username passes two checks and
    // sets id to R.id.tv_home_content_item_username. It then breaks, and the message names that
    // ID.
    missingId: {
      id = R.id.iv_home_content_item_thumbnail;
      ImageView ivHomeContentItemThumbnail = rootView.findViewById(R.id.iv_home_content_item_thumbnail);
      if (ivHomeContentItemThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_home_content_item_title;
      TextView tvHomeContentItemTitle = rootView.findViewById(R.id.tv_home_content_item_title);
      if (tvHomeContentItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_content_item_username;
      TextView tvHomeContentItemUsername = rootView.findViewById(R.id.tv_home_content_item_username);
      if (tvHomeContentItemUsername == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new X2HolderHomeContentBinding((RelativeLayout) rootView, ivHomeContentItemThumbnail,
          tvHomeContentItemTitle, tvHomeContentItemUsername);
    }
    // Reached only after a break, so id always refers to an ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
