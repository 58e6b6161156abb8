/*
 * Binds the v4_fragment_mall layout: a RelativeLayout root holding an included error view, a text
 * view and a FrameLayout. bind looks up errorview, line and loading in that order. It wraps the
 * error view's element in a V4ErrorviewBinding, so its icon and text views are reached through
 * errorview. Any absent id ends in an exception that names it.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class V4FragmentMallBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final V4ErrorviewBinding errorview;

    @NonNull
    public final TextView line;

    @NonNull
    public final FrameLayout loading;

    private V4FragmentMallBinding(@NonNull RelativeLayout rootView,
                                  @NonNull V4ErrorviewBinding errorview,
                                  @NonNull TextView line, @NonNull FrameLayout loading) {
        this.rootView = rootView;
        this.errorview = errorview;
        this.line = line;
        this.loading = loading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V4FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because the inflated root is added to it
     * directly.
     */
    @NonNull
    public static V4FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.v4_fragment_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4FragmentMallBinding bind(@NonNull View rootView) {
        int id;
        missingId:  {
            id = R.id.errorview;
            // Found as a plain View because it is only handed on to the nested bind, which casts
            // it to RelativeLayout itself.
            View errorview = rootView.findViewById(id);
            if (errorview == null) {
                break missingId;
            }
            // Runs before line and loading are checked. So a missing child of the error view, such
            // as tv_reload, throws first and names that child's id rather than line or loading.
            V4ErrorviewBinding binding_errorview = V4ErrorviewBinding.bind(errorview);

            id = R.id.line;
            TextView line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.loading;
            FrameLayout loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            return new V4FragmentMallBinding((RelativeLayout) rootView, binding_errorview, line
                , loading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
