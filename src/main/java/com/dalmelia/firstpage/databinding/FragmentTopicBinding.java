/*
 * Binds the fragment_topic layout, whose root must be a LinearLayout containing a ListView with id
 * lv_topics. Both inflate overloads inflate the layout and defer to bind. bind returns a holder of
 * the root and the list, or throws a NullPointerException naming lv_topics when that view is
 * absent.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class FragmentTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvTopics;

  private FragmentTopicBinding(@NonNull LinearLayout rootView, @NonNull ListView lvTopics) {
    this.rootView = rootView;
    this.lvTopics = lvTopics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens through addView only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.lv_topics;
      ListView lvTopics = rootView.findViewById(id);
      if (lvTopics == null) {
        break missingId;
      }

      return new FragmentTopicBinding((LinearLayout) rootView, lvTopics);
    }
    // Reached only through the break, with id still holding R.id.lv_topics, the sole lookup.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
