/*
 * Binds a single topic row with a RelativeLayout root, giving typed fields for its check icon,
 * title and description text. Both inflate overloads inflate R.layout.x2_holder_topic_item and
 * feed the root to bind. bind resolves the three children in order and throws on the first absent
 * one, so every field of a returned binding is non-null.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderTopicItemBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, unlike the LinearLayout roots of the other list
   * bindings, so callers that need the concrete root type get it here without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckTopic;

  @NonNull
  public final TextView tvTopicListItemDesc;

  @NonNull
  public final TextView tvTopicTitle;

  private X2HolderTopicItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheckTopic, @NonNull TextView tvTopicListItemDesc,
      @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.ivCheckTopic = ivCheckTopic;
    this.tvTopicListItemDesc = tvTopicListItemDesc;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps only the layout params written in its own XML and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching happens only through addView below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.x2_holder_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTopicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_check_topic resolves but tv_topic_list_item_desc does not, id is left on the
      // description's ID and the exception names it.
      id = R.id.iv_check_topic;
      ImageView ivCheckTopic = rootView.findViewById(R.id.iv_check_topic);
      if (ivCheckTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_list_item_desc;
      TextView tvTopicListItemDesc = rootView.findViewById(R.id.tv_topic_list_item_desc);
      if (tvTopicListItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = rootView.findViewById(R.id.tv_topic_title);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new X2HolderTopicItemBinding((RelativeLayout) rootView, ivCheckTopic,
          tvTopicListItemDesc, tvTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
