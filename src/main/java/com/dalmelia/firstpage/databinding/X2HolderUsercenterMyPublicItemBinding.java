/*
 * Wraps an inflated x2_holder_usercenter_my_public_item layout and exposes twenty-eight of its
 * descendants as final fields under a private LinearLayout root. Inflation goes through inflate,
 * which hands the new view to bind. bind resolves each R.id in declaration order and stops at the
 * first that is absent; otherwise it passes all results to the private constructor. Because the
 * constructor is reached only after every lookup returned non-null, callers can use any field
 * without null checks. A layout that drops or renames one of these IDs fails at bind time with an
 * exception naming that ID.
 */
package com.dalmelia.firstpage.databinding;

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
import com.dalmelia.firstpage.view.ui.widget.RoundCornerImageView;

public final class X2HolderUsercenterMyPublicItemBinding implements ViewBinding {
  /**
   * Kept private and typed LinearLayout; getRoot is its only accessor, and the type follows from
   * the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVisibilityImage;

  @NonNull
  public final ImageView ivWorkDoshareBtn;

  @NonNull
  public final ImageView ivWorkOperateBtn;

  @NonNull
  public final ImageView ivWorkPrintBtn;

  /**
   * Uses RoundCornerImageView from the app's widget package, so the layout entry for
   * iv_work_thumbnail must be that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final RoundCornerImageView ivWorkThumbnail;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llWorkInfoContainer;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RelativeLayout rlAccesContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlTimeCont;

  @NonNull
  public final TextView tvBrowseInfo;

  @NonNull
  public final TextView tvCommentInfo;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvInJoinInfo;

  @NonNull
  public final TextView tvMiaoInfo;

  @NonNull
  public final TextView tvMonth;

  /**
   * Declared as ImageView although its prefix is tv, as is tvSolitaireTip below; code reading
   * these fields must treat them as images, and the layout must supply ImageViews under those IDs.
   */
  @NonNull
  public final ImageView tvNewversionMark;

  @NonNull
  public final TextView tvPraiseInfo;

  @NonNull
  public final TextView tvShareInfo;

  @NonNull
  public final ImageView tvSolitaireTip;

  @NonNull
  public final TextView tvWorkTitle;

  /**
   * The four vPoint fields are typed as plain View, so their lookups accept a view of any class
   * and can only fail by being absent.
   */
  @NonNull
  public final View vPoint1;

  @NonNull
  public final View vPoint2;

  @NonNull
  public final View vPoint3;

  @NonNull
  public final View vPoint4;

  /**
   * Only bind calls this, and the argument order must match the field list; swapping two arguments
   * of the same type, such as two TextViews, would still compile but point the fields at the wrong
   * views.
   */
  private X2HolderUsercenterMyPublicItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMore, @NonNull ImageView ivVisibilityImage,
      @NonNull ImageView ivWorkDoshareBtn, @NonNull ImageView ivWorkOperateBtn,
      @NonNull ImageView ivWorkPrintBtn, @NonNull RoundCornerImageView ivWorkThumbnail,
      @NonNull LinearLayout llOperate, @NonNull LinearLayout llWorkInfoContainer,
      @NonNull TextView msg, @NonNull RelativeLayout rlAccesContainer,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlTimeCont,
      @NonNull TextView tvBrowseInfo, @NonNull TextView tvCommentInfo, @NonNull TextView tvDay,
      @NonNull TextView tvDisable, @NonNull TextView tvInJoinInfo, @NonNull TextView tvMiaoInfo,
      @NonNull TextView tvMonth, @NonNull ImageView tvNewversionMark,
      @NonNull TextView tvPraiseInfo, @NonNull TextView tvShareInfo,
      @NonNull ImageView tvSolitaireTip, @NonNull TextView tvWorkTitle,
      @NonNull View vPoint1, @NonNull View vPoint2, @NonNull View vPoint3,
      @NonNull View vPoint4) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivVisibilityImage = ivVisibilityImage;
    this.ivWorkDoshareBtn = ivWorkDoshareBtn;
    this.ivWorkOperateBtn = ivWorkOperateBtn;
    this.ivWorkPrintBtn = ivWorkPrintBtn;
    this.ivWorkThumbnail = ivWorkThumbnail;
    this.llOperate = llOperate;
    this.llWorkInfoContainer = llWorkInfoContainer;
    this.msg = msg;
    this.rlAccesContainer = rlAccesContainer;
    this.rlContainer = rlContainer;
    this.rlTimeCont = rlTimeCont;
    this.tvBrowseInfo = tvBrowseInfo;
    this.tvCommentInfo = tvCommentInfo;
    this.tvDay = tvDay;
    this.tvDisable = tvDisable;
    this.tvInJoinInfo = tvInJoinInfo;
    this.tvMiaoInfo = tvMiaoInfo;
    this.tvMonth = tvMonth;
    this.tvNewversionMark = tvNewversionMark;
    this.tvPraiseInfo = tvPraiseInfo;
    this.tvShareInfo = tvShareInfo;
    this.tvSolitaireTip = tvSolitaireTip;
    this.tvWorkTitle = tvWorkTitle;
    this.vPoint1 = vPoint1;
    this.vPoint2 = vPoint2;
    this.vPoint3 = vPoint3;
    this.vPoint4 = vPoint4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static X2HolderUsercenterMyPublicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderUsercenterMyPublicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; passing false while still giving the parent lets
    // the root pick up layout params for that parent without being added to it yet.
    View root = inflater.inflate(R.layout.x2_holder_usercenter_my_public_item, parent, false);
    // The root is added at the end of parent's children only when the caller asks; this
    // dereferences parent, so attachToParent true with a null parent throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderUsercenterMyPublicItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block lets every failed lookup jump to the same error path below. id is
    // overwritten before each lookup, so after a break it holds the ID of the first missing view.
    // For example, if iv_more is present but iv_visibility_image is not, id ends as
    // R.id.iv_visibility_image and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_more;
      // findViewById searches rootView and all its descendants, so these IDs may sit at any depth
      // in the layout; if an ID occurs more than once, the first match found is used.
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_visibility_image;
      ImageView ivVisibilityImage = rootView.findViewById(id);
      if (ivVisibilityImage == null) {
        break missingId;
      }

      id = R.id.iv_work_doshare_btn;
      ImageView ivWorkDoshareBtn = rootView.findViewById(id);
      if (ivWorkDoshareBtn == null) {
        break missingId;
      }

      id = R.id.iv_work_operate_btn;
      ImageView ivWorkOperateBtn = rootView.findViewById(id);
      if (ivWorkOperateBtn == null) {
        break missingId;
      }

      id = R.id.iv_work_print_btn;
      ImageView ivWorkPrintBtn = rootView.findViewById(id);
      if (ivWorkPrintBtn == null) {
        break missingId;
      }

      id = R.id.iv_work_thumbnail;
      // findViewById returns its generic type, so this assignment checks the found view's class; a
      // plain ImageView under this ID would throw ClassCastException rather than take the
      // missing-view path.
      RoundCornerImageView ivWorkThumbnail = rootView.findViewById(id);
      if (ivWorkThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.ll_work_info_container;
      LinearLayout llWorkInfoContainer = rootView.findViewById(id);
      if (llWorkInfoContainer == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.rl_acces_container;
      RelativeLayout rlAccesContainer = rootView.findViewById(id);
      if (rlAccesContainer == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_time_cont;
      RelativeLayout rlTimeCont = rootView.findViewById(id);
      if (rlTimeCont == null) {
        break missingId;
      }

      id = R.id.tv_browse_info;
      TextView tvBrowseInfo = rootView.findViewById(id);
      if (tvBrowseInfo == null) {
        break missingId;
      }

      id = R.id.tv_comment_info;
      TextView tvCommentInfo = rootView.findViewById(id);
      if (tvCommentInfo == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_disable;
      TextView tvDisable = rootView.findViewById(id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tv_in_join_info;
      TextView tvInJoinInfo = rootView.findViewById(id);
      if (tvInJoinInfo == null) {
        break missingId;
      }

      id = R.id.tv_miao_info;
      TextView tvMiaoInfo = rootView.findViewById(id);
      if (tvMiaoInfo == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_newversion_mark;
      ImageView tvNewversionMark = rootView.findViewById(id);
      if (tvNewversionMark == null) {
        break missingId;
      }

      id = R.id.tv_praise_info;
      TextView tvPraiseInfo = rootView.findViewById(id);
      if (tvPraiseInfo == null) {
        break missingId;
      }

      id = R.id.tv_share_info;
      TextView tvShareInfo = rootView.findViewById(id);
      if (tvShareInfo == null) {
        break missingId;
      }

      id = R.id.tv_solitaire_tip;
      ImageView tvSolitaireTip = rootView.findViewById(id);
      if (tvSolitaireTip == null) {
        break missingId;
      }

      id = R.id.tv_work_title;
      TextView tvWorkTitle = rootView.findViewById(id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      id = R.id.v_point_1;
      View vPoint1 = rootView.findViewById(id);
      if (vPoint1 == null) {
        break missingId;
      }

      id = R.id.v_point_2;
      View vPoint2 = rootView.findViewById(id);
      if (vPoint2 == null) {
        break missingId;
      }

      id = R.id.v_point_3;
      View vPoint3 = rootView.findViewById(id);
      if (vPoint3 == null) {
        break missingId;
      }

      id = R.id.v_point_4;
      View vPoint4 = rootView.findViewById(id);
      if (vPoint4 == null) {
        break missingId;
      }

      // bind also demands that the passed view itself be a LinearLayout; any other root type makes
      // this cast throw ClassCastException, after all child lookups have already succeeded.
      return new X2HolderUsercenterMyPublicItemBinding((LinearLayout) rootView, ivMore,
          ivVisibilityImage, ivWorkDoshareBtn, ivWorkOperateBtn, ivWorkPrintBtn, ivWorkThumbnail,
          llOperate, llWorkInfoContainer, msg, rlAccesContainer, rlContainer, rlTimeCont,
          tvBrowseInfo, tvCommentInfo, tvDay, tvDisable, tvInJoinInfo, tvMiaoInfo, tvMonth,
          tvNewversionMark, tvPraiseInfo, tvShareInfo, tvSolitaireTip, tvWorkTitle, vPoint1,
          vPoint2, vPoint3, vPoint4);
    }
    // getResourceName gives the full package:id/entry name, so the message names the missing
    // layout ID rather than a bare integer; the exception type is NullPointerException even though
    // nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
