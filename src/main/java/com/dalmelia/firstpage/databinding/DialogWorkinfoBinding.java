/*
 * Binds the dialog_workinfo layout, a LinearLayout root holding a title EditText, a thumbnail
 * image, two containers, the view with ID tv_content and two text views. The inflate overloads
 * create the tree and pass it to bind, which can also wrap a tree inflated elsewhere. bind finds
 * the seven children in a fixed order and throws on the first missing one, so an instance always
 * has all fields filled.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class DialogWorkinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWorkTitle;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout rlCofingContainer1;

  @NonNull
  public final RelativeLayout rlPhotoContainer;

  /**
   * Held as a LinearLayout, so code using it works with it as a container, not as a TextView.
   */
  @NonNull
  public final LinearLayout tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private DialogWorkinfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etWorkTitle,
      @NonNull ImageView ivThumbnail, @NonNull LinearLayout rlCofingContainer1,
      @NonNull RelativeLayout rlPhotoContainer, @NonNull LinearLayout tvContent,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; attaching is
    // left to addView, which needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_workinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkinfoBinding bind(@NonNull View rootView) {
    // Looks up each child; the first missing one is reported by its resource name.
    int id;
    // Lookups run et_work_title, iv_thumbnail, rl_cofing_container_1, rl_photo_container,
    // tv_content, tv_left, tv_right; with tv_left and tv_right both absent, id ends as tv_left and
    // that name is reported.
    missingId: {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all seven
      // lookups have passed.
      return new DialogWorkinfoBinding((LinearLayout) rootView, etWorkTitle, ivThumbnail,
          rlCofingContainer1, rlPhotoContainer, tvContent, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
