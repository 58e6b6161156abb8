/*
 * Binds the x2_holder_timeline_direct_pannel layout, a LinearLayout root holding an EditText, a
 * LinearLayout and five TextViews, to typed final fields. Both inflate overloads inflate the
 * layout and end in bind, which resolves the seven children by ID in a fixed order. A successful
 * bind means every field is non-null, while a failed one throws before any instance exists, naming
 * the first view that is absent.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderTimelineDirectPannelBinding implements ViewBinding {
    /**
     * Exposed by getRoot, narrowed to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as EditText, so the view with ID et_timeline_title must be an EditText or a subclass
     * of it.
     */
    @NonNull
    public final EditText etTimelineTitle;

    @NonNull
    public final LinearLayout llChangeProprity;

    @NonNull
    public final TextView tvChangeMusicBtn;

    @NonNull
    public final TextView tvCreateConfirm;

    @NonNull
    public final TextView tvDeleteConfirm;

    @NonNull
    public final TextView tvMusicFileName;

    @NonNull
    public final TextView tvMyPropertyType;

    private X2HolderTimelineDirectPannelBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etTimelineTitle, @NonNull LinearLayout llChangeProprity,
            @NonNull TextView tvChangeMusicBtn, @NonNull TextView tvCreateConfirm,
            @NonNull TextView tvDeleteConfirm, @NonNull TextView tvMusicFileName,
            @NonNull TextView tvMyPropertyType) {
        this.rootView = rootView;
        this.etTimelineTitle = etTimelineTitle;
        this.llChangeProprity = llChangeProprity;
        this.tvChangeMusicBtn = tvChangeMusicBtn;
        this.tvCreateConfirm = tvCreateConfirm;
        this.tvDeleteConfirm = tvDeleteConfirm;
        this.tvMusicFileName = tvMusicFileName;
        this.tvMyPropertyType = tvMyPropertyType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderTimelineDirectPannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the root for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderTimelineDirectPannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is this layout's root, which bind
        // expects, not the parent.
        View root = inflater.inflate(R.layout.x2_holder_timeline_direct_pannel, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderTimelineDirectPannelBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        // A failed check breaks past the return to the throw, with id still set to that lookup's
        // ID. Lookups run from et_timeline_title to tv_my_property_type, so if tv_create_confirm
        // and tv_delete_confirm are both absent, tv_create_confirm is the one reported.
        missingId: {
            id = R.id.et_timeline_title;
            EditText etTimelineTitle = rootView.findViewById(id);
            if (etTimelineTitle == null) {
                break missingId;
            }

            id = R.id.ll_change_proprity;
            LinearLayout llChangeProprity = rootView.findViewById(id);
            if (llChangeProprity == null) {
                break missingId;
            }

            id = R.id.tv_change_music_btn;
            TextView tvChangeMusicBtn = rootView.findViewById(id);
            if (tvChangeMusicBtn == null) {
                break missingId;
            }

            id = R.id.tv_create_confirm;
            TextView tvCreateConfirm = rootView.findViewById(id);
            if (tvCreateConfirm == null) {
                break missingId;
            }

            id = R.id.tv_delete_confirm;
            TextView tvDeleteConfirm = rootView.findViewById(id);
            if (tvDeleteConfirm == null) {
                break missingId;
            }

            id = R.id.tv_music_file_name;
            TextView tvMusicFileName = rootView.findViewById(id);
            if (tvMusicFileName == null) {
                break missingId;
            }

            id = R.id.tv_my_property_type;
            TextView tvMyPropertyType = rootView.findViewById(id);
            if (tvMyPropertyType == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other type throws ClassCastException
            // after all seven lookups succeed.
            return new X2HolderTimelineDirectPannelBinding((LinearLayout) rootView, etTimelineTitle,
                    llChangeProprity, tvChangeMusicBtn, tvCreateConfirm, tvDeleteConfirm,
                    tvMusicFileName, tvMyPropertyType);
        }
        // For the example above, the message ends with
        // com.dalmelia.firstpage:id/tv_create_confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
