/*
 * Binds the holder_fusion_edit_tools layout: a LinearLayout, four ImageViews and a ViewStub under
 * a RelativeLayout root. inflate creates the tree and hands it to bind. bind resolves the six
 * views by id in order and builds the binding only if all of them are found, so no field of a
 * returned binding is null. Because one field is a ViewStub, call order matters: the binding has
 * to be made while the stub is still in the tree.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderFusionEditToolsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout. bind assigns the lookup to this type, so the layout's view with this id
   * must be a LinearLayout or ClassCastException is thrown.
   */
  @NonNull
  public final LinearLayout holderFusionEditBackTv;

  @NonNull
  public final ImageView holderFusionEditModelIv;

  @NonNull
  public final ImageView holderFusionEditSaveIv;

  @NonNull
  public final ImageView holderFusionEditToolIv;

  /**
   * Holds the stub itself, not the layout it inflates. After ViewStub.inflate the stub removes
   * itself from its parent, so this field then points at a detached view, and the inflated content
   * has to be taken from the value that inflate returns.
   */
  @NonNull
  public final ViewStub holderFusionEditToolsVs;

  @NonNull
  public final ImageView holderFusionEditWeatherScreenBtn;

  private HolderFusionEditToolsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout holderFusionEditBackTv,
      @NonNull ImageView holderFusionEditModelIv, @NonNull ImageView holderFusionEditSaveIv,
      @NonNull ImageView holderFusionEditToolIv, @NonNull ViewStub holderFusionEditToolsVs,
      @NonNull ImageView holderFusionEditWeatherScreenBtn) {
    this.rootView = rootView;
    this.holderFusionEditBackTv = holderFusionEditBackTv;
    this.holderFusionEditModelIv = holderFusionEditModelIv;
    this.holderFusionEditSaveIv = holderFusionEditSaveIv;
    this.holderFusionEditToolIv = holderFusionEditToolIv;
    this.holderFusionEditToolsVs = holderFusionEditToolsVs;
    this.holderFusionEditWeatherScreenBtn = holderFusionEditWeatherScreenBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFusionEditToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFusionEditToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same result as
    // attaching directly, but lets bind run on the root view. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.holder_fusion_edit_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFusionEditToolsBinding bind(@NonNull View rootView) {
    // Each missing required view jumps past the constructor call to the error below.
    int id;
    missingId: {
      id = R.id.holder_fusion_edit_back_tv;
      LinearLayout holderFusionEditBackTv = rootView.findViewById(id);
      if (holderFusionEditBackTv == null) {
        break missingId;
      }

      id = R.id.holder_fusion_edit_model_iv;
      ImageView holderFusionEditModelIv = rootView.findViewById(id);
      if (holderFusionEditModelIv == null) {
        break missingId;
      }

      id = R.id.holder_fusion_edit_save_iv;
      ImageView holderFusionEditSaveIv = rootView.findViewById(id);
      if (holderFusionEditSaveIv == null) {
        break missingId;
      }

      id = R.id.holder_fusion_edit_tool_iv;
      ImageView holderFusionEditToolIv = rootView.findViewById(id);
      if (holderFusionEditToolIv == null) {
        break missingId;
      }

      // The stub is found only while it is still in the tree. Once it is inflated, it is replaced,
      // so a later bind hits either the missing-view error or a type mismatch.
      id = R.id.holder_fusion_edit_tools_vs;
      ViewStub holderFusionEditToolsVs = rootView.findViewById(id);
      if (holderFusionEditToolsVs == null) {
        break missingId;
      }

      id = R.id.holder_fusion_edit_weather_screen_btn;
      ImageView holderFusionEditWeatherScreenBtn = rootView.findViewById(id);
      if (holderFusionEditWeatherScreenBtn == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // after all six lookups.
      return new HolderFusionEditToolsBinding((RelativeLayout) rootView, holderFusionEditBackTv,
          holderFusionEditModelIv, holderFusionEditSaveIv, holderFusionEditToolIv,
          holderFusionEditToolsVs, holderFusionEditWeatherScreenBtn);
    }
    // For example, binding after the stub was inflated gives a name ending in
    // id/holder_fusion_edit_tools_vs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
