/*
 * Shows device music in a sticky-header list, lets the user pick and preview a track, and returns
 * an uploaded track to the host activity as its result. onCreateView attaches the adapter, then
 * creates a LocalMusicPresenter whose data arrives in fullData. A tap selects through the adapter,
 * passes the track to the presenter, tells the remote list through OnSelectAnotherCallback, and
 * starts playback. Playback stops on pause. onDestroy releases the player, empties the shared
 * MusicScanner list and destroys the presenter. Upload dialog updates are posted to the main
 * thread.
 */
package com.dalmelia.firstpage.modules.music.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import android.support.annotation.Nullable;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.fragment.BaseFragment;
import com.dalmelia.firstpage.modules.edit_mini.holder.UploadProgerssDialog;
import com.dalmelia.firstpage.modules.music.contract.LocalMusicContract;
import com.dalmelia.firstpage.modules.music.contract.OnSelectAnotherCallback;
import com.dalmelia.firstpage.modules.music.data.MusicScanner;
import com.dalmelia.firstpage.modules.music.holder.MusicItemHolder;
import com.dalmelia.firstpage.modules.music.presenter.LocalMusicPresenter;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.stickylistheaders.StickyListHeadersAdapter;
import com.dalmelia.firstpage.view.stickylistheaders.StickyListHeadersListView;

import java.util.List;

/**
 * @desc 本地音乐目录
 */
public class LocalMusicFragment extends BaseFragment implements LocalMusicContract.View, AdapterView.OnItemClickListener
{
    /**
     * Created in loadMusic, so it is null until onCreateView runs; stopMusic checks for that, but
     * the lifecycle callbacks assume it is set.
     */
    private LocalMusicPresenter mPresenter;
    private FrameLayout mFlEmpty;
    private StickyListHeadersListView mListView;
    private LocalMusicAdapter mAdapter;
    private OnSelectAnotherCallback mOnSelectAnotherCallback;
    /**
     * Created on first use by showUploadProgressDialog; updateUploadProgress and
     * closeUploadProgressDialog expect it to exist by then.
     */
    private UploadProgerssDialog mUploadProgerssDialog;

    public static LocalMusicFragment newInstace()
    {
        LocalMusicFragment localMusicFragment = new LocalMusicFragment();
        return localMusicFragment;
    }

    @Override
    public void clearStatus()
    {
        // Stops playback, unmarks every row, and redraws the list.
        mPresenter.closeMusic();
        mAdapter.clearStatus();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void closeUploadProgressDialog()
    {
        // Posted to the main thread so the dialog is only touched there, whatever thread reports.
        UIUtils.runInMainThread(new Runnable()
        {
            @Override
            public void run()
            {
                mUploadProgerssDialog.closeDialog();
            }
        });
    }

    @Override
    public void fullData(List<Music> musicList)
    {
        // A null or empty list shows the empty-state layout and leaves the adapter alone; isAdded
        // guards the inflate once the fragment is detached.
        if (Format.isEmpty(musicList))
        {
            if (isAdded())
            {
                View view = View.inflate(getContext(), R.layout.recycler_default_empty_view_detail, null);
                mFlEmpty.addView(view);
            }

            return;
        }

        mAdapter.setData(musicList);
    }

    public void loadMusic()
    {
        // Each call creates a new presenter, replacing any earlier one.
        mPresenter = new LocalMusicPresenter(this);
        mPresenter.loadMusic();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        // Reuses the remote list's layout, which supplies both fl_empty and lv_music_list.
        View view = inflater.inflate(R.layout.fragment_remote_music, container, false);

        mFlEmpty = (FrameLayout) view.findViewById(R.id.fl_empty);

        mListView = (StickyListHeadersListView) view.findViewById(R.id.lv_music_list);

        mAdapter = new LocalMusicAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);

        // Loading starts only after the adapter is attached, because fullData writes into it.
        loadMusic();
        return view;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        mPresenter.destoryMusic();
        // MusicScanner's list is static, so it is emptied here or it would keep this screen's
        // items for the next scan.
        MusicScanner.clear();
        mPresenter.destory();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The adapter marks the row and hands it to the presenter first, because startPlayMusic
        // takes no track.
        mAdapter.select(position);
        mPresenter.startPlayMusic(getActivity());

    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Stops preview playback whenever the screen leaves the foreground.
        mPresenter.closeMusic();
    }

    public void setOnSelectAnotherCallback(OnSelectAnotherCallback onSelectAnotherCallback)
    {
        mOnSelectAnotherCallback = onSelectAnotherCallback;
    }

    @Override
    public void showMessage(String serverMsg)
    {
        MessageManager.showMessage(getActivity(), serverMsg);
    }

    @Override
    public void showUploadProgressDialog()
    {
        if (mUploadProgerssDialog == null)
        {
            mUploadProgerssDialog = new UploadProgerssDialog(getActivity());
        }

        mUploadProgerssDialog.showDialog();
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

    @Override
    public void updateUploadProgress(final int progress)
    {
        UIUtils.runInMainThread(new Runnable()
        {
            @Override
            public void run()
            {
                mUploadProgerssDialog.updateProgress(progress);
            }
        });
    }

    @Override
    public void uploadFinish(Music music)
    {
        if (isAdded())
        {
            Intent intent = new Intent();
            // Returns the uploaded track under the key MusicInfo and closes the activity; isAdded
            // ensures getActivity has an activity to return.
            intent.putExtra("MusicInfo", music);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    public void uploadMusic()
    {
        // Releases playback before the upload starts.
        mPresenter.destoryMusic();
        mPresenter.uploadMusic();
    }

    /**
     * Uses a single section: every row has header id 0 and an empty View as its header.
     */
    public class LocalMusicAdapter extends BaseAdapter implements StickyListHeadersAdapter
    {
        private List<Music> data;

        private LocalMusicAdapter()
        {
        }

        /**
         * Only clears the flags; callers must call notifyDataSetChanged themselves.
         */
        public void clearStatus()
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
            // getCount reports 0 while data is null, so the list does not ask for rows then.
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
            MusicItemHolder musicItemHolder;
            if (convertView == null)
            {
                musicItemHolder = new MusicItemHolder(getContext());

                convertView = musicItemHolder.getRootView();
                convertView.setTag(musicItemHolder);
            } else
            {
                musicItemHolder = (MusicItemHolder) convertView.getTag();
            }

            Music music = data.get(position);
            musicItemHolder.setData(music);

            return convertView;
        }

        @Override
        public View getHeaderView(int position, View convertView, ViewGroup parent)
        {
            View view = new View(getContext());
            return view;
        }

        @Override
        public long getHeaderId(int position)
        {
            return 0;
        }

        /**
         * Clears every flag first so only one row stays selected; for example, tapping row 2 after
         * row 0 leaves only row 2 marked. The track then goes to the presenter, and the remote
         * list is told to clear its selection.
         */
        public void select(int position)
        {
            clearStatus();
            final Music music = data.get(position);
            music.setSelected(true);
            mPresenter.setSelectedMusic(music);
            notifyDataSetChanged();

            if (mOnSelectAnotherCallback != null)
            {
                mOnSelectAnotherCallback.clearRemoateMusic(music);
            }
        }

        public void setData(List<Music> data)
        {
            // Keeps the caller's list itself, not a copy, so selection flags are written into the
            // caller's Music objects.
            this.data = data;
            notifyDataSetChanged();
        }

    }
}
