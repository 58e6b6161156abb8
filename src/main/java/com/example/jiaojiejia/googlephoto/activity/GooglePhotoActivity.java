package com.example.jiaojiejia.googlephoto.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;
import com.example.jiaojiejia.googlephoto.callback.OnItemClickListener;
import com.example.jiaojiejia.googlephoto.config.SelectionConfig;
import com.example.jiaojiejia.googlephoto.holder.DayViewItemHolder;
import com.example.jiaojiejia.googlephoto.utils.UIUtils;
import com.example.photo.gallery.R;

import app.gallery.AlbumManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Photo picker: lists the device's images (AlbumManager, from MediaStore), newest first, lets the user pick up to
 * the count asked by GalleryBuilder and hands the picked PhotoEntry list back as the result.
 */
public class GooglePhotoActivity extends AppCompatActivity {

    private static final int SPAN_COUNT = 4;

    private final List<PhotoEntry> mPhotos = new ArrayList<>();
    private final ArrayList<PhotoEntry> mSelected = new ArrayList<>();
    private final SelectionConfig.Selection mSelection = new SelectionConfig.Selection();
    private List<String> mUsedPhotos;
    private int mMaxCount;
    private int mMinCount;

    private TextView mTvSelectSize;
    private PhotoAdapter mAdapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_photo);

        Intent intent = getIntent();
        mMaxCount = intent.getIntExtra(GalleryBuilder.EXTRA_MAX_COUNT, GalleryBuilder.DEFAULT_MAX_COUNT);
        mMinCount = intent.getIntExtra(GalleryBuilder.EXTRA_MIN_COUNT, 1);
        mUsedPhotos = intent.getStringArrayListExtra(GalleryBuilder.EXTRA_USED_PHOTOS);
        Serializable selected = intent.getSerializableExtra(GalleryBuilder.EXTRA_SELECTED_PHOTOS);
        if (selected instanceof List) {
            for (PhotoEntry entry : (List<PhotoEntry>) selected) {
                if (entry != null && mSelected.size() < mMaxCount) {
                    mSelected.add(entry);
                }
            }
        }

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelect();
            }
        });
        findViewById(R.id.rv_filedir).setVisibility(View.GONE);
        mTvSelectSize = (TextView) findViewById(R.id.tv_select_size);

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mAdapter = new PhotoAdapter();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                toggle(position);
            }
        });
        recyclerView.setAdapter(mAdapter);
        ((FrameLayout) findViewById(R.id.fl_container)).addView(recyclerView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        updateSelectState();
        GooglePhotoActivityPermissionsDispatcher.startLoadWithCheck(this);
    }

    /**
     * 读取相册图片，在子线程查询，主线程刷新列表
     */
    void startLoad() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<PhotoEntry> photos = queryPhotos();
                UIUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        mPhotos.clear();
                        mPhotos.addAll(photos);
                        // Entries picked before keep their place in the selection, the listed
                        // copy takes it over.
                        for (PhotoEntry photo : mPhotos) {
                            int index = mSelected.indexOf(photo);
                            if (index >= 0) {
                                photo.setSelected(true);
                                mSelected.set(index, photo);
                            }
                        }
                        updateSelectState();
                    }
                });
            }
        }).start();
    }

    void onReadExternalStorageDenied() {
        Toast.makeText(this, "没有读取相册的权限", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        GooglePhotoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 相册图片，最新添加的在前
     */
    private List<PhotoEntry> queryPhotos() {
        synchronized (AlbumManager.class) {
            AlbumManager.clear();
            AlbumManager.loadImages();
            return new ArrayList<>(AlbumManager.getAllImages());
        }
    }

    private void toggle(int position) {
        if (position < 0 || position >= mPhotos.size()) {
            return;
        }
        PhotoEntry photo = mPhotos.get(position);
        if (photo.isSelected()) {
            photo.setSelected(false);
            mSelected.remove(photo);
        } else if (mSelected.size() >= mMaxCount) {
            Toast.makeText(this, "最多只能选择" + mMaxCount + "张", Toast.LENGTH_SHORT).show();
            return;
        } else {
            photo.setSelected(true);
            mSelected.add(photo);
        }
        updateSelectState();
    }

    private void updateSelectState() {
        // Once the maximum is reached the unselected cells are masked.
        mSelection.setCheckEnabled(mSelected.size() >= mMaxCount);
        if (mTvSelectSize != null) {
            mTvSelectSize.setText(mSelected.size() + "/" + mMaxCount);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void finishSelect() {
        if (mSelected.size() < mMinCount) {
            Toast.makeText(this, "请至少选择" + mMinCount + "张", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putExtra(GalleryBuilder.EXTRA_RESULT, new ArrayList<>(mSelected));
        setResult(RESULT_OK, data);
        finish();
    }

    private class PhotoAdapter extends RecyclerView.Adapter<DayViewItemHolder> {

        private OnItemClickListener mOnItemClickListener;

        void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        @Override
        public DayViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final DayViewItemHolder holder = new DayViewItemHolder(parent.getContext(), mSelection);
            int size = parent.getResources().getDisplayMetrics().widthPixels / SPAN_COUNT;
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            View image = holder.itemView.findViewById(R.id.iv_select_img);
            if (image != null) {
                image.setLayoutParams(new FrameLayout.LayoutParams(size, size));
            }
            holder.setOnItemClickListener(mOnItemClickListener);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.mOnItemClickListener != null) {
                        holder.mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(DayViewItemHolder holder, int position) {
            PhotoEntry photo = mPhotos.get(position);
            holder.setData(photo);
            // Photos the work already uses are shown dimmed.
            holder.itemView.setAlpha(mUsedPhotos != null && mUsedPhotos.contains(photo.getPath()) ? 0.5f : 1f);
        }

        @Override
        public int getItemCount() {
            return mPhotos.size();
        }
    }
}
