/*
 * Binds the activity_edit_work layout, which has a RelativeLayout root, and exposes thirteen
 * children as final fields. These include several RelativeLayout containers, a plain View, a
 * ProgressBar, a FrameLayout, a HelpView, a TextView and a LinearLayout. Both inflate overloads
 * end in bind. bind resolves twelve of the children by id, in field order, and reuses the root for
 * rootLayout. rootLayout and getRoot() therefore return the same object. A missing id stops the
 * lookups and throws NullPointerException naming that id, so a returned binding has no null
 * fields.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.dialog.HelpView;

public final class ActivityEditWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityEditWorkBottomMenuRl;

  @NonNull
  public final RelativeLayout activityEditWorkEditContainerRl;

  @NonNull
  public final RelativeLayout activityEditWorkEditFontContainerRl;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View activityEditWorkEditRuler;

  @NonNull
  public final RelativeLayout activityEditWorkLoadingRl;

  @NonNull
  public final RelativeLayout activityEditWorkMoreRl;

  @NonNull
  public final ProgressBar activityEditWorkPb;

  @NonNull
  public final RelativeLayout activityEditWorkTopToolsRl;

  @NonNull
  public final FrameLayout flEditButtons;

  /**
   * A project view type. Its lookup is typed, so a view of another class under help_view fails
   * with ClassCastException.
   */
  @NonNull
  public final HelpView helpView;

  @NonNull
  public final TextView openHelp;

  @NonNull
  public final LinearLayout openHelpGr;

  /**
   * Not found by id. bind fills it with the root view itself, so it is the same reference as the
   * one getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Fourteen arguments in field order. Private, so instances come only from bind, after each
   * looked-up view has been checked against null.
   */
  private ActivityEditWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityEditWorkBottomMenuRl,
      @NonNull RelativeLayout activityEditWorkEditContainerRl,
      @NonNull RelativeLayout activityEditWorkEditFontContainerRl,
      @NonNull View activityEditWorkEditRuler, @NonNull RelativeLayout activityEditWorkLoadingRl,
      @NonNull RelativeLayout activityEditWorkMoreRl, @NonNull ProgressBar activityEditWorkPb,
      @NonNull RelativeLayout activityEditWorkTopToolsRl, @NonNull FrameLayout flEditButtons,
      @NonNull HelpView helpView, @NonNull TextView openHelp, @NonNull LinearLayout openHelpGr,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.activityEditWorkBottomMenuRl = activityEditWorkBottomMenuRl;
    this.activityEditWorkEditContainerRl = activityEditWorkEditContainerRl;
    this.activityEditWorkEditFontContainerRl = activityEditWorkEditFontContainerRl;
    this.activityEditWorkEditRuler = activityEditWorkEditRuler;
    this.activityEditWorkLoadingRl = activityEditWorkLoadingRl;
    this.activityEditWorkMoreRl = activityEditWorkMoreRl;
    this.activityEditWorkPb = activityEditWorkPb;
    this.activityEditWorkTopToolsRl = activityEditWorkTopToolsRl;
    this.flEditButtons = flEditButtons;
    this.helpView = helpView;
    this.openHelp = openHelp;
    this.openHelpGr = openHelpGr;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent is used only for layout params. The view is added below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditWorkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run top to bottom, and the first null breaks out. If both activity_edit_work_pb and
    // open_help are missing, the break at activity_edit_work_pb comes first and only that name is
    // reported.
    missingId: {
      id = R.id.activity_edit_work_bottom_menu_rl;
      RelativeLayout activityEditWorkBottomMenuRl = rootView.findViewById(id);
      if (activityEditWorkBottomMenuRl == null) {
        break missingId;
      }

      id = R.id.activity_edit_work_edit_container_rl;
      RelativeLayout activityEditWorkEditContainerRl = rootView.findViewById(id);
      if (activityEditWorkEditContainerRl == null) {
        break missingId;
      }

      id = R.id.activity_edit_work_edit_font_container_rl;
      RelativeLayout activityEditWorkEditFontContainerRl = rootView.findViewById(id);
      if (activityEditWorkEditFontContainerRl == null) {
        break missingId;
      }

      id = R.id.activity_edit_work_edit_ruler;
      // The target type is View, so the generic findViewById adds no narrowing cast and only
      // absence can fail this step.
      View activityEditWorkEditRuler = rootView.findViewById(id);
      if (activityEditWorkEditRuler == null) {
        break missingId;
      }

      id = R.id.activity_edit_work_loading_rl;
      RelativeLayout activityEditWorkLoadingRl = rootView.findViewById(id);
      if (activityEditWorkLoadingRl == null) {
        break missingId;
      }

      id = R.id.activity_edit_work_more_rl;
      RelativeLayout activityEditWorkMoreRl = rootView.findViewById(id);
      if (activityEditWorkMoreRl == null) {
        break missingId;
      }

      id = R.id.activity_edit_work_pb;
      ProgressBar activityEditWorkPb = rootView.findViewById(id);
      if (activityEditWorkPb == null) {
        break missingId;
      }

      id = R.id.activity_edit_work_top_tools_rl;
      RelativeLayout activityEditWorkTopToolsRl = rootView.findViewById(id);
      if (activityEditWorkTopToolsRl == null) {
        break missingId;
      }

      id = R.id.fl_edit_buttons;
      FrameLayout flEditButtons = rootView.findViewById(id);
      if (flEditButtons == null) {
        break missingId;
      }

      id = R.id.help_view;
      // A view under help_view that is not a HelpView throws ClassCastException at this assignment
      // rather than reaching the missing-id path.
      HelpView helpView = rootView.findViewById(id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.open_help;
      TextView openHelp = rootView.findViewById(id);
      if (openHelp == null) {
        break missingId;
      }

      id = R.id.open_help_gr;
      LinearLayout openHelpGr = rootView.findViewById(id);
      if (openHelpGr == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so it cannot be missing. A root that is not a
      // RelativeLayout fails this cast with ClassCastException before the constructor runs.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ActivityEditWorkBinding((RelativeLayout) rootView, activityEditWorkBottomMenuRl,
          activityEditWorkEditContainerRl, activityEditWorkEditFontContainerRl,
          activityEditWorkEditRuler, activityEditWorkLoadingRl, activityEditWorkMoreRl,
          activityEditWorkPb, activityEditWorkTopToolsRl, flEditButtons, helpView, openHelp,
          openHelpGr, rootLayout);
    }
    // Reached only through a break, so id is the lookup that returned null. getResourceName gives
    // its package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
