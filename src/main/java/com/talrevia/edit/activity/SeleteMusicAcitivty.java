/*
 * Shows music categories in a two-column grid and opens the detail list for a tapped category. The
 * presenter loads the categories and returns them through loadData(List), which appends them to
 * mDatas and refreshes the adapter. A tap passes that category's details to
 * SeleteMusicDetailsActivity as a parcelable list. The activity registers on EventBus in initView
 * and finishes when a CLOSEMUSIC RefreshNotification arrives.
 */
package com.talrevia.edit.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.talrevia.base.base.BaseActivity;
import com.talrevia.edit.R;
import com.talrevia.edit.adapter.SeleteMusicAdapter;
import com.talrevia.edit.bean.RefreshNotification;
import com.talrevia.edit.bean.webreturn.Music;
import com.talrevia.edit.contract.SeleteMusicContract;
import com.talrevia.edit.presenter.SeleteMusicPresenter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SeleteMusicAcitivty extends BaseActivity implements SeleteMusicContract.View {

    private RecyclerView mRecyclerView;
    private SeleteMusicAdapter mAdapter;
    private List<Music> mDatas;
    private SeleteMusicPresenter mPresenter;

    /**
     * Two spans by default; the other constructors pass their arguments straight to
     * GridLayoutManager.
     */
    public class MusicLayoutManager extends GridLayoutManager {
        public MusicLayoutManager(Context context) {
            super(context, 2);
        }

        public MusicLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        public MusicLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

    }


    @Override
    public int bindLayout() {
        return R.layout.activity_selete_music_acitivty;
    }

    /**
     * Notifications with any other target are ignored.
     */
    @Subscribe
    public void close(RefreshNotification notification) {
        if (notification.getTO() == RefreshNotification.TO.CLOSEMUSIC) {
            finish();
        }
    }


    @Override
    public void initData(Intent intent) {
        mDatas = new ArrayList<>();
        mPresenter = new SeleteMusicPresenter(this);
    }

    @Override
    public void initListener() {
        // mAdapter is created in loadData(Intent), so that must have run before this listener is
        // set.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(SeleteMusicAcitivty.this, SeleteMusicDetailsActivity.class);
                // The cast needs getDetails to return an ArrayList at runtime, or a
                // ClassCastException is thrown; the list travels under the key data.
                intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) mDatas.get(position).getDetails());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void initView() {
        mRecyclerView = findViewById(R.id.sm_rv);
        mRecyclerView.setLayoutManager(new MusicLayoutManager(this));
        // Registering lets close receive the CLOSEMUSIC notification that
        // SeleteMusicDetailsActivity posts from save.
        EventBus.getDefault().register(this);
    }

    @Override
    public void loadData(Intent intent) {
        // The adapter wraps mDatas itself, so loadData(List) only has to add and notify.
        mAdapter = new SeleteMusicAdapter(this, mDatas);
        mRecyclerView.setAdapter(mAdapter);

        mPresenter.loadData();
    }

    @Override
    public void loadData(List<Music> musics) {
        mDatas.addAll(musics);
        mAdapter.notifyDataSetChanged();
    }
}
