/*
 * Binds a reply-item layout that has a LinearLayout root and four children: two TextViews, a plain
 * View and an ImageView. The inflate overloads create the tree and pass it to bind, but bind can
 * also wrap a tree inflated elsewhere. bind looks up all four children before it builds the
 * binding, whose fields never change afterwards, and throws on the first child it cannot find.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class UmengFbReplyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView umengFbReplyContent;

  @NonNull
  public final TextView umengFbReplyDate;

  /**
   * Typed only as View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View umengFbReplyItemViewTag;

  @NonNull
  public final ImageView umengFbResend;

  /**
   * Reachable only from bind, after all four lookups have succeeded.
   */
  private UmengFbReplyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView umengFbReplyContent, @NonNull TextView umengFbReplyDate,
      @NonNull View umengFbReplyItemViewTag, @NonNull ImageView umengFbResend) {
    this.rootView = rootView;
    this.umengFbReplyContent = umengFbReplyContent;
    this.umengFbReplyDate = umengFbReplyDate;
    this.umengFbReplyItemViewTag = umengFbReplyItemViewTag;
    this.umengFbResend = umengFbResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengFbReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengFbReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attaching happens below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.umeng_fb_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengFbReplyItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // The four lookups run in field order, so if several are missing, the first one in that
      // order is the one named in the exception.
      id = R.id.umeng_fb_reply_content;
      TextView umengFbReplyContent = rootView.findViewById(id);
      if (umengFbReplyContent == null) {
        break missingId;
      }

      id = R.id.umeng_fb_reply_date;
      TextView umengFbReplyDate = rootView.findViewById(id);
      if (umengFbReplyDate == null) {
        break missingId;
      }

      id = R.id.umeng_fb_reply_item_view_tag;
      View umengFbReplyItemViewTag = rootView.findViewById(id);
      if (umengFbReplyItemViewTag == null) {
        break missingId;
      }

      id = R.id.umeng_fb_resend;
      ImageView umengFbResend = rootView.findViewById(id);
      if (umengFbResend == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise this throws ClassCastException.
      return new UmengFbReplyItemBinding((LinearLayout) rootView, umengFbReplyContent,
          umengFbReplyDate, umengFbReplyItemViewTag, umengFbResend);
    }
    // Reached only via break; the message gives the resource name of the missing id rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
