/*
 * Wraps the activity_paster layout so callers reach its close icon, MagicIndicator, title
 * container, title text and ViewPager through typed fields instead of repeated lookups. Both
 * inflate overloads lead into bind, which finds every view by id under the root. Only when all
 * five are found does bind build an instance through the private constructor. The layout's root
 * must be a LinearLayout, because bind casts to that type. Instances share no state, and each call
 * yields a new holder over the view tree it is given.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlTittlesContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpPasters;

  /**
   * Only bind calls this, and bind only reaches it after every lookup has succeeded, so no field
   * is ever null.
   */
  private ActivityPasterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlTittlesContainer,
      @NonNull TextView tvTitle, @NonNull ViewPager vpPasters) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.magicIndicator = magicIndicator;
    this.rlTittlesContainer = rlTittlesContainer;
    this.tvTitle = tvTitle;
    this.vpPasters = vpPasters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply LayoutParams, and the addView below is
    // then the only attach step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_paster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_tittles_container;
      RelativeLayout rlTittlesContainer = rootView.findViewById(id);
      if (rlTittlesContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_pasters;
      ViewPager vpPasters = rootView.findViewById(id);
      if (vpPasters == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type ends in
      // ClassCastException rather than the missing-view error.
      return new ActivityPasterBinding((LinearLayout) rootView, ivClose, magicIndicator,
          rlTittlesContainer, tvTitle, vpPasters);
    }
    // getResourceName gives the package:type/entry form, so a layout without vp_pasters yields a
    // message ending in id/vp_pasters.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
