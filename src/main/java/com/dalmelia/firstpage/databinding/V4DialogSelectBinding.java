/*
 * Declares the data-binding base for the v4_dialog_select layout. It holds the save view, the
 * content container and two tab views, plus the bindable data and viwe variables. The static
 * inflate and bind overloads pass the layout id and a binding component to ViewDataBinding, which
 * builds the concrete subclass; the forms without a component use DataBindingUtil's default one.
 * Setters are abstract, so whether storing a variable schedules a rebind is left to the subclass,
 * while the getters just read the fields.
 */
package com.dalmelia.firstpage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.dialog.data.SelectDialogData;

public abstract class V4DialogSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView save;

  @NonNull
  public final LinearLayout tvContent;

  @NonNull
  public final TextView tvOneTab;

  @NonNull
  public final TextView tvTwoTab;

  /**
   * Last value given to setData; the concrete binding reads it both while binding views and when a
   * tab is clicked.
   */
  @Bindable
  public SelectDialogData mData;

  @Bindable
  public View mViwe;

  public V4DialogSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView save, LinearLayout tvContent, TextView tvOneTab, TextView tvTwoTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.save = save;
    this.tvContent = tvContent;
    this.tvOneTab = tvOneTab;
    this.tvTwoTab = tvTwoTab;
  }

  /**
   * Left abstract; the implementing class decides how a new value is observed and whether it
   * triggers a rebind.
   */
  public abstract void setData(@Nullable SelectDialogData data);

  @Nullable
  public SelectDialogData getData() {
    return mData;
  }

  public abstract void setViwe(@Nullable View viwe);

  @Nullable
  public View getViwe() {
    return mViwe;
  }

  @NonNull
  public static V4DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static V4DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V4DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V4DialogSelectBinding>inflateInternal(inflater, R.layout.v4_dialog_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static V4DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V4DialogSelectBinding>inflateInternal(inflater, R.layout.v4_dialog_select, null, false, component);
  }

  public static V4DialogSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V4DialogSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from v4_dialog_select, since bind picks the
    // binding class by that layout id.
    return (V4DialogSelectBinding)bind(component, view, R.layout.v4_dialog_select);
  }
}
