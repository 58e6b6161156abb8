/*
 * Shows one row per music category: its thumbnail loaded into item_sm_img and its category name as
 * the label.
 */
package com.talrevia.edit.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.talrevia.data.DataManager;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.webreturn.Music;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SeleteMusicAdapter extends CommonAdapter<Music> {
    public SeleteMusicAdapter(Context context, List<Music> datas) {
        super(context, R.layout.item_sm, datas);

    }

    @Override
    public void convert(ViewHolder holder, Music item, int position) {
        DataManager.getInstance().loadImage(mContext, item.getThumbnail(),(ImageView) holder.getView(R.id.item_sm_img));
        holder.setText(R.id.item_sm_name, item.getCategory());
    }
}
