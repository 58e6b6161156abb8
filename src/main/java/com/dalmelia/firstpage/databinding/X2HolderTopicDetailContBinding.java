/*
 * Binds a layout whose RelativeLayout root holds a DragTopLayout, two FrameLayout containers and a
 * TextView. inflate builds the tree and passes it to bind, and bind can also take a root from
 * elsewhere. bind resolves the four children in order, drag_layout first and tv_btn last. It
 * either returns an instance whose fields are all non-null or throws a NullPointerException naming
 * the first child it could not find.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.DragTopLayout;

public final class X2HolderTopicDetailContBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragTopLayout dragLayout;

  @NonNull
  public final FrameLayout rlHeaderContainer;

  @NonNull
  public final FrameLayout rlPagerContainer;

  @NonNull
  public final TextView tvBtn;

  private X2HolderTopicDetailContBinding(@NonNull RelativeLayout rootView,
      @NonNull DragTopLayout dragLayout, @NonNull FrameLayout rlHeaderContainer,
      @NonNull FrameLayout rlPagerContainer, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.dragLayout = dragLayout;
    this.rlHeaderContainer = rlHeaderContainer;
    this.rlPagerContainer = rlPagerContainer;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTopicDetailContBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root element are not applied when it is
    // inflated here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTopicDetailContBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_topic_detail_cont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTopicDetailContBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.drag_layout;
      // findViewById returns whatever view carries drag_layout. If that view is not a
      // DragTopLayout, the assignment throws ClassCastException rather than taking the
      // missing-view path.
      DragTopLayout dragLayout = rootView.findViewById(id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.rl_header_container;
      FrameLayout rlHeaderContainer = rootView.findViewById(id);
      if (rlHeaderContainer == null) {
        break missingId;
      }

      id = R.id.rl_pager_container;
      FrameLayout rlPagerContainer = rootView.findViewById(id);
      if (rlPagerContainer == null) {
        break missingId;
      }

      // Example: with the first three children found and tv_btn absent, id is R.id.tv_btn when the
      // break below runs.
      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      return new X2HolderTopicDetailContBinding((RelativeLayout) rootView, dragLayout,
          rlHeaderContainer, rlPagerContainer, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
