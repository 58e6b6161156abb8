/*
 * Binds the detailed empty-state layout: a RelativeLayout root with an icon ImageView, a
 * RelativeLayout head and a TextView. Either inflate overload builds the tree unattached,
 * optionally adds it to the parent and passes it to bind, whose checks must all pass before the
 * private constructor runs, so every field of a returned binding is non-null.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class RecyclerDefaultEmptyViewDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final RelativeLayout rlEmptyHead;

  @NonNull
  public final TextView tvEmptyText;

  private RecyclerDefaultEmptyViewDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmptyIcon, @NonNull RelativeLayout rlEmptyHead,
      @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.rlEmptyHead = rlEmptyHead;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDefaultEmptyViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDefaultEmptyViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_default_empty_view_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDefaultEmptyViewDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups go icon, head, text; if the icon exists but the head is missing, id is left at
    // rl_empty_head and getResourceName turns it into the name shown in the NullPointerException.
    missingId: {
      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = rootView.findViewById(id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.rl_empty_head;
      RelativeLayout rlEmptyHead = rootView.findViewById(id);
      if (rlEmptyHead == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      return new RecyclerDefaultEmptyViewDetailBinding((RelativeLayout) rootView, ivEmptyIcon,
          rlEmptyHead, tvEmptyText);
    }
    // Resolving the name needs the root's Resources; this line runs only on a break, after a
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
