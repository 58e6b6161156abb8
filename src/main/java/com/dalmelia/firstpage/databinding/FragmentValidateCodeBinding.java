/*
 * Binds the fragment_validate_code layout, exposing an EditText, a FrameLayout and three TextViews
 * under a LinearLayout root. The inflate overloads inflate R.layout.fragment_validate_code and
 * pass the result to bind, which looks up the five children in field order and hands them to the
 * private constructor. Fields are final, so one binding stays tied to the tree it was created
 * from. A missing child ends bind with a NullPointerException naming the first absent id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class FragmentValidateCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edVercode;

  @NonNull
  public final FrameLayout flTittlesContainer;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSendVercode;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, and only after all five lookups returned non-null views.
   */
  private FragmentValidateCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText edVercode,
      @NonNull FrameLayout flTittlesContainer, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvSendVercode, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edVercode = edVercode;
    this.flTittlesContainer = flTittlesContainer;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSendVercode = tvSendVercode;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching stays false; addView below does the
    // attaching when requested.
    View root = inflater.inflate(R.layout.fragment_validate_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidateCodeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookup order is ed_vercode, fl_tittles_container, tv_phone_number, tv_send_vercode, tv_sure.
    // For example, with only tv_send_vercode missing, the first three succeed, the break fires at
    // the fourth and the message names tv_send_vercode.
    missingId: {
      id = R.id.ed_vercode;
      EditText edVercode = rootView.findViewById(id);
      if (edVercode == null) {
        break missingId;
      }

      id = R.id.fl_tittles_container;
      FrameLayout flTittlesContainer = rootView.findViewById(id);
      if (flTittlesContainer == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_send_vercode;
      TextView tvSendVercode = rootView.findViewById(id);
      if (tvSendVercode == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new FragmentValidateCodeBinding((LinearLayout) rootView, edVercode, flTittlesContainer,
          tvPhoneNumber, tvSendVercode, tvSure);
    }
    // getResourceName yields the full package:type/entry name of the failing id for the message.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
