/*
 * Wraps the view tree of layout x2_holder_firstpage_discoverys_banner_container: a LinearLayout
 * root holding a ConvenientBanner from the convenientbanner library and a LinearLayout. Every
 * inflation ends in bind. bind finds both children by id and either returns the binding or throws
 * naming the id it could not find.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalmelia.firstpage.R;

/**
 * x2_holder_firstpage_discoverys_banner_container 对应的ViewBinding
 */
public final class X2HolderFirstpageDiscoverysBannerContainerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.convenientBanner, the one id here written in camel case rather than with
     * underscores.
     */
    @NonNull
    public final ConvenientBanner convenientBanner;

    @NonNull
    public final LinearLayout llModules;

    private X2HolderFirstpageDiscoverysBannerContainerBinding(@NonNull LinearLayout rootView, @NonNull ConvenientBanner convenientBanner, @NonNull LinearLayout llModules) {
        this.rootView = rootView;
        this.convenientBanner = convenientBanner;
        this.llModules = llModules;
    }

    /**
     * Requires the given view to be a LinearLayout containing both ids at itself or below.
     * Example: a root with convenientBanner but no ll_modules passes the first check, breaks on
     * the second, and throws with the ll_modules name.
     */
    @NonNull
    public static X2HolderFirstpageDiscoverysBannerContainerBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.convenientBanner;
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
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed text with the resource name through concat.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static X2HolderFirstpageDiscoverysBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; the root is added to it before bind
     * looks up the children.
     */
    @NonNull
    public static X2HolderFirstpageDiscoverysBannerContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.x2_holder_firstpage_discoverys_banner_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
