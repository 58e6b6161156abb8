/*
 * Binds one search result row: refreshView shows the title, styles the play button as playing when
 * the entry is selected, and registers this holder as click listener for both buttons. The play
 * button asks the presenter to refresh the search list around this entry and play it; the done
 * button marks the entry selected, makes it the presenter's selection, stops and releases playback
 * and closes the search panel.
 */
package com.dalmelia.firstpage.modules.music.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseHolder;
import com.dalmelia.firstpage.modules.music.contract.MusicContract;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;

public class SearchMusicItemHolder extends CommonBaseHolder<Music> implements View.OnClickListener {
    private TextView mTvTitle;
    private Button mBtnPlay;
    private Button mBtnDone;
    /**
     * Passed in by SearchMusicHolder's adapter, which gives every row the same presenter.
     */
    private MusicContract.Presenter mPresenter;

    public SearchMusicItemHolder(Context context, MusicContract.Presenter presenter) {
        super(context);
        this.mPresenter=presenter;
        initWhenConstruct();
    }

    /**
     * 自动选中当前项
     */
    private void autoCheckIsSelected() {
        // 刷新搜索列表
        mPresenter.refreshSearchList(data);
        // 自动播放
        mPresenter.startPlayMusic(context, data);
    }

    /**
     * 设置播放的状态
     *
     * @param isPlaying
     */
    private void setPlayStatus(boolean isPlaying) {
        // The selected entry gets the focused background with white text; others the normal
        // background with fixed grey text.
        if (isPlaying) {
            // 正在播放
            mBtnPlay.setBackgroundResource(R.drawable.bg_btn_play_focused);
            mBtnPlay.setTextColor(Color.WHITE);

        } else {
            mBtnPlay.setBackgroundResource(R.drawable.bg_btn_play_normal);
            mBtnPlay.setTextColor(Color.parseColor("#888888"));
        }
    }

    @Override
    public View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.x2_holder_search_music_item, null);
        mTvTitle= (TextView) view.findViewById(R.id.tv_music_title);
        mBtnPlay= (Button) view.findViewById(R.id.btn_play);
        mBtnDone=(Button)view.findViewById(R.id.btn_done);
        return view;
    }

    @Override
    public void onClick(View v) {
        // 去除data为空的情况
        if (this.data == null) {
            // Clicks do nothing until an entry is bound.
            return;
        }

        // The two buttons are told apart by view id.
        switch (v.getId()) {
            case R.id.btn_play:
                // 播放（选择该item）
                autoCheckIsSelected();
                break;

            case R.id.btn_done:
                // Only this entry's flag is set; other entries keep theirs.
                data.setSelected(true);
                mPresenter.setSelectedMusic(data);
                // 使用 -> 隐藏搜索面板
                mPresenter.closeMusic();
                mPresenter.destoryMusic();
                mPresenter.closeSearchHolder();
                break;
        }
    }

    @Override
    public void refreshView() {
        if (data==null){
            return;
        }
        mTvTitle.setText(data.getTitle());
        setPlayStatus(data.isSelected());
        // 事件监听
        mBtnPlay.setOnClickListener(this);
        mBtnDone.setOnClickListener(this);
    }
}
