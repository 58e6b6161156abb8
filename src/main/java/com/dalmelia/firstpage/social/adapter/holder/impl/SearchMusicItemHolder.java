/*
 * Binds one MusicSearchInfo to a row with a title, a play button and a done button. Both buttons
 * are tagged with the item so the shared listeners supplied by the parent holder can tell which
 * song was clicked.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.searchpage.domain.music.MusicSearchInfo;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;

/**
 * @描述: 搜索音乐项
 */
public class SearchMusicItemHolder extends BaseHolder<MusicSearchInfo> {

    private TextView mTvTitle;      //音乐标题
    private Button mBtnPlay;        //播放按钮
    private Button mBtnDone;        //完成按钮

    @Override
    public View initView()
    {
        View view = inflateView(R.layout.x2_holder_search_music_item);

        mTvTitle = (TextView) view.findViewById(R.id.tv_music_title);

        mBtnPlay = (Button) view.findViewById(R.id.btn_play);

        mBtnDone = (Button) view.findViewById(R.id.btn_done);

        return view;
    }

    @Override
    public void refreshView()
    {
        mTvTitle.setText(data.Title);
        // Tags and listeners are set again on every bind, so a recycled row always points at its
        // current item rather than an earlier one.
        mBtnPlay.setTag(data);
        mBtnDone.setTag(data);

        mBtnPlay.setOnClickListener(mPlayListener);
        // If no done listener was supplied, this passes null, so the done button keeps no click
        // handler.
        mBtnDone.setOnClickListener(mDoneListener);
    }

    /**
     * 播放音乐
     */
    private View.OnClickListener mPlayListener;

    /**
     * 完成
     */
    private View.OnClickListener mDoneListener;

    /**
     * 设置完成监听
     * @param listener
     */
    public void setDoneListener(View.OnClickListener listener){
        // Takes effect only at the next refreshView, because the listener is attached to the
        // button there.
        mDoneListener = listener;
    }

    /**
     * 设置播放监听
     * @param listener
     */
    public void setPlayListener(View.OnClickListener listener){
        mPlayListener = listener;
    }
}
