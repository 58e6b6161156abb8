package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Holds the views of the dialog_workinfo layout; field types follow the layout, so tvContent is a
 * LinearLayout and not a TextView despite its name.
 */
public final class DialogWorkinfoBinding implements c_2 {
  @f0
  private final LinearLayout rootView;

  @f0
  public final EditText etWorkTitle;

  @f0
  public final ImageView ivThumbnail;

  @f0
  public final LinearLayout rlCofingContainer1;

  @f0
  public final RelativeLayout rlPhotoContainer;

  @f0
  public final LinearLayout tvContent;

  @f0
  public final TextView tvLeft;

  @f0
  public final TextView tvRight;

  private DialogWorkinfoBinding(@f0 LinearLayout rootView, @f0 EditText etWorkTitle,
      @f0 ImageView ivThumbnail, @f0 LinearLayout rlCofingContainer1,
      @f0 RelativeLayout rlPhotoContainer, @f0 LinearLayout tvContent,
      @f0 TextView tvLeft, @f0 TextView tvRight) {
    this.rootView = rootView;
    this.etWorkTitle = etWorkTitle;
    this.ivThumbnail = ivThumbnail;
    this.rlCofingContainer1 = rlCofingContainer1;
    this.rlPhotoContainer = rlPhotoContainer;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @f0
  public LinearLayout getRoot() {
    return rootView;
  }

  @f0
  public static DialogWorkinfoBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0
  public static DialogWorkinfoBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate, so the returned view is always the layout's root; attaching, if
    // asked, happens separately below.
    View root = inflater.inflate(R.layout.dialog_workinfo, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static DialogWorkinfoBinding bind(@f0 View rootView) {
    // Looks up each child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Seven children are checked in this order; the first absent one stops the lookup and is the
      // only one reported.
      id = R.id.et_work_title;
      EditText etWorkTitle = rootView.findViewById(id);
      if (etWorkTitle == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.rl_cofing_container_1;
      LinearLayout rlCofingContainer1 = rootView.findViewById(id);
      if (rlCofingContainer1 == null) {
        break missingId;
      }

      id = R.id.rl_photo_container;
      RelativeLayout rlPhotoContainer = rootView.findViewById(id);
      if (rlPhotoContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The layout's view with this id must be a LinearLayout; a TextView here would fail the
      // implicit cast.
      LinearLayout tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout.
      return new DialogWorkinfoBinding((LinearLayout) rootView, etWorkTitle, ivThumbnail,
          rlCofingContainer1, rlPhotoContainer, tvContent, tvLeft, tvRight);
    }
    // id still refers to the failed lookup, giving its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
