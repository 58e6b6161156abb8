/*
 * Wraps the view tree of layout x2_holder_firstpage_discoverys_banner: a RelativeLayout root
 * holding the project's IndicatorView and a support-library ViewPager. inflate builds the tree and
 * hands its root to bind. bind looks up both children by id and either builds the binding or
 * throws naming the first id not found.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.IndicatorView;

/**
 * x2_holder_firstpage_discoverys_banner 对应的ViewBinding
 */
public final class X2HolderFirstpageDiscoverysBannerBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final IndicatorView ivBannerIndicator;

    @NonNull
    public final ViewPager vpBannerContainer;

    private X2HolderFirstpageDiscoverysBannerBinding(@NonNull RelativeLayout rootView, @NonNull IndicatorView ivBannerIndicator, @NonNull ViewPager vpBannerContainer) {
        this.rootView = rootView;
        this.ivBannerIndicator = ivBannerIndicator;
        this.vpBannerContainer = vpBannerContainer;
    }

    /**
     * Looks up iv_banner_indicator before vp_banner_container, so if both are missing the error
     * names iv_banner_indicator. The root itself must be a RelativeLayout, because the constructor
     * call casts it.
     */
    @NonNull
    public static X2HolderFirstpageDiscoverysBannerBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.iv_banner_indicator;
            IndicatorView ivBannerIndicator = rootView.findViewById(id);
            if (ivBannerIndicator == null) {
                break missingId;
            }

            // Reached only when the indicator was found; if this lookup returns null, id now holds
            // R.id.vp_banner_container for the message.
            id = R.id.vp_banner_container;
            ViewPager vpBannerContainer = rootView.findViewById(id);
            if (vpBannerContainer == null) {
                break missingId;
            }

            return new X2HolderFirstpageDiscoverysBannerBinding((RelativeLayout) rootView, 
                    ivBannerIndicator, vpBannerContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static X2HolderFirstpageDiscoverysBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderFirstpageDiscoverysBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; any attaching is done below through addView.
        View root = inflater.inflate(R.layout.x2_holder_firstpage_discoverys_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
