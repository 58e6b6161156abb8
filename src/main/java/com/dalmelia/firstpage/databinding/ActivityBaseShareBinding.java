/*
 * Binds the activity_base_share layout. inflate builds the tree, and bind looks up eleven child
 * views under its RelativeLayout root: two TextViews, a LinearLayout container, a FrameLayout,
 * five ImageViews, the base_share_gr RelativeLayout and a plain View. The holder is built only if
 * every lookup succeeds. Otherwise bind throws with the resource name of the first ID that failed,
 * in the order the fields are declared.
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

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityBaseShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baseCancelBtn;

  @NonNull
  public final LinearLayout baseDialogContainer;

  @NonNull
  public final FrameLayout basePosterShare;

  @NonNull
  public final ImageView baseShareFriends;

  @NonNull
  public final RelativeLayout baseShareGr;

  @NonNull
  public final TextView baseSharePublic;

  @NonNull
  public final ImageView baseShareQq;

  @NonNull
  public final ImageView baseShareQqZone;

  @NonNull
  public final ImageView baseShareWechat;

  @NonNull
  public final ImageView baseShareWeibo;

  /**
   * Declared as plain View, so the lookup accepts any view class under iv_dialog_background, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View ivDialogBackground;

  /**
   * Private, so bind is the only caller; the constructor stores all eleven children plus the root
   * without checking them, relying on bind's null checks.
   */
  private ActivityBaseShareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView baseCancelBtn, @NonNull LinearLayout baseDialogContainer,
      @NonNull FrameLayout basePosterShare, @NonNull ImageView baseShareFriends,
      @NonNull RelativeLayout baseShareGr, @NonNull TextView baseSharePublic,
      @NonNull ImageView baseShareQq, @NonNull ImageView baseShareQqZone,
      @NonNull ImageView baseShareWechat, @NonNull ImageView baseShareWeibo,
      @NonNull View ivDialogBackground) {
    this.rootView = rootView;
    this.baseCancelBtn = baseCancelBtn;
    this.baseDialogContainer = baseDialogContainer;
    this.basePosterShare = basePosterShare;
    this.baseShareFriends = baseShareFriends;
    this.baseShareGr = baseShareGr;
    this.baseSharePublic = baseSharePublic;
    this.baseShareQq = baseShareQq;
    this.baseShareQqZone = baseShareQqZone;
    this.baseShareWechat = baseShareWechat;
    this.baseShareWeibo = baseShareWeibo;
    this.ivDialogBackground = ivDialogBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // which bind then searches and casts.
    View root = inflater.inflate(R.layout.activity_base_share, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each check sets id before its lookup and breaks out of the block on a miss, so the code
    // after the block sees the exact failing ID. If every lookup succeeds, the method returns
    // inside the block.
    missingId: {
      id = R.id.base_cancel_btn;
      TextView baseCancelBtn = rootView.findViewById(id);
      if (baseCancelBtn == null) {
        break missingId;
      }

      id = R.id.base_dialog_container;
      LinearLayout baseDialogContainer = rootView.findViewById(id);
      if (baseDialogContainer == null) {
        break missingId;
      }

      id = R.id.base_poster_share;
      FrameLayout basePosterShare = rootView.findViewById(id);
      if (basePosterShare == null) {
        break missingId;
      }

      // The five ImageView lookups start here; each must be an ImageView or subclass, or the
      // assignment throws ClassCastException instead of reporting a missing ID.
      id = R.id.base_share_friends;
      ImageView baseShareFriends = rootView.findViewById(id);
      if (baseShareFriends == null) {
        break missingId;
      }

      id = R.id.base_share_gr;
      RelativeLayout baseShareGr = rootView.findViewById(id);
      if (baseShareGr == null) {
        break missingId;
      }

      id = R.id.base_share_public;
      TextView baseSharePublic = rootView.findViewById(id);
      if (baseSharePublic == null) {
        break missingId;
      }

      id = R.id.base_share_qq;
      ImageView baseShareQq = rootView.findViewById(id);
      if (baseShareQq == null) {
        break missingId;
      }

      id = R.id.base_share_qq_zone;
      ImageView baseShareQqZone = rootView.findViewById(id);
      if (baseShareQqZone == null) {
        break missingId;
      }

      id = R.id.base_share_wechat;
      ImageView baseShareWechat = rootView.findViewById(id);
      if (baseShareWechat == null) {
        break missingId;
      }

      id = R.id.base_share_weibo;
      ImageView baseShareWeibo = rootView.findViewById(id);
      if (baseShareWeibo == null) {
        break missingId;
      }

      // Last lookup; if the ten before it succeeded but this one fails, the message names
      // iv_dialog_background.
      id = R.id.iv_dialog_background;
      View ivDialogBackground = rootView.findViewById(id);
      if (ivDialogBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityBaseShareBinding((RelativeLayout) rootView, baseCancelBtn,
          baseDialogContainer, basePosterShare, baseShareFriends, baseShareGr, baseSharePublic,
          baseShareQq, baseShareQqZone, baseShareWechat, baseShareWeibo, ivDialogBackground);
    }
    // getResourceName gives the "package:type/name" form, so a missing base_cancel_btn is reported
    // as the app package followed by ":id/base_cancel_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
