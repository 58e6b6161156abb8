/*
 * Shows the device's local videos in a four-column grid and opens CropVideoActivity for a picked
 * clip. initView builds the adapter around an empty list and registers with EventBus. initData
 * asks for storage permissions, and when they are granted, scan loads the videos into that
 * adapter. A ResultBean posted on EventBus closes the screen.
 */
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class VideoAlbumActivity extends BaseActivity implements VideoGridAdapter.OnItemClickListener {
    public RecyclerView mRecyclerView;
    /**
     * Starts empty so the adapter can be built before any scan result arrives. onNext replaces the
     * whole reference rather than filling it.
     */
    private List<LocalVideoModel> mLocalVideoModels = new ArrayList<>();
    private VideoGridAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_album;
    }

    @Override
    public void initData() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Both permissions are requested in one call, and onNext receives a single Boolean for the
        // request.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable is handed to the inherited subscribe helper, the same as in scan.
                subscribe(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    scan();
                } else {
                    // When permission is refused, the user is told to enable it in the system
                    // settings, and no scan runs.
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
        VideoUtil.getLocalVideoFiles(this).subscribe(new Observer<ArrayList<LocalVideoModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                subscribe(d);
            }

            @Override
            public void onNext(ArrayList<LocalVideoModel> localVideoModels) {
                // scan needs mAdapter to exist already, because it is created in initView.
                mLocalVideoModels = localVideoModels;
                mAdapter.setData(mLocalVideoModels);
            }

            @Override
            public void onError(Throwable e) {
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
        // A maxDuration of 0 leaves out the extra, so reading it in onItemClick falls back to 15 *
        // 60 * 1000 = 900000 ms.
        if (maxDuration != 0) {
            intent.putExtra("MAX_CUT_DURATION", maxDuration);
        }
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Four columns per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(this));
        mAdapter = new VideoGridAdapter(this, mLocalVideoModels);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Registering here is what lets result() receive ResultBean events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLocalVideoModels = null;
    }

    @SuppressLint("ShowToast")
    @Override
    public void onItemClick(int position, LocalVideoModel localVideoModel) {
        // The check is strictly greater than 1000 ms, so a clip of exactly 1000 ms gets the "at
        // least 1 second" dialog.
        if (localVideoModel.getDuration() > 1000) {
            long maxDuration = getIntent().getLongExtra("MAX_CUT_DURATION", 15 * 60 * 1000);
            // The id extra defaults to 0 when the caller gave none, and is forwarded unchanged
            // with the video path.
            CropVideoActivity.startActivity(this, localVideoModel.getVideoPath(), getIntent().getIntExtra("id", 0));
        } else {

            new MaterialDialog.Builder(this)
                    .content("最少需要1秒哦")
                    .negativeText("好")
                    .show();

        }

    }


    /**
     * Any ResultBean posted on the default EventBus closes this screen, and its contents are
     * ignored.
     */
    @Subscribe
    public void result(ResultBean resultBean) {
        finish();
    }

}
