/*
 * Wraps one inflated item_recommend layout with final references to 17 of its child views and its
 * LinearLayout root. Callers either use one of the two inflate methods, which both end in bind, or
 * call bind directly on a view that already exists. bind looks up every child by id and builds the
 * object only once all of them are found, so a returned binding never holds a null field. If a
 * child is missing, the call ends with a NullPointerException that names the resource.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.Nullable;
import android.support.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.RoundCornerImageView;

public final class ItemRecommendBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which meets the ViewBinding contract with the
     * narrower LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is final and is set once by the constructor from bind's lookups, so
     * it points to the same view for the life of the binding.
     */
    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final LinearLayout ivCommentGr;

    @NonNull
    public final ImageView ivPraise;

    @NonNull
    public final LinearLayout ivPraiseGr;

    @NonNull
    public final ImageView ivPrivilegeStatus;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final RoundCornerImageView ivWork;

    @NonNull
    public final LinearLayout llNormal;

    @NonNull
    public final TextView tvApplyBtn;

    @NonNull
    public final TextView tvBrowseCount;

    @NonNull
    public final TextView tvCommentCount;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvPraiseCount;

    @NonNull
    public final LinearLayout tvPraiseCountGr;

    @NonNull
    public final TextView tvShareCount;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvWorkTitle;

    /**
     * Private, so bind is the only way to get an instance, and bind has already null-checked every
     * argument; the parameter order must match the call at the end of bind.
     */
    private ItemRecommendBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivComment, @NonNull LinearLayout ivCommentGr,
            @NonNull ImageView ivPraise, @NonNull LinearLayout ivPraiseGr,
            @NonNull ImageView ivPrivilegeStatus, @NonNull ImageView ivThumbnail,
            @NonNull RoundCornerImageView ivWork, @NonNull LinearLayout llNormal,
            @NonNull TextView tvApplyBtn, @NonNull TextView tvBrowseCount,
            @NonNull TextView tvCommentCount, @NonNull TextView tvPoint,
            @NonNull TextView tvPraiseCount, @NonNull LinearLayout tvPraiseCountGr,
            @NonNull TextView tvShareCount, @NonNull TextView tvUserName,
            @NonNull TextView tvWorkTitle) {
        this.rootView = rootView;
        this.ivComment = ivComment;
        this.ivCommentGr = ivCommentGr;
        this.ivPraise = ivPraise;
        this.ivPraiseGr = ivPraiseGr;
        this.ivPrivilegeStatus = ivPrivilegeStatus;
        this.ivThumbnail = ivThumbnail;
        this.ivWork = ivWork;
        this.llNormal = llNormal;
        this.tvApplyBtn = tvApplyBtn;
        this.tvBrowseCount = tvBrowseCount;
        this.tvCommentCount = tvCommentCount;
        this.tvPoint = tvPoint;
        this.tvPraiseCount = tvPraiseCount;
        this.tvPraiseCountGr = tvPraiseCountGr;
        this.tvShareCount = tvShareCount;
        this.tvUserName = tvUserName;
        this.tvWorkTitle = tvWorkTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Gives no parent, so the root gets no layout params from a container and is never attached;
     * the caller must add getRoot to a container.
     */
    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only so it can supply layout params; attachment, when
     * requested, happens afterwards through addView. When attachToParent is true, parent must not
     * be null, or addView throws a NullPointerException.
     */
    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which bind needs because it casts that root to LinearLayout.
        View root = inflater.inflate(R.layout.item_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the required ids, because findViewById searches
     * rootView and its descendants. Each result is cast to its declared type, so a view with the
     * right id but the wrong class throws ClassCastException instead of being reported as missing.
     */
    @NonNull
    public static ItemRecommendBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        missingId: {
            // id is set before each lookup so it still holds the failing id when a break fires.
            // For example, if iv_comment is found but iv_comment_gr is not, id equals
            // R.id.iv_comment_gr, and the views after it are never looked up.
            id = R.id.iv_comment;
            ImageView ivComment = (ImageView) rootView.findViewById(R.id.iv_comment);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_comment_gr;
            LinearLayout ivCommentGr = (LinearLayout) rootView.findViewById(R.id.iv_comment_gr);
            if (ivCommentGr == null) {
                break missingId;
            }

            id = R.id.iv_praise;
            ImageView ivPraise = (ImageView) rootView.findViewById(R.id.iv_praise);
            if (ivPraise == null) {
                break missingId;
            }

            id = R.id.iv_praise_gr;
            LinearLayout ivPraiseGr = (LinearLayout) rootView.findViewById(R.id.iv_praise_gr);
            if (ivPraiseGr == null) {
                break missingId;
            }

            id = R.id.iv_privilege_status;
            ImageView ivPrivilegeStatus = (ImageView) rootView.findViewById(R.id.iv_privilege_status);
            if (ivPrivilegeStatus == null) {
                break missingId;
            }

            id = R.id.iv_thumbnail;
            ImageView ivThumbnail = (ImageView) rootView.findViewById(R.id.iv_thumbnail);
            if (ivThumbnail == null) {
                break missingId;
            }

            id = R.id.iv_work;
            RoundCornerImageView ivWork = (RoundCornerImageView) rootView.findViewById(R.id.iv_work);
            if (ivWork == null) {
                break missingId;
            }

            id = R.id.ll_normal;
            LinearLayout llNormal = (LinearLayout) rootView.findViewById(R.id.ll_normal);
            if (llNormal == null) {
                break missingId;
            }

            id = R.id.tv_apply_btn;
            TextView tvApplyBtn = (TextView) rootView.findViewById(R.id.tv_apply_btn);
            if (tvApplyBtn == null) {
                break missingId;
            }

            id = R.id.tv_browse_count;
            TextView tvBrowseCount = (TextView) rootView.findViewById(R.id.tv_browse_count);
            if (tvBrowseCount == null) {
                break missingId;
            }

            id = R.id.tv_comment_count;
            TextView tvCommentCount = (TextView) rootView.findViewById(R.id.tv_comment_count);
            if (tvCommentCount == null) {
                break missingId;
            }

            id = R.id.tv_point;
            TextView tvPoint = (TextView) rootView.findViewById(R.id.tv_point);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_praise_count;
            TextView tvPraiseCount = (TextView) rootView.findViewById(R.id.tv_praise_count);
            if (tvPraiseCount == null) {
                break missingId;
            }

            id = R.id.tv_praise_count_gr;
            LinearLayout tvPraiseCountGr = (LinearLayout) rootView.findViewById(R.id.tv_praise_count_gr);
            if (tvPraiseCountGr == null) {
                break missingId;
            }

            id = R.id.tv_share_count;
            TextView tvShareCount = (TextView) rootView.findViewById(R.id.tv_share_count);
            if (tvShareCount == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_work_title;
            TextView tvWorkTitle = (TextView) rootView.findViewById(R.id.tv_work_title);
            if (tvWorkTitle == null) {
                break missingId;
            }

            // Reached only when all 17 lookups succeed; rootView is cast last, so a root that is
            // not a LinearLayout fails here even though every child was found.
            return new ItemRecommendBinding((LinearLayout) rootView, ivComment, ivCommentGr,
                    ivPraise, ivPraiseGr, ivPrivilegeStatus, ivThumbnail, ivWork, llNormal,
                    tvApplyBtn, tvBrowseCount, tvCommentCount, tvPoint, tvPraiseCount,
                    tvPraiseCountGr, tvShareCount, tvUserName, tvWorkTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
