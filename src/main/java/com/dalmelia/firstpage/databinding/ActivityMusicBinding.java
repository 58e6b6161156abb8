/*
 * Binds the activity_music layout, a LinearLayout root, and keeps final references to nine of its
 * views, including a ViewPager from the support library. inflate creates the view tree without
 * attaching, adds it to the parent on request, and passes it to bind. bind resolves each view by
 * id in declaration order and builds the holder only when all nine exist. A holder is tied to the
 * one tree it was bound to, so a freshly inflated layout needs its own bind call.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlMusicSearch;

  @NonNull
  public final RelativeLayout rlSearchContainer;

  @NonNull
  public final RelativeLayout rlTittlesContainer;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLocalMusic;

  @NonNull
  public final TextView tvRemoteMusic;

  /**
   * Typed TextView: the view under up_music must be a TextView or a subclass of it for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextView upMusic;

  /**
   * This class comes from the android.support.v4 package, so the view under vp_homepage_content
   * must be that ViewPager class or a subclass of it.
   */
  @NonNull
  public final ViewPager vpHomepageContent;

  private ActivityMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlMusicSearch, @NonNull RelativeLayout rlSearchContainer,
      @NonNull RelativeLayout rlTittlesContainer, @NonNull TextView tvConfirm,
      @NonNull TextView tvLocalMusic, @NonNull TextView tvRemoteMusic,
      @NonNull TextView upMusic, @NonNull ViewPager vpHomepageContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlMusicSearch = rlMusicSearch;
    this.rlSearchContainer = rlSearchContainer;
    this.rlTittlesContainer = rlTittlesContainer;
    this.tvConfirm = tvConfirm;
    this.tvLocalMusic = tvLocalMusic;
    this.tvRemoteMusic = tvRemoteMusic;
    this.upMusic = upMusic;
    this.vpHomepageContent = vpHomepageContent;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; a non-null
    // parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    // When attaching, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    int id;
    // If several views are absent, only the first one checked is named. For instance, a layout
    // missing both tv_confirm and up_music reports tv_confirm.
    missingId: {
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }
      RelativeLayout rlMusicSearch = rootView.findViewById(R.id.rl_music_search);
      if (rlMusicSearch == null) {
        id = R.id.rl_music_search;
        break missingId;
      }
      RelativeLayout rlSearchContainer = rootView.findViewById(R.id.rl_search_container);
      if (rlSearchContainer == null) {
        id = R.id.rl_search_container;
        break missingId;
      }
      RelativeLayout rlTittlesContainer = rootView.findViewById(R.id.rl_tittles_container);
      if (rlTittlesContainer == null) {
        id = R.id.rl_tittles_container;
        break missingId;
      }
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        id = R.id.tv_confirm;
        break missingId;
      }
      TextView tvLocalMusic = rootView.findViewById(R.id.tv_local_music);
      if (tvLocalMusic == null) {
        id = R.id.tv_local_music;
        break missingId;
      }
      TextView tvRemoteMusic = rootView.findViewById(R.id.tv_remote_music);
      if (tvRemoteMusic == null) {
        id = R.id.tv_remote_music;
        break missingId;
      }
      TextView upMusic = rootView.findViewById(R.id.up_music);
      if (upMusic == null) {
        id = R.id.up_music;
        break missingId;
      }
      ViewPager vpHomepageContent = rootView.findViewById(R.id.vp_homepage_content);
      if (vpHomepageContent == null) {
        id = R.id.vp_homepage_content;
        break missingId;
      }
      return new ActivityMusicBinding((LinearLayout) rootView, ivBack, rlMusicSearch,
          rlSearchContainer, rlTittlesContainer, tvConfirm, tvLocalMusic, tvRemoteMusic, upMusic,
          vpHomepageContent);
    }
    // Only reached through a break, so id holds the first missing view's id, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
