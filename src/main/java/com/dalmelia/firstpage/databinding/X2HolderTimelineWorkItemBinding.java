/*
 * Binds a list item layout whose RelativeLayout root holds a nested RelativeLayout, four
 * ImageViews and two TextViews. An instance comes from inflate, which ends in bind, or from bind
 * applied to a root the caller already has. bind looks up all seven children in a fixed order and
 * stops at the first absent one, throwing with that view's resource name. The constructor is
 * reached only when every lookup succeeds, so every public field is non-null.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderTimelineWorkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flCenterContainer;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final ImageView ivShader;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  private X2HolderTimelineWorkItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flCenterContainer, @NonNull ImageView ivCheck,
      @NonNull ImageView ivOffline, @NonNull ImageView ivShader, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvAddress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flCenterContainer = flCenterContainer;
    this.ivCheck = ivCheck;
    this.ivOffline = ivOffline;
    this.ivShader = ivShader;
    this.ivThumbnail = ivThumbnail;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTimelineWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTimelineWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params for the root without
    // attaching it, and addView then attaches it when asked. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.x2_holder_timeline_work_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTimelineWorkItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // For example, if iv_shader is absent, the break leaves id at R.id.iv_shader and the three
    // later lookups never run.
    missingId: {
      id = R.id.fl_center_container;
      RelativeLayout flCenterContainer = rootView.findViewById(id);
      if (flCenterContainer == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_offline;
      ImageView ivOffline = rootView.findViewById(id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.iv_shader;
      ImageView ivShader = rootView.findViewById(id);
      if (ivShader == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups passed; the cast requires the root to be a
      // RelativeLayout.
      return new X2HolderTimelineWorkItemBinding((RelativeLayout) rootView, flCenterContainer,
          ivCheck, ivOffline, ivShader, ivThumbnail, tvAddress, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
