/*
 * Wraps the fragment_more_layout tree, a LinearLayout root holding a MagicIndicator and a
 * ViewPager, so callers reach both views through fields. inflate builds the tree and passes it to
 * bind. bind checks magic_indicator, then vp_more_template, and throws on the first id that is
 * missing. The private constructor runs only after both views are found.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMoreLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager vpMoreTemplate;

    private FragmentMoreLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull MagicIndicator magicIndicator, @NonNull ViewPager vpMoreTemplate) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.vpMoreTemplate = vpMoreTemplate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can create matching LayoutParams. The view is
        // attached in the next step, which requires parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_more_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoreLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // If magic_indicator is absent, the break happens with id still set to
        // R.id.magic_indicator. vp_more_template is then never looked up, and the message names
        // the indicator.
        missingId: {
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.vp_more_template;
            ViewPager vpMoreTemplate = (ViewPager) rootView.findViewById(id);
            if (vpMoreTemplate == null) {
                break missingId;
            }

            // Casts the root to LinearLayout. A root of any other type makes bind fail here with a
            // ClassCastException.
            return new FragmentMoreLayoutBinding((LinearLayout) rootView, magicIndicator, vpMoreTemplate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
