/*
 * Binds an interaction visibility setting row: a LinearLayout holding four RelativeLayouts and two
 * TextView labels. inflate creates the layout, optionally adds it to a parent, and hands the root
 * to bind. bind resolves all six children before building the binding, so a binding is never
 * returned with a child missing.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderSettingWhoInteractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ivVisibilityAllIconCon;

  @NonNull
  public final RelativeLayout ivVisiblilityFriendIconCon;

  @NonNull
  public final RelativeLayout rlVisibilityAllContainer;

  @NonNull
  public final RelativeLayout rlVisiblilityFriendContainer;

  @NonNull
  public final TextView tvVisibilityAll;

  @NonNull
  public final TextView tvVisibilityFriend;

  private X2HolderSettingWhoInteractionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ivVisibilityAllIconCon,
      @NonNull RelativeLayout ivVisiblilityFriendIconCon,
      @NonNull RelativeLayout rlVisibilityAllContainer,
      @NonNull RelativeLayout rlVisiblilityFriendContainer, @NonNull TextView tvVisibilityAll,
      @NonNull TextView tvVisibilityFriend) {
    this.rootView = rootView;
    this.ivVisibilityAllIconCon = ivVisibilityAllIconCon;
    this.ivVisiblilityFriendIconCon = ivVisiblilityFriendIconCon;
    this.rlVisibilityAllContainer = rlVisibilityAllContainer;
    this.rlVisiblilityFriendContainer = rlVisiblilityFriendContainer;
    this.tvVisibilityAll = tvVisibilityAll;
    this.tvVisibilityFriend = tvVisibilityFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderSettingWhoInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderSettingWhoInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent from the root's attributes without adding the root. addView below attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.x2_holder_setting_who_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderSettingWhoInteractionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, and on the first null, control jumps past the return with id
    // still holding that view's id. For example, if only tv_visibility_all is absent, the four
    // RelativeLayouts are found, id becomes R.id.tv_visibility_all, the lookup returns null, and
    // the exception names that id.
    missingId: {
      id = R.id.iv_visibility_all_icon_con;
      RelativeLayout ivVisibilityAllIconCon = rootView.findViewById(id);
      if (ivVisibilityAllIconCon == null) {
        break missingId;
      }

      id = R.id.iv_visiblility_friend_icon_con;
      RelativeLayout ivVisiblilityFriendIconCon = rootView.findViewById(id);
      if (ivVisiblilityFriendIconCon == null) {
        break missingId;
      }

      id = R.id.rl_visibility_all_container;
      RelativeLayout rlVisibilityAllContainer = rootView.findViewById(id);
      if (rlVisibilityAllContainer == null) {
        break missingId;
      }

      id = R.id.rl_visiblility_friend_container;
      RelativeLayout rlVisiblilityFriendContainer = rootView.findViewById(id);
      if (rlVisiblilityFriendContainer == null) {
        break missingId;
      }

      id = R.id.tv_visibility_all;
      TextView tvVisibilityAll = rootView.findViewById(id);
      if (tvVisibilityAll == null) {
        break missingId;
      }

      id = R.id.tv_visibility_friend;
      TextView tvVisibilityFriend = rootView.findViewById(id);
      if (tvVisibilityFriend == null) {
        break missingId;
      }

      // All six children are non-null at this point; the root is cast to LinearLayout to match
      // getRoot's return type.
      return new X2HolderSettingWhoInteractionBinding((LinearLayout) rootView,
          ivVisibilityAllIconCon, ivVisiblilityFriendIconCon, rlVisibilityAllContainer,
          rlVisiblilityFriendContainer, tvVisibilityAll, tvVisibilityFriend);
    }
    // getResourceName turns the int id into a readable resource name, so the error shows which id
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
