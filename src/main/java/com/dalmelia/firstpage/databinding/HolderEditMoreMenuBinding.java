/*
 * Binds the holder_edit_more_menu layout, rooted in a LinearLayout, to one object that holds its
 * seven required child views as final fields. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and then either builds the binding or throws. As a result, any
 * instance that exists holds non-null references for all fields.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderEditMoreMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView holderEditWorkMoreMenuMusicRl;

  @NonNull
  public final TextView holderEditWorkMoreMenuPageCopyRl;

  @NonNull
  public final TextView holderEditWorkMoreMenuPageDeleteRl;

  @NonNull
  public final TextView holderEditWorkMoreMenuPageOrderRl;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final TextView tvChangeBackground;

  @NonNull
  public final TextView tvHelp;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * has succeeded.
   */
  private HolderEditMoreMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView holderEditWorkMoreMenuMusicRl,
      @NonNull TextView holderEditWorkMoreMenuPageCopyRl,
      @NonNull TextView holderEditWorkMoreMenuPageDeleteRl,
      @NonNull TextView holderEditWorkMoreMenuPageOrderRl,
      @NonNull LinearLayout llItems, @NonNull TextView tvChangeBackground,
      @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.holderEditWorkMoreMenuMusicRl = holderEditWorkMoreMenuMusicRl;
    this.holderEditWorkMoreMenuPageCopyRl = holderEditWorkMoreMenuPageCopyRl;
    this.holderEditWorkMoreMenuPageDeleteRl = holderEditWorkMoreMenuPageDeleteRl;
    this.holderEditWorkMoreMenuPageOrderRl = holderEditWorkMoreMenuPageOrderRl;
    this.llItems = llItems;
    this.tvChangeBackground = tvChangeBackground;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEditMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEditMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it only supplies layout parameters.
    // Attaching here would make the inflater return the parent itself, and bind would then search
    // the wrong root.
    View root = inflater.inflate(R.layout.holder_edit_more_menu, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEditMoreMenuBinding bind(@NonNull View rootView) {
    // Each step writes the id it is about to look up, so after a break this still names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.holder_edit_work_more_menu_music_rl;
      TextView holderEditWorkMoreMenuMusicRl = rootView.findViewById(id);
      if (holderEditWorkMoreMenuMusicRl == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_more_menu_page_copy_rl;
      TextView holderEditWorkMoreMenuPageCopyRl = rootView.findViewById(id);
      if (holderEditWorkMoreMenuPageCopyRl == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_more_menu_page_delete_rl;
      TextView holderEditWorkMoreMenuPageDeleteRl = rootView.findViewById(id);
      if (holderEditWorkMoreMenuPageDeleteRl == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_more_menu_page_order_rl;
      TextView holderEditWorkMoreMenuPageOrderRl = rootView.findViewById(id);
      if (holderEditWorkMoreMenuPageOrderRl == null) {
        break missingId;
      }

      id = R.id.ll_items;
      LinearLayout llItems = rootView.findViewById(id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.tv_change_background;
      TextView tvChangeBackground = rootView.findViewById(id);
      if (tvChangeBackground == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HolderEditMoreMenuBinding((LinearLayout) rootView,
          holderEditWorkMoreMenuMusicRl, holderEditWorkMoreMenuPageCopyRl,
          holderEditWorkMoreMenuPageDeleteRl, holderEditWorkMoreMenuPageOrderRl, llItems,
          tvChangeBackground, tvHelp);
    }
    // Only the first missing view in lookup order is reported. If both tv_change_background and
    // tv_help are absent, the message names tv_change_background, as a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
