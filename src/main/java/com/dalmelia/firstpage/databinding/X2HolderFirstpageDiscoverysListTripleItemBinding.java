/*
 * Wraps the view tree of layout x2_holder_firstpage_discoverys_list_triple_item: a LinearLayout
 * root holding three ChannelListItemView children under item_1, item_2 and item_3. inflate creates
 * the tree and passes its root to bind. bind finds the three children in order and either builds
 * the binding or throws naming the first one missing.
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
import com.dalmelia.firstpage.modules.homepage.holder.discovers.element.itemholder.ChannelListItemView;

/**
 * x2_holder_firstpage_discoverys_list_triple_item 对应的ViewBinding
 */
public final class X2HolderFirstpageDiscoverysListTripleItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.item_1; item2 and item3 map to item_2 and item_3 the same way.
     */
    @NonNull
    public final ChannelListItemView item1;

    @NonNull
    public final ChannelListItemView item2;

    @NonNull
    public final ChannelListItemView item3;

    private X2HolderFirstpageDiscoverysListTripleItemBinding(@NonNull LinearLayout rootView, @NonNull ChannelListItemView item1, @NonNull ChannelListItemView item2, @NonNull ChannelListItemView item3) {
        this.rootView = rootView;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
    }

    /**
     * All three items are required. Example: a root whose layout holds only item_1 and item_2
     * passes two lookups, breaks at item_3, and throws with the item_3 resource name.
     */
    @NonNull
    public static X2HolderFirstpageDiscoverysListTripleItemBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.item_1;
            // Each view found must be a ChannelListItemView, or the assignment throws
            // ClassCastException before the null check.
            ChannelListItemView item1 = rootView.findViewById(id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item_2;
            ChannelListItemView item2 = rootView.findViewById(id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item_3;
            ChannelListItemView item3 = rootView.findViewById(id);
            if (item3 == null) {
                break missingId;
            }

            return new X2HolderFirstpageDiscoverysListTripleItemBinding((LinearLayout) rootView, 
                    item1, item2, item3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static X2HolderFirstpageDiscoverysListTripleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderFirstpageDiscoverysListTripleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root to parent only afterwards, when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.x2_holder_firstpage_discoverys_list_triple_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was just added to parent.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
