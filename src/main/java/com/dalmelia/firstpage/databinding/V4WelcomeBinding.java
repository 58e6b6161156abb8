/*
 * Binds the v4_welcome layout: a RelativeLayout root with a TextView and two views from the app's
 * v4.view package, SelectImageView and V4WelconmeTextView. bind looks the three up by id in field
 * order. It returns the holder only when all are present and otherwise throws with the name of the
 * first absent id. Both inflate overloads end in that same check.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.view.SelectImageView;
import com.dalmelia.firstpage.v4.view.V4WelconmeTextView;

public final class V4WelcomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView v4WelcomeJump;

    @NonNull
    public final SelectImageView v4WelcomeMedia;

    @NonNull
    public final V4WelconmeTextView v4WelcomeText;

    private V4WelcomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView v4WelcomeJump,
            @NonNull SelectImageView v4WelcomeMedia,
            @NonNull V4WelconmeTextView v4WelcomeText) {
        this.rootView = rootView;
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
    public static V4WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML width and height are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4WelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root matching layout params;
        // addView below does the attaching when requested.
        View root = inflater.inflate(R.layout.v4_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4WelcomeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId:
        {
            TextView v4WelcomeJump = rootView.findViewById(R.id.v4_welcome_jump);
            if (v4WelcomeJump == null) {
                id = R.id.v4_welcome_jump;
                break missingId;
            }
            // Typed with the custom classes, so these lookups cast on assignment, and an element
            // of a different class under that id throws ClassCastException.
            SelectImageView v4WelcomeMedia = rootView.findViewById(R.id.v4_welcome_media);
            if (v4WelcomeMedia == null) {
                id = R.id.v4_welcome_media;
                break missingId;
            }
            V4WelconmeTextView v4WelcomeText = rootView.findViewById(R.id.v4_welcome_text);
            if (v4WelcomeText == null) {
                id = R.id.v4_welcome_text;
                break missingId;
            }
            // The root is cast to RelativeLayout here, after all three children were found.
            return new V4WelcomeBinding((RelativeLayout) rootView, v4WelcomeJump, v4WelcomeMedia, v4WelcomeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
