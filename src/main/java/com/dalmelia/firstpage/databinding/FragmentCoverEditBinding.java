/*
 * Binds the fragment_cover_edit layout, which unlike its neighbours has a RelativeLayout root. It
 * holds two EditTexts, an ImageView, a FrameLayout and a nested RelativeLayout. inflate inflates
 * the resource, optionally attaches the root, and passes it to bind. bind looks up the five
 * children in order and fails on the first that is absent. getRoot returns the RelativeLayout
 * type, so callers get the concrete root class without casting.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class FragmentCoverEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final ImageView ivCoverImage;

    /**
     * Typed as FrameLayout, matching the lookup in bind, even though the name begins with rl.
     */
    @NonNull
    public final FrameLayout rlCoverPreview;

    @NonNull
    public final RelativeLayout rlLoadingContainer;

    /**
     * Private; bind is the only caller and passes children already known to be non-null.
     */
    private FragmentCoverEditBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etName, @NonNull EditText etTitle,
            @NonNull ImageView ivCoverImage, @NonNull FrameLayout rlCoverPreview,
            @NonNull RelativeLayout rlLoadingContainer) {
        this.rootView = rootView;
        this.etName = etName;
        this.etTitle = etTitle;
        this.ivCoverImage = ivCoverImage;
        this.rlCoverPreview = rlCoverPreview;
        this.rlLoadingContainer = rlLoadingContainer;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCoverEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to add the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCoverEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the explicit addView below does. A true attachToParent with a
        // null parent fails there.
        View root = inflater.inflate(R.layout.fragment_cover_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCoverEditBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // id is overwritten just before each lookup, so at a break it still identifies the first
        // view not found. For example, a layout without et_title stops after et_name and reports
        // et_title.
        missingId: {
            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_title;
            EditText etTitle = rootView.findViewById(id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.iv_cover_image;
            ImageView ivCoverImage = rootView.findViewById(id);
            if (ivCoverImage == null) {
                break missingId;
            }

            id = R.id.rl_cover_preview;
            // The assignment target fixes the expected class: if rl_cover_preview in the layout is
            // not a FrameLayout, this line throws a ClassCastException rather than being reported
            // as a missing view.
            FrameLayout rlCoverPreview = rootView.findViewById(id);
            if (rlCoverPreview == null) {
                break missingId;
            }

            id = R.id.rl_loading_container;
            RelativeLayout rlLoadingContainer = rootView.findViewById(id);
            if (rlLoadingContainer == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here, matching the rootView field and getRoot.
            return new FragmentCoverEditBinding((RelativeLayout) rootView, etName, etTitle,
                    ivCoverImage, rlCoverPreview, rlLoadingContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
