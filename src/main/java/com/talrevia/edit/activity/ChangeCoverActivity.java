/*
 * Lets the user choose a cover image, crop it, upload it and store it on the cached work. initData
 * collects every photo from the cached pages and puts a marker item first, which the adapter shows
 * as the upload tile. loadData fills the four-column grid and loads the existing cover into the
 * CoverView crop view. Tapping a photo shows it in the crop view, and tapping the upload tile
 * opens the gallery; the picked photo is appended in onActivityResult. mCurrentImage tracks the
 * chosen image, and its exif is saved with the cover. Confirming clips the crop view and uploads
 * the file. It then runs the selectCover script for a label, updates the work's cover, hands the
 * work to DataManager, closes the screen and posts REFRESHEDITWORKCOVER.
 */
package com.talrevia.edit.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.base.utils.PopwindowUtils;
import com.talrevia.base.view.DrawableTextView;
import com.talrevia.base.view.GridDecoration;
import com.talrevia.base.view.coverview.CoverView;
import com.talrevia.data.DataManager;
import com.talrevia.data.config.GalleryRequestCode;
import com.talrevia.data.file.FileUtils;
import com.talrevia.data.workbean.ExifBean;
import com.talrevia.data.workbean.Image;
import com.talrevia.data.workbean.Page;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.R;
import com.talrevia.edit.adapter.ChangeCoverAdapter;
import com.talrevia.edit.bean.EventBean;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.bean.post.JsSingle;
import com.talrevia.edit.utils.TranslationUtils;
import com.talrevia.edit.utils.V8Utils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ChangeCoverActivity extends BaseActivity {
    private RecyclerView mRecyclerView;
    /**
     * Grid items: the upload marker at index 0, then the photos of every cached page in page
     * order, then any photos picked from the gallery.
     */
    private List<Image> mListData;
    private ChangeCoverAdapter mAdapter;
    /**
     * The check-mark view of the selected tile; it is hidden when another tile is chosen.
     */
    private ImageView mLastSeleteImgView;
    private CoverView mClipViewLayout;
    /**
     * The image whose exif goes into the new cover. It starts as the first photo, changes on a
     * tile tap or a gallery pick, and is never null after initData.
     */
    private Image mCurrentImage;

    @Override
    public int bindLayout() {
        return R.layout.activity_change_cover;
    }

    @Override
    public void customTitle(DrawableTextView mIvTitleClose, DrawableTextView mTvTitleTitle, DrawableTextView mIvTitleConfirm) {
        super.customTitle(mIvTitleClose, mTvTitleTitle, mIvTitleConfirm);
        mIvTitleConfirm.setText(getText(R.string.btn_finish));
        mIvTitleConfirm.setOnClickListener(new View.OnClickListener() {
                                               @SuppressLint("CheckResult")
                                               @Override
                                               public void onClick(View v) {
                                                   // The crop view clips its current region to a
                                                   // bitmap, and FileUtils turns that bitmap into the
                                                   // file path that is uploaded.
                                                   Bitmap bitmap = mClipViewLayout.clip();

                                                   PopwindowUtils.showProgressDialog(getSupportFragmentManager());

                                                   String file = FileUtils.getInstance().bitmap2File(bitmap);
                                                   // The upload result is observed on the main thread
                                                   // because both callbacks touch dialogs, the cached
                                                   // work and this activity.
                                                   DataManager.getInstance().upImage(file).
                                                           observeOn(AndroidSchedulers.mainThread()).
                                                           subscribe(new Consumer<String>() {
                                                                         @Override
                                                                         public void accept(String uploadedPath) throws Exception {
                                                                             // The dialog is closed first so it never outlives
                                                                             // the screen, which closes further down.
                                                                             PopwindowUtils.dismissRogressdialog();

                                                                             Work work = RamCache.getInstance().getWork();
                                                                             // Script input: the title flag, a one-item exif list
                                                                             // from the chosen image, the current cover title
                                                                             // line and the work's layout.
                                                                             JsSingle jsSingle = new JsSingle();
                                                                             List<ExifBean> list = new ArrayList<>();
                                                                             list.add(mCurrentImage.getExif());
                                                                             jsSingle.setTitle(true);
                                                                             jsSingle.setExif(list);
                                                                             jsSingle.setLine(RamCache.getInstance().getWork().getCover().getTitle());
                                                                             jsSingle.setLayout(work.getLayout());
                                                                             // Runs the selectCover script through V8Utils and
                                                                             // reads the label field from its JSON result. If
                                                                             // there is no label, the cover keeps its old label.
                                                                             String js = JSON.parseObject(V8Utils.editJs("selectCover", jsSingle)).getString("label");
                                                                             // The path returned by the upload becomes the cover
                                                                             // image, and the chosen image's exif is stored with
                                                                             // it.
                                                                             work.getCover().setCover(uploadedPath);
                                                                             if (js != null) {
                                                                                 work.getCover().setLabel(js);
                                                                             }
                                                                             work.getCover().setExif(mCurrentImage.getExif());
                                                                             // The work passed to DataManager is the same cached
                                                                             // instance just changed, so RamCache already holds
                                                                             // the new cover.
                                                                             DataManager.getInstance().changeCover(work);
                                                                             // The screen is closed before REFRESHEDITWORKCOVER
                                                                             // is posted, so subscribers can redraw the cover
                                                                             // from the updated cache.
                                                                             ChangeCoverActivity.this.onBackPressed();
                                                                             EventBus.getDefault().
                                                                                     post(new EventBean(EventBean.Action.REFRESHEDITWORKCOVER));
                                                                         }


                                                                     },
                                                                   new Consumer<Throwable>() {
                                                                       @Override
                                                                       public void accept(Throwable throwable) throws Exception {
                                                                           // On an upload failure only the dialog is closed;
                                                                           // the work is unchanged and the screen stays open
                                                                           // for another try.
                                                                           PopwindowUtils.dismissRogressdialog();
                                                                       }
                                                                   });
                                               }
                                           }
        );
    }

    @Override
    public void initData(Intent intent) {
        if (mListData == null) {
            mListData = new ArrayList<>();
        }
        // Example: pages with 2 and 3 photos give 5 images; after the marker is inserted the grid
        // has 6 items, and the first photo sits at index 1.
        for (Page page : RamCache.getInstance().getPages()) {
            mListData.addAll(page.getPhotos());
        }

        // With no photos a blank Image is used, so the later getExif calls have an object to read.
        if (mListData.size() > 0) {
            mCurrentImage = mListData.get(0);
        }else {
            mCurrentImage = new Image();
        }
        // Marker Image(1) first: the adapter shows the upload tile at position 0.
        mListData.add(0, new Image(1));
    }

    @Override
    public void initView() {
        mRecyclerView = findViewById(R.id.ccac_rv);
        mClipViewLayout = findViewById(R.id.clipViewLayout2);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        int dividerColor = getResources().getColor(R.color.white);
        // The decoration returns the same side flags for every position, so every cell gets the
        // same white spacing.
        mRecyclerView.addItemDecoration(new GridDecoration(this, 4, dividerColor) {
            @Override
            public boolean[] getItemSidesIsHaveOffsets(int position) {
                return new boolean[]{true, false, true, true};
            }
        });
    }

    @Override
    public void loadData(Intent intent) {
        mAdapter = new ChangeCoverAdapter(this, mListData);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position 0 is the upload tile. It opens the gallery for at most one photo, and
                // the result comes back in onActivityResult under NEW_EDIT_WORK_CHANGE_COVER.
                if (position == 0) {
                    GalleryBuilder.from((Activity) view.getContext()).requestCode(GalleryRequestCode.NEW_EDIT_WORK_CHANGE_COVER).maxCount(1).start();
                } else {
                    ViewHolder viewHolder = ((ViewHolder) holder);
                    ImageView imageView = viewHolder.getView(R.id.icc_selete);
                    ImageView img = viewHolder.getView(R.id.icc_img);


                    // mCurrentImage changes at once, while the crop view changes only when Glide
                    // delivers the bitmap.
                    mCurrentImage = mListData.get(position);
                    DataManager.getInstance().loadImageAsBitmap(mListData.get(position).getPath(), new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                            mClipViewLayout.initImage(resource);
                        }

                    });

                    // Tapping the tile that is already marked still reloads its image but leaves
                    // the check mark as it is.
                    if (mLastSeleteImgView != null && mLastSeleteImgView == imageView) {
                        return;
                    }
                    imageView.setVisibility(View.VISIBLE);

                    // Only one check mark is visible at a time: the previous one is hidden before
                    // the new view is remembered.
                    if (mLastSeleteImgView != null) {
                        mLastSeleteImgView.setVisibility(View.GONE);
                    }
                    mLastSeleteImgView = imageView;
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Opens with the current cover in the crop view; the dialog, shown only for a cover path,
        // closes when the bitmap arrives or fails to load.
        if (RamCache.getInstance().getWork().getCover().getCover() != null) {
            PopwindowUtils.showProgressDialog(getSupportFragmentManager());
        }
        // If no tile is tapped, confirming clips this current cover and saves it with the exif of
        // the default mCurrentImage.
        DataManager.getInstance().loadImageAsBitmap(RamCache.getInstance().getWork().getCover().getCover(), new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                mClipViewLayout.initImage(resource);
                PopwindowUtils.dismissRogressdialog();
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                PopwindowUtils.dismissRogressdialog();
            }
        });


    }

    @Override
    public void initListener() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only results that carry an Intent are handled.
        if (data != null) {
            if (requestCode == GalleryRequestCode.NEW_EDIT_WORK_CHANGE_COVER) {

                // Each picked entry is converted and appended to the grid. The last one becomes
                // mCurrentImage and is also the one loaded into the crop view.
                for (PhotoEntry item : GalleryBuilder.getPhotoEntries(data)) {
                    Image image = TranslationUtils.getImage(item);
                    mListData.add(image);
                    mCurrentImage = image;
                }
                // Refreshes the whole grid so the new tile appears at the end.
                mAdapter.notifyDataSetChanged();
                DataManager.getInstance().loadImageAsBitmap(mListData.get(mListData.size() - 1).getPath(), new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                        mClipViewLayout.initImage(resource);
                    }

                });


            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
