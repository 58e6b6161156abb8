/*
 * Gives typed access to the seven child views of a layout whose root is a RelativeLayout. The
 * children are a custom AudioRecodingView, text views, an icon and two nested RelativeLayout
 * containers. Both inflate overloads funnel into bind, so a missing id fails the same way whether
 * the views were inflated here or elsewhere. bind looks the views up in a fixed order and stops at
 * the first absent one. Otherwise it passes the root and all seven views to the private
 * constructor, and the final fields never change after that.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.AudioRecodingView;

@SuppressWarnings("ALL")
public final class HolderRecordingMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own widget class, so the layout entry with this id must be that class or a
   * subclass. Any other view type fails with ClassCastException when bind assigns the lookup
   * result.
   */
  @NonNull
  public final AudioRecodingView holderRecordingMenuAudioVolume;

  @NonNull
  public final TextView holderRecordingMenuRecordingDeleteTv;

  @NonNull
  public final ImageView holderRecordingMenuRecordingIconIv;

  @NonNull
  public final TextView holderRecordingMenuRecordingRestartTv;

  @NonNull
  public final RelativeLayout holderRecordingMenuRecordingRl;

  @NonNull
  public final TextView holderRecordingMenuRecordingTimeTv;

  @NonNull
  public final RelativeLayout holderRecordingMenuTimeRl;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private HolderRecordingMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioRecodingView holderRecordingMenuAudioVolume,
      @NonNull TextView holderRecordingMenuRecordingDeleteTv,
      @NonNull ImageView holderRecordingMenuRecordingIconIv,
      @NonNull TextView holderRecordingMenuRecordingRestartTv,
      @NonNull RelativeLayout holderRecordingMenuRecordingRl,
      @NonNull TextView holderRecordingMenuRecordingTimeTv,
      @NonNull RelativeLayout holderRecordingMenuTimeRl) {
    this.rootView = rootView;
    this.holderRecordingMenuAudioVolume = holderRecordingMenuAudioVolume;
    this.holderRecordingMenuRecordingDeleteTv = holderRecordingMenuRecordingDeleteTv;
    this.holderRecordingMenuRecordingIconIv = holderRecordingMenuRecordingIconIv;
    this.holderRecordingMenuRecordingRestartTv = holderRecordingMenuRecordingRestartTv;
    this.holderRecordingMenuRecordingRl = holderRecordingMenuRecordingRl;
    this.holderRecordingMenuRecordingTimeTv = holderRecordingMenuRecordingTimeTv;
    this.holderRecordingMenuTimeRl = holderRecordingMenuTimeRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRecordingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRecordingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned view is always the layout root rather
    // than the parent. addView then attaches it only on request, and a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.holder_recording_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRecordingMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order and break at the first miss. If both the audio view and the
      // delete text are absent, the exception names only holder_recording_menu_audio_volume.
      AudioRecodingView holderRecordingMenuAudioVolume = rootView.findViewById(R.id.holder_recording_menu_audio_volume);
      if (holderRecordingMenuAudioVolume == null) {
        id = R.id.holder_recording_menu_audio_volume;
        break missingId;
      }
      TextView holderRecordingMenuRecordingDeleteTv = rootView.findViewById(R.id.holder_recording_menu_recording_delete_tv);
      if (holderRecordingMenuRecordingDeleteTv == null) {
        id = R.id.holder_recording_menu_recording_delete_tv;
        break missingId;
      }
      ImageView holderRecordingMenuRecordingIconIv = rootView.findViewById(R.id.holder_recording_menu_recording_icon_iv);
      if (holderRecordingMenuRecordingIconIv == null) {
        id = R.id.holder_recording_menu_recording_icon_iv;
        break missingId;
      }
      TextView holderRecordingMenuRecordingRestartTv = rootView.findViewById(R.id.holder_recording_menu_recording_restart_tv);
      if (holderRecordingMenuRecordingRestartTv == null) {
        id = R.id.holder_recording_menu_recording_restart_tv;
        break missingId;
      }
      // findViewById searches the whole subtree below the root, so nested containers like this one
      // are found even when they are not direct children.
      RelativeLayout holderRecordingMenuRecordingRl = rootView.findViewById(R.id.holder_recording_menu_recording_rl);
      if (holderRecordingMenuRecordingRl == null) {
        id = R.id.holder_recording_menu_recording_rl;
        break missingId;
      }
      TextView holderRecordingMenuRecordingTimeTv = rootView.findViewById(R.id.holder_recording_menu_recording_time_tv);
      if (holderRecordingMenuRecordingTimeTv == null) {
        id = R.id.holder_recording_menu_recording_time_tv;
        break missingId;
      }
      RelativeLayout holderRecordingMenuTimeRl = rootView.findViewById(R.id.holder_recording_menu_time_rl);
      if (holderRecordingMenuTimeRl == null) {
        id = R.id.holder_recording_menu_time_rl;
        break missingId;
      }
      return new HolderRecordingMenuBinding((RelativeLayout) rootView,
          holderRecordingMenuAudioVolume, holderRecordingMenuRecordingDeleteTv,
          holderRecordingMenuRecordingIconIv, holderRecordingMenuRecordingRestartTv,
          holderRecordingMenuRecordingRl, holderRecordingMenuRecordingTimeTv,
          holderRecordingMenuTimeRl);
    }
    // Reached only through a break, with id holding the first missing view. The id is turned into
    // its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
