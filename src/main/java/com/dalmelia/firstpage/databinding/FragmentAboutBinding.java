/*
 * Binds the fragment_about layout: four TextViews and a LinearLayout root, held in final fields
 * once found. The three-argument inflate does the inflating, and the one-argument overload calls
 * it with no parent. Every path then goes through bind, so an instance exists only when all four
 * ids resolve inside the given tree. A missing one throws a NullPointerException naming its
 * resource.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class FragmentAboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAboutDomain;

    @NonNull
    public final TextView tvAboutMail;

    @NonNull
    public final TextView tvAboutWechat;

    @NonNull
    public final TextView tvAppVersionName;

    private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAboutDomain,
            @NonNull TextView tvAboutMail, @NonNull TextView tvAboutWechat,
            @NonNull TextView tvAppVersionName) {
        this.rootView = rootView;
        this.tvAboutDomain = tvAboutDomain;
        this.tvAboutMail = tvAboutMail;
        this.tvAboutWechat = tvAboutWechat;
        this.tvAppVersionName = tvAppVersionName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach, so the caller places the returned
        // root itself, for example as a fragment's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here and the attach is done by hand after inflation. A true
        // attachToParent with a null parent therefore throws at addView.
        View root = inflater.inflate(R.layout.fragment_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // The lookups run in declaration order and stop at the first absent view. If both mail and
        // wechat were missing, only tv_about_mail would be reported, because id is not advanced
        // past it.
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

            // rootView must be a LinearLayout; any other root class makes this cast throw a
            // ClassCastException instead of the missing-view error.
            return new FragmentAboutBinding((LinearLayout) rootView, tvAboutDomain, tvAboutMail,
                    tvAboutWechat, tvAppVersionName);
        }
        // Reached only by a break, so id is the resource that findViewById could not resolve, and
        // its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
