/*
 * Binds the holder_bg_texture layout, a LinearLayout root whose one required child is the
 * HorizontalListView hlv_texture_menu. Both inflate overloads end in bind, which finds that child
 * and builds the binding, or throws naming the id when it is absent.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.HorizontalListView;

/**
 * 这是背景纹理菜单的布局
 */
public final class HolderBgTextureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontalListView hlvTextureMenu;

    private HolderBgTextureBinding(@NonNull LinearLayout rootView,
                                   @NonNull HorizontalListView hlvTextureMenu) {
        this.rootView = rootView;
        this.hlvTextureMenu = hlvTextureMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderBgTextureBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached root; the caller is then responsible for adding
        // it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderBgTextureBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root rather than the parent; the
        // parent only shapes layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.holder_bg_texture, parent, false);
        // If attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderBgTextureBinding bind(@NonNull View rootView) {
        // The required child is looked up; a missing id is reported below.
        int id;
        // A single lookup means that reaching the throw below always reports hlv_texture_menu.
        missingId: {
            id = R.id.hlv_texture_menu;
            HorizontalListView hlvTextureMenu = rootView.findViewById(R.id.hlv_texture_menu);
            if (hlvTextureMenu == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; any other root type fails here rather
            // than with the missing-view message.
            return new HolderBgTextureBinding((LinearLayout) rootView, hlvTextureMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
