/*
 * Holds typed references to the fourteen required views of the activity_permission layout, whose
 * root is a RelativeLayout. Callers get an instance from inflate or from bind. inflate builds the
 * view tree with the parent used only for layout parameters, attaches it if asked, and hands it to
 * bind. bind finds each view by id inside that tree and fills the fields through the private
 * constructor. If any id is absent, no instance is built and a NullPointerException names the
 * first missing id in lookup order. Each call makes a new holder, and the class keeps no shared
 * state between instances.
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

/**
 * Fields are public and final, so they are fixed to the views found at bind time and cannot be
 * pointed elsewhere afterwards.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView permissionEncryption;

  @NonNull
  public final RelativeLayout permissionEncryptionGr;

  @NonNull
  public final TextView permissionMy;

  @NonNull
  public final RelativeLayout permissionMyGr;

  @NonNull
  public final TextView permissionPassword;

  @NonNull
  public final TextView permissionPrivate;

  @NonNull
  public final RelativeLayout permissionPrivateGr;

  @NonNull
  public final TextView permissionPublic;

  @NonNull
  public final RelativeLayout permissionPublicGr;

  @NonNull
  public final ImageView permissionSelectDefault;

  @NonNull
  public final ImageView permissionSelectEncryption;

  @NonNull
  public final ImageView permissionSelectMy;

  @NonNull
  public final ImageView permissionSelectPrivate;

  @NonNull
  public final ImageView permissionSelectPublic;

  private ActivityPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView permissionEncryption, @NonNull RelativeLayout permissionEncryptionGr,
      @NonNull TextView permissionMy, @NonNull RelativeLayout permissionMyGr,
      @NonNull TextView permissionPassword, @NonNull TextView permissionPrivate,
      @NonNull RelativeLayout permissionPrivateGr, @NonNull TextView permissionPublic,
      @NonNull RelativeLayout permissionPublicGr, @NonNull ImageView permissionSelectDefault,
      @NonNull ImageView permissionSelectEncryption, @NonNull ImageView permissionSelectMy,
      @NonNull ImageView permissionSelectPrivate, @NonNull ImageView permissionSelectPublic) {
    this.rootView = rootView;
    this.permissionEncryption = permissionEncryption;
    this.permissionEncryptionGr = permissionEncryptionGr;
    this.permissionMy = permissionMy;
    this.permissionMyGr = permissionMyGr;
    this.permissionPassword = permissionPassword;
    this.permissionPrivate = permissionPrivate;
    this.permissionPrivateGr = permissionPrivateGr;
    this.permissionPublic = permissionPublic;
    this.permissionPublicGr = permissionPublicGr;
    this.permissionSelectDefault = permissionSelectDefault;
    this.permissionSelectEncryption = permissionSelectEncryption;
    this.permissionSelectMy = permissionSelectMy;
    this.permissionSelectPrivate = permissionSelectPrivate;
    this.permissionSelectPublic = permissionSelectPublic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent-supplied LayoutParams, so the caller must
    // add it or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means attaching happens in one place only. That
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Views are checked in this fixed order, and it decides which id the error reports. If both
      // permission_my and permission_select_public are absent, the message names permission_my,
      // because the block is left at the first failure.
      id = R.id.permission_encryption;
      TextView permissionEncryption = rootView.findViewById(id);
      if (permissionEncryption == null) {
        break missingId;
      }

      id = R.id.permission_encryption_gr;
      RelativeLayout permissionEncryptionGr = rootView.findViewById(id);
      if (permissionEncryptionGr == null) {
        break missingId;
      }

      id = R.id.permission_my;
      TextView permissionMy = rootView.findViewById(id);
      if (permissionMy == null) {
        break missingId;
      }

      id = R.id.permission_my_gr;
      RelativeLayout permissionMyGr = rootView.findViewById(id);
      if (permissionMyGr == null) {
        break missingId;
      }

      // permission_password is required as a lone TextView. Unlike encryption, my, private and
      // public, it has no _gr group or permission_select_ icon looked up with a matching name.
      id = R.id.permission_password;
      TextView permissionPassword = rootView.findViewById(id);
      if (permissionPassword == null) {
        break missingId;
      }

      id = R.id.permission_private;
      TextView permissionPrivate = rootView.findViewById(id);
      if (permissionPrivate == null) {
        break missingId;
      }

      id = R.id.permission_private_gr;
      RelativeLayout permissionPrivateGr = rootView.findViewById(id);
      if (permissionPrivateGr == null) {
        break missingId;
      }

      id = R.id.permission_public;
      TextView permissionPublic = rootView.findViewById(id);
      if (permissionPublic == null) {
        break missingId;
      }

      id = R.id.permission_public_gr;
      RelativeLayout permissionPublicGr = rootView.findViewById(id);
      if (permissionPublicGr == null) {
        break missingId;
      }

      // permission_select_default is required on its own, with no text or group view of the same
      // suffix checked alongside it.
      id = R.id.permission_select_default;
      ImageView permissionSelectDefault = rootView.findViewById(id);
      if (permissionSelectDefault == null) {
        break missingId;
      }

      id = R.id.permission_select_encryption;
      ImageView permissionSelectEncryption = rootView.findViewById(id);
      if (permissionSelectEncryption == null) {
        break missingId;
      }

      id = R.id.permission_select_my;
      ImageView permissionSelectMy = rootView.findViewById(id);
      if (permissionSelectMy == null) {
        break missingId;
      }

      id = R.id.permission_select_private;
      ImageView permissionSelectPrivate = rootView.findViewById(id);
      if (permissionSelectPrivate == null) {
        break missingId;
      }

      id = R.id.permission_select_public;
      ImageView permissionSelectPublic = rootView.findViewById(id);
      if (permissionSelectPublic == null) {
        break missingId;
      }

      // The root is cast here only after all fourteen lookups have passed, so a layout whose root
      // is not a RelativeLayout fails with ClassCastException rather than the missing-view error.
      return new ActivityPermissionBinding((RelativeLayout) rootView, permissionEncryption,
          permissionEncryptionGr, permissionMy, permissionMyGr, permissionPassword,
          permissionPrivate, permissionPrivateGr, permissionPublic, permissionPublicGr,
          permissionSelectDefault, permissionSelectEncryption, permissionSelectMy,
          permissionSelectPrivate, permissionSelectPublic);
    }
    // The id left in id is the last one tried, which is the missing one, and getResourceName turns
    // it into the package:type/entry form. A missing permission_select_my gives a message ending
    // in id/permission_select_my.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
