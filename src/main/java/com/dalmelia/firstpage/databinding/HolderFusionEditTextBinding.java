/*
 * Binds the holder_fusion_edit_text layout: an EditText, two ImageViews and a TextView under a
 * RelativeLayout root. inflate creates the tree from the layout resource and passes it to bind.
 * bind resolves the four views by id, and only then calls the private constructor, so every field
 * of a returned binding is non-null. The binding holds references only. Reading or changing the
 * text goes straight through holderFusionEditTextEt.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderFusionEditTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView holderFusionEditTextClearIv;

  @NonNull
  public final EditText holderFusionEditTextEt;

  @NonNull
  public final TextView holderFusionEditTextLimitTv;

  @NonNull
  public final ImageView holderFusionEditTextOkIv;

  /**
   * Private, so every instance comes from bind with all four views already checked.
   */
  private HolderFusionEditTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView holderFusionEditTextClearIv, @NonNull EditText holderFusionEditTextEt,
      @NonNull TextView holderFusionEditTextLimitTv, @NonNull ImageView holderFusionEditTextOkIv) {
    this.rootView = rootView;
    this.holderFusionEditTextClearIv = holderFusionEditTextClearIv;
    this.holderFusionEditTextEt = holderFusionEditTextEt;
    this.holderFusionEditTextLimitTv = holderFusionEditTextLimitTv;
    this.holderFusionEditTextOkIv = holderFusionEditTextOkIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFusionEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFusionEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added to it just when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.holder_fusion_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFusionEditTextBinding bind(@NonNull View rootView) {
    // Each missing required view jumps past the constructor call to the error below.
    int id;
    // Lookups run in declaration order: the clear icon, the edit text, the limit label, then the
    // ok icon. If both the edit text and the ok icon are absent, the error names
    // holder_fusion_edit_text_et, since the first failure ends the search.
    missingId: {
      id = R.id.holder_fusion_edit_text_clear_iv;
      ImageView holderFusionEditTextClearIv = rootView.findViewById(id);
      if (holderFusionEditTextClearIv == null) {
        break missingId;
      }

      id = R.id.holder_fusion_edit_text_et;
      EditText holderFusionEditTextEt = rootView.findViewById(id);
      if (holderFusionEditTextEt == null) {
        break missingId;
      }

      id = R.id.holder_fusion_edit_text_limit_tv;
      TextView holderFusionEditTextLimitTv = rootView.findViewById(id);
      if (holderFusionEditTextLimitTv == null) {
        break missingId;
      }

      id = R.id.holder_fusion_edit_text_ok_iv;
      ImageView holderFusionEditTextOkIv = rootView.findViewById(id);
      if (holderFusionEditTextOkIv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or ClassCastException is thrown after all four
      // lookups succeed.
      return new HolderFusionEditTextBinding((RelativeLayout) rootView,
          holderFusionEditTextClearIv, holderFusionEditTextEt, holderFusionEditTextLimitTv,
          holderFusionEditTextOkIv);
    }
    // The id left from the failed lookup is turned into its full package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
