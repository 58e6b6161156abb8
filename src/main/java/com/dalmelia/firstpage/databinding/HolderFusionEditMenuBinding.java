/*
 * Binds the holder_fusion_edit_menu layout, which exposes eleven containers under a RelativeLayout
 * root: seven FrameLayouts and four LinearLayouts. inflate builds the view tree from the layout
 * resource and passes it to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind resolves every container by id in a fixed order and builds the binding only when
 * all of them are present, so no public field is ever null. All fields are final, and the binding
 * holds view references and no other state.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderFusionEditMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout holderFusionEditMenuFilterFl;

  @NonNull
  public final FrameLayout holderFusionEditMenuModelFl;

  /**
   * Declared as LinearLayout. bind assigns the lookup result to this type, so the view with this
   * id in the layout must be a LinearLayout or bind throws ClassCastException. The same rule
   * applies to every field.
   */
  @NonNull
  public final LinearLayout holderFusionEditMenuPasterFl;

  @NonNull
  public final LinearLayout holderFusionEditMenuRecordFl;

  @NonNull
  public final LinearLayout holderFusionEditMenuScreenFl;

  @NonNull
  public final FrameLayout holderFusionEditMenuStampStyleFl;

  @NonNull
  public final FrameLayout holderFusionEditMenuTextFl;

  @NonNull
  public final FrameLayout holderFusionEditMenuTextFontFl;

  @NonNull
  public final LinearLayout holderFusionEditMenuTextMenuFl;

  @NonNull
  public final FrameLayout holderFusionEditMenuTextPropertyFl;

  @NonNull
  public final FrameLayout holderFusionEditMenuTimestampFl;

  /**
   * Private, so bind is the only way to get an instance, and bind passes in only views it has
   * already checked for null.
   */
  private HolderFusionEditMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout holderFusionEditMenuFilterFl,
      @NonNull FrameLayout holderFusionEditMenuModelFl,
      @NonNull LinearLayout holderFusionEditMenuPasterFl,
      @NonNull LinearLayout holderFusionEditMenuRecordFl,
      @NonNull LinearLayout holderFusionEditMenuScreenFl,
      @NonNull FrameLayout holderFusionEditMenuStampStyleFl,
      @NonNull FrameLayout holderFusionEditMenuTextFl,
      @NonNull FrameLayout holderFusionEditMenuTextFontFl,
      @NonNull LinearLayout holderFusionEditMenuTextMenuFl,
      @NonNull FrameLayout holderFusionEditMenuTextPropertyFl,
      @NonNull FrameLayout holderFusionEditMenuTimestampFl) {
    this.rootView = rootView;
    this.holderFusionEditMenuFilterFl = holderFusionEditMenuFilterFl;
    this.holderFusionEditMenuModelFl = holderFusionEditMenuModelFl;
    this.holderFusionEditMenuPasterFl = holderFusionEditMenuPasterFl;
    this.holderFusionEditMenuRecordFl = holderFusionEditMenuRecordFl;
    this.holderFusionEditMenuScreenFl = holderFusionEditMenuScreenFl;
    this.holderFusionEditMenuStampStyleFl = holderFusionEditMenuStampStyleFl;
    this.holderFusionEditMenuTextFl = holderFusionEditMenuTextFl;
    this.holderFusionEditMenuTextFontFl = holderFusionEditMenuTextFontFl;
    this.holderFusionEditMenuTextMenuFl = holderFusionEditMenuTextMenuFl;
    this.holderFusionEditMenuTextPropertyFl = holderFusionEditMenuTextPropertyFl;
    this.holderFusionEditMenuTimestampFl = holderFusionEditMenuTimestampFl;
  }

  /**
   * Returns the layout's top-level view. This is the view to add to a parent or to set as content
   * when inflate was called without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, so the
   * root's own layout attributes are not applied. The caller gets a detached view and must attach
   * it.
   */
  @NonNull
  public static HolderFusionEditMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFusionEditMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is done
    // separately by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_fusion_edit_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFusionEditMenuBinding bind(@NonNull View rootView) {
    // Each missing required view jumps past the constructor call to the error below.
    int id;
    // id always holds the id of the lookup in progress, so when a check breaks out, the error
    // names the first missing view exactly. The views after it are not looked up.
    missingId: {
      // Lookups run in declaration order, filter container first and timestamp container last. If
      // both the model and the text containers are missing, the error names
      // holder_fusion_edit_menu_model_fl, because the search stops at the first failure.
      id = R.id.holder_fusion_edit_menu_filter_fl;
      FrameLayout holderFusionEditMenuFilterFl = rootView.findViewById(id);
      if (holderFusionEditMenuFilterFl == null) {
        break missingId;
      }

      id = R.id.holder_fusion_edit_menu_model_fl;
      FrameLayout holderFusionEditMenuModelFl = rootView.findViewById(id);
      if (holderFusionEditMenuModelFl == null) {
        break missingId;
      }

      id = R.id.holder_fusion_edit_menu_paster_fl;
      LinearLayout holderFusionEditMenuPasterFl = rootView.findViewById(id);
      if (holderFusionEditMenuPasterFl == null) {
        break missingId;
      }

      id = R.id.holder_fusion_edit_menu_record_fl;
      LinearLayout holderFusionEditMenuRecordFl = rootView.findViewById(id);
      if (holderFusionEditMenuRecordFl == null) {
        break missingId;
      }

      id = R.id.holder_fusion_edit_menu_screen_fl;
      LinearLayout holderFusionEditMenuScreenFl = rootView.findViewById(id);
      if (holderFusionEditMenuScreenFl == null) {
        break missingId;
      }

      id = R.id.holder_fusion_edit_menu_stamp_style_fl;
      FrameLayout holderFusionEditMenuStampStyleFl = rootView.findViewById(id);
      if (holderFusionEditMenuStampStyleFl == null) {
        break missingId;
      }

      id = R.id.holder_fusion_edit_menu_text_fl;
      FrameLayout holderFusionEditMenuTextFl = rootView.findViewById(id);
      if (holderFusionEditMenuTextFl == null) {
        break missingId;
      }

      id = R.id.holder_fusion_edit_menu_text_font_fl;
      FrameLayout holderFusionEditMenuTextFontFl = rootView.findViewById(id);
      if (holderFusionEditMenuTextFontFl == null) {
        break missingId;
      }

      id = R.id.holder_fusion_edit_menu_text_menu_fl;
      LinearLayout holderFusionEditMenuTextMenuFl = rootView.findViewById(id);
      if (holderFusionEditMenuTextMenuFl == null) {
        break missingId;
      }

      id = R.id.holder_fusion_edit_menu_text_property_fl;
      FrameLayout holderFusionEditMenuTextPropertyFl = rootView.findViewById(id);
      if (holderFusionEditMenuTextPropertyFl == null) {
        break missingId;
      }

      id = R.id.holder_fusion_edit_menu_timestamp_fl;
      FrameLayout holderFusionEditMenuTimestampFl = rootView.findViewById(id);
      if (holderFusionEditMenuTimestampFl == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A root of another type throws ClassCastException
      // here, after all eleven lookups have passed.
      return new HolderFusionEditMenuBinding((RelativeLayout) rootView,
          holderFusionEditMenuFilterFl, holderFusionEditMenuModelFl, holderFusionEditMenuPasterFl,
          holderFusionEditMenuRecordFl, holderFusionEditMenuScreenFl,
          holderFusionEditMenuStampStyleFl, holderFusionEditMenuTextFl, holderFusionEditMenuTextFontFl,
          holderFusionEditMenuTextMenuFl, holderFusionEditMenuTextPropertyFl,
          holderFusionEditMenuTimestampFl);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing timestamp
    // container gives a name ending in id/holder_fusion_edit_menu_timestamp_fl.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller gets either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
