/*
 * Binds the holder_edit_work_menu layout, a RelativeLayout root with thirteen required children,
 * into one object whose final fields point at them. inflate creates the view tree, either detached
 * or inside a parent, and passes the inflated root to bind. bind looks each child up by id in
 * field order and collects them in locals; only if all thirteen are found does it call the private
 * constructor with them in that same order. Twelve children are RelativeLayouts and one,
 * holder_edit_work_menu_text_rl, is a LinearLayout. A missing child becomes a NullPointerException
 * naming its resource, so no instance exists with a null field.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderEditWorkMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout holderEditWorkMenuBackground;

  @NonNull
  public final RelativeLayout holderEditWorkMenuButtonRl;

  @NonNull
  public final RelativeLayout holderEditWorkMenuDaubRl;

  @NonNull
  public final RelativeLayout holderEditWorkMenuImageRl;

  @NonNull
  public final RelativeLayout holderEditWorkMenuPageControlAndAddBtn;

  @NonNull
  public final RelativeLayout holderEditWorkMenuPasterRl;

  @NonNull
  public final RelativeLayout holderEditWorkMenuRecordingRl;

  @NonNull
  public final RelativeLayout holderEditWorkMenuShakeRl;

  @NonNull
  public final RelativeLayout holderEditWorkMenuSwitchTemplateRl;

  @NonNull
  public final RelativeLayout holderEditWorkMenuTextProtertyRl;

  /**
   * The one child typed LinearLayout; changing its view class in the layout means changing this
   * field, its constructor parameter and its lookup together.
   */
  @NonNull
  public final LinearLayout holderEditWorkMenuTextRl;

  @NonNull
  public final RelativeLayout holderEditWorkMenuToolsRl;

  @NonNull
  public final RelativeLayout holderEditWorkMenuWeatherScreenRl;

  /**
   * Parameters are positional and many share the type RelativeLayout, so swapping two in the call
   * from bind would compile yet point fields at the wrong views.
   */
  private HolderEditWorkMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout holderEditWorkMenuBackground,
      @NonNull RelativeLayout holderEditWorkMenuButtonRl,
      @NonNull RelativeLayout holderEditWorkMenuDaubRl,
      @NonNull RelativeLayout holderEditWorkMenuImageRl,
      @NonNull RelativeLayout holderEditWorkMenuPageControlAndAddBtn,
      @NonNull RelativeLayout holderEditWorkMenuPasterRl,
      @NonNull RelativeLayout holderEditWorkMenuRecordingRl,
      @NonNull RelativeLayout holderEditWorkMenuShakeRl,
      @NonNull RelativeLayout holderEditWorkMenuSwitchTemplateRl,
      @NonNull RelativeLayout holderEditWorkMenuTextProtertyRl,
      @NonNull LinearLayout holderEditWorkMenuTextRl,
      @NonNull RelativeLayout holderEditWorkMenuToolsRl,
      @NonNull RelativeLayout holderEditWorkMenuWeatherScreenRl) {
    this.rootView = rootView;
    this.holderEditWorkMenuBackground = holderEditWorkMenuBackground;
    this.holderEditWorkMenuButtonRl = holderEditWorkMenuButtonRl;
    this.holderEditWorkMenuDaubRl = holderEditWorkMenuDaubRl;
    this.holderEditWorkMenuImageRl = holderEditWorkMenuImageRl;
    this.holderEditWorkMenuPageControlAndAddBtn = holderEditWorkMenuPageControlAndAddBtn;
    this.holderEditWorkMenuPasterRl = holderEditWorkMenuPasterRl;
    this.holderEditWorkMenuRecordingRl = holderEditWorkMenuRecordingRl;
    this.holderEditWorkMenuShakeRl = holderEditWorkMenuShakeRl;
    this.holderEditWorkMenuSwitchTemplateRl = holderEditWorkMenuSwitchTemplateRl;
    this.holderEditWorkMenuTextProtertyRl = holderEditWorkMenuTextProtertyRl;
    this.holderEditWorkMenuTextRl = holderEditWorkMenuTextRl;
    this.holderEditWorkMenuToolsRl = holderEditWorkMenuToolsRl;
    this.holderEditWorkMenuWeatherScreenRl = holderEditWorkMenuWeatherScreenRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEditWorkMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Since no parent is given, the root's layout attributes are not turned into layout parameters
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEditWorkMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; with true it would
    // return the parent, and bind would search the parent instead.
    View root = inflater.inflate(R.layout.holder_edit_work_menu, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEditWorkMenuBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on failure, it identifies the view that was not found.
    int id;
    // Thirteen lookups share this labeled block; a break from any of them jumps past the
    // constructor call straight to the error path.
    missingId: {
      id = R.id.holder_edit_work_menu_background;
      // findViewById searches the root and its descendants. The assignment casts the found view to
      // RelativeLayout, so a view of another class with this id throws ClassCastException rather
      // than the missing-view error.
      RelativeLayout holderEditWorkMenuBackground = rootView.findViewById(id);
      if (holderEditWorkMenuBackground == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_menu_button_rl;
      RelativeLayout holderEditWorkMenuButtonRl = rootView.findViewById(id);
      if (holderEditWorkMenuButtonRl == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_menu_daub_rl;
      RelativeLayout holderEditWorkMenuDaubRl = rootView.findViewById(id);
      if (holderEditWorkMenuDaubRl == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_menu_image_rl;
      RelativeLayout holderEditWorkMenuImageRl = rootView.findViewById(id);
      if (holderEditWorkMenuImageRl == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_menu_page_control_and_add_btn;
      RelativeLayout holderEditWorkMenuPageControlAndAddBtn = rootView.findViewById(id);
      if (holderEditWorkMenuPageControlAndAddBtn == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_menu_paster_rl;
      RelativeLayout holderEditWorkMenuPasterRl = rootView.findViewById(id);
      if (holderEditWorkMenuPasterRl == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_menu_recording_rl;
      RelativeLayout holderEditWorkMenuRecordingRl = rootView.findViewById(id);
      if (holderEditWorkMenuRecordingRl == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_menu_shake_rl;
      RelativeLayout holderEditWorkMenuShakeRl = rootView.findViewById(id);
      if (holderEditWorkMenuShakeRl == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_menu_switch_template_rl;
      RelativeLayout holderEditWorkMenuSwitchTemplateRl = rootView.findViewById(id);
      if (holderEditWorkMenuSwitchTemplateRl == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_menu_text_proterty_rl;
      RelativeLayout holderEditWorkMenuTextProtertyRl = rootView.findViewById(id);
      if (holderEditWorkMenuTextProtertyRl == null) {
        break missingId;
      }

      // Unlike its neighbours, this lookup expects a LinearLayout.
      id = R.id.holder_edit_work_menu_text_rl;
      LinearLayout holderEditWorkMenuTextRl = rootView.findViewById(id);
      if (holderEditWorkMenuTextRl == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_menu_tools_rl;
      RelativeLayout holderEditWorkMenuToolsRl = rootView.findViewById(id);
      if (holderEditWorkMenuToolsRl == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_menu_weather_screen_rl;
      RelativeLayout holderEditWorkMenuWeatherScreenRl = rootView.findViewById(id);
      if (holderEditWorkMenuWeatherScreenRl == null) {
        break missingId;
      }

      // Arguments follow the field order used for the lookups; the root itself is cast to
      // RelativeLayout, which must match the layout's top-level view.
      return new HolderEditWorkMenuBinding((RelativeLayout) rootView,
          holderEditWorkMenuBackground, holderEditWorkMenuButtonRl, holderEditWorkMenuDaubRl,
          holderEditWorkMenuImageRl, holderEditWorkMenuPageControlAndAddBtn,
          holderEditWorkMenuPasterRl, holderEditWorkMenuRecordingRl, holderEditWorkMenuShakeRl,
          holderEditWorkMenuSwitchTemplateRl, holderEditWorkMenuTextProtertyRl,
          holderEditWorkMenuTextRl, holderEditWorkMenuToolsRl, holderEditWorkMenuWeatherScreenRl);
    }
    // Example: if holder_edit_work_menu_shake_rl is absent, the first seven lookups succeed and
    // the eighth breaks out. The message then ends with that name in the form package:id/entry,
    // and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
