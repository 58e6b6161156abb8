/*
 * Binds the layout x2_holder_timeline_moveto_tittle, a RelativeLayout root with an ImageView, a
 * LinearLayout and a TextView, to the fields ivCloseBtn, llCreateBtn and tvMovetoTittle. Both
 * inflate overloads end in bind, which looks up iv_close_btn, ll_create_btn and tv_moveto_tittle
 * in that order. It returns a binding only when all three are present. On the first absent id it
 * throws a NullPointerException carrying that id's resource name.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderTimelineMovetoTittleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final LinearLayout llCreateBtn;

  @NonNull
  public final TextView tvMovetoTittle;

  /**
   * Private; bind passes each view only after it resolved to non-null.
   */
  private X2HolderTimelineMovetoTittleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseBtn, @NonNull LinearLayout llCreateBtn,
      @NonNull TextView tvMovetoTittle) {
    this.rootView = rootView;
    this.ivCloseBtn = ivCloseBtn;
    this.llCreateBtn = llCreateBtn;
    this.tvMovetoTittle = tvMovetoTittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTimelineMovetoTittleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes are dropped until it is
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTimelineMovetoTittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false yields the layout root itself, which bind
    // expects, instead of the parent.
    View root = inflater.inflate(R.layout.x2_holder_timeline_moveto_tittle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTimelineMovetoTittleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = rootView.findViewById(id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.ll_create_btn;
      // The result is typed as LinearLayout, so an ll_create_btn view of another type throws
      // ClassCastException instead of being treated as missing.
      LinearLayout llCreateBtn = rootView.findViewById(id);
      if (llCreateBtn == null) {
        break missingId;
      }

      id = R.id.tv_moveto_tittle;
      TextView tvMovetoTittle = rootView.findViewById(id);
      if (tvMovetoTittle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast.
      return new X2HolderTimelineMovetoTittleBinding((RelativeLayout) rootView, ivCloseBtn,
          llCreateBtn, tvMovetoTittle);
    }
    // If ll_create_btn is absent, id is R.id.ll_create_btn here, and tv_moveto_tittle was never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
