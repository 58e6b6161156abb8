/*
 * Shows the server music list grouped by category under sticky headers, plays a track on tap, and
 * offers delete on long press for custom tracks. loadMusic reads a preselected track from the
 * fragment arguments, gives it to a new RemoteMusicPresenter and starts the load, which returns
 * through fullData. Selecting a row clears the hidden-track selection and, through
 * OnSelectAnotherCallback, the local list, then starts playback. When the presenter allows it, row
 * 8 is drawn as a holder for the hidden tracks. A long-press tip shows until it is switched off in
 * SPCacheUtil under show_try_long_click.
 */
package com.dalmelia.firstpage.modules.music.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import android.support.annotation.Nullable;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.fragment.BaseFragment;
import com.dalmelia.firstpage.modules.music.contract.OnSelectAnotherCallback;
import com.dalmelia.firstpage.modules.music.contract.RemoteMusicContract;
import com.dalmelia.firstpage.modules.music.holder.MusicHideHolder;
import com.dalmelia.firstpage.modules.music.holder.MusicItemHeaderHolder;
import com.dalmelia.firstpage.modules.music.holder.MusicItemHolder;
import com.dalmelia.firstpage.modules.music.presenter.RemoteMusicPresenter;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.stickylistheaders.StickyListHeadersAdapter;
import com.dalmelia.firstpage.view.stickylistheaders.StickyListHeadersListView;

import java.util.List;

public class RemoteMusicFragment extends BaseFragment implements RemoteMusicContract.View, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener
{
    /**
     * Typed to the contract and created in loadMusic, so it is null before onCreateView.
     */
    private RemoteMusicContract.Presenter mPresenter;
    private StickyListHeadersListView mListView;
    private MusicListAdapter mAdapter;
    private OnSelectAnotherCallback mOnSelectAnotherCallback;

    public static RemoteMusicFragment newInstance()
    {
        RemoteMusicFragment remoteMusicFragment = new RemoteMusicFragment();
        return remoteMusicFragment;
    }

    /**
     * A result added before onCreateView is dropped, because no presenter exists yet.
     */
    public void addSearchResult(Music music)
    {
        if (mPresenter != null)
        {
            mPresenter.addSearchResult(music);
        }
    }

    @Override
    public void clearStatus()
    {
        mPresenter.closeMusic();
        mAdapter.clearStatus();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void fullData(List<Music> musicList)
    {
        mAdapter.setData(musicList);
    }

    public void loadMusic()
    {
        // Arguments must be set before onCreateView; a missing music entry gives a null default
        // selection.
        Bundle arguments = getArguments();
        Music defaultMusic = (Music) arguments.getSerializable("music");

        mPresenter = new RemoteMusicPresenter(this);
        // The default selection reaches the presenter before the load starts.
        mPresenter.setSelectedMusic(defaultMusic);
        mPresenter.loadMusic();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_remote_music, container, false);

        mListView = (StickyListHeadersListView) view.findViewById(R.id.lv_music_list);

        mAdapter = new MusicListAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        mListView.setOnItemLongClickListener(this);

        loadMusic();
        return view;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        mPresenter.destoryMusic();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Hidden tracks keep their own selection, so it is cleared before the tapped row is
        // marked.
        mPresenter.clearHideMusicStatus();

        mAdapter.select(position);
        mPresenter.startPlayMusic(getActivity());
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
    {
        final Music music = (Music) mAdapter.getItem(position);
        // Only rows whose category equals the custom string open the delete dialog; other rows
        // still consume the long press.
        if (music != null && music.getCategory().equals(UIUtils.getString(R.string.custom)))
        {


            // Playback stops before the dialog opens.
            mPresenter.closeMusic();

            // 弹出删除的dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // Index 0 deletes through the presenter; index 1 only dismisses the dialog.
            builder.setItems(new String[]{"删除", "取消"}, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    switch (which)
                    {
                        case 0://删除
                            mPresenter.deleteMusic(music);
                            break;
                        case 1:
                            dialog.dismiss();
                            break;
                    }
                }
            });
            builder.create().show();
            // Once the user has used the long press, the tip is turned off and stays off.
            mAdapter.updateTryTip();
        }

        // Returning true consumes the event, so the long press does not also fire onItemClick.
        return true;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        mPresenter.closeMusic();
    }

    public void refreshData()
    {
        mPresenter.loadMusic();
    }

    public void setOnSelectAnotherCallback(OnSelectAnotherCallback onSelectAnotherCallback)
    {
        mOnSelectAnotherCallback = onSelectAnotherCallback;
    }

    /**
     * Lets the host stop playback; the null check covers a call made before onCreateView.
     */
    public void stopMusic()
    {
        if (mPresenter != null)
        {
            mPresenter.closeMusic();
            mPresenter.destoryMusic();
        }
    }

    /**
     * Rows sharing a header id fall under one sticky header labelled with their category.
     */
    public class MusicListAdapter extends BaseAdapter implements StickyListHeadersAdapter
    {
        private List<Music> data;
        private boolean showTryTip;

        private void clearStatus()
        {
            if (!Format.isEmpty(data))
            {
                for (Music music : data)
                {
                    music.setSelected(false);
                }
            }
        }

        @Override
        public int getCount()
        {
            return Format.isEmpty(data) ? 0 : data.size();
        }

        @Override
        public Object getItem(int position)
        {
            return data.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // Position 8 is always a newly built hidden-music holder, never recycled. Its click
            // callback clears this list's selection, and its long click hides the tip.
            if (mPresenter.showHideItem() && position == 8)
            {
                MusicHideHolder musicHideHolder = new MusicHideHolder(getContext(), mPresenter, mOnSelectAnotherCallback);
                musicHideHolder.setData(mPresenter.getHideMusics());
                musicHideHolder.setOnHideMusicClickListener(new MusicHideHolder.OnHideMusicClickListener()
                {
                    @Override
                    public void onHideMusicClick()
                    {
                        mAdapter.clearStatus();
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onHideMusicLongClick() {
                        mAdapter.updateTryTip();
                    }

                });
                return musicHideHolder.getRootView();
            }

            MusicItemHolder musicItemHolder;
            // The tag check is needed because a recycled view may come from the hidden-music row,
            // which this code never tags.
            if (convertView == null || !(convertView.getTag() instanceof MusicItemHolder))
            {
                musicItemHolder = new MusicItemHolder(getContext());

                convertView = musicItemHolder.getRootView();
                convertView.setTag(musicItemHolder);
            } else
            {
                musicItemHolder = (MusicItemHolder) convertView.getTag();
            }

            Music music = data.get(position);

            // The tip shows only on row 1, only while the preference allows it, and only when that
            // row is a custom track.
            boolean bShowTip = position == 1 && showTryTip && UIUtils.getString(R.string.custom).equals(music.getCategory());

            musicItemHolder.showTryTip(bShowTip);
            musicItemHolder.setData(music);

            return convertView;
        }

        @Override
        public View getHeaderView(int position, View convertView, ViewGroup parent)
        {
            MusicItemHeaderHolder musicItemHeaderHolder;
            if (convertView == null)
            {
                musicItemHeaderHolder = new MusicItemHeaderHolder(getContext());

                convertView = musicItemHeaderHolder.getRootView();
                convertView.setTag(musicItemHeaderHolder);
            } else
            {
                musicItemHeaderHolder = (MusicItemHeaderHolder) convertView.getTag();
            }

            // Any category that the custom string ends with, including the custom string itself,
            // is relabelled with the my_music text.
            String headerStr = data.get(position).getCategory();

            if (UIUtils.getString(R.string.custom).endsWith(headerStr))
            {
                headerStr = UIUtils.getString(R.string.my_music);
            }

            musicItemHeaderHolder.setData(headerStr);

            return convertView;
        }

        @Override
        public long getHeaderId(int position)
        {
            // The header id is the sum of the category's char codes, so equal categories share a
            // header: "ab" gives 97 + 98 = 195. "ba" also gives 195, so categories with the same
            // sum get the same id.
            String category = data.get(position).getCategory();
            long headerId = 0;
            for (int i = 0; i < category.length(); i++)
            {
                headerId += category.charAt(i);
            }
            return headerId;
        }

        public void select(int position)
        {
            // 初始化
            clearStatus();
            // Clearing every flag first leaves one selected row; the local list is then told to
            // clear its own through clearLocalMusic.
            final Music music = data.get(position);
            music.setSelected(true);
            mPresenter.setSelectedMusic(music);
            notifyDataSetChanged();

            if (mOnSelectAnotherCallback != null)
            {
                mOnSelectAnotherCallback.clearLocalMusic(music);
            }
        }

        public void setData(List<Music> data)
        {
            this.data = data;
            // Reread from preferences on each setData; it defaults to true until updateTryTip
            // stores false.
            showTryTip = SPCacheUtil.getBoolean("show_try_long_click", true);

            notifyDataSetChanged();
        }

        public void updateTryTip()
        {
            // Stored, so the tip stays hidden on later visits too.
            SPCacheUtil.putBoolean("show_try_long_click", false);
            showTryTip = false;
            notifyDataSetChanged();
        }
    }
}
