package com.obbevo.vidioedit.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.obbevo.vidioedit.R;
import com.obbevo.vidioedit.adapter.VideoGridAdapter;
import com.obbevo.vidioedit.base.BaseActivity;
import com.obbevo.vidioedit.bean.ResultBean;
import com.obbevo.vidioedit.helper.ToolbarHelper;
import com.obbevo.vidioedit.model.LocalVideoModel;
import com.obbevo.vidioedit.utils.VideoUtil;
import com.obbevo.vidioedit.view.DividerGridItemDecoration;

import d.a.a.g_2;

import g.a.i0;

import o.b.a.m_2;

import java.util.ArrayList;
import java.util.List;

public class VideoAlbumActivity extends BaseActivity implements VideoGridAdapter.OnItemClickListener {
    public RecyclerView mRecyclerView;
    private List<LocalVideoModel> mLocalVideoModels = new ArrayList<>();
    private VideoGridAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_album;
    }

    @Override
    public void initData() {
        // Both storage permissions must be granted before scanning; onNext receives a single
        // combined result.
        d.d0.b.b_2 rxPermissions = new d.d0.b.b_2(this);
        rxPermissions.n(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).a(new i0<Boolean>() {
            @Override
            public void onSubscribe(g.a.u0.c_2 d) {
                // Handing the disposable to the base class ties the request to the activity
                // lifetime.
                subscribe(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    scan();
                } else {
                    // On denial the grid stays empty and no retry is offered.
                    Toast.makeText(VideoAlbumActivity.this, "没有获取到权限请到设置开启", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("相册");
    }


    private void scan() {
        VideoUtil.getLocalVideoFiles(this).a(new i0<ArrayList<LocalVideoModel>>() {
            @Override
            public void onSubscribe(g.a.u0.c_2 d) {
                subscribe(d);
            }

            @Override
            public void onNext(ArrayList<LocalVideoModel> localVideoModels) {
                // The field is replaced by the scanned list, so the adapter receives the new list
                // rather than the one it was built with.
                mLocalVideoModels = localVideoModels;
                mAdapter.setData(mLocalVideoModels);
            }

            @Override
            public void onError(Throwable e) {
                // Scan failures are only logged; the grid keeps its previous contents.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public static void startActivity(Context context, int id, long maxDuration) {
        Intent intent = new Intent(context, VideoAlbumActivity.class);
        intent.putExtra("id", id);
        // Zero means no limit was given, so the extra is omitted and onItemClick falls back to its
        // default.
        if (maxDuration != 0) {
            intent.putExtra("MAX_CUT_DURATION", maxDuration);
        }
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(this));
        mAdapter = new VideoGridAdapter(this, mLocalVideoModels);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Registers this activity so result() runs when a ResultBean is posted.
        o.b.a.c_2.f().v(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the list after destroy; a scan finishing later would pass null to the adapter.
        mLocalVideoModels = null;
    }

    @SuppressLint("ShowToast")
    @Override
    public void onItemClick(int position, LocalVideoModel localVideoModel) {
        // Duration is compared in milliseconds, so clips of one second or less are rejected.
        if (localVideoModel.getDuration() > 1000) {
            // Default cut limit is 15 * 60 * 1000 = 900000 ms, i.e. 15 minutes.
            long maxDuration = getIntent().getLongExtra("MAX_CUT_DURATION", 15 * 60 * 1000);
            TrimVideoActivity.startActivity(this, localVideoModel.getVideoPath(), getIntent().getIntExtra("id", 0), maxDuration);
        } else {

            new g_2.e_2(this)
                    .C("最少需要1秒哦")
                    .F0("好")
                    .d1();

        }

    }


    /**
     * Any posted ResultBean closes the album regardless of its contents.
     */
    @m_2
    public void result(ResultBean resultBean) {
        finish();
    }

}
