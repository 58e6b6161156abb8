/*
 * Wraps the holder_edit_new_bottom layout, whose RelativeLayout root holds five LinearLayout and
 * two TextView children that bind requires. inflate builds the view tree and hands its root to
 * bind. bind looks the children up in field order and returns a binding only when all seven are
 * found; otherwise it throws, naming the first absent id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderEditNewBottomBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddPaster;

  @NonNull
  public final LinearLayout llAddText;

  @NonNull
  public final LinearLayout llPageControl;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final TextView posterAddPaster;

  @NonNull
  public final TextView tvFinish;

  private HolderEditNewBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llAddPaster,
      @NonNull LinearLayout llAddText, @NonNull LinearLayout llPageControl,
      @NonNull LinearLayout llPreview, @NonNull TextView posterAddPaster,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.llAddPaster = llAddPaster;
    this.llAddText = llAddText;
    this.llPageControl = llPageControl;
    this.llPreview = llPreview;
    this.posterAddPaster = posterAddPaster;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEditNewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEditNewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so that root is the inflated
    // layout itself and not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.holder_edit_new_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEditNewBottomBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, so the code after
    // it is reached only when a view is missing.
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_add_paster;
      LinearLayout llAddPaster = rootView.findViewById(id);
      if (llAddPaster == null) {
        break missingId;
      }

      id = R.id.ll_add_text;
      LinearLayout llAddText = rootView.findViewById(id);
      if (llAddText == null) {
        break missingId;
      }

      id = R.id.ll_page_control;
      LinearLayout llPageControl = rootView.findViewById(id);
      if (llPageControl == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = rootView.findViewById(id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.poster_add_paster;
      // posterAddPaster is looked up as a TextView; if the layout gives this id to another view
      // type, the assignment fails with ClassCastException.
      TextView posterAddPaster = rootView.findViewById(id);
      if (posterAddPaster == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      return new HolderEditNewBottomBinding((RelativeLayout) rootView, llAdd, llAddPaster, llAddText,
          llPageControl, llPreview, posterAddPaster, tvFinish);
    }
    // id still holds the id of the failed lookup, for example ll_preview if the first four views
    // were found and it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
