/*
 * Holds direct references to the root LinearLayout and two FrameLayout children of one inflated
 * layout. Callers create it through inflate, or through bind when the views already exist. Both
 * paths end in bind, which checks that each required child is present before calling the private
 * constructor.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderFirstpageExhibitionListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRecworkCont;

  @NonNull
  public final FrameLayout flToploveCont;

  private X2HolderFirstpageExhibitionListHeadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRecworkCont, @NonNull FrameLayout flToploveCont) {
    this.rootView = rootView;
    this.flRecworkCont = flRecworkCont;
    this.flToploveCont = flToploveCont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderFirstpageExhibitionListHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderFirstpageExhibitionListHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the value passed to bind equal to the layout
    // root in both branches, since an attaching inflate would return parent instead.
    View root = inflater.inflate(R.layout.x2_holder_firstpage_exhibition_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderFirstpageExhibitionListHeadBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the first lookup succeeds and the second returns null, id is left at the
    // second ID and the message names that resource.
    missingId: {
      id = R.id.fl_recwork_cont;
      FrameLayout flRecworkCont = rootView.findViewById(id);
      if (flRecworkCont == null) {
        break missingId;
      }

      id = R.id.fl_toplove_cont;
      FrameLayout flToploveCont = rootView.findViewById(id);
      if (flToploveCont == null) {
        break missingId;
      }

      return new X2HolderFirstpageExhibitionListHeadBinding((LinearLayout) rootView, flRecworkCont,
          flToploveCont);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message shows a readable
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
