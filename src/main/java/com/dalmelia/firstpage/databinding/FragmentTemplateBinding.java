/*
 * Binds the fragment_template layout: either inflate overload builds the tree and passes it to
 * bind. bind looks up the VerticalViewPager list_vp and the LinearLayout titles_ll and returns a
 * holder of them plus the root. It fails with a NullPointerException naming the first of the two
 * ids it cannot find, and with a ClassCastException if the root is not a LinearLayout.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.view.VerticalViewPager;

public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalViewPager listVp;

  @NonNull
  public final LinearLayout titlesLl;

  private FragmentTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalViewPager listVp, @NonNull LinearLayout titlesLl) {
    this.rootView = rootView;
    this.listVp = listVp;
    this.titlesLl = titlesLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here leaves attaching to addView below; the parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.list_vp;
      VerticalViewPager listVp = rootView.findViewById(id);
      if (listVp == null) {
        break missingId;
      }

      id = R.id.titles_ll;
      LinearLayout titlesLl = rootView.findViewById(id);
      if (titlesLl == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast to LinearLayout, the type
      // getRoot returns.
      return new FragmentTemplateBinding((LinearLayout) rootView, listVp, titlesLl);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
