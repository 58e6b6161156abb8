/*
 * Binds the item_chuyemassage_standard layout, exposing its RelativeLayout root plus one image
 * view and four text views as final fields. The two inflate overloads build the tree and pass its
 * root to bind, which resolves every child by id and is the only caller of the private
 * constructor, so no instance exists with a missing view.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ItemChuyemassageStandardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final TextView dec;
    
    @NonNull
    public final ImageView img;
    
    @NonNull
    public final TextView status;
    
    @NonNull
    public final TextView title;
    
    @NonNull
    public final TextView tvTime;
    
    private ItemChuyemassageStandardBinding(@NonNull RelativeLayout rootView, @NonNull TextView dec,
                                            @NonNull ImageView img, @NonNull TextView status, @NonNull TextView title,
                                            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.dec = dec;
        this.img = img;
        this.status = status;
        this.title = title;
        this.tvTime = tvTime;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
        }
    
    @NonNull
    public static ItemChuyemassageStandardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is detached and its XML layout params are not
        // applied against any container.
        return inflate(inflater, null, false);
        }
    
    @NonNull
    public static ItemChuyemassageStandardBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chuyemassage_standard, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
        }
    
    @NonNull
    public static ItemChuyemassageStandardBinding bind(@NonNull View rootView) {
        // The labeled block lets any failed lookup fall through to one shared error path; id
        // records the lookup in progress, so with dec present but img absent the message names
        // img.
        int id;
        missingId:
        {
            id = R.id.dec;
            TextView dec = rootView.findViewById(R.id.dec);
            if (dec != null) {
                id = R.id.img;
                ImageView img = rootView.findViewById(R.id.img);
                if (img != null) {
                    id = R.id.status;
                    TextView status = rootView.findViewById(R.id.status);
                    if (status != null) {
                        id = R.id.title;
                        TextView title = rootView.findViewById(R.id.title);
                        if (title != null) {
                            id = R.id.tv_time;
                            TextView tvTime = rootView.findViewById(R.id.tv_time);
                            if (tvTime != null) {
                                // Casting the root to RelativeLayout fails with ClassCastException
                                // if the layout root is another view type.
                                return new ItemChuyemassageStandardBinding((RelativeLayout) rootView,
                                        dec, img, status, title, tvTime);
                                }
                            }
                        }
                    }
                }
            break missingId;
            }
        String missingId1 = rootView.getResources().getResourceName(id);
        // A missing view surfaces here as NullPointerException with the resolved resource name,
        // rather than as a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
