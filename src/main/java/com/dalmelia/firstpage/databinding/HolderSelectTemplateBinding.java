/*
 * Binds a layout whose root is a LinearLayout, pairing a MagicIndicator with a support-library
 * ViewPager and returning both as typed fields. Both inflate methods end in bind. bind looks up
 * the indicator first and the pager second, and throws on the first one absent, naming its id.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("ALL")
public final class HolderSelectTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the magicindicator library. The layout entry with magic_indicator must be that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vpTemplateContainer;

  private HolderSelectTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager vpTemplateContainer) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.vpTemplateContainer = vpTemplateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root is the layout's own LinearLayout. addView attaches
    // it only on request, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_select_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSelectTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
      if (magicIndicator == null) {
        id = R.id.magic_indicator;
        break missingId;
      }
      // Searched only after the indicator was found. A missing indicator breaks out before this
      // lookup runs.
      ViewPager vpTemplateContainer = rootView.findViewById(R.id.vp_template_container);
      if (vpTemplateContainer == null) {
        id = R.id.vp_template_container;
        break missingId;
      }
      // Reached only when both lookups succeeded, so the constructor never receives null. The root
      // cast requires a LinearLayout.
      return new HolderSelectTemplateBinding((LinearLayout) rootView, magicIndicator,
          vpTemplateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
