/*
 * Builds the music search screen: the keyboard's search action runs a background query, and the
 * results fill mSearchList, which MyAdapter shows through one SearchMusicItemHolder per row. Every
 * row shares one play listener and one done listener, both handed to each row holder when the row
 * is created. mBtnCurrentPlay and mediaPlayHelper are shared between the listeners, so only one
 * button is styled as playing at a time. The button found as btn_search does not search: it stops
 * playback and finishes the host activity. closeMediaPlay only stops playback, while closeResource
 * releases the player for good.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl;

import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.searchpage.domain.music.MusicSearchInfo;
import com.dalmelia.firstpage.modules.searchpage.repository.MusicRepository;
import com.dalmelia.firstpage.social.adapter.MyBaseAdapter;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.util.MediaPlayHelper;
import com.dalmelia.firstpage.view.message.MessageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 搜索音乐界面
 */
public class SearchMusicHolder extends BaseHolder<Object> {

    public SearchMusicHolder(Activity activity)
    {
        super(activity);
    }

    private EditText    mEtKeyword;             //搜索关键字
    private TextView    mBtnSearch;             //搜索按钮
    private ListView    mLvSearchResult;        //搜索结果列表
    private LinearLayout    mLlSearchNone;          //没有结果界面
    private LinearLayout    mLlSearchEmpty;         //尚未搜索时显示的界面

    private MyAdapter mAdapter;                     //搜索结果适配器
    /**
     * One list object for the whole life of the holder and shared with mAdapter. Search results
     * are cleared and refilled in place rather than swapped for a new list, so the adapter keeps
     * seeing the current data.
     */
    private List<MusicSearchInfo> mSearchList;      //搜索结果
    private MediaPlayHelper mediaPlayHelper;        //音乐播放工具
    /**
     * The row button currently styled as playing, or null when nothing from the list is playing.
     * Both the close button and the play listener reset its style before clearing it.
     */
    private Button mBtnCurrentPlay;                 //记录当前播放音乐的按钮

    @Override
    public View initView()
    {

        View view = inflateView(R.layout.x2_holder_search_music);

        //关键字
        mEtKeyword = (EditText) view.findViewById(R.id.et_keyword);
        //搜索按钮
        mBtnSearch = (TextView) view.findViewById(R.id.btn_search);
        //匹配结果列表
        mLvSearchResult = (ListView) view.findViewById(R.id.lv_search_results);
        //没有匹配结果
        mLlSearchNone = (LinearLayout) view.findViewById(R.id.ll_search_none);
        //没有搜索
        mLlSearchEmpty = (LinearLayout) view.findViewById(R.id.ll_search_empty);
        //音乐播放工具
        mediaPlayHelper = new MediaPlayHelper(mHostActivity);

        // Must run after the views are looked up, because it attaches listeners to them. It must
        // also run before any row holder is created, since getHolder reads mPlayListener at that
        // moment.
        initListener();

        mSearchList = new ArrayList<>();
        mAdapter = new MyAdapter(mLvSearchResult,mSearchList);
        mLvSearchResult.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void refreshView()
    {

    }

    /**
     * 设置完成按钮监听
     * @param listener
     */
    public void setOnDoneLitener(OnDoneLitener listener) {
        // A null listener is ignored and any earlier one is kept. Only rows whose holders are
        // created after this call receive the listener, so set it before results are shown.
        if (listener != null) {
            this.mOnDoneLitener = listener;
        }
    }

    /**
     * 适配器
     */
    public class MyAdapter extends MyBaseAdapter<MusicSearchInfo>
    {

        public MyAdapter(AbsListView absListView, List<MusicSearchInfo> mDataList)
        {
            super(absListView, mDataList);
        }

        @Override
        public BaseHolder<MusicSearchInfo> getHolder()
        {
            // Listeners are copied into each holder when it is created. A row created while
            // mOnDoneLitener is still null keeps a null done listener.
            SearchMusicItemHolder holder = new SearchMusicItemHolder();
            if(mOnDoneLitener != null){
                holder.setDoneListener(mOnDoneLitener);
            }
            holder.setPlayListener(mPlayListener);
            return holder;
        }
    }

    /**
     * 监听
     */
    private void initListener()
    {
        //软键盘监听
        mEtKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent)
            {
                // Only the IME search action starts a query. Enter or other editor actions are
                // ignored.
                if (actionId==(EditorInfo.IME_ACTION_SEARCH)){
                    searchMusic(textView.getText().toString());
                }

                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs.
                return false;
            }
        });
        //搜索按钮监听
        mBtnSearch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Playback is stopped and the playing button reset before the activity finishes,
                // so no row is left styled as playing.
                mediaPlayHelper.stop();
                if(mBtnCurrentPlay != null){
                    mBtnCurrentPlay.setBackgroundResource(R.drawable.bg_btn_play_normal);
                    mBtnCurrentPlay.setTextColor(Color.parseColor("#888888"));
                    mBtnCurrentPlay = null;
                }

                mHostActivity.finish();
            }
        });

        //播放音乐监听
        mPlayListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // This works as a toggle. Tapping the playing button again stops it and clears the
                // selection. Tapping a different button restores the old one's style, then styles
                // and plays the new one.
                if(mBtnCurrentPlay != null){
                    //将上一首音乐的播放按钮改为未播放样式
                    mBtnCurrentPlay.setBackgroundResource(R.drawable.bg_btn_play_normal);
                    mBtnCurrentPlay.setTextColor(Color.parseColor("#888888"));
                    //播放的是同一首的话 直接关闭并return
                    if(mBtnCurrentPlay == v){
                        if(mediaPlayHelper != null){
                            mediaPlayHelper.stop();
                        }
                        mBtnCurrentPlay = null;
                        return;
                    }
                }
                mBtnCurrentPlay = (Button) v;
                //更改播放按钮样式
                mBtnCurrentPlay.setBackgroundResource(R.drawable.bg_btn_play_focused);
                mBtnCurrentPlay.setTextColor(Color.WHITE);

                // The tag is the row's MusicSearchInfo, set on the button by
                // SearchMusicItemHolder.refreshView. Its Url is what gets played.
                MusicSearchInfo musicSearchInfo = (MusicSearchInfo) v.getTag();
                mediaPlayHelper.play(musicSearchInfo.Url);
            }
        };
    }

    /**
     * Assigned in initListener. Until then it is null, and any holder created earlier would get a
     * null play listener.
     */
    private View.OnClickListener mPlayListener;
    private OnDoneLitener mOnDoneLitener;
    /**
     * A marker type for the done-button click. The clicked view carries the chosen MusicSearchInfo
     * as its tag.
     */
    public interface OnDoneLitener extends View.OnClickListener{

    }

    /**
     * 搜索音乐
     */
    private void searchMusic(String text)
    {

        // onPreExecute and onPostExecute run on the UI thread around doInBackground, which calls
        // the repository with the keyword passed to execute. The progress dialog stays open until
        // the result arrives.
        new AsyncTask<String,Void,List<MusicSearchInfo>>()
        {
            @Override
            public void onPreExecute()
            {
                MessageManager.showProgressDialog(mHostActivity,"搜索中...");
            }

            @Override
            public List<MusicSearchInfo> doInBackground(String... params)
            {
                MusicRepository musicRepository = new MusicRepository();
                return musicRepository.doSearchMusic(params[0]);
            }

            @Override
            public void onPostExecute(List<MusicSearchInfo> searchInfos)
            {
                MessageManager.closeProgressDialog();

                // A null result keeps the previous results. For example, if an earlier search gave
                // 5 items and this one returns null, the list still holds 5 and stays visible. An
                // empty, non-null result clears the list and shows the "none" panel.
                if (searchInfos!=null)
                {
                    mSearchList.clear();
                    mSearchList.addAll(searchInfos);
                }

                // The panel shown before any search is hidden once the first search finishes,
                // whatever its outcome.
                mLlSearchEmpty.setVisibility(View.INVISIBLE);
                if(mSearchList.size() > 0){
                    mLvSearchResult.setVisibility(View.VISIBLE);
                    mLlSearchNone.setVisibility(View.INVISIBLE);
                }else{
                    mLvSearchResult.setVisibility(View.INVISIBLE);
                    mLlSearchNone.setVisibility(View.VISIBLE);
                }
                // Runs after the visibility switch so the list redraws from the refilled
                // mSearchList.
                mAdapter.notifyDataSetChanged();
            }
        }.execute(text);
    }

    /**
     * 作用：退出音乐搜索时停止播放
     */
    public void closeMediaPlay()
    {
        // The null check lets this be called even after closeResource has dropped the player.
        if (mediaPlayHelper!=null)
        {
            mediaPlayHelper.stop();
        }
    }

    /**
     * 释放资源
     */
    public void closeResource()
    {
        if (mediaPlayHelper!=null)
        {
            mediaPlayHelper.release();
        }

        // Nulling the field after release turns later closeMediaPlay and closeResource calls into
        // no-ops.
        mediaPlayHelper = null;
    }
}
