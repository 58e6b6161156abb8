/*
 * Gives typed access to the welcome layout: an ad progress view, a splash container, a welcome
 * group with its jump text, media and text, and the root itself. Both inflate overloads feed bind.
 * bind checks six children by id under the root and exposes the root a second time as rootLayout.
 * The first missing child stops binding with a NullPointerException naming its id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.view.SelectImageView;
import com.dalmelia.firstpage.v4.view.V4WelconmeTextView;
import com.dalmelia.firstpage.view.ui.widget.AdProgressView;

public final class ActivityWelcomeBinding implements ViewBinding {
    /**
     * Same object as the public rootLayout; both come from the view handed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AdProgressView cpvProgress;

    /**
     * Public alias of the root, so callers can use it without getRoot. It is never looked up by
     * id, so it cannot be the missing view.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout splashContainer;

    @NonNull
    public final RelativeLayout v4Welcome;

    @NonNull
    public final TextView v4WelcomeJump;

    @NonNull
    public final SelectImageView v4WelcomeMedia;

    @NonNull
    public final V4WelconmeTextView v4WelcomeText;

    private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
            @NonNull AdProgressView cpvProgress, @NonNull RelativeLayout rootLayout,
            @NonNull FrameLayout splashContainer, @NonNull RelativeLayout v4Welcome,
            @NonNull TextView v4WelcomeJump, @NonNull SelectImageView v4WelcomeMedia,
            @NonNull V4WelconmeTextView v4WelcomeText) {
        this.rootView = rootView;
        this.cpvProgress = cpvProgress;
        this.rootLayout = rootLayout;
        this.splashContainer = splashContainer;
        this.v4Welcome = v4Welcome;
        this.v4WelcomeJump = v4WelcomeJump;
        this.v4WelcomeMedia = v4WelcomeMedia;
        this.v4WelcomeText = v4WelcomeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment; the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so root stays this layout's own RelativeLayout rather than the
        // parent, which the casts in bind need. The parent only shapes the layout params.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so one error path reports it.
        int id;
        missingId: {
            // Lookups go cpv_progress, splash_container, v4_welcome, v4_welcome_jump,
            // v4_welcome_media, v4_welcome_text, and the first null one is reported.
            id = R.id.cpv_progress;
            AdProgressView cpvProgress = rootView.findViewById(id);
            if (cpvProgress == null) {
                break missingId;
            }

            // The root is taken by cast, not findViewById, and id is left untouched. A root that
            // is not a RelativeLayout throws ClassCastException here, before the remaining lookups
            // run.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.splash_container;
            FrameLayout splashContainer = rootView.findViewById(id);
            if (splashContainer == null) {
                break missingId;
            }

            id = R.id.v4_welcome;
            RelativeLayout v4Welcome = rootView.findViewById(id);
            if (v4Welcome == null) {
                break missingId;
            }

            id = R.id.v4_welcome_jump;
            TextView v4WelcomeJump = rootView.findViewById(id);
            if (v4WelcomeJump == null) {
                break missingId;
            }

            id = R.id.v4_welcome_media;
            SelectImageView v4WelcomeMedia = rootView.findViewById(id);
            if (v4WelcomeMedia == null) {
                break missingId;
            }

            id = R.id.v4_welcome_text;
            V4WelconmeTextView v4WelcomeText = rootView.findViewById(id);
            if (v4WelcomeText == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as rootLayout, so both fields refer to one
            // view.
            return new ActivityWelcomeBinding((RelativeLayout) rootView, cpvProgress, rootLayout,
                    splashContainer, v4Welcome, v4WelcomeJump, v4WelcomeMedia, v4WelcomeText);
        }
        // id still holds the failing lookup's value, turned into its readable package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
