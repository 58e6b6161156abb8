/*
 * Binds each image in a cover-picker RecyclerView to an item_change_cover row and shows it in that
 * row's image view.
 */
package com.talrevia.edit.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.talrevia.data.DataManager;
import com.talrevia.data.workbean.Image;
import com.talrevia.edit.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * des: 封面选择
 */

public class ChangeCoverAdapter extends CommonAdapter<Image> {

    public ChangeCoverAdapter(Context context, List<Image> datas) {
        super(context, R.layout.item_change_cover, datas);

    }

    @Override
    public void convert(final ViewHolder holder, final Image item, final int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.icc_img);
        // Position 0 ignores its item's path and always shows the upload_cover drawable, so the
        // list's first entry acts as an upload slot; every later row loads its path at 300x300.
        if (position == 0) {
            imageView.setImageResource(R.drawable.upload_cover);
        } else {
            DataManager.getInstance().loadImage(mContext, item.getPath(), imageView, 300, 300);
        }

    }

}
