/*
 * Binds the holder_edit_work layout, a RelativeLayout root holding a RecyclerView and a MyWebView,
 * both required. inflate produces the view tree, and bind looks up the two children in order. bind
 * constructs the binding only when both are present; otherwise it throws with the resource name of
 * the missing id.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;

public final class HolderEditWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView holderEditWorkEditContentRv;

  /**
   * Typed as the MyWebView class from the browser module, so the view with this id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final MyWebView holderEditWorkEffectMwv;

  private HolderEditWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView holderEditWorkEditContentRv,
      @NonNull MyWebView holderEditWorkEffectMwv) {
    this.rootView = rootView;
    this.holderEditWorkEditContentRv = holderEditWorkEditContentRv;
    this.holderEditWorkEffectMwv = holderEditWorkEffectMwv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEditWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEditWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters; attaching to it is left to the check below.
    View root = inflater.inflate(R.layout.holder_edit_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEditWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.holder_edit_work_edit_content_rv;
      RecyclerView holderEditWorkEditContentRv = rootView.findViewById(id);
      if (holderEditWorkEditContentRv == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_effect_mwv;
      // Looked up only after the RecyclerView was found; a missing RecyclerView stops the search
      // before this line.
      MyWebView holderEditWorkEffectMwv = rootView.findViewById(id);
      if (holderEditWorkEffectMwv == null) {
        break missingId;
      }

      return new HolderEditWorkBinding((RelativeLayout) rootView, holderEditWorkEditContentRv,
          holderEditWorkEffectMwv);
    }
    // Reached only by a break, with id set to whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
