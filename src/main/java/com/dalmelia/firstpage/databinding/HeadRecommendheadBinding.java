/*
 * Binds the head_recommendhead layout, holding the BananerView bananer, the LinearLayout indicator
 * and the FlexboxLayout tags beneath a LinearLayout root. Both inflate overloads inflate
 * R.layout.head_recommendhead and defer to bind, which finds the three children in that order and
 * builds the holder through the private constructor. bind can also wrap a tree inflated elsewhere,
 * as long as its root is a LinearLayout and all three ids are present.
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
import com.google.android.flexbox.FlexboxLayout;
import com.obbevo.baseview.bananer.BananerView;

public final class HeadRecommendheadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BananerView bananer;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final FlexboxLayout tags;

  private HeadRecommendheadBinding(@NonNull LinearLayout rootView, @NonNull BananerView bananer,
      @NonNull LinearLayout indicator, @NonNull FlexboxLayout tags) {
    this.rootView = rootView;
    this.bananer = bananer;
    this.indicator = indicator;
    this.tags = tags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRecommendheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRecommendheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_recommendhead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRecommendheadBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bananer;
      // The declared type fixes the cast of findViewById's result, so a view found under this id
      // but of another class throws ClassCastException rather than breaking out.
      BananerView bananer = rootView.findViewById(id);
      if (bananer == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tags;
      FlexboxLayout tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      return new HeadRecommendheadBinding((LinearLayout) rootView, bananer, indicator, tags);
    }
    // Only a null lookup reaches here; id then holds whichever of bananer, indicator or tags was
    // missing first.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
