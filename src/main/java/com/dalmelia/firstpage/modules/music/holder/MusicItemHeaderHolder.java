/*
 * Shows a tag label for the music list: initView keeps the layout's TextView, and refreshView
 * writes the held string into it, skipping null or empty strings so the label keeps its earlier
 * text.
 */
package com.dalmelia.firstpage.modules.music.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.BaseHolder;

/**
 * 音乐列表的标签头
 */
public class MusicItemHeaderHolder extends BaseHolder<String> {

    private TextView mTvMusicTag;

    public MusicItemHeaderHolder(Context context) {
        super(context);
        initWhenConstruct();
    }

    @Override
    public View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.x2_holder_timeline_direct_music_tag, null);
        mTvMusicTag= (TextView) view.findViewById(R.id.tv_music_tag);
        return view;
    }

    @Override
    public void refreshView() {
        if (!TextUtils.isEmpty(data)){
            mTvMusicTag.setText(data);
        }
    }
}
