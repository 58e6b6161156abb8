/*
 * Binds the two buttons and the image view of the x2_fragment_qrcode layout under a LinearLayout
 * root. Either inflate overload builds the tree and hands the root to bind. bind checks each id in
 * turn and either returns a complete instance or throws, naming the first id it could not find.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2FragmentQrcodeBinding implements ViewBinding {

    /**
     * Unlike the other bindings, the root here is a LinearLayout, so getRoot returns that narrower
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBackQrcode;

    @NonNull
    public final Button btnSaveQrcode;

    @NonNull
    public final ImageView ivQrcode;

    private X2FragmentQrcodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnBackQrcode, @NonNull Button btnSaveQrcode, @NonNull ImageView ivQrcode) {
        this.rootView = rootView;
        this.btnBackQrcode = btnBackQrcode;
        this.btnSaveQrcode = btnSaveQrcode;
        this.ivQrcode = ivQrcode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent fails at parent.addView, so a parent is
     * required whenever attaching.
     */
    @NonNull
    public static X2FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always detached inflate so the root, not the parent, reaches bind; attachment follows
        // separately below.
        View root = inflater.inflate(R.layout.x2_fragment_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2FragmentQrcodeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a null result it names the failed view.
        int id;
        missingId: {
            id = R.id.btn_back_qrcode;
            Button btnBackQrcode = rootView.findViewById(R.id.btn_back_qrcode);
            if (btnBackQrcode != null) {
                id = R.id.btn_save_qrcode;
                Button btnSaveQrcode = rootView.findViewById(R.id.btn_save_qrcode);
                if (btnSaveQrcode != null) {
                    id = R.id.iv_qrcode;
                    ImageView ivQrcode = rootView.findViewById(R.id.iv_qrcode);
                    if (ivQrcode != null) {
                        // Only reached once all three children are found; a root that is not a
                        // LinearLayout throws ClassCastException here.
                        return new X2FragmentQrcodeBinding((LinearLayout) rootView, btnBackQrcode, btnSaveQrcode,
                                ivQrcode);
                    }
                }
            }
        }
        // getResourceName gives the full name, e.g. "com.dalmelia.firstpage:id/iv_qrcode" when
        // only the image is missing, and the next line throws it in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
