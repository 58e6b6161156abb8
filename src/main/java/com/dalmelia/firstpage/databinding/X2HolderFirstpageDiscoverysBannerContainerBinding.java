package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalmelia.firstpage.R;

/**
 * x2_holder_firstpage_discoverys_banner_container 对应的ViewBinding
 */
public final class X2HolderFirstpageDiscoverysBannerContainerBinding implements c_2 {

    @f0
    private final LinearLayout rootView;

    @f0
    public final ConvenientBanner convenientBanner;

    @f0
    public final LinearLayout llModules;

    private X2HolderFirstpageDiscoverysBannerContainerBinding(@f0 LinearLayout rootView, @f0 ConvenientBanner convenientBanner, @f0 LinearLayout llModules) {
        this.rootView = rootView;
        this.convenientBanner = convenientBanner;
        this.llModules = llModules;
    }

    /**
     * The root must be a LinearLayout. The banner id is checked before ll_modules, and the first
     * one absent is the one named in the exception.
     */
    @f0
    public static X2HolderFirstpageDiscoverysBannerContainerBinding bind(@f0 View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.convenientBanner;
            // The view under this id must be the library's ConvenientBanner class or a subclass of
            // it.
            ConvenientBanner convenientBanner = rootView.findViewById(id);
            if (convenientBanner == null) {
                break missingId;
            }

            id = R.id.ll_modules;
            LinearLayout llModules = rootView.findViewById(id);
            if (llModules == null) {
                break missingId;
            }

            return new X2HolderFirstpageDiscoverysBannerContainerBinding((LinearLayout) rootView, 
                    convenientBanner, llModules);
        }
        // The exception names the first id that failed, not every missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @f0
    public static X2HolderFirstpageDiscoverysBannerContainerBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null. Inflation never attaches directly, so
     * bind always receives this layout's root.
     */
    @f0
    public static X2HolderFirstpageDiscoverysBannerContainerBinding inflate(@f0 LayoutInflater inflater, @g0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.x2_holder_firstpage_discoverys_banner_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @f0
    public LinearLayout getRoot() {
        return rootView;
    }
}
