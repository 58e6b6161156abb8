/*
 * Holds direct references to the views of the fragment_settings layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_settings and hand it to bind, which finds each required child by id in a fixed
 * order and passes them to the private constructor. bind can also be called directly on a tree
 * that is already inflated. The fields are final and set once, so a binding stays tied to the tree
 * it was built from, and a missing child stops construction with a NullPointerException naming
 * that child's resource.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot, typed as the NestedScrollView that bind casts the
   * root to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final RelativeLayout rlSettingsAbout;

  @NonNull
  public final RelativeLayout rlSettingsBbs;

  @NonNull
  public final RelativeLayout rlSettingsClear;

  /**
   * The four Switch fields keep the rl_ prefix of their ids; their type is set by the Switch
   * lookups in bind, not by the prefix.
   */
  @NonNull
  public final Switch rlSettingsEnableAutoBelnelix;

  @NonNull
  public final Switch rlSettingsEnableCompress;

  @NonNull
  public final Switch rlSettingsEnableCustomAd;

  @NonNull
  public final Switch rlSettingsEnableEditOptimization;

  @NonNull
  public final RelativeLayout rlSettingsLogout;

  @NonNull
  public final RelativeLayout rlSettingsPassword;

  @NonNull
  public final RelativeLayout rlSettingsPhoneNumber;

  @NonNull
  public final RelativeLayout rlSettingsService;

  @NonNull
  public final RelativeLayout rlSettingsUpdate;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Private, so instances come only from bind after every lookup returned non-null; each argument
   * goes straight into the field of the same name.
   */
  private FragmentSettingsBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow2, @NonNull RelativeLayout rlSettingsAbout,
      @NonNull RelativeLayout rlSettingsBbs, @NonNull RelativeLayout rlSettingsClear,
      @NonNull Switch rlSettingsEnableAutoBelnelix, @NonNull Switch rlSettingsEnableCompress,
      @NonNull Switch rlSettingsEnableCustomAd,
      @NonNull Switch rlSettingsEnableEditOptimization,
      @NonNull RelativeLayout rlSettingsLogout, @NonNull RelativeLayout rlSettingsPassword,
      @NonNull RelativeLayout rlSettingsPhoneNumber, @NonNull RelativeLayout rlSettingsService,
      @NonNull RelativeLayout rlSettingsUpdate, @NonNull TextView tvCacheSize,
      @NonNull TextView tvChange, @NonNull TextView tvPhone, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.rlSettingsAbout = rlSettingsAbout;
    this.rlSettingsBbs = rlSettingsBbs;
    this.rlSettingsClear = rlSettingsClear;
    this.rlSettingsEnableAutoBelnelix = rlSettingsEnableAutoBelnelix;
    this.rlSettingsEnableCompress = rlSettingsEnableCompress;
    this.rlSettingsEnableCustomAd = rlSettingsEnableCustomAd;
    this.rlSettingsEnableEditOptimization = rlSettingsEnableEditOptimization;
    this.rlSettingsLogout = rlSettingsLogout;
    this.rlSettingsPassword = rlSettingsPassword;
    this.rlSettingsPhoneNumber = rlSettingsPhoneNumber;
    this.rlSettingsService = rlSettingsService;
    this.rlSettingsUpdate = rlSettingsUpdate;
    this.tvCacheSize = tvCacheSize;
    this.tvChange = tvChange;
    this.tvPhone = tvPhone;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater has no container to create layout params from, so the root's
   * layout_ attributes are not turned into params until it is added to one.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, leaving attachment to addView below; the parent still lets the
    // inflater create layout params for the root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a NestedScrollView containing all eighteen views looked up
   * below.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed; success
    // returns from inside the block, so the lines after it run only for a missing view.
    missingId: {
      id = R.id.iv_arrow;
      // findViewById searches the root and its descendants; lookups run in field order, so only
      // the first absent id is reported and later ones go unchecked. Example: with iv_arrow found
      // and iv_arrow2 absent, the break fires at iv_arrow2 and the message names it.
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.rl_settings_about;
      RelativeLayout rlSettingsAbout = rootView.findViewById(id);
      if (rlSettingsAbout == null) {
        break missingId;
      }

      id = R.id.rl_settings_bbs;
      RelativeLayout rlSettingsBbs = rootView.findViewById(id);
      if (rlSettingsBbs == null) {
        break missingId;
      }

      id = R.id.rl_settings_clear;
      RelativeLayout rlSettingsClear = rootView.findViewById(id);
      if (rlSettingsClear == null) {
        break missingId;
      }

      id = R.id.rl_settings_enable_auto_belnelix;
      Switch rlSettingsEnableAutoBelnelix = rootView.findViewById(id);
      if (rlSettingsEnableAutoBelnelix == null) {
        break missingId;
      }

      id = R.id.rl_settings_enable_compress;
      Switch rlSettingsEnableCompress = rootView.findViewById(id);
      if (rlSettingsEnableCompress == null) {
        break missingId;
      }

      id = R.id.rl_settings_enable_custom_ad;
      Switch rlSettingsEnableCustomAd = rootView.findViewById(id);
      if (rlSettingsEnableCustomAd == null) {
        break missingId;
      }

      id = R.id.rl_settings_enable_edit_optimization;
      Switch rlSettingsEnableEditOptimization = rootView.findViewById(id);
      if (rlSettingsEnableEditOptimization == null) {
        break missingId;
      }

      id = R.id.rl_settings_logout;
      RelativeLayout rlSettingsLogout = rootView.findViewById(id);
      if (rlSettingsLogout == null) {
        break missingId;
      }

      id = R.id.rl_settings_password;
      RelativeLayout rlSettingsPassword = rootView.findViewById(id);
      if (rlSettingsPassword == null) {
        break missingId;
      }

      id = R.id.rl_settings_phone_number;
      RelativeLayout rlSettingsPhoneNumber = rootView.findViewById(id);
      if (rlSettingsPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rl_settings_service;
      RelativeLayout rlSettingsService = rootView.findViewById(id);
      if (rlSettingsService == null) {
        break missingId;
      }

      id = R.id.rl_settings_update;
      RelativeLayout rlSettingsUpdate = rootView.findViewById(id);
      if (rlSettingsUpdate == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The cast requires the root itself to be a NestedScrollView; another root type throws
      // ClassCastException here even after all children were found.
      return new FragmentSettingsBinding((NestedScrollView) rootView, ivArrow, ivArrow2,
          rlSettingsAbout, rlSettingsBbs, rlSettingsClear, rlSettingsEnableAutoBelnelix,
          rlSettingsEnableCompress, rlSettingsEnableCustomAd, rlSettingsEnableEditOptimization,
          rlSettingsLogout, rlSettingsPassword, rlSettingsPhoneNumber, rlSettingsService,
          rlSettingsUpdate, tvCacheSize, tvChange, tvPhone, tvPhoneNumber);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
