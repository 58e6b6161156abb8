package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Holds the root and the four text views of the fragment_about layout; bind fails unless all four
 * exist.
 */
public final class FragmentAboutBinding implements c_2 {
    @f0
    private final LinearLayout rootView;

    @f0
    public final TextView tvAboutDomain;

    @f0
    public final TextView tvAboutMail;

    @f0
    public final TextView tvAboutWechat;

    @f0
    public final TextView tvAppVersionName;

    private FragmentAboutBinding(@f0 LinearLayout rootView, @f0 TextView tvAboutDomain,
            @f0 TextView tvAboutMail, @f0 TextView tvAboutWechat,
            @f0 TextView tvAppVersionName) {
        this.rootView = rootView;
        this.tvAboutDomain = tvAboutDomain;
        this.tvAboutMail = tvAboutMail;
        this.tvAboutWechat = tvAboutWechat;
        this.tvAppVersionName = tvAppVersionName;
    }

    @f0
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @f0
    public static FragmentAboutBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static FragmentAboutBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation but added afterwards, so parent only supplies
        // layout params; passing attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.fragment_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static FragmentAboutBinding bind(@f0 View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // Lookups run in field order and stop at the first missing view, whose id is left in id
        // for the error message.
        missingId: {
            id = R.id.tv_about_domain;
            TextView tvAboutDomain = rootView.findViewById(id);
            if (tvAboutDomain == null) {
                break missingId;
            }

            id = R.id.tv_about_mail;
            TextView tvAboutMail = rootView.findViewById(id);
            if (tvAboutMail == null) {
                break missingId;
            }

            id = R.id.tv_about_wechat;
            TextView tvAboutWechat = rootView.findViewById(id);
            if (tvAboutWechat == null) {
                break missingId;
            }

            id = R.id.tv_app_version_name;
            TextView tvAppVersionName = rootView.findViewById(id);
            if (tvAppVersionName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException
            // is thrown rather than the missing-view error.
            return new FragmentAboutBinding((LinearLayout) rootView, tvAboutDomain, tvAboutMail,
                    tvAboutWechat, tvAppVersionName);
        }
        // Reached only through a break, so the message names the first absent view, for example
        // tv_about_mail if the domain view exists but the mail view does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
