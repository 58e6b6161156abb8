/*
 * Binds the layout_spinner_barrage tree, a LinearLayout root with four required children,
 * including the SwitchButton sbBarrage, into final public fields. The inflate overloads build the
 * view tree and hand it to bind, which looks up the ids in a fixed order and builds the holder
 * only when all four exist. Callers that already have an inflated view can call bind directly, and
 * it applies the same checks.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.SwitchButton;

public final class LayoutSpinnerBarrageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPaopaoIcon;

    @NonNull
    public final RelativeLayout rlPaopaoWorkVisibility;

    @NonNull
    public final SwitchButton sbBarrage;

    @NonNull
    public final TextView tvPaopaoTitle;

    private LayoutSpinnerBarrageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPaopaoIcon, @NonNull RelativeLayout rlPaopaoWorkVisibility, @NonNull SwitchButton sbBarrage, @NonNull TextView tvPaopaoTitle) {
        this.rootView = rootView;
        this.ivPaopaoIcon = ivPaopaoIcon;
        this.rlPaopaoWorkVisibility = rlPaopaoWorkVisibility;
        this.sbBarrage = sbBarrage;
        this.tvPaopaoTitle = tvPaopaoTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpinnerBarrageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpinnerBarrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, so the inflater returns the
        // new root rather than parent; the non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.layout_spinner_barrage, parent, false);
        // Attaching after inflation means parent must be non-null whenever attachToParent is true,
        // otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpinnerBarrageBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing id is reported.
        int id;
        // The lookup order decides which id is reported when several are missing: with both
        // sb_barrage and tv_paopao_title absent, only sb_barrage appears in the message.
        missingId: {
            id = R.id.iv_paopao_icon;
            ImageView ivPaopaoIcon = rootView.findViewById(id);
            if (ivPaopaoIcon == null) {
                break missingId;
            }

            id = R.id.rl_paopao_work_visibility;
            RelativeLayout rlPaopaoWorkVisibility = rootView.findViewById(id);
            if (rlPaopaoWorkVisibility == null) {
                break missingId;
            }

            id = R.id.sb_barrage;
            SwitchButton sbBarrage = rootView.findViewById(id);
            if (sbBarrage == null) {
                break missingId;
            }

            id = R.id.tv_paopao_title;
            TextView tvPaopaoTitle = rootView.findViewById(id);
            if (tvPaopaoTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups returned non-null views; a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new LayoutSpinnerBarrageBinding((LinearLayout) rootView, ivPaopaoIcon,
                    rlPaopaoWorkVisibility, sbBarrage, tvPaopaoTitle);
        }
        // getResourceName turns the int id held at the break into its full package:type/name form
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
