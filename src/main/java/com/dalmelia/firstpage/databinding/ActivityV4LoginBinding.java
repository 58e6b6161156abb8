/*
 * Binds the activity_v4_login layout under a RelativeLayout root: three LinearLayout groups, five
 * TextViews and an ImageView. Both inflate overloads create the view tree and delegate to bind.
 * bind resolves all nine children by ID in field order and throws on the first one missing. A
 * constructed binding therefore never exposes a null field. Consumers take getRoot() for the
 * window and use the public fields for listeners and text.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityV4LoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout groupUser;

  @NonNull
  public final TextView hintPrivacy;

  @NonNull
  public final TextView hintService;

  @NonNull
  public final LinearLayout linkGroup;

  @NonNull
  public final TextView loginUser;

  @NonNull
  public final TextView loginWb;

  @NonNull
  public final LinearLayout loginWbZhGroup;

  @NonNull
  public final TextView loginWchat;

  @NonNull
  public final ImageView logo;

  private ActivityV4LoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupUser, @NonNull TextView hintPrivacy,
      @NonNull TextView hintService, @NonNull LinearLayout linkGroup,
      @NonNull TextView loginUser, @NonNull TextView loginWb,
      @NonNull LinearLayout loginWbZhGroup, @NonNull TextView loginWchat,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.groupUser = groupUser;
    this.hintPrivacy = hintPrivacy;
    this.hintService = hintService;
    this.linkGroup = linkGroup;
    this.loginUser = loginUser;
    this.loginWb = loginWb;
    this.loginWbZhGroup = loginWbZhGroup;
    this.loginWchat = loginWchat;
    this.logo = logo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV4LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV4LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation. Attaching happens only
    // through the explicit addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_v4_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV4LoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects all nine lookups behind one failure path. Any null breaks out
    // with id still naming the view being resolved.
    missingId: {
      id = R.id.group_user;
      // findViewById searches the root and all of its descendants, so these views can sit at any
      // depth. Each is cast on assignment, and a class mismatch throws ClassCastException.
      LinearLayout groupUser = rootView.findViewById(id);
      if (groupUser == null) {
        break missingId;
      }

      id = R.id.hint_privacy;
      TextView hintPrivacy = rootView.findViewById(id);
      if (hintPrivacy == null) {
        break missingId;
      }

      id = R.id.hint_service;
      TextView hintService = rootView.findViewById(id);
      if (hintService == null) {
        break missingId;
      }

      id = R.id.link_group;
      LinearLayout linkGroup = rootView.findViewById(id);
      if (linkGroup == null) {
        break missingId;
      }

      id = R.id.login_user;
      // login_user, login_wb, login_wchat and the hint views are all resolved as TextView.
      // Changing one of them in the layout to a class that is not a TextView breaks binding here.
      TextView loginUser = rootView.findViewById(id);
      if (loginUser == null) {
        break missingId;
      }

      id = R.id.login_wb;
      TextView loginWb = rootView.findViewById(id);
      if (loginWb == null) {
        break missingId;
      }

      id = R.id.login_wb_zh_group;
      LinearLayout loginWbZhGroup = rootView.findViewById(id);
      if (loginWbZhGroup == null) {
        break missingId;
      }

      id = R.id.login_wchat;
      TextView loginWchat = rootView.findViewById(id);
      if (loginWchat == null) {
        break missingId;
      }

      // logo is checked last. It is reported only when the eight earlier lookups all succeeded.
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after all
      // children have been found.
      return new ActivityV4LoginBinding((RelativeLayout) rootView, groupUser, hintPrivacy,
          hintService, linkGroup, loginUser, loginWb, loginWbZhGroup, loginWchat, logo);
    }
    // Reached only through a break. getResourceName converts the failing id so the message names
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
