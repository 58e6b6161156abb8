/*
 * Binds a layout whose RelativeLayout root holds a FrameLayout, four ImageViews and three
 * TextViews, and exposes each as a final field. Instances come from inflate, which finishes in
 * bind, or from bind given an existing root. bind searches for the eight children in a fixed
 * order, flMenuCont first and tvTopicTittle last, and reaches the constructor only when all eight
 * are found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * child it could not find.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderTopicDetailHeadInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMenuCont;

  /**
   * 退出按钮
   */
  @NonNull
  public final ImageView ivBackBtn;

  /**
   * 右上角更多按钮
   */
  @NonNull
  public final ImageView ivMenuBtn;

  /**
   * 须知按钮
   */
  @NonNull
  public final ImageView ivTopicRule;

  @NonNull
  public final ImageView ivTopicThumb;

  /**
   * 描述
   */
  @NonNull
  public final TextView tvTopicDescript;

  /**
   * 参与人数
   */
  @NonNull
  public final TextView tvTopicJoins;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTopicTittle;

  private X2HolderTopicDetailHeadInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMenuCont, @NonNull ImageView ivBackBtn,
      @NonNull ImageView ivMenuBtn, @NonNull ImageView ivTopicRule,
      @NonNull ImageView ivTopicThumb, @NonNull TextView tvTopicDescript,
      @NonNull TextView tvTopicJoins, @NonNull TextView tvTopicTittle) {
    this.rootView = rootView;
    this.flMenuCont = flMenuCont;
    this.ivBackBtn = ivBackBtn;
    this.ivMenuBtn = ivMenuBtn;
    this.ivTopicRule = ivTopicRule;
    this.ivTopicThumb = ivTopicThumb;
    this.tvTopicDescript = tvTopicDescript;
    this.tvTopicJoins = tvTopicJoins;
    this.tvTopicTittle = tvTopicTittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTopicDetailHeadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root element have no params until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTopicDetailHeadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root matching layout params without attaching it.
    // addView attaches it afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.x2_holder_topic_detail_head_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTopicDetailHeadInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The lookups stop at the first failure. If both iv_topic_rule and tv_topic_joins are absent,
    // only iv_topic_rule is reported, and tv_topic_joins is named only once iv_topic_rule exists.
    missingId: {
      id = R.id.fl_menu_cont;
      FrameLayout flMenuCont = rootView.findViewById(id);
      if (flMenuCont == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_menu_btn;
      ImageView ivMenuBtn = rootView.findViewById(id);
      if (ivMenuBtn == null) {
        break missingId;
      }

      id = R.id.iv_topic_rule;
      ImageView ivTopicRule = rootView.findViewById(id);
      if (ivTopicRule == null) {
        break missingId;
      }

      id = R.id.iv_topic_thumb;
      ImageView ivTopicThumb = rootView.findViewById(id);
      if (ivTopicThumb == null) {
        break missingId;
      }

      id = R.id.tv_topic_descript;
      TextView tvTopicDescript = rootView.findViewById(id);
      if (tvTopicDescript == null) {
        break missingId;
      }

      id = R.id.tv_topic_joins;
      TextView tvTopicJoins = rootView.findViewById(id);
      if (tvTopicJoins == null) {
        break missingId;
      }

      id = R.id.tv_topic_tittle;
      TextView tvTopicTittle = rootView.findViewById(id);
      if (tvTopicTittle == null) {
        break missingId;
      }

      // All eight lookups have succeeded at this point; the root must be a RelativeLayout for the
      // cast to pass.
      return new X2HolderTopicDetailHeadInfoBinding((RelativeLayout) rootView, flMenuCont,
          ivBackBtn, ivMenuBtn, ivTopicRule, ivTopicThumb, tvTopicDescript, tvTopicJoins,
          tvTopicTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so a caller
    // that needs to tell missing views apart must read the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
