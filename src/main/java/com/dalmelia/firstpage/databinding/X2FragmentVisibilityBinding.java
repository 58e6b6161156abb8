/*
 * Wraps the x2_fragment_visibility layout, whose root is a LinearLayout, and exposes its password
 * input, icon holders, row containers and labels as typed fields. Both inflate overloads end in
 * bind, and a caller may also pass an already inflated view straight to bind. bind looks up each
 * required view by id in a fixed order. It builds the object only if every lookup succeeds, and
 * otherwise throws with the name of the first id it could not find. All fields are final and set
 * once in the private constructor, so an instance keeps the views it was bound to.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2FragmentVisibilityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final ImageView ivSettingPasswordIcon;

  @NonNull
  public final RelativeLayout ivVisibilityAllIconCon;

  @NonNull
  public final RelativeLayout ivVisiblilityJustMeIconCon;

  @NonNull
  public final RelativeLayout ivVisiblilityPartIconCon;

  @NonNull
  public final RelativeLayout ivVisiblilityPasswordIconCon;

  @NonNull
  public final RelativeLayout rlInputPassworkContainer;

  @NonNull
  public final RelativeLayout rlVisibilityAllContainer;

  @NonNull
  public final RelativeLayout rlVisibilityJustMeContainer;

  @NonNull
  public final RelativeLayout rlVisiblilityPartContainer;

  @NonNull
  public final RelativeLayout rlVisiblilityPasswordContainer;

  @NonNull
  public final TextView tvInputPasswordSave;

  @NonNull
  public final TextView tvVisibilityAll;

  @NonNull
  public final TextView tvVisibilityJustMe;

  @NonNull
  public final TextView tvVisibilityPart;

  @NonNull
  public final TextView tvVisibilityPassword;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private X2FragmentVisibilityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputPassword, @NonNull ImageView ivSettingPasswordIcon,
      @NonNull RelativeLayout ivVisibilityAllIconCon,
      @NonNull RelativeLayout ivVisiblilityJustMeIconCon,
      @NonNull RelativeLayout ivVisiblilityPartIconCon,
      @NonNull RelativeLayout ivVisiblilityPasswordIconCon,
      @NonNull RelativeLayout rlInputPassworkContainer,
      @NonNull RelativeLayout rlVisibilityAllContainer,
      @NonNull RelativeLayout rlVisibilityJustMeContainer,
      @NonNull RelativeLayout rlVisiblilityPartContainer,
      @NonNull RelativeLayout rlVisiblilityPasswordContainer, @NonNull TextView tvInputPasswordSave,
      @NonNull TextView tvVisibilityAll, @NonNull TextView tvVisibilityJustMe,
      @NonNull TextView tvVisibilityPart, @NonNull TextView tvVisibilityPassword) {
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

  /**
   * Satisfies ViewBinding, so generic callers can reach the root without knowing the concrete
   * layout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static X2FragmentVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false even when attaching, so inflater.inflate returns the layout root
   * rather than the parent. The parent is still passed so the root's layout params are built from
   * it. When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static X2FragmentVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_fragment_visibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2FragmentVisibilityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the message below reports.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and landing on
    // the throw; only a run where all sixteen lookups succeed reaches the return. Lookups run in
    // field order, so if both et_input_password and tv_input_password_save were missing, the
    // message would name et_input_password, the first one tried.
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

      // The cast requires the root to be a LinearLayout; a root of another type fails here with
      // ClassCastException even though every child was found.
      return new X2FragmentVisibilityBinding((LinearLayout) rootView, etInputPassword,
          ivSettingPasswordIcon, ivVisibilityAllIconCon, ivVisiblilityJustMeIconCon,
          ivVisiblilityPartIconCon, ivVisiblilityPasswordIconCon, rlInputPassworkContainer,
          rlVisibilityAllContainer, rlVisibilityJustMeContainer, rlVisiblilityPartContainer,
          rlVisiblilityPasswordContainer, tvInputPasswordSave, tvVisibilityAll, tvVisibilityJustMe,
          tvVisibilityPart, tvVisibilityPassword);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example
    // ending in id/tv_visibility_part when that view is the first one missing, so the failure says
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
