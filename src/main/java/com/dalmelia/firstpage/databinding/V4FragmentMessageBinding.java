/*
 * Binds the v4_fragment_message layout, whose LinearLayout root holds one element with id message.
 * bind finds that element and passes it to ItemChuyemessageBinding.bind to get a nested binding,
 * then keeps the root and that binding. If the id is absent, the exception names it.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class V4FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the message element; its views are reached through this field.
   */
  @NonNull
  public final ItemChuyemessageBinding message;

  private V4FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ItemChuyemessageBinding message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V4FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V4FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here. When it is true, the root is added to parent
    // afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.v4_fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V4FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId:  {
      id = R.id.message;
      View message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }
      ItemChuyemessageBinding binding_message = ItemChuyemessageBinding.bind(message);

      // The cast fails with ClassCastException if bind is given a view that is not a LinearLayout.
      return new V4FragmentMessageBinding((LinearLayout) rootView, binding_message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
