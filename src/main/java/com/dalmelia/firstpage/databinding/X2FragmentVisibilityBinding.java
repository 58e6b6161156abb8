package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Holds the views of the x2_fragment_visibility layout, looked up once so callers never call
 * findViewById themselves. Every field is non-null once an instance exists, because bind refuses
 * to build one with any view absent.
 */
public final class X2FragmentVisibilityBinding implements c_2 {
  @f0
  private final LinearLayout rootView;

  @f0
  public final EditText etInputPassword;

  @f0
  public final ImageView ivSettingPasswordIcon;

  @f0
  public final RelativeLayout ivVisibilityAllIconCon;

  @f0
  public final RelativeLayout ivVisiblilityJustMeIconCon;

  @f0
  public final RelativeLayout ivVisiblilityPartIconCon;

  @f0
  public final RelativeLayout ivVisiblilityPasswordIconCon;

  @f0
  public final RelativeLayout rlInputPassworkContainer;

  @f0
  public final RelativeLayout rlVisibilityAllContainer;

  @f0
  public final RelativeLayout rlVisibilityJustMeContainer;

  @f0
  public final RelativeLayout rlVisiblilityPartContainer;

  @f0
  public final RelativeLayout rlVisiblilityPasswordContainer;

  @f0
  public final TextView tvInputPasswordSave;

  @f0
  public final TextView tvVisibilityAll;

  @f0
  public final TextView tvVisibilityJustMe;

  @f0
  public final TextView tvVisibilityPart;

  @f0
  public final TextView tvVisibilityPassword;

  /**
   * Private so that bind is the only way in; that keeps the rule that every field refers to a view
   * found under rootView.
   */
  private X2FragmentVisibilityBinding(@f0 LinearLayout rootView,
      @f0 EditText etInputPassword, @f0 ImageView ivSettingPasswordIcon,
      @f0 RelativeLayout ivVisibilityAllIconCon,
      @f0 RelativeLayout ivVisiblilityJustMeIconCon,
      @f0 RelativeLayout ivVisiblilityPartIconCon,
      @f0 RelativeLayout ivVisiblilityPasswordIconCon,
      @f0 RelativeLayout rlInputPassworkContainer,
      @f0 RelativeLayout rlVisibilityAllContainer,
      @f0 RelativeLayout rlVisibilityJustMeContainer,
      @f0 RelativeLayout rlVisiblilityPartContainer,
      @f0 RelativeLayout rlVisiblilityPasswordContainer, @f0 TextView tvInputPasswordSave,
      @f0 TextView tvVisibilityAll, @f0 TextView tvVisibilityJustMe,
      @f0 TextView tvVisibilityPart, @f0 TextView tvVisibilityPassword) {
    this.rootView = rootView;
    this.etInputPassword = etInputPassword;
    this.ivSettingPasswordIcon = ivSettingPasswordIcon;
    this.ivVisibilityAllIconCon = ivVisibilityAllIconCon;
    this.ivVisiblilityJustMeIconCon = ivVisiblilityJustMeIconCon;
    this.ivVisiblilityPartIconCon = ivVisiblilityPartIconCon;
    this.ivVisiblilityPasswordIconCon = ivVisiblilityPasswordIconCon;
    this.rlInputPassworkContainer = rlInputPassworkContainer;
    this.rlVisibilityAllContainer = rlVisibilityAllContainer;
    this.rlVisibilityJustMeContainer = rlVisibilityJustMeContainer;
    this.rlVisiblilityPartContainer = rlVisiblilityPartContainer;
    this.rlVisiblilityPasswordContainer = rlVisiblilityPasswordContainer;
    this.tvInputPasswordSave = tvInputPasswordSave;
    this.tvVisibilityAll = tvVisibilityAll;
    this.tvVisibilityJustMe = tvVisibilityJustMe;
    this.tvVisibilityPart = tvVisibilityPart;
    this.tvVisibilityPassword = tvVisibilityPassword;
  }

  @Override
  @f0
  public LinearLayout getRoot() {
    return rootView;
  }

  @f0
  public static X2FragmentVisibilityBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0
  public static X2FragmentVisibilityBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params of the root are built for it, while
    // attachToParent is false so the inflater itself never adds the view. Attaching is done
    // separately below so the view returned is always the layout root, never the parent.
    View root = inflater.inflate(R.layout.x2_fragment_visibility, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true this throws a NullPointerException, so the
      // one-argument inflate passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static X2FragmentVisibilityBinding bind(@f0 View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Each lookup runs in order and stops at the first missing view, so only that first one is
    // reported even if several are absent.
    missingId: {
      id = R.id.et_input_password;
      EditText etInputPassword = rootView.findViewById(id);
      if (etInputPassword == null) {
        break missingId;
      }

      id = R.id.iv_setting_password_icon;
      ImageView ivSettingPasswordIcon = rootView.findViewById(id);
      if (ivSettingPasswordIcon == null) {
        break missingId;
      }

      id = R.id.iv_visibility_all_icon_con;
      RelativeLayout ivVisibilityAllIconCon = rootView.findViewById(id);
      if (ivVisibilityAllIconCon == null) {
        break missingId;
      }

      id = R.id.iv_visiblility_just_me_icon_con;
      RelativeLayout ivVisiblilityJustMeIconCon = rootView.findViewById(id);
      if (ivVisiblilityJustMeIconCon == null) {
        break missingId;
      }

      id = R.id.iv_visiblility_part_icon_con;
      RelativeLayout ivVisiblilityPartIconCon = rootView.findViewById(id);
      if (ivVisiblilityPartIconCon == null) {
        break missingId;
      }

      id = R.id.iv_visiblility_password_icon_con;
      RelativeLayout ivVisiblilityPasswordIconCon = rootView.findViewById(id);
      if (ivVisiblilityPasswordIconCon == null) {
        break missingId;
      }

      id = R.id.rl_input_passwork_container;
      RelativeLayout rlInputPassworkContainer = rootView.findViewById(id);
      if (rlInputPassworkContainer == null) {
        break missingId;
      }

      id = R.id.rl_visibility_all_container;
      RelativeLayout rlVisibilityAllContainer = rootView.findViewById(id);
      if (rlVisibilityAllContainer == null) {
        break missingId;
      }

      id = R.id.rl_visibility_just_me_container;
      RelativeLayout rlVisibilityJustMeContainer = rootView.findViewById(id);
      if (rlVisibilityJustMeContainer == null) {
        break missingId;
      }

      id = R.id.rl_visiblility_part_container;
      RelativeLayout rlVisiblilityPartContainer = rootView.findViewById(id);
      if (rlVisiblilityPartContainer == null) {
        break missingId;
      }

      id = R.id.rl_visiblility_password_container;
      RelativeLayout rlVisiblilityPasswordContainer = rootView.findViewById(id);
      if (rlVisiblilityPasswordContainer == null) {
        break missingId;
      }

      id = R.id.tv_input_password_save;
      TextView tvInputPasswordSave = rootView.findViewById(id);
      if (tvInputPasswordSave == null) {
        break missingId;
      }

      id = R.id.tv_visibility_all;
      TextView tvVisibilityAll = rootView.findViewById(id);
      if (tvVisibilityAll == null) {
        break missingId;
      }

      id = R.id.tv_visibility_just_me;
      TextView tvVisibilityJustMe = rootView.findViewById(id);
      if (tvVisibilityJustMe == null) {
        break missingId;
      }

      id = R.id.tv_visibility_part;
      TextView tvVisibilityPart = rootView.findViewById(id);
      if (tvVisibilityPart == null) {
        break missingId;
      }

      id = R.id.tv_visibility_password;
      TextView tvVisibilityPassword = rootView.findViewById(id);
      if (tvVisibilityPassword == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException here rather than a missing-view error.
      return new X2FragmentVisibilityBinding((LinearLayout) rootView, etInputPassword,
          ivSettingPasswordIcon, ivVisibilityAllIconCon, ivVisiblilityJustMeIconCon,
          ivVisiblilityPartIconCon, ivVisiblilityPasswordIconCon, rlInputPassworkContainer,
          rlVisibilityAllContainer, rlVisibilityJustMeContainer, rlVisiblilityPartContainer,
          rlVisiblilityPasswordContainer, tvInputPasswordSave, tvVisibilityAll, tvVisibilityJustMe,
          tvVisibilityPart, tvVisibilityPassword);
    }
    // Turns the numeric id into its resource name, for example the name of et_input_password, so
    // the message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
