/*
 * Binds the activity_guide_helper layout to three child views: an ImageView, a ListView and a
 * ViewPager. Control goes from either inflate overload to bind, which checks the three IDs in
 * order. bind returns a populated instance only when all three exist and otherwise throws, naming
 * the first absent one. The root and the children are final, so each instance refers to one view
 * tree for its whole life.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityGuideHelperBinding implements ViewBinding {
    /**
     * bind casts the incoming root to RelativeLayout, so the layout's top element must be of that
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView activityGuideHelperOpenIv;

    @NonNull
    public final ListView activityGuideHelperTipLv;

    @NonNull
    public final ViewPager activityGuideHelperWelcomeVp;

    private ActivityGuideHelperBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView activityGuideHelperOpenIv, @NonNull ListView activityGuideHelperTipLv,
            @NonNull ViewPager activityGuideHelperWelcomeVp) {
        this.rootView = rootView;
        this.activityGuideHelperOpenIv = activityGuideHelperOpenIv;
        this.activityGuideHelperTipLv = activityGuideHelperTipLv;
        this.activityGuideHelperWelcomeVp = activityGuideHelperWelcomeVp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideHelperBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment: the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot set to false makes the inflater return the layout root even
        // when a parent is given. The parent only shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_guide_helper, parent, false);
        if (attachToParent) {
            // Manual attach on request. A true flag requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideHelperBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so that the failing one survives the break.
        int id;
        // Breaking out of this block skips construction and goes straight to the exception.
        missingId: {
            id = R.id.activity_guide_helper_open_iv;
            ImageView activityGuideHelperOpenIv = rootView.findViewById(id);
            if (activityGuideHelperOpenIv == null) {
                break missingId;
            }

            id = R.id.activity_guide_helper_tip_lv;
            ListView activityGuideHelperTipLv = rootView.findViewById(id);
            if (activityGuideHelperTipLv == null) {
                break missingId;
            }

            id = R.id.activity_guide_helper_welcome_vp;
            // This lookup also fails with ClassCastException if a view with this ID exists but is
            // not a ViewPager.
            ViewPager activityGuideHelperWelcomeVp = rootView.findViewById(id);
            if (activityGuideHelperWelcomeVp == null) {
                break missingId;
            }

            // All three lookups succeeded, so each @NonNull field gets a real view.
            return new ActivityGuideHelperBinding((RelativeLayout) rootView, activityGuideHelperOpenIv,
                    activityGuideHelperTipLv, activityGuideHelperWelcomeVp);
        }
        // Builds the qualified package:type/entry name of the missing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
