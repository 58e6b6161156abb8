/*
 * Lists the tracks of one music category and leaves loading and item taps to the
 * SeleteMusicDetails presenter. That presenter receives the launch intent and also serves as the
 * adapter's item click listener. It fills the list through setListData and calls save, which
 * finishes this screen and posts CLOSEMUSIC so the category screen closes too.
 */
package com.talrevia.edit.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.talrevia.base.base.BaseActivity;
import com.talrevia.edit.R;
import com.talrevia.edit.adapter.SeleteMusicDetailsAdapter;
import com.talrevia.edit.bean.RefreshNotification;
import com.talrevia.edit.bean.webreturn.Music;
import com.talrevia.edit.contract.SeleteMusicDetailsContract;
import com.talrevia.edit.presenter.SeleteMusicDetails;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SeleteMusicDetailsActivity extends BaseActivity implements SeleteMusicDetailsContract.View {
    private List<Music.DetailsBean> mListData;
    private RecyclerView mRecyclerView;
    private SeleteMusicDetailsAdapter mAdapter;
    private SeleteMusicDetails mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_music_list;
    }

    /**
     * 数据初始化
     */
    @Override
    public void initData(Intent intent) {
        mListData = new ArrayList<>();
        mPresenter = new SeleteMusicDetails(this);
    }

    /**
     * 监听器初始化
     */
    @Override
    public void initListener() {
        // Needs loadData(Intent) to have created mAdapter first.
        mAdapter.setOnItemClickListener(mPresenter);
    }

    /**
     * view初始化
     */
    @Override
    public void initView() {
        mRecyclerView = findViewById(R.id.mla_rl);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void loadData(Intent intent) {
        mAdapter = new SeleteMusicDetailsAdapter(this, mListData);
        mRecyclerView.setAdapter(mAdapter);
        // The intent reaches the presenter only after the adapter is attached, so setListData can
        // always notify it.
        mPresenter.initData(intent);
    }

    @Override
    public void save() {
        finish();
        EventBus.getDefault().post(new RefreshNotification(RefreshNotification.TO.CLOSEMUSIC));//关闭上一个界面;
    }

    @Override
    public void setListData(ArrayList<Music.DetailsBean> detialBeans) {
        // Items are appended to the list the adapter wraps, then the adapter is refreshed.
        mListData.addAll(detialBeans);
        mAdapter.notifyDataSetChanged();
    }
}
