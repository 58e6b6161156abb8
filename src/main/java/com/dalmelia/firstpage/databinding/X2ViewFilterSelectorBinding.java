/*
 * Binds the filter selector layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind finds a horizontal scroll view, a LinearLayout and twelve
 * TextViews by ID and stores them in final fields. bind is the only route into the private
 * constructor, so every instance holds all fourteen views plus the root. If any view is not found,
 * binding stops with an exception that names the missing ID.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2ViewFilterSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsCameraFilters;

  @NonNull
  public final LinearLayout llFilterSelector;

  /**
   * The twelve filter labels are separate fields numbered 1 to 12, but the constructor and bind
   * handle them in the order 1, 10, 11, 12, 2 through 9.
   */
  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter10;

  @NonNull
  public final TextView tvFilter11;

  @NonNull
  public final TextView tvFilter12;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvFilter3;

  @NonNull
  public final TextView tvFilter4;

  @NonNull
  public final TextView tvFilter5;

  @NonNull
  public final TextView tvFilter6;

  @NonNull
  public final TextView tvFilter7;

  @NonNull
  public final TextView tvFilter8;

  @NonNull
  public final TextView tvFilter9;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private X2ViewFilterSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsCameraFilters, @NonNull LinearLayout llFilterSelector,
      @NonNull TextView tvFilter1, @NonNull TextView tvFilter10,
      @NonNull TextView tvFilter11, @NonNull TextView tvFilter12, @NonNull TextView tvFilter2,
      @NonNull TextView tvFilter3, @NonNull TextView tvFilter4, @NonNull TextView tvFilter5,
      @NonNull TextView tvFilter6, @NonNull TextView tvFilter7, @NonNull TextView tvFilter8,
      @NonNull TextView tvFilter9) {
    this.rootView = rootView;
    this.hsCameraFilters = hsCameraFilters;
    this.llFilterSelector = llFilterSelector;
    this.tvFilter1 = tvFilter1;
    this.tvFilter10 = tvFilter10;
    this.tvFilter11 = tvFilter11;
    this.tvFilter12 = tvFilter12;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvFilter4 = tvFilter4;
    this.tvFilter5 = tvFilter5;
    this.tvFilter6 = tvFilter6;
    this.tvFilter7 = tvFilter7;
    this.tvFilter8 = tvFilter8;
    this.tvFilter9 = tvFilter9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static X2ViewFilterSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2ViewFilterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false here, while the parent is still passed so the root gets
    // layout params generated for it. The actual attaching happens below through addView, which
    // means attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.x2_view_filter_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2ViewFilterSelectorBinding bind(@NonNull View rootView) {
    // Holds the ID of the last lookup tried, so after a break it identifies exactly the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this block, and the return inside runs only when all
    // fourteen lookups succeed. Lookups run in the written order, so with both tv_filter_10 and
    // tv_filter_3 missing, the error names tv_filter_10.
    missingId: {
      id = R.id.hs_camera_filters;
      HorizontalScrollView hsCameraFilters = rootView.findViewById(id);
      if (hsCameraFilters == null) {
        break missingId;
      }

      id = R.id.ll_filter_selector;
      LinearLayout llFilterSelector = rootView.findViewById(id);
      if (llFilterSelector == null) {
        break missingId;
      }

      id = R.id.tv_filter_1;
      TextView tvFilter1 = rootView.findViewById(id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_filter_10;
      TextView tvFilter10 = rootView.findViewById(id);
      if (tvFilter10 == null) {
        break missingId;
      }

      id = R.id.tv_filter_11;
      TextView tvFilter11 = rootView.findViewById(id);
      if (tvFilter11 == null) {
        break missingId;
      }

      id = R.id.tv_filter_12;
      TextView tvFilter12 = rootView.findViewById(id);
      if (tvFilter12 == null) {
        break missingId;
      }

      id = R.id.tv_filter_2;
      TextView tvFilter2 = rootView.findViewById(id);
      if (tvFilter2 == null) {
        break missingId;
      }

      id = R.id.tv_filter_3;
      TextView tvFilter3 = rootView.findViewById(id);
      if (tvFilter3 == null) {
        break missingId;
      }

      id = R.id.tv_filter_4;
      TextView tvFilter4 = rootView.findViewById(id);
      if (tvFilter4 == null) {
        break missingId;
      }

      id = R.id.tv_filter_5;
      TextView tvFilter5 = rootView.findViewById(id);
      if (tvFilter5 == null) {
        break missingId;
      }

      id = R.id.tv_filter_6;
      TextView tvFilter6 = rootView.findViewById(id);
      if (tvFilter6 == null) {
        break missingId;
      }

      id = R.id.tv_filter_7;
      TextView tvFilter7 = rootView.findViewById(id);
      if (tvFilter7 == null) {
        break missingId;
      }

      id = R.id.tv_filter_8;
      TextView tvFilter8 = rootView.findViewById(id);
      if (tvFilter8 == null) {
        break missingId;
      }

      id = R.id.tv_filter_9;
      TextView tvFilter9 = rootView.findViewById(id);
      if (tvFilter9 == null) {
        break missingId;
      }

      // The bound root must itself be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new X2ViewFilterSelectorBinding((LinearLayout) rootView, hsCameraFilters,
          llFilterSelector, tvFilter1, tvFilter10, tvFilter11, tvFilter12, tvFilter2, tvFilter3,
          tvFilter4, tvFilter5, tvFilter6, tvFilter7, tvFilter8, tvFilter9);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, such as one
    // ending in id/tv_filter_5, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
