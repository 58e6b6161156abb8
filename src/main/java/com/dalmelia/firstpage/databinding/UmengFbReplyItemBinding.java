package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Binds the four required child views of one feedback reply row.
 */
public final class UmengFbReplyItemBinding implements c_2 {
  @f0
  private final LinearLayout rootView;

  @f0
  public final TextView umengFbReplyContent;

  @f0
  public final TextView umengFbReplyDate;

  @f0
  public final View umengFbReplyItemViewTag;

  @f0
  public final ImageView umengFbResend;

  private UmengFbReplyItemBinding(@f0 LinearLayout rootView,
      @f0 TextView umengFbReplyContent, @f0 TextView umengFbReplyDate,
      @f0 View umengFbReplyItemViewTag, @f0 ImageView umengFbResend) {
    this.rootView = rootView;
    this.umengFbReplyContent = umengFbReplyContent;
    this.umengFbReplyDate = umengFbReplyDate;
    this.umengFbReplyItemViewTag = umengFbReplyItemViewTag;
    this.umengFbResend = umengFbResend;
  }

  @Override
  @f0
  public LinearLayout getRoot() {
    return rootView;
  }

  @f0
  public static UmengFbReplyItemBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0
  public static UmengFbReplyItemBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params still come from parent; attaching is done below only on
    // request.
    View root = inflater.inflate(R.layout.umeng_fb_reply_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static UmengFbReplyItemBinding bind(@f0 View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Checks run in field order; with several views missing only the first is reported.
    missingId: {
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

      // Casting assumes a LinearLayout root in the reply item layout.
      return new UmengFbReplyItemBinding((LinearLayout) rootView, umengFbReplyContent,
          umengFbReplyDate, umengFbReplyItemViewTag, umengFbResend);
    }
    // id still names the lookup that failed, since only a break leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
