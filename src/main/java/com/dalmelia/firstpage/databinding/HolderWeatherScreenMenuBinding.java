/*
 * Gives typed access to the holder_weather_screen_menu layout, whose root is a LinearLayout, and
 * to its two image views and one RecyclerView. Both inflate overloads end in bind. bind checks the
 * more image, then the ok image, then the list, and throws on the first one absent. If all three
 * are found, it wraps them with the root.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderWeatherScreenMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView holderWeatherScreenMenuMoreIv;

    @NonNull
    public final ImageView holderWeatherScreenMenuOkIv;

    /**
     * Typed as the android.support.v7 RecyclerView, so the rv_shakes element must be that class or
     * a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RecyclerView rvShakes;

    private HolderWeatherScreenMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView holderWeatherScreenMenuMoreIv, @NonNull ImageView holderWeatherScreenMenuOkIv, @NonNull RecyclerView rvShakes) {
        this.rootView = rootView;
        this.holderWeatherScreenMenuMoreIv = holderWeatherScreenMenuMoreIv;
        this.holderWeatherScreenMenuOkIv = holderWeatherScreenMenuOkIv;
        this.rvShakes = rvShakes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HolderWeatherScreenMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and is left detached
        // for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderWeatherScreenMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the root is added exactly once by addView; a null parent
        // together with attachToParent true makes that call throw.
        View root = inflater.inflate(R.layout.holder_weather_screen_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderWeatherScreenMenuBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Searched first; if both image views are missing, only
            // holder_weather_screen_menu_more_iv appears in the message.
            ImageView holderWeatherScreenMenuMoreIv = rootView.findViewById(R.id.holder_weather_screen_menu_more_iv);
            if (holderWeatherScreenMenuMoreIv == null) {
                id = R.id.holder_weather_screen_menu_more_iv;
                break missingId;
            }

            ImageView holderWeatherScreenMenuOkIv = rootView.findViewById(R.id.holder_weather_screen_menu_ok_iv);
            if (holderWeatherScreenMenuOkIv == null) {
                id = R.id.holder_weather_screen_menu_ok_iv;
                break missingId;
            }

            RecyclerView rvShakes = rootView.findViewById(R.id.rv_shakes);
            if (rvShakes == null) {
                id = R.id.rv_shakes;
                break missingId;
            }

            // The root cast runs after all three lookups succeed; a root that is not a
            // LinearLayout throws ClassCastException.
            return new HolderWeatherScreenMenuBinding((LinearLayout) rootView,
                    holderWeatherScreenMenuMoreIv, holderWeatherScreenMenuOkIv, rvShakes);
        }
        // Builds the message from the full resource name of the ID saved before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
