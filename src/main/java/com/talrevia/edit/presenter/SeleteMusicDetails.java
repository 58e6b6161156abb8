/*
 * Shows a list of music tracks passed in through the intent, plays a tapped track as a preview,
 * and lets the user confirm it as the music of the work in RamCache. Only one row is selected at a
 * time. The views of the last selected row are kept in mLastSelete, playViews and seleteViews so
 * the next tap can reset them. Tapping the selected row again stops playback and leaves nothing
 * selected.
 */
package com.talrevia.edit.presenter;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talrevia.data.DataManager;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.bean.webreturn.Music;
import com.talrevia.edit.contract.SeleteMusicDetailsContract;
import com.talrevia.edit.utils.MediaPlayerUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener;

import java.util.ArrayList;

public class SeleteMusicDetails implements SeleteMusicDetailsContract.Presenter, OnItemClickListener {

    private SeleteMusicDetailsContract.View mView;
    private ArrayList<Music.DetailsBean> mDatas;
    private TextView mLastSelete;
    /**
     * Position of the row now playing, or -1 when none is.
     */
    private int seletePosition = -1;
    /**
     * Index 0 holds the play icon and index 1 the pause icon of the last selected row; seleteViews
     * holds its confirm button and divider in the same order.
     */
    private View[] playViews;
    private View[] seleteViews;

    public SeleteMusicDetails(SeleteMusicDetailsContract.View view) {
        mView = view;
        playViews = new View[2];
        seleteViews = new View[2];
    }

    @Override
    public void initData(Intent intent) {
        mDatas = intent.getParcelableArrayListExtra("data");
        mView.setListData(mDatas);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        //取消上一次选择
        if (mLastSelete != null)
            mLastSelete.setTextColor(Color.parseColor("#333333"));

        //获取当前条目的控件
        View play = view.findViewById(R.id.item_ml_play);
        View stop = view.findViewById(R.id.item_ml_pause);
        View submit = view.findViewById(R.id.item_ml_submit);
        View line = view.findViewById(R.id.item_ml_line);
        TextView name = view.findViewById(R.id.item_ml_name);

        //释放上次
        if (playViews[0] != null) {
            playViews[0].setVisibility(View.VISIBLE);

            playViews[1].setVisibility(View.GONE);
            for (View view1 : seleteViews) {
                view1.setVisibility(View.GONE);
            }
        }

        //再次点击同一项则停止播放
        if (seletePosition == position) {
            MediaPlayerUtils.getInstance().release();
            seletePosition = -1;
            return;
        }

        name.setTextColor(Color.parseColor("#ef547a"));
        mLastSelete = name;
        //播放音乐
        MediaPlayerUtils.getInstance().playMusic(mDatas.get(position).getAudio());

        play.setVisibility(View.GONE);
        stop.setVisibility(View.VISIBLE);

        submit.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);

        playViews[0] = play;
        playViews[1] = stop;

        seleteViews[0] = submit;
        seleteViews[1] = line;

        initAnimation(submit);

        seletePosition = position;

        // The listener captures this position. Confirming copies that track's id, audio and name
        // into the work, saves the work, stops the preview and tells the view to save.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Work work = RamCache.getInstance().getWork();
                work.setMusic(mDatas.get(position).getId());
                work.setMusicPath(mDatas.get(position).getAudio());
                work.setMusicName(mDatas.get(position).getName());
                DataManager.getInstance().changeCover(work);
                MediaPlayerUtils.getInstance().release();
                mView.save();
            }
        });
    }

    @Override
    public void release() {
        MediaPlayerUtils.getInstance().cleaner();
    }

    private void initAnimation(View iv) {
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long clicks unhandled.
        return false;
    }
}
