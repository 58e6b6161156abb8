/*
 * Binds the v4_dialog_menu layout: a RadiusCardView root holding a cancel text view and a
 * RecyclerView list. inflate creates the view tree and hands it to bind. bind checks the two
 * children in order and wraps them together with the root, or throws naming the first one it
 * cannot find.
 */
package com.dalmelia.firstpage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.view.RadiusCardView;

public final class V4DialogMenuBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView menuList;

  private V4DialogMenuBinding(@NonNull RadiusCardView rootView, @NonNull TextView cancelButton,
      @NonNull RecyclerView menuList) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V4DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V4DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the return value the inflated root. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.v4_dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V4DialogMenuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.menu_list;
      // This is checked after cancel_button, so when both are absent the exception names
      // cancel_button.
      RecyclerView menuList = rootView.findViewById(id);
      if (menuList == null) {
        break missingId;
      }

      // The cast assumes the root view is a RadiusCardView; bind on any other root throws
      // ClassCastException even when both children exist.
      return new V4DialogMenuBinding((RadiusCardView) rootView, cancelButton, menuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
