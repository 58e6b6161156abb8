package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * The root of R.layout.x2_fragment_qrcode is a LinearLayout, not a RelativeLayout, and getRoot
 * returns that type.
 */
public final class X2FragmentQrcodeBinding implements c_2 {

    @f0
    private final LinearLayout rootView;

    @f0
    public final Button btnBackQrcode;

    @f0
    public final Button btnSaveQrcode;

    @f0
    public final ImageView ivQrcode;

    private X2FragmentQrcodeBinding(@f0 LinearLayout rootView, @f0 Button btnBackQrcode, @f0 Button btnSaveQrcode, @f0 ImageView ivQrcode) {
        this.rootView = rootView;
        this.btnBackQrcode = btnBackQrcode;
        this.btnSaveQrcode = btnSaveQrcode;
        this.ivQrcode = ivQrcode;
    }

    @Override
    @f0
    public LinearLayout getRoot() {
        return rootView;
    }

    @f0
    public static X2FragmentQrcodeBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static X2FragmentQrcodeBinding inflate(@f0 LayoutInflater inflater, @g0 ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.x2_fragment_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static X2FragmentQrcodeBinding bind(@f0 View rootView) {
        int id;
        // Views are checked in the order back button, save button, image. The exception names only
        // the first view that findViewById could not find.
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
                        return new X2FragmentQrcodeBinding((LinearLayout) rootView, btnBackQrcode, btnSaveQrcode,
                                ivQrcode);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
