/*
 * Binds the activity_photo_view layout by resolving its back and delete icons, two date TextViews
 * and a ViewPager once, then exposing them as final fields. inflate builds the tree and passes it
 * to bind. bind finds each id in order and either returns a full holder or throws for the first id
 * it cannot find. The root must be a LinearLayout for the final cast to succeed.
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

public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final ViewPager vpPhotos;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only once all five views
   * are found.
   */
  private ActivityPhotoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull TextView tvDate1, @NonNull TextView tvDate2,
      @NonNull ViewPager vpPhotos) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.vpPhotos = vpPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its root has no LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the LayoutParams here, and attaching happens solely through
    // addView below. That step needs a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // tv_date1 and tv_date2 are separate required ids, so a layout that has only one of them
      // fails at the other.
      id = R.id.tv_date1;
      TextView tvDate1 = rootView.findViewById(id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView tvDate2 = rootView.findViewById(id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.vp_photos;
      ViewPager vpPhotos = rootView.findViewById(id);
      if (vpPhotos == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view message.
      return new ActivityPhotoViewBinding((LinearLayout) rootView, ivBack, ivDelete, tvDate1,
          tvDate2, vpPhotos);
    }
    // If iv_delete is absent, id still holds R.id.iv_delete when the block is left, and the
    // message ends in id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
