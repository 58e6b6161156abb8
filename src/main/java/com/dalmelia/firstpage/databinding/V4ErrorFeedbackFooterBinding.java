/*
 * Binds the v4_error_footer layout to a LinearLayout root and its tv_feedback text view. The child
 * uses the same id as in the feedback layout but is resolved only inside this root's tree. inflate
 * creates the tree, and bind finds the child and wraps it or throws.
 */
package com.dalmelia.firstpage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;

public final class V4ErrorFeedbackFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFeedback;

  private V4ErrorFeedbackFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V4ErrorFeedbackFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V4ErrorFeedbackFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the layout root as the returned view.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.v4_error_feedback_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V4ErrorFeedbackFooterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      // A null here means no view with id tv_feedback exists in the root's tree. The exception
      // message then carries that id's resource name.
      if (tvFeedback == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new V4ErrorFeedbackFooterBinding((LinearLayout) rootView, tvFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
