/*
 * Binds the views of the fragment_make_poster layout into one object that holds a final field for
 * each view, with a RelativeLayout as the root. Both inflate overloads build the view tree from
 * R.layout.fragment_make_poster and pass it to bind. bind looks up fifteen ids in a fixed order
 * and throws on the first one it cannot find. The constructor is reached only from bind, so each
 * public field of a returned binding is set once and is non-null. getRoot returns the same tree
 * that bind received.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.CircleImageView;

public final class FragmentMakePosterBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is kept private and exposed through getRoot, which returns the
     * narrower RelativeLayout type rather than View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView fragmentMakePosterShareCodeIv;

    @NonNull
    public final ProgressBar fragmentMakePosterShareCodePb;

    @NonNull
    public final RelativeLayout fragmentMakePosterShareLl;

    /**
     * Held as an ImageView even though its name contains Tv. The cast in bind needs the layout to
     * declare this id on an ImageView or a subclass, otherwise a ClassCastException is thrown.
     */
    @NonNull
    public final ImageView fragmentMakePosterTvShareFriends;

    @NonNull
    public final ImageView fragmentMakePosterTvShareWechat;

    /**
     * Typed as the project's CircleImageView, so the iv_avatar element in the layout must be that
     * class or a subclass for the cast in bind to pass.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivPosterLogo2;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final ImageView ivScreenshot;

    /**
     * Typed as LinearLayout, while rlBottom, rlPoster and rlScreenshot are RelativeLayouts. The
     * cast in bind must match whatever element the layout declares for rl_author.
     */
    @NonNull
    public final LinearLayout rlAuthor;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlPoster;

    @NonNull
    public final RelativeLayout rlScreenshot;

    @NonNull
    public final TextView tvWorkAuthor;

    @NonNull
    public final TextView tvWorkTitle;

    /**
     * Private, so instances come only from bind after every view has passed its null check. The
     * parameter order matches the argument list in bind's return statement, and all three must
     * change together when a view is added.
     */
    private FragmentMakePosterBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView fragmentMakePosterShareCodeIv,
            @NonNull ProgressBar fragmentMakePosterShareCodePb,
            @NonNull RelativeLayout fragmentMakePosterShareLl,
            @NonNull ImageView fragmentMakePosterTvShareFriends,
            @NonNull ImageView fragmentMakePosterTvShareWechat,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivPosterLogo2,
            @NonNull ImageView ivQrcode, @NonNull ImageView ivScreenshot,
            @NonNull LinearLayout rlAuthor, @NonNull RelativeLayout rlBottom,
            @NonNull RelativeLayout rlPoster, @NonNull RelativeLayout rlScreenshot,
            @NonNull TextView tvWorkAuthor, @NonNull TextView tvWorkTitle) {
        this.rootView = rootView;
        this.fragmentMakePosterShareCodeIv = fragmentMakePosterShareCodeIv;
        this.fragmentMakePosterShareCodePb = fragmentMakePosterShareCodePb;
        this.fragmentMakePosterShareLl = fragmentMakePosterShareLl;
        this.fragmentMakePosterTvShareFriends = fragmentMakePosterTvShareFriends;
        this.fragmentMakePosterTvShareWechat = fragmentMakePosterTvShareWechat;
        this.ivAvatar = ivAvatar;
        this.ivPosterLogo2 = ivPosterLogo2;
        this.ivQrcode = ivQrcode;
        this.ivScreenshot = ivScreenshot;
        this.rlAuthor = rlAuthor;
        this.rlBottom = rlBottom;
        this.rlPoster = rlPoster;
        this.rlScreenshot = rlScreenshot;
        this.tvWorkAuthor = tvWorkAuthor;
        this.tvWorkTitle = tvWorkTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMakePosterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach. The root comes back unattached, and its layout_
        // attributes get no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMakePosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams for the
        // parent's type without adding the view. Attaching happens just below, so a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_make_poster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. If a view is missing, the exception is thrown while the root is
        // already attached to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMakePosterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Labeled block. Each failed lookup breaks out to the throw below with id still set to the
        // view that was not found, and only a complete set of views reaches the return.
        missingId: {
            id = R.id.fragment_make_poster_share_code_iv;
            ImageView fragmentMakePosterShareCodeIv = (ImageView) rootView.findViewById(id);
            if (fragmentMakePosterShareCodeIv == null) {
                break missingId;
            }

            id = R.id.fragment_make_poster_share_code_pb;
            ProgressBar fragmentMakePosterShareCodePb = (ProgressBar) rootView.findViewById(id);
            if (fragmentMakePosterShareCodePb == null) {
                break missingId;
            }

            id = R.id.fragment_make_poster_share_ll;
            RelativeLayout fragmentMakePosterShareLl = (RelativeLayout) rootView.findViewById(id);
            if (fragmentMakePosterShareLl == null) {
                break missingId;
            }

            id = R.id.fragment_make_poster_tv_share_friends;
            ImageView fragmentMakePosterTvShareFriends = (ImageView) rootView.findViewById(id);
            if (fragmentMakePosterTvShareFriends == null) {
                break missingId;
            }

            id = R.id.fragment_make_poster_tv_share_wechat;
            ImageView fragmentMakePosterTvShareWechat = (ImageView) rootView.findViewById(id);
            if (fragmentMakePosterTvShareWechat == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            // Example: if iv_avatar is missing, the five lookups above succeed, and id holds
            // R.id.iv_avatar when the break runs. The message names that id, and iv_poster_logo2
            // onward are never looked up.
            CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_poster_logo2;
            ImageView ivPosterLogo2 = (ImageView) rootView.findViewById(id);
            if (ivPosterLogo2 == null) {
                break missingId;
            }

            id = R.id.iv_qrcode;
            ImageView ivQrcode = (ImageView) rootView.findViewById(id);
            if (ivQrcode == null) {
                break missingId;
            }

            id = R.id.iv_screenshot;
            ImageView ivScreenshot = (ImageView) rootView.findViewById(id);
            if (ivScreenshot == null) {
                break missingId;
            }

            id = R.id.rl_author;
            LinearLayout rlAuthor = (LinearLayout) rootView.findViewById(id);
            if (rlAuthor == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_poster;
            RelativeLayout rlPoster = (RelativeLayout) rootView.findViewById(id);
            if (rlPoster == null) {
                break missingId;
            }

            id = R.id.rl_screenshot;
            RelativeLayout rlScreenshot = (RelativeLayout) rootView.findViewById(id);
            if (rlScreenshot == null) {
                break missingId;
            }

            id = R.id.tv_work_author;
            TextView tvWorkAuthor = (TextView) rootView.findViewById(id);
            if (tvWorkAuthor == null) {
                break missingId;
            }

            id = R.id.tv_work_title;
            TextView tvWorkTitle = (TextView) rootView.findViewById(id);
            if (tvWorkTitle == null) {
                break missingId;
            }

            // Casting rootView to RelativeLayout throws a ClassCastException if bind is given a
            // root of another type, even after all fifteen ids were found.
            return new FragmentMakePosterBinding((RelativeLayout) rootView, fragmentMakePosterShareCodeIv, fragmentMakePosterShareCodePb, fragmentMakePosterShareLl, fragmentMakePosterTvShareFriends, fragmentMakePosterTvShareWechat, ivAvatar, ivPosterLogo2, ivQrcode, ivScreenshot, rlAuthor, rlBottom, rlPoster, rlScreenshot, tvWorkAuthor, tvWorkTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry text for the message.
        // It throws Resources.NotFoundException itself if the id has no entry in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception instead of returning null means callers of bind and inflate
        // never receive a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
