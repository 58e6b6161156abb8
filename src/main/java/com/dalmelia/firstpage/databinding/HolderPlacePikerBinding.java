/*
 * Binds the holder_place_piker layout to typed fields: inflate turns the layout into a view tree
 * and passes its root to bind, which looks up six child views by id and stores them with the root
 * in one object whose fields are all final. A caller may skip inflate and call bind on a tree it
 * already has, as long as the root is a RelativeLayout containing every listed id. The first
 * absent id ends binding with a NullPointerException naming that resource, so no partly filled
 * binding is ever returned.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.wheel.widget.WheelView;

public final class HolderPlacePikerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View ivDialogBackground;

    @NonNull
    public final LinearLayout llPlaces;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvFinish;

    /**
     * wheelC and wheelP are two separate WheelView lookups, and bind fails unless both ids are
     * present in the tree.
     */
    @NonNull
    public final WheelView wheelC;

    @NonNull
    public final WheelView wheelP;

    private HolderPlacePikerBinding(@NonNull RelativeLayout rootView, @NonNull View ivDialogBackground, @NonNull LinearLayout llPlaces, @NonNull TextView tvCancle, @NonNull TextView tvFinish, @NonNull WheelView wheelC, @NonNull WheelView wheelP) {
        this.rootView = rootView;
        this.ivDialogBackground = ivDialogBackground;
        this.llPlaces = llPlaces;
        this.tvCancle = tvCancle;
        this.tvFinish = tvFinish;
        this.wheelC = wheelC;
        this.wheelP = wheelP;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderPlacePikerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // own layout attributes are not turned into params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderPlacePikerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for it, but attachToRoot is
        // always false: attaching through the inflater would make it return the parent instead of
        // the layout root, and bind needs the root.
        View root = inflater.inflate(R.layout.holder_place_piker, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException after inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderPlacePikerBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_dialog_background;
            View ivDialogBackground = rootView.findViewById(id);
            if (ivDialogBackground == null) {
                break missingId;
            }

            id = R.id.ll_places;
            LinearLayout llPlaces = rootView.findViewById(id);
            if (llPlaces == null) {
                break missingId;
            }

            id = R.id.tv_cancle;
            TextView tvCancle = rootView.findViewById(id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = rootView.findViewById(id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.wheel_c;
            WheelView wheelC = rootView.findViewById(id);
            if (wheelC == null) {
                break missingId;
            }

            id = R.id.wheel_p;
            WheelView wheelP = rootView.findViewById(id);
            if (wheelP == null) {
                break missingId;
            }

            // The cast runs only after all six lookups succeed, so a missing view is reported
            // before a root of the wrong type, which throws ClassCastException here.
            return new HolderPlacePikerBinding((RelativeLayout) rootView, ivDialogBackground,
                    llPlaces, tvCancle, tvFinish, wheelC, wheelP);
        }
        // id still holds the value set just before the failed lookup; for example, if tv_finish is
        // absent the message names tv_finish, and the two wheel lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
