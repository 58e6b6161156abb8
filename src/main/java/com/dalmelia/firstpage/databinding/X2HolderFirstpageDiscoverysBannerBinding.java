package com.dalmelia.firstpage.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.IndicatorView;

/**
 * x2_holder_firstpage_discoverys_banner 对应的ViewBinding
 */
public final class X2HolderFirstpageDiscoverysBannerBinding implements c_2 {

    @f0
    private final RelativeLayout rootView;

    @f0
    public final IndicatorView ivBannerIndicator;

    @f0
    public final ViewPager vpBannerContainer;

    private X2HolderFirstpageDiscoverysBannerBinding(@f0 RelativeLayout rootView, @f0 IndicatorView ivBannerIndicator, @f0 ViewPager vpBannerContainer) {
        this.rootView = rootView;
        this.ivBannerIndicator = ivBannerIndicator;
        this.vpBannerContainer = vpBannerContainer;
    }

    /**
     * The root must be a RelativeLayout holding both the indicator and the pager. The indicator is
     * checked first, so if both are missing only its id is reported.
     */
    @f0
    public static X2HolderFirstpageDiscoverysBannerBinding bind(@f0 View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.iv_banner_indicator;
            IndicatorView ivBannerIndicator = rootView.findViewById(id);
            if (ivBannerIndicator == null) {
                break missingId;
            }

            id = R.id.vp_banner_container;
            // This uses the support-library ViewPager; a layout using a different pager class
            // under this id would fail the type match.
            ViewPager vpBannerContainer = rootView.findViewById(id);
            if (vpBannerContainer == null) {
                break missingId;
            }

            return new X2HolderFirstpageDiscoverysBannerBinding((RelativeLayout) rootView, 
                    ivBannerIndicator, vpBannerContainer);
        }
        // Reached only when an id is absent, with id holding that absent id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @f0
    public static X2HolderFirstpageDiscoverysBannerBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false; otherwise addView throws
     * NullPointerException.
     */
    @f0
    public static X2HolderFirstpageDiscoverysBannerBinding inflate(@f0 LayoutInflater inflater, @g0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.x2_holder_firstpage_discoverys_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @f0
    public RelativeLayout getRoot() {
        return rootView;
    }
}
