/*
 * Exposes the views of the holder_paster_menu layout, an ImageView, a TextView, a MagicIndicator
 * and a ViewPager under a LinearLayout root. inflate creates the tree, adds it to a parent if
 * asked, and passes the root to bind. bind checks the four IDs in order, so a binding exists only
 * when all four are found.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HolderPasterMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView holderPasterMenuOkIv;

  /**
   * The view under iv_more must be a TextView or a subclass of it; anything else fails the cast in
   * bind with ClassCastException.
   */
  @NonNull
  public final TextView ivMore;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vpPasterGroups;

  private HolderPasterMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView holderPasterMenuOkIv, @NonNull TextView ivMore,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager vpPasterGroups) {
    this.rootView = rootView;
    this.holderPasterMenuOkIv = holderPasterMenuOkIv;
    this.ivMore = ivMore;
    this.magicIndicator = magicIndicator;
    this.vpPasterGroups = vpPasterGroups;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPasterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPasterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_paster_menu, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPasterMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.holder_paster_menu_ok_iv;
      ImageView holderPasterMenuOkIv = (ImageView) rootView.findViewById(id);
      if (holderPasterMenuOkIv == null) {
        break missingId;
      }

      id = R.id.iv_more;
      TextView ivMore = (TextView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // The cast succeeds only if the layout declares a MagicIndicator or a subclass under
      // magic_indicator; otherwise it throws ClassCastException before the null check.
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vp_paster_groups;
      ViewPager vpPasterGroups = (ViewPager) rootView.findViewById(id);
      if (vpPasterGroups == null) {
        break missingId;
      }

      return new HolderPasterMenuBinding((LinearLayout) rootView, holderPasterMenuOkIv, ivMore,
          magicIndicator, vpPasterGroups);
    }
    // The message carries the resource name rather than the raw integer, so a missing
    // vp_paster_groups is reported with a name ending in id/vp_paster_groups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
