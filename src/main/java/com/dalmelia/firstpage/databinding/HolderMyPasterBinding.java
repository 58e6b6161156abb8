/*
 * Binds the holder_my_paster layout, a LinearLayout root holding a RefreshRecyclerview list, a
 * TextView tip and two ImageView children. Both inflate overloads end in bind, the only caller of
 * the private constructor. Bind resolves recyclerview, tv_add_tip, tv_delete_paster and
 * tv_upload_paster in that order and throws a NullPointerException naming the first one absent.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;

public final class HolderMyPasterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RefreshRecyclerview recyclerview;

    @NonNull
    public final TextView tvAddTip;

    /**
     * Declared ImageView, as is tvUploadPaster, so the layout views with these ids must be
     * ImageView or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tvDeletePaster;

    @NonNull
    public final ImageView tvUploadPaster;

    private HolderMyPasterBinding(@NonNull LinearLayout rootView, @NonNull RefreshRecyclerview recyclerview,
            @NonNull TextView tvAddTip, @NonNull ImageView tvDeletePaster, @NonNull ImageView tvUploadPaster) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.tvAddTip = tvAddTip;
        this.tvDeletePaster = tvDeletePaster;
        this.tvUploadPaster = tvUploadPaster;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderMyPasterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderMyPasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. The explicit addView attaches the root, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_my_paster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderMyPasterBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The lookup order decides the reported id: if recyclerview and tv_add_tip are both
            // missing, only recyclerview appears in the message.
            RefreshRecyclerview recyclerview = rootView.findViewById(R.id.recyclerview);
            if (recyclerview == null) {
                id = R.id.recyclerview;
                break missingId;
            }
            TextView tvAddTip = rootView.findViewById(R.id.tv_add_tip);
            if (tvAddTip == null) {
                id = R.id.tv_add_tip;
                break missingId;
            }
            ImageView tvDeletePaster = rootView.findViewById(R.id.tv_delete_paster);
            if (tvDeletePaster == null) {
                id = R.id.tv_delete_paster;
                break missingId;
            }
            ImageView tvUploadPaster = rootView.findViewById(R.id.tv_upload_paster);
            if (tvUploadPaster == null) {
                id = R.id.tv_upload_paster;
                break missingId;
            }
            // This is reached only after all four lookups returned non-null; the root must be a
            // LinearLayout for the cast to succeed.
            return new HolderMyPasterBinding((LinearLayout) rootView, recyclerview, tvAddTip, tvDeletePaster,
                    tvUploadPaster);
        }
        // The numeric id is resolved to its resource name so the message identifies the missing
        // layout element.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
