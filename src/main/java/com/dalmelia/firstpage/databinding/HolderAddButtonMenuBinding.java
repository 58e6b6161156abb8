/*
 * Gives typed access to the twelve children of the holder_add_button_menu layout, a mix of
 * ImageView, TextView and LinearLayout under a RelativeLayout root. Each inflate overload inflates
 * the layout and delegates to bind. bind finds every child by id in a fixed order and stops at the
 * first one that is absent. Only when all twelve are found does it call the private constructor,
 * which stores them in final fields, so the binding never changes after it is built.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderAddButtonMenuBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so this layout's root must be a
   * RelativeLayout; a root of any other type fails with ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields, constructor parameters and lookups in bind all follow the same alphabetical order.
   * That order decides which id is reported when more than one is missing, so keep the three in
   * step.
   */
  @NonNull
  public final ImageView holderAddButtonMenuButtonHttpIv;

  @NonNull
  public final ImageView holderAddButtonMenuButtonLocationIv;

  @NonNull
  public final LinearLayout holderAddButtonMenuButtonMenuHomeLl;

  @NonNull
  public final LinearLayout holderAddButtonMenuButtonMenuValueLl;

  @NonNull
  public final ImageView holderAddButtonMenuButtonPageIv;

  @NonNull
  public final ImageView holderAddButtonMenuButtonPhoneIv;

  @NonNull
  public final TextView holderAddButtonMenuButtonValueTv;

  @NonNull
  public final ImageView holderAddButtonMenuButtonWorkIv;

  @NonNull
  public final TextView holderAddButtonMenuModifyValueTv;

  @NonNull
  public final ImageView holderAddButtonMenuOkIv;

  /**
   * holderAddButtonMenuWorkIv and holderAddButtonMenuButtonWorkIv are bound from two different
   * ids, holder_add_button_menu_work_iv and holder_add_button_menu_button_work_iv, so changing one
   * in the layout leaves the other untouched.
   */
  @NonNull
  public final ImageView holderAddButtonMenuWorkIv;

  @NonNull
  public final TextView holderAddButtonMenuWorkTitleTv;

  /**
   * Private so that only bind can build an instance, and only after all twelve lookups have
   * returned non-null views.
   */
  private HolderAddButtonMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView holderAddButtonMenuButtonHttpIv,
      @NonNull ImageView holderAddButtonMenuButtonLocationIv,
      @NonNull LinearLayout holderAddButtonMenuButtonMenuHomeLl,
      @NonNull LinearLayout holderAddButtonMenuButtonMenuValueLl,
      @NonNull ImageView holderAddButtonMenuButtonPageIv,
      @NonNull ImageView holderAddButtonMenuButtonPhoneIv,
      @NonNull TextView holderAddButtonMenuButtonValueTv,
      @NonNull ImageView holderAddButtonMenuButtonWorkIv,
      @NonNull TextView holderAddButtonMenuModifyValueTv, @NonNull ImageView holderAddButtonMenuOkIv,
      @NonNull ImageView holderAddButtonMenuWorkIv,
      @NonNull TextView holderAddButtonMenuWorkTitleTv) {
    this.rootView = rootView;
    this.holderAddButtonMenuButtonHttpIv = holderAddButtonMenuButtonHttpIv;
    this.holderAddButtonMenuButtonLocationIv = holderAddButtonMenuButtonLocationIv;
    this.holderAddButtonMenuButtonMenuHomeLl = holderAddButtonMenuButtonMenuHomeLl;
    this.holderAddButtonMenuButtonMenuValueLl = holderAddButtonMenuButtonMenuValueLl;
    this.holderAddButtonMenuButtonPageIv = holderAddButtonMenuButtonPageIv;
    this.holderAddButtonMenuButtonPhoneIv = holderAddButtonMenuButtonPhoneIv;
    this.holderAddButtonMenuButtonValueTv = holderAddButtonMenuButtonValueTv;
    this.holderAddButtonMenuButtonWorkIv = holderAddButtonMenuButtonWorkIv;
    this.holderAddButtonMenuModifyValueTv = holderAddButtonMenuModifyValueTv;
    this.holderAddButtonMenuOkIv = holderAddButtonMenuOkIv;
    this.holderAddButtonMenuWorkIv = holderAddButtonMenuWorkIv;
    this.holderAddButtonMenuWorkTitleTv = holderAddButtonMenuWorkTitleTv;
  }

  /**
   * Returns the RelativeLayout that was passed to bind, the same instance every time; all twelve
   * fields live inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is a detached root that the caller must add to a
   * container itself.
   */
  @NonNull
  public static HolderAddButtonMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAddButtonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The inflater uses the parent only to
    // build layout params, and returns the layout's root instead of the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.holder_add_button_menu, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the root is attached before bind runs, a missing child throws while the view is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static HolderAddButtonMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each lookup sets id first and then breaks out of the labeled block on null. The code after
    // the block can only be reached through a break, and id then names the failed lookup. For
    // example, if both work_iv ids are absent, button_work_iv (eighth lookup) is reported, not
    // work_iv (eleventh).
    missingId: {
      id = R.id.holder_add_button_menu_button_http_iv;
      ImageView holderAddButtonMenuButtonHttpIv = rootView.findViewById(R.id.holder_add_button_menu_button_http_iv);
      if (holderAddButtonMenuButtonHttpIv == null) {
        break missingId;
      }

      id = R.id.holder_add_button_menu_button_location_iv;
      ImageView holderAddButtonMenuButtonLocationIv = rootView.findViewById(R.id.holder_add_button_menu_button_location_iv);
      if (holderAddButtonMenuButtonLocationIv == null) {
        break missingId;
      }

      id = R.id.holder_add_button_menu_button_menu_home_ll;
      LinearLayout holderAddButtonMenuButtonMenuHomeLl = rootView.findViewById(R.id.holder_add_button_menu_button_menu_home_ll);
      if (holderAddButtonMenuButtonMenuHomeLl == null) {
        break missingId;
      }

      id = R.id.holder_add_button_menu_button_menu_value_ll;
      LinearLayout holderAddButtonMenuButtonMenuValueLl = rootView.findViewById(R.id.holder_add_button_menu_button_menu_value_ll);
      if (holderAddButtonMenuButtonMenuValueLl == null) {
        break missingId;
      }

      id = R.id.holder_add_button_menu_button_page_iv;
      ImageView holderAddButtonMenuButtonPageIv = rootView.findViewById(R.id.holder_add_button_menu_button_page_iv);
      if (holderAddButtonMenuButtonPageIv == null) {
        break missingId;
      }

      id = R.id.holder_add_button_menu_button_phone_iv;
      ImageView holderAddButtonMenuButtonPhoneIv = rootView.findViewById(R.id.holder_add_button_menu_button_phone_iv);
      if (holderAddButtonMenuButtonPhoneIv == null) {
        break missingId;
      }

      id = R.id.holder_add_button_menu_button_value_tv;
      TextView holderAddButtonMenuButtonValueTv = rootView.findViewById(R.id.holder_add_button_menu_button_value_tv);
      if (holderAddButtonMenuButtonValueTv == null) {
        break missingId;
      }

      id = R.id.holder_add_button_menu_button_work_iv;
      ImageView holderAddButtonMenuButtonWorkIv = rootView.findViewById(R.id.holder_add_button_menu_button_work_iv);
      if (holderAddButtonMenuButtonWorkIv == null) {
        break missingId;
      }

      id = R.id.holder_add_button_menu_modify_value_tv;
      TextView holderAddButtonMenuModifyValueTv = rootView.findViewById(R.id.holder_add_button_menu_modify_value_tv);
      if (holderAddButtonMenuModifyValueTv == null) {
        break missingId;
      }

      id = R.id.holder_add_button_menu_ok_iv;
      ImageView holderAddButtonMenuOkIv = rootView.findViewById(R.id.holder_add_button_menu_ok_iv);
      if (holderAddButtonMenuOkIv == null) {
        break missingId;
      }

      id = R.id.holder_add_button_menu_work_iv;
      ImageView holderAddButtonMenuWorkIv = rootView.findViewById(R.id.holder_add_button_menu_work_iv);
      if (holderAddButtonMenuWorkIv == null) {
        break missingId;
      }

      id = R.id.holder_add_button_menu_work_title_tv;
      TextView holderAddButtonMenuWorkTitleTv = rootView.findViewById(R.id.holder_add_button_menu_work_title_tv);
      if (holderAddButtonMenuWorkTitleTv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the arguments are in constructor order.
      return new HolderAddButtonMenuBinding((RelativeLayout) rootView, holderAddButtonMenuButtonHttpIv,
          holderAddButtonMenuButtonLocationIv, holderAddButtonMenuButtonMenuHomeLl,
          holderAddButtonMenuButtonMenuValueLl, holderAddButtonMenuButtonPageIv,
          holderAddButtonMenuButtonPhoneIv, holderAddButtonMenuButtonValueTv,
          holderAddButtonMenuButtonWorkIv, holderAddButtonMenuModifyValueTv,
          holderAddButtonMenuOkIv, holderAddButtonMenuWorkIv, holderAddButtonMenuWorkTitleTv);
    }
    // getResourceName expands the id to its package:type/entry name, so the message shows a
    // readable id rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named; fixing it may reveal the next one on a
    // later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
