/*
 * Holder for one share-grid item; convert only defers to RecyclerViewHolder, while V4ShareRvb's
 * adapter sets the name and icon.
 */
package com.dalmelia.firstpage.v4.share.activity.viewbuild;

import android.view.View;

import com.dalmelia.firstpage.v4.share.data.V4ShareListData;
import com.talrevia.edit.viewbuild.base.RecyclerViewHolder;

public class V4ShareIvb extends RecyclerViewHolder<V4ShareListData> {
    public V4ShareIvb(View view) {
        super(view);
    }

    @Override
    public void convert(V4ShareListData data) {
        super.convert(data);
    }
}
