/*
 * Gives typed access to the views of the activity_2_comment layout. inflate turns the layout into
 * a view tree and hands its root to bind. bind looks up each required child by ID and builds the
 * holder, or throws naming the first child it cannot find. Every field is final and is set once in
 * the private constructor, so a binding always reflects the tree it was built from. getRoot
 * returns that tree's top RelativeLayout for the caller to display or add to a container.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.CircleImageView;
import com.dalmelia.firstpage.view.ui.widget.RippleView;

public final class Activity2CommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final CircleImageView ivReplyUserHeadPhoto;

  @NonNull
  public final LinearLayout llActionsContainer;

  @NonNull
  public final RelativeLayout rlCommentReplyContainer;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlHeaderContainer;

  @NonNull
  public final RelativeLayout rlReplyRoot;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  @NonNull
  public final RippleView rlvCancleBtn;

  @NonNull
  public final RippleView rlvDeleteBtn;

  @NonNull
  public final RippleView rlvReplyBtn;

  @NonNull
  public final RippleView rlvSend;

  /**
   * Declared as plain View, so the lookup accepts any view class under v_handler, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View vHandler;

  @NonNull
  public final View vSplit;

  /**
   * Private, so bind is the only way to get an instance; it stores the references without checking
   * them and relies on bind having rejected every null.
   */
  private Activity2CommentBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull CircleImageView ivReplyUserHeadPhoto, @NonNull LinearLayout llActionsContainer,
      @NonNull RelativeLayout rlCommentReplyContainer, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlHeaderContainer, @NonNull RelativeLayout rlReplyRoot,
      @NonNull RelativeLayout rlTitleContainer, @NonNull RippleView rlvCancleBtn,
      @NonNull RippleView rlvDeleteBtn, @NonNull RippleView rlvReplyBtn,
      @NonNull RippleView rlvSend, @NonNull View vHandler, @NonNull View vSplit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivReplyUserHeadPhoto = ivReplyUserHeadPhoto;
    this.llActionsContainer = llActionsContainer;
    this.rlCommentReplyContainer = rlCommentReplyContainer;
    this.rlContent = rlContent;
    this.rlHeaderContainer = rlHeaderContainer;
    this.rlReplyRoot = rlReplyRoot;
    this.rlTitleContainer = rlTitleContainer;
    this.rlvCancleBtn = rlvCancleBtn;
    this.rlvDeleteBtn = rlvDeleteBtn;
    this.rlvReplyBtn = rlvReplyBtn;
    this.rlvSend = rlvSend;
    this.vHandler = vHandler;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity2CommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and is
    // not added anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity2CommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root, while attachToRoot
    // stays false. That way the returned view is the layout's own root, which bind must search and
    // cast; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_2_comment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity2CommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each check sets id to the ID it is about to look up before breaking out, so the code after
    // the block sees exactly the failing ID. A full pass returns from inside the block and never
    // reaches that code. Lookups follow field order, so when several children are missing only the
    // earliest one here is named.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_reply_user_head_photo;
      CircleImageView ivReplyUserHeadPhoto = rootView.findViewById(id);
      if (ivReplyUserHeadPhoto == null) {
        break missingId;
      }

      id = R.id.ll_actions_container;
      LinearLayout llActionsContainer = rootView.findViewById(id);
      if (llActionsContainer == null) {
        break missingId;
      }

      id = R.id.rl_comment_reply_container;
      RelativeLayout rlCommentReplyContainer = rootView.findViewById(id);
      if (rlCommentReplyContainer == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_header_container;
      RelativeLayout rlHeaderContainer = rootView.findViewById(id);
      if (rlHeaderContainer == null) {
        break missingId;
      }

      // This is the root view itself, not a lookup, so it needs no null check and is the same
      // object as the binding's root. The cast throws ClassCastException if the layout's root is
      // not a RelativeLayout.
      RelativeLayout rlReplyRoot = (RelativeLayout) rootView;

      id = R.id.rl_title_container;
      RelativeLayout rlTitleContainer = rootView.findViewById(id);
      if (rlTitleContainer == null) {
        break missingId;
      }

      id = R.id.rlv_cancle_btn;
      RippleView rlvCancleBtn = rootView.findViewById(id);
      if (rlvCancleBtn == null) {
        break missingId;
      }

      id = R.id.rlv_delete_btn;
      RippleView rlvDeleteBtn = rootView.findViewById(id);
      if (rlvDeleteBtn == null) {
        break missingId;
      }

      id = R.id.rlv_reply_btn;
      RippleView rlvReplyBtn = rootView.findViewById(id);
      if (rlvReplyBtn == null) {
        break missingId;
      }

      id = R.id.rlv_send;
      RippleView rlvSend = rootView.findViewById(id);
      if (rlvSend == null) {
        break missingId;
      }

      id = R.id.v_handler;
      View vHandler = rootView.findViewById(id);
      if (vHandler == null) {
        break missingId;
      }

      id = R.id.v_split;
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        break missingId;
      }

      // rootView is cast again here, so both the private root field and rlReplyRoot end up
      // referring to one view.
      return new Activity2CommentBinding((RelativeLayout) rootView, etInput, ivReplyUserHeadPhoto,
          llActionsContainer, rlCommentReplyContainer, rlContent, rlHeaderContainer, rlReplyRoot,
          rlTitleContainer, rlvCancleBtn, rlvDeleteBtn, rlvReplyBtn, rlvSend, vHandler, vSplit);
    }
    // getResourceName turns the numeric ID into the "package:type/name" form; for a missing
    // et_input, it yields the app package followed by ":id/et_input".
    String missingId = rootView.getResources().getResourceName(id);
    // The block label and this local String share the name missingId, which Java allows because
    // labels live in their own namespace. Throwing here means no caller ever receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
