/*
 * Binds the activity_gallery_today layout to eight typed view fields. Inflation and binding flow
 * one way: each inflate overload inflates the layout and hands the root to bind. bind finds every
 * child by ID in sequence. The object is built only if none of the eight lookups returns null; the
 * first missing one aborts binding with an exception carrying its resource name. The root and
 * child references are final, so one instance stays tied to one view tree.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityGalleryTodayBinding implements ViewBinding {
    /**
     * Root of the bound tree. It must actually be a RelativeLayout, since bind casts to that type
     * without checking.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityGalleryTodayBottomRl;

    @NonNull
    public final ImageView activityGalleryTodayCameraIv;

    @NonNull
    public final TextView activityGalleryTodayCancelTv;

    @NonNull
    public final TextView activityGalleryTodayChoiceHintTv;

    @NonNull
    public final TextView activityGalleryTodayFinishNumberTv;

    @NonNull
    public final RelativeLayout activityGalleryTodayFinishRl;

    @NonNull
    public final GridView activityGalleryTodayGv;

    @NonNull
    public final RelativeLayout activityGalleryTodayTopRl;

    /**
     * Private constructor. The only caller is bind, after each argument has been checked for null.
     */
    private ActivityGalleryTodayBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityGalleryTodayBottomRl, @NonNull ImageView activityGalleryTodayCameraIv,
            @NonNull TextView activityGalleryTodayCancelTv, @NonNull TextView activityGalleryTodayChoiceHintTv,
            @NonNull TextView activityGalleryTodayFinishNumberTv,
            @NonNull RelativeLayout activityGalleryTodayFinishRl, @NonNull GridView activityGalleryTodayGv,
            @NonNull RelativeLayout activityGalleryTodayTopRl) {
        this.rootView = rootView;
        this.activityGalleryTodayBottomRl = activityGalleryTodayBottomRl;
        this.activityGalleryTodayCameraIv = activityGalleryTodayCameraIv;
        this.activityGalleryTodayCancelTv = activityGalleryTodayCancelTv;
        this.activityGalleryTodayChoiceHintTv = activityGalleryTodayChoiceHintTv;
        this.activityGalleryTodayFinishNumberTv = activityGalleryTodayFinishNumberTv;
        this.activityGalleryTodayFinishRl = activityGalleryTodayFinishRl;
        this.activityGalleryTodayGv = activityGalleryTodayGv;
        this.activityGalleryTodayTopRl = activityGalleryTodayTopRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Gives back the root passed to bind, unchanged.
        return rootView;
    }

    @NonNull
    public static ActivityGalleryTodayBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with a null parent and no attachment, so the root keeps only the layout
        // parameters declared in its own XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGalleryTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that the returned view is the layout's root. A
        // non-null parent still supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.activity_gallery_today, parent, false);
        if (attachToParent) {
            // Attachment is done manually and only on request. A true flag with a null parent
            // would throw at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGalleryTodayBinding bind(@NonNull View rootView) {
        // Remembers the last ID tried, so the code after the labeled block can report which lookup
        // failed.
        int id;
        // Any null lookup jumps past the constructor call to the exception below. Order matters
        // only for which ID is reported when several are missing.
        missingId: {
            id = R.id.activity_gallery_today_bottom_rl;
            RelativeLayout activityGalleryTodayBottomRl = rootView.findViewById(id);
            if (activityGalleryTodayBottomRl == null) {
                break missingId;
            }

            id = R.id.activity_gallery_today_camera_iv;
            ImageView activityGalleryTodayCameraIv = rootView.findViewById(id);
            if (activityGalleryTodayCameraIv == null) {
                break missingId;
            }

            id = R.id.activity_gallery_today_cancel_tv;
            TextView activityGalleryTodayCancelTv = rootView.findViewById(id);
            if (activityGalleryTodayCancelTv == null) {
                break missingId;
            }

            // This ID has a capital T in its last segment. Resource names are case-sensitive, so
            // the layout must declare it with exactly this spelling.
            id = R.id.activity_gallery_today_choice_hint_Tv;
            TextView activityGalleryTodayChoiceHintTv = rootView.findViewById(id);
            if (activityGalleryTodayChoiceHintTv == null) {
                break missingId;
            }

            id = R.id.activity_gallery_today_finish_number_tv;
            TextView activityGalleryTodayFinishNumberTv = rootView.findViewById(id);
            if (activityGalleryTodayFinishNumberTv == null) {
                break missingId;
            }

            id = R.id.activity_gallery_today_finish_rl;
            RelativeLayout activityGalleryTodayFinishRl = rootView.findViewById(id);
            if (activityGalleryTodayFinishRl == null) {
                break missingId;
            }

            id = R.id.activity_gallery_today_gv;
            // A view found under this ID must be a GridView; otherwise the assignment throws
            // ClassCastException instead of breaking out.
            GridView activityGalleryTodayGv = rootView.findViewById(id);
            if (activityGalleryTodayGv == null) {
                break missingId;
            }

            id = R.id.activity_gallery_today_top_rl;
            RelativeLayout activityGalleryTodayTopRl = rootView.findViewById(id);
            if (activityGalleryTodayTopRl == null) {
                break missingId;
            }

            // Only reachable when all eight views were found, so no @NonNull field can be null.
            return new ActivityGalleryTodayBinding((RelativeLayout) rootView, activityGalleryTodayBottomRl,
                    activityGalleryTodayCameraIv, activityGalleryTodayCancelTv, activityGalleryTodayChoiceHintTv,
                    activityGalleryTodayFinishNumberTv, activityGalleryTodayFinishRl, activityGalleryTodayGv,
                    activityGalleryTodayTopRl);
        }
        // Converts the failing integer ID into its full resource name. The message then reads, for
        // example, as the qualified name of activity_gallery_today_gv if only that view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a layout that does not match this class as soon as bind runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
