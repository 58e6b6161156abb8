/*
 * Gives typed access to the views of one inflated menu layout: four ImageViews, four
 * RelativeLayouts and the LinearLayout root. Both inflate overloads load
 * R.layout.holder_edit_work_more_menu, optionally add it to a parent, and hand the result to bind.
 * bind finds each child by id in a fixed order and throws on the first one missing. The private
 * constructor only stores what bind found, so a binding never exists with a null field.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

/**
 * Only bind can create an instance, directly or through inflate, because the constructor is
 * private.
 */
public final class HolderEditWorkMoreMenuBinding implements ViewBinding {
  /**
   * The view handed to bind itself, not a child found by id; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView holderEditWorkMoreMenuMusicIv;

  @NonNull
  public final RelativeLayout holderEditWorkMoreMenuMusicRl;

  @NonNull
  public final ImageView holderEditWorkMoreMenuPageCopyIv;

  @NonNull
  public final RelativeLayout holderEditWorkMoreMenuPageCopyRl;

  @NonNull
  public final ImageView holderEditWorkMoreMenuPageDeleteIv;

  @NonNull
  public final RelativeLayout holderEditWorkMoreMenuPageDeleteRl;

  @NonNull
  public final ImageView holderEditWorkMoreMenuPageOrderIv;

  @NonNull
  public final RelativeLayout holderEditWorkMoreMenuPageOrderRl;

  private HolderEditWorkMoreMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView holderEditWorkMoreMenuMusicIv,
      @NonNull RelativeLayout holderEditWorkMoreMenuMusicRl,
      @NonNull ImageView holderEditWorkMoreMenuPageCopyIv,
      @NonNull RelativeLayout holderEditWorkMoreMenuPageCopyRl,
      @NonNull ImageView holderEditWorkMoreMenuPageDeleteIv,
      @NonNull RelativeLayout holderEditWorkMoreMenuPageDeleteRl,
      @NonNull ImageView holderEditWorkMoreMenuPageOrderIv,
      @NonNull RelativeLayout holderEditWorkMoreMenuPageOrderRl) {
    this.rootView = rootView;
    this.holderEditWorkMoreMenuMusicIv = holderEditWorkMoreMenuMusicIv;
    this.holderEditWorkMoreMenuMusicRl = holderEditWorkMoreMenuMusicRl;
    this.holderEditWorkMoreMenuPageCopyIv = holderEditWorkMoreMenuPageCopyIv;
    this.holderEditWorkMoreMenuPageCopyRl = holderEditWorkMoreMenuPageCopyRl;
    this.holderEditWorkMoreMenuPageDeleteIv = holderEditWorkMoreMenuPageDeleteIv;
    this.holderEditWorkMoreMenuPageDeleteRl = holderEditWorkMoreMenuPageDeleteRl;
    this.holderEditWorkMoreMenuPageOrderIv = holderEditWorkMoreMenuPageOrderIv;
    this.holderEditWorkMoreMenuPageOrderRl = holderEditWorkMoreMenuPageOrderRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent gives the inflater no container to build layout params from, so the root's
   * layout_ attributes are dropped until the caller adds it somewhere with its own params.
   */
  @NonNull
  public static HolderEditWorkMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEditWorkMoreMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root instead of parent, so bind always
    // receives the menu layout itself.
    View root = inflater.inflate(R.layout.holder_edit_work_more_menu, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree holds all eight ids; each found child must also
   * be of its declared type, because findViewById's result is cast on assignment.
   */
  @NonNull
  public static HolderEditWorkMoreMenuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.holder_edit_work_more_menu_music_iv;
      ImageView holderEditWorkMoreMenuMusicIv = rootView.findViewById(id);
      if (holderEditWorkMoreMenuMusicIv == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_more_menu_music_rl;
      RelativeLayout holderEditWorkMoreMenuMusicRl = rootView.findViewById(id);
      if (holderEditWorkMoreMenuMusicRl == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_more_menu_page_copy_iv;
      ImageView holderEditWorkMoreMenuPageCopyIv = rootView.findViewById(id);
      if (holderEditWorkMoreMenuPageCopyIv == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_more_menu_page_copy_rl;
      RelativeLayout holderEditWorkMoreMenuPageCopyRl = rootView.findViewById(id);
      if (holderEditWorkMoreMenuPageCopyRl == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_more_menu_page_delete_iv;
      ImageView holderEditWorkMoreMenuPageDeleteIv = rootView.findViewById(id);
      if (holderEditWorkMoreMenuPageDeleteIv == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_more_menu_page_delete_rl;
      RelativeLayout holderEditWorkMoreMenuPageDeleteRl = rootView.findViewById(id);
      if (holderEditWorkMoreMenuPageDeleteRl == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_more_menu_page_order_iv;
      ImageView holderEditWorkMoreMenuPageOrderIv = rootView.findViewById(id);
      if (holderEditWorkMoreMenuPageOrderIv == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_more_menu_page_order_rl;
      RelativeLayout holderEditWorkMoreMenuPageOrderRl = rootView.findViewById(id);
      if (holderEditWorkMoreMenuPageOrderRl == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast of rootView comes last, so a wrong
      // root type shows up as ClassCastException, not as a missing id.
      return new HolderEditWorkMoreMenuBinding((LinearLayout) rootView,
          holderEditWorkMoreMenuMusicIv, holderEditWorkMoreMenuMusicRl,
          holderEditWorkMoreMenuPageCopyIv, holderEditWorkMoreMenuPageCopyRl,
          holderEditWorkMoreMenuPageDeleteIv, holderEditWorkMoreMenuPageDeleteRl,
          holderEditWorkMoreMenuPageOrderIv, holderEditWorkMoreMenuPageOrderRl);
    }
    // id still holds the failed lookup, since every step assigns it before searching; if only the
    // page copy RelativeLayout is absent, three lookups pass and its id is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
