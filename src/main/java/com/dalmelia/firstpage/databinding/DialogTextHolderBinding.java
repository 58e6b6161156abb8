/*
 * Wraps the dialog_text_holder layout so callers reach its background view, container and text
 * view through typed fields instead of repeated lookups. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or hand an already inflated view to bind
 * directly. bind resolves every child once and fails fast with a NullPointerException naming the
 * first absent ID, so a constructed instance always holds all three children.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class DialogTextHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ivDialogBackground;

  @NonNull
  public final LinearLayout rlDialogContainer;

  @NonNull
  public final TextView tvDialogText;

  private DialogTextHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull View ivDialogBackground, @NonNull LinearLayout rlDialogContainer,
      @NonNull TextView tvDialogText) {
    this.rootView = rootView;
    this.ivDialogBackground = ivDialogBackground;
    this.rlDialogContainer = rlDialogContainer;
    this.tvDialogText = tvDialogText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, because the inflater returns
    // the parent instead of the new view when it attaches; passing parent still lets it build
    // layout params for the new root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_text_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextHolderBinding bind(@NonNull View rootView) {
    // Looks up each child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_dialog_background;
      View ivDialogBackground = rootView.findViewById(id);
      if (ivDialogBackground == null) {
        break missingId;
      }

      id = R.id.rl_dialog_container;
      LinearLayout rlDialogContainer = rootView.findViewById(id);
      if (rlDialogContainer == null) {
        break missingId;
      }

      id = R.id.tv_dialog_text;
      TextView tvDialogText = rootView.findViewById(id);
      if (tvDialogText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogTextHolderBinding((RelativeLayout) rootView, ivDialogBackground,
          rlDialogContainer, tvDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
