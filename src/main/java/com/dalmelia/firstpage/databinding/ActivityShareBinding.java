/*
 * Binds the activity_share layout under a RelativeLayout root: a FrameLayout, a GridView, a plain
 * View, a LinearLayout container, an ImageView and a cancel TextView. inflate creates the tree and
 * calls bind, which resolves the six children in field order. bind throws with the name of the
 * first missing ID, so partially bound instances cannot exist. The fields are final, and consumers
 * read them directly after creation.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPosterShare;

  @NonNull
  public final GridView gvShareList;

  @NonNull
  public final View ivDialogBackground;

  @NonNull
  public final LinearLayout llDialogContainer;

  @NonNull
  public final ImageView printAd;

  @NonNull
  public final TextView tvCancelBtn;

  private ActivityShareBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPosterShare, @NonNull GridView gvShareList,
      @NonNull View ivDialogBackground, @NonNull LinearLayout llDialogContainer,
      @NonNull ImageView printAd, @NonNull TextView tvCancelBtn) {
    this.rootView = rootView;
    this.flPosterShare = flPosterShare;
    this.gvShareList = gvShareList;
    this.ivDialogBackground = ivDialogBackground;
    this.llDialogContainer = llDialogContainer;
    this.printAd = printAd;
    this.tvCancelBtn = tvCancelBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The root is added to parent only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, so a break carries the missing ID out of the
    // block. For example, a layout without print_ad fails after four successful lookups, with id
    // equal to R.id.print_ad.
    missingId: {
      id = R.id.fl_poster_share;
      FrameLayout flPosterShare = rootView.findViewById(id);
      if (flPosterShare == null) {
        break missingId;
      }

      id = R.id.gv_share_list;
      GridView gvShareList = rootView.findViewById(id);
      if (gvShareList == null) {
        break missingId;
      }

      id = R.id.iv_dialog_background;
      // This lookup is typed as View, so any class of view with iv_dialog_background is accepted.
      // Only its absence fails.
      View ivDialogBackground = rootView.findViewById(id);
      if (ivDialogBackground == null) {
        break missingId;
      }

      id = R.id.ll_dialog_container;
      LinearLayout llDialogContainer = rootView.findViewById(id);
      if (llDialogContainer == null) {
        break missingId;
      }

      id = R.id.print_ad;
      // The declared type must match the layout's class for print_ad, or the assignment throws
      // ClassCastException.
      ImageView printAd = rootView.findViewById(id);
      if (printAd == null) {
        break missingId;
      }

      id = R.id.tv_cancel_btn;
      TextView tvCancelBtn = rootView.findViewById(id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityShareBinding((RelativeLayout) rootView, flPosterShare, gvShareList,
          ivDialogBackground, llDialogContainer, printAd, tvCancelBtn);
    }
    // Turns the numeric ID into its resource name, so the message points to the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
