/*
 * Binds the holder_edit_bottom layout, a RelativeLayout root with five LinearLayout children under
 * the add, add paster, add text, preview and switch layout ids. inflate produces the tree, and
 * bind looks up each child in that order. At the first absent child, bind stops and throws a
 * NullPointerException naming it. Otherwise it returns a binding whose fields never change.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderEditBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llAddPaster;

    @NonNull
    public final LinearLayout llAddText;

    @NonNull
    public final LinearLayout llPreview;

    @NonNull
    public final LinearLayout llSwitchLayout;

    /**
     * Only bind calls this, once all five children have been found.
     */
    private HolderEditBottomBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAdd, @NonNull LinearLayout llAddPaster,
            @NonNull LinearLayout llAddText, @NonNull LinearLayout llPreview, @NonNull LinearLayout llSwitchLayout) {
        this.rootView = rootView;
        this.llAdd = llAdd;
        this.llAddPaster = llAddPaster;
        this.llAddText = llAddText;
        this.llPreview = llPreview;
        this.llSwitchLayout = llSwitchLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root narrowed to RelativeLayout.
        return rootView;
    }

    @NonNull
    public static HolderEditBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderEditBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent for layout params but leaves adding to the next step, so the returned
        // view is this layout's root.
        View root = inflater.inflate(R.layout.holder_edit_bottom, parent, false);
        if (attachToParent) {
            // A null parent here with attachToParent true throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderEditBottomBinding bind(@NonNull View rootView) {
        int id;
        // Reaching the break means a lookup returned null, and id then holds that lookup's id. For
        // example, if ll_add and ll_add_paster exist but ll_add_text does not, id is
        // R.id.ll_add_text.
        missingId: {
            id = R.id.ll_add;
            LinearLayout llAdd = rootView.findViewById(R.id.ll_add);
            if (llAdd != null) {
                id = R.id.ll_add_paster;
                LinearLayout llAddPaster = rootView.findViewById(R.id.ll_add_paster);
                if (llAddPaster != null) {
                    id = R.id.ll_add_text;
                    LinearLayout llAddText = rootView.findViewById(R.id.ll_add_text);
                    if (llAddText != null) {
                        id = R.id.ll_preview;
                        LinearLayout llPreview = rootView.findViewById(R.id.ll_preview);
                        if (llPreview != null) {
                            id = R.id.ll_switch_layout;
                            LinearLayout llSwitchLayout = rootView.findViewById(R.id.ll_switch_layout);
                            if (llSwitchLayout != null) {
                                // The cast requires the root to be a RelativeLayout.
                                return new HolderEditBottomBinding((RelativeLayout) rootView, llAdd, llAddPaster, llAddText,
                                        llPreview, llSwitchLayout);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Resolves the failing id to its name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
