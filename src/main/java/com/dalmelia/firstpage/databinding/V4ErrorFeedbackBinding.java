/*
 * Binds the v4_error_feedback layout, a LinearLayout root with one tv_feedback text view. inflate
 * creates the tree detached, and bind wraps it, throwing if tv_feedback is absent.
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

public final class V4ErrorFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFeedback;

  private V4ErrorFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V4ErrorFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V4ErrorFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned. A true attachToParent adds that
    // root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.v4_error_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V4ErrorFeedbackBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // With a single lookup, the only failure this block can report is a missing tv_feedback, named
    // through getResourceName in the exception text.
    missingId: {
      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root throws ClassCastException.
      return new V4ErrorFeedbackBinding((LinearLayout) rootView, tvFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
