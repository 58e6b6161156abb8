/*
 * Wraps one inflated holder_big_image_inflow layout and keeps direct references to thirteen of its
 * child views, so callers can set images, counts and text without repeated lookups. Both inflate
 * overloads produce the view tree and pass it to bind. bind looks up each required child by id,
 * stops at the first one that is absent, and otherwise builds the instance through the private
 * constructor. The root view is held privately and returned by getRoot typed as a LinearLayout.
 * All references are fixed at construction, so a binding stays tied to the view tree it was made
 * from.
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
import com.dalmelia.firstpage.view.ui.widget.RoundCornerImageView;

public final class HolderBigImageInflowBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private so callers reach it only through getRoot; bind
     * casts it to LinearLayout, so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final ImageView ivPraise;

    /**
     * Typed as the app's RoundCornerImageView, so the view found under iv_work must be that class
     * or a subclass, or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final RoundCornerImageView ivWork;

    @NonNull
    public final LinearLayout llMoment;

    @NonNull
    public final LinearLayout llNormal;

    @NonNull
    public final TextView tvBrowseCount;

    @NonNull
    public final TextView tvCommentCount;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvPraiseCount;

    @NonNull
    public final TextView tvShareCount;

    @NonNull
    public final TextView tvTimeline;

    @NonNull
    public final TextView tvWorkTitle;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private HolderBigImageInflowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComment, @NonNull ImageView ivPraise,
            @NonNull RoundCornerImageView ivWork, @NonNull LinearLayout llMoment, @NonNull LinearLayout llNormal,
            @NonNull TextView tvBrowseCount, @NonNull TextView tvCommentCount, @NonNull TextView tvLocation, @NonNull TextView tvPoint,
            @NonNull TextView tvPraiseCount, @NonNull TextView tvShareCount, @NonNull TextView tvTimeline, @NonNull TextView tvWorkTitle) {
        this.rootView = rootView;
        this.ivComment = ivComment;
        this.ivPraise = ivPraise;
        this.ivWork = ivWork;
        this.llMoment = llMoment;
        this.llNormal = llNormal;
        this.tvBrowseCount = tvBrowseCount;
        this.tvCommentCount = tvCommentCount;
        this.tvLocation = tvLocation;
        this.tvPoint = tvPoint;
        this.tvPraiseCount = tvPraiseCount;
        this.tvShareCount = tvShareCount;
        this.tvTimeline = tvTimeline;
        this.tvWorkTitle = tvWorkTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object that was passed to bind, narrowed to LinearLayout for callers
        // that need layout-specific methods.
        return rootView;
    }

    @NonNull
    public static HolderBigImageInflowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container and the caller gets a detached view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderBigImageInflowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns this layout's own root, which bind
        // needs; with true it would return the parent instead. A non-null parent still supplies
        // the layout params.
        View root = inflater.inflate(R.layout.holder_big_image_inflow, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, otherwise this call throws
            // a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderBigImageInflowBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup currently being tried, so that when a lookup returns null it
        // still names the view that was missing.
        int id;
        // Labeled block: a successful run returns from inside it, and any null lookup falls out of
        // the nested ifs to the break, leaving the failing id in id.
        missingId: {
            // Lookups run in this fixed order and stop at the first absence; for example, if
            // iv_comment and iv_praise are found but iv_work is not, id ends as R.id.iv_work and
            // the later views are never searched.
            id = R.id.iv_comment;
            ImageView ivComment = rootView.findViewById(R.id.iv_comment);
            if (ivComment != null) {
                id = R.id.iv_praise;
                ImageView ivPraise = rootView.findViewById(R.id.iv_praise);
                if (ivPraise != null) {
                    id = R.id.iv_work;
                    RoundCornerImageView ivWork = rootView.findViewById(R.id.iv_work);
                    if (ivWork != null) {
                        id = R.id.ll_moment;
                        LinearLayout llMoment = rootView.findViewById(R.id.ll_moment);
                        if (llMoment != null) {
                            id = R.id.ll_normal;
                            LinearLayout llNormal = rootView.findViewById(R.id.ll_normal);
                            if (llNormal != null) {
                                id = R.id.tv_browse_count;
                                TextView tvBrowseCount = rootView.findViewById(R.id.tv_browse_count);
                                if (tvBrowseCount != null) {
                                    id = R.id.tv_comment_count;
                                    TextView tvCommentCount = rootView.findViewById(R.id.tv_comment_count);
                                    if (tvCommentCount != null) {
                                        id = R.id.tv_location;
                                        TextView tvLocation = rootView.findViewById(R.id.tv_location);
                                        if (tvLocation != null) {
                                            id = R.id.tv_point;
                                            TextView tvPoint = rootView.findViewById(R.id.tv_point);
                                            if (tvPoint != null) {
                                                id = R.id.tv_praise_count;
                                                TextView tvPraiseCount = rootView.findViewById(R.id.tv_praise_count);
                                                if (tvPraiseCount != null) {
                                                    id = R.id.tv_share_count;
                                                    TextView tvShareCount = rootView.findViewById(R.id.tv_share_count);
                                                    if (tvShareCount != null) {
                                                        id = R.id.tv_timeline;
                                                        TextView tvTimeline = rootView.findViewById(R.id.tv_timeline);
                                                        if (tvTimeline != null) {
                                                            id = R.id.tv_work_title;
                                                            TextView tvWorkTitle = rootView.findViewById(R.id.tv_work_title);
                                                            if (tvWorkTitle != null) {
                                                                // Reached only when all thirteen lookups returned
                                                                // non-null views, so the constructor's NonNull
                                                                // contract holds.
                                                                return new HolderBigImageInflowBinding((LinearLayout) rootView, ivComment, ivPraise,
                                                                        ivWork, llMoment, llNormal, tvBrowseCount, tvCommentCount, tvLocation, tvPoint, tvPraiseCount,
                                                                        tvShareCount, tvTimeline, tvWorkTitle);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Only reached after a failed lookup; getResourceName turns the numeric id into its full
        // package:type/entry name, which makes the message readable instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that lacks a required view; in the example above, the message ends with
        // the name for id/iv_work.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
