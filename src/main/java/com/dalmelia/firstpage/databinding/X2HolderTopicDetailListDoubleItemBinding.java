/*
 * Gives typed access to a layout that holds two TopicListItemView children under a LinearLayout
 * root. Both inflate overloads inflate R.layout.x2_holder_topic_detail_list_double_item and then
 * pass the result to bind. bind looks up each child by ID, and it either returns a fully populated
 * binding or throws.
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
import com.dalmelia.firstpage.modules.topicpage.holder.detail.worklist.itemholder.TopicListItemView;

public final class X2HolderTopicDetailListDoubleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopicListItemView item1;

  @NonNull
  public final TopicListItemView item2;

  private X2HolderTopicDetailListDoubleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TopicListItemView item1, @NonNull TopicListItemView item2) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTopicDetailListDoubleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTopicDetailListDoubleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent only supplies layout
    // params here; attaching is done by hand below, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.x2_holder_topic_detail_list_double_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTopicDetailListDoubleItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view; if item_1
    // is found but item_2 is not, the message ends with item_2's resource name.
    missingId: {
      id = R.id.item_1;
      TopicListItemView item1 = rootView.findViewById(R.id.item_1);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      TopicListItemView item2 = rootView.findViewById(R.id.item_2);
      if (item2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new X2HolderTopicDetailListDoubleItemBinding((LinearLayout) rootView, item1, item2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
