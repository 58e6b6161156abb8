/*
 * Lists the tracks of a music category by name. On each bind it fires the item click listener for
 * the track that matches the current work's music.
 */
package com.talrevia.edit.adapter;

import android.content.Context;

import com.talrevia.edit.R;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.bean.webreturn.Music;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SeleteMusicDetailsAdapter extends CommonAdapter<Music.DetailsBean> {

    public SeleteMusicDetailsAdapter(Context context, List<Music.DetailsBean> datas) {
        super(context, R.layout.item_musiclist, datas);
    }

    @Override
    public void convert(ViewHolder holder, Music.DetailsBean item, int position) {
        // The current work's music id comes from RamCache; -1 means no music is chosen.
        int i = RamCache.getInstance().getWork().getMusic();
        // A match fires the registered item click listener during binding, with no tap, so the
        // chosen track is handled as clicked each time its row is bound.
        if(i != -1  && item.getId() == i){
            if(mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(holder.itemView, holder, position);
            }
        }

        holder.setText(R.id.item_ml_name, item.getName());
    }
}
