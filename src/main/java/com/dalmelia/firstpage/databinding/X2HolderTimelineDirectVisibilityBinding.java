/*
 * Binds the child views of the layout x2_holder_timeline_direct_visibility to typed public fields,
 * so callers reach them without repeated lookups. Callers either use one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up all twelve child views by id in a fixed order and builds the binding only after every one is
 * found. Otherwise it throws a NullPointerException that names the first missing id. The root must
 * itself be a LinearLayout, since bind casts it to that type.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderTimelineDirectVisibilityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same view that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final ImageView ivEncodeIcon;

  @NonNull
  public final ImageView ivFriendIcon;

  @NonNull
  public final ImageView ivOnselfIcon;

  @NonNull
  public final ImageView ivPswArrowIcon;

  @NonNull
  public final ImageView ivPublicIcon;

  @NonNull
  public final LinearLayout llEncodeContainer;

  @NonNull
  public final LinearLayout llFriendContainer;

  @NonNull
  public final LinearLayout llOnselfContainer;

  @NonNull
  public final LinearLayout llPswEditContainer;

  @NonNull
  public final LinearLayout llPublicContainer;

  @NonNull
  public final TextView tvPswSaveBtn;

  /**
   * Private, so instances come only from bind, which has checked every argument against null
   * before calling this.
   */
  private X2HolderTimelineDirectVisibilityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPsw, @NonNull ImageView ivEncodeIcon, @NonNull ImageView ivFriendIcon,
      @NonNull ImageView ivOnselfIcon, @NonNull ImageView ivPswArrowIcon,
      @NonNull ImageView ivPublicIcon, @NonNull LinearLayout llEncodeContainer,
      @NonNull LinearLayout llFriendContainer, @NonNull LinearLayout llOnselfContainer,
      @NonNull LinearLayout llPswEditContainer, @NonNull LinearLayout llPublicContainer,
      @NonNull TextView tvPswSaveBtn) {
    this.rootView = rootView;
    this.etPsw = etPsw;
    this.ivEncodeIcon = ivEncodeIcon;
    this.ivFriendIcon = ivFriendIcon;
    this.ivOnselfIcon = ivOnselfIcon;
    this.ivPswArrowIcon = ivPswArrowIcon;
    this.ivPublicIcon = ivPublicIcon;
    this.llEncodeContainer = llEncodeContainer;
    this.llFriendContainer = llFriendContainer;
    this.llOnselfContainer = llOnselfContainer;
    this.llPswEditContainer = llPswEditContainer;
    this.llPublicContainer = llPublicContainer;
    this.tvPswSaveBtn = tvPswSaveBtn;
  }

  /**
   * Returns the root stored at construction; unless inflate attached it, adding it to a container
   * is left to the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTimelineDirectVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_ attributes from the XML are not applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTimelineDirectVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the inflater build layout parameters
    // suited to that parent, while attachment is left to addView below. It also makes inflate
    // return the layout root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.x2_holder_timeline_direct_visibility, parent, false);
    // When attachToParent is true, parent is dereferenced here, so the caller must pass a non-null
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTimelineDirectVisibilityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block lets any failed lookup break out past the return to the shared error path
    // below, so the success path is a straight run of lookups.
    missingId: {
      id = R.id.et_psw;
      // findViewById searches rootView and all its descendants, so each bound view may sit at any
      // depth in the layout.
      EditText etPsw = rootView.findViewById(id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.iv_encode_icon;
      ImageView ivEncodeIcon = rootView.findViewById(id);
      if (ivEncodeIcon == null) {
        break missingId;
      }

      id = R.id.iv_friend_icon;
      ImageView ivFriendIcon = rootView.findViewById(id);
      if (ivFriendIcon == null) {
        break missingId;
      }

      id = R.id.iv_onself_icon;
      ImageView ivOnselfIcon = rootView.findViewById(id);
      if (ivOnselfIcon == null) {
        break missingId;
      }

      id = R.id.iv_psw_arrow_icon;
      ImageView ivPswArrowIcon = rootView.findViewById(id);
      if (ivPswArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_public_icon;
      ImageView ivPublicIcon = rootView.findViewById(id);
      if (ivPublicIcon == null) {
        break missingId;
      }

      id = R.id.ll_encode_container;
      LinearLayout llEncodeContainer = rootView.findViewById(id);
      if (llEncodeContainer == null) {
        break missingId;
      }

      id = R.id.ll_friend_container;
      LinearLayout llFriendContainer = rootView.findViewById(id);
      if (llFriendContainer == null) {
        break missingId;
      }

      id = R.id.ll_onself_container;
      LinearLayout llOnselfContainer = rootView.findViewById(id);
      if (llOnselfContainer == null) {
        break missingId;
      }

      id = R.id.ll_psw_edit_container;
      LinearLayout llPswEditContainer = rootView.findViewById(id);
      if (llPswEditContainer == null) {
        break missingId;
      }

      id = R.id.ll_public_container;
      LinearLayout llPublicContainer = rootView.findViewById(id);
      if (llPublicContainer == null) {
        break missingId;
      }

      id = R.id.tv_psw_save_btn;
      TextView tvPswSaveBtn = rootView.findViewById(id);
      if (tvPswSaveBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // after every lookup succeeded.
      return new X2HolderTimelineDirectVisibilityBinding((LinearLayout) rootView, etPsw,
          ivEncodeIcon, ivFriendIcon, ivOnselfIcon, ivPswArrowIcon, ivPublicIcon,
          llEncodeContainer, llFriendContainer, llOnselfContainer, llPswEditContainer,
          llPublicContainer, tvPswSaveBtn);
    }
    // Reached only through a break. For example, if et_psw is found but iv_encode_icon is not, id
    // still holds R.id.iv_encode_icon here, so the message names that entry and the later ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
