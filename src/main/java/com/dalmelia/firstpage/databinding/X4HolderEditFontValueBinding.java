/*
 * Binds the font value editing layout, whose root is a RelativeLayout, to an EditText, a TextView
 * named indicator, a title LinearLayout and two more TextViews. It uses an inflate-then-bind path:
 * inflate creates the tree, then bind finds each view by ID before calling the private
 * constructor. An absent view aborts binding with an exception naming its ID.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X4HolderEditFontValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvFinish;

  private X4HolderEditFontValueBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInput, @NonNull TextView indicator,
      @NonNull LinearLayout titleContainer, @NonNull TextView tvCancle,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.indicator = indicator;
    this.titleContainer = titleContainer;
    this.tvCancle = tvCancle;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X4HolderEditFontValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X4HolderEditFontValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.x4_holder_edit_font_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X4HolderEditFontValueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, checked in the order et_input, indicator,
    // title_container, tv_cancle, tv_finish; id then still holds that view's ID for the message.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // The root passed in must itself be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new X4HolderEditFontValueBinding((RelativeLayout) rootView, etInput, indicator,
          titleContainer, tvCancle, tvFinish);
    }
    // The numeric ID is resolved to its resource name, so the NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
