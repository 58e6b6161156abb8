/*
 * Lets the user review and extend the images of a multi-image page, then save them. The work and
 * page ids travel as Intent extras from open to init, which creates the presenter only when both
 * are non-zero; initImages then binds the presenter's image list to a three-column draggable grid.
 * The add button opens a gallery picker whose paths come back through onActivityResult and are
 * added to the presenter one by one before the grid refreshes. The close button saves through the
 * presenter on an io thread, then on the main thread hides the progress dialog, sets a result and
 * finishes.
 */
package com.dalmelia.firstpage.modules.edit.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.modules.edit.adapter.ImageMediaItemAdapter;
import com.dalmelia.firstpage.modules.edit.contract.EditMulitImageContract;
import com.dalmelia.firstpage.modules.edit.presenter.EditMulitImagePresenter;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.view.draglistview.DragListView;
import com.dalmelia.firstpage.view.message.MessageManager;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

import java.util.List;

/**
 * 编辑多图页面
 */
public class EditMulitImagesActivity extends BaseActivity implements EditMulitImageContract.View, View.OnClickListener {

    // 与编辑页面通信的Code
    public static final int REQUEST_CODE = 7;

    /**
     * Assigned in init only when both ids are non-zero; initImages and the click handlers call it
     * without a null check, so open must be given non-zero ids.
     */
    private EditMulitImageContract.Presenter mPresenter;

    private ImageMediaItemAdapter mAdapter;

    /**
     * The ids are stored as "workID" and "pageID", which init reads back with 0 as the default.
     */
    public static void open(Activity activity, int workId, int pageId) {
        Intent intent = new Intent(activity, EditMulitImagesActivity.class);
        intent.putExtra("workID", workId);
        intent.putExtra("pageID", pageId);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void init() {
        int workId = getIntent().getIntExtra("workID", 0);
        int pageId = getIntent().getIntExtra("pageID", 0);
        if (0 != workId && 0 != pageId) {
            mPresenter = new EditMulitImagePresenter(this);
            mPresenter.setIds(workId, pageId);
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_edit_mulit_image);

        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.iv_add_page).setOnClickListener(this);

        initImages();
    }

    /**
     * 显示多图列表
     */
    private void initImages() {
        DragListView dlvImages = (DragListView) findViewById(R.id.dlv_images);
        mAdapter = new ImageMediaItemAdapter(mPresenter.getImageMedias(), R.layout.holder_item_mulit_image, R.id.item_layout, true);
        // Three images per row, with horizontal dragging enabled below so items can move within a
        // row.
        dlvImages.setLayoutManager(new GridLayoutManager(this, 3));
        dlvImages.setAdapter(mAdapter, true);
        dlvImages.setCanDragHorizontally(true);
        dlvImages.setCustomDragItem(null);
        // Both callbacks are empty; nothing in this activity reacts to a drag.
        dlvImages.setDragListListener(new DragListView.DragListListenerAdapter() {
            @Override
            public void onItemDragStarted(int position) {

            }

            @Override
            public void onItemDragEnded(int fromPosition, int toPosition) {
            }
        });
    }

    /**
     * 点击增加图片按钮, 打开相册, 选择图片
      */
    private void addImage() {
        // When Format.isEmpty reports the list empty, this returns without a message and the
        // picker never opens.
        if (Format.isEmpty(mPresenter.getImageMedias())) {
            return;
        }

        // The picker's maxCount is 7 minus the current size: with 5 images it allows 2 more, with
        // 7 it allows 0, and only above 7 does this check show a message instead.
        if (mPresenter.getImageMedias().size() > 7) {
            MessageManager.showMessage(this, "多图版式最多7页");
            return;
        }

        GalleryBuilder.from(this)
                .requestCode(GalleryRequestCode.MULITIMAGE_LAYOUT_ADD)
                .maxCount(7 - mPresenter.getImageMedias().size())
                .start();
    }

    /**
     * 选好多图后确定
     */
    private void ok() {

        // 弹出进度框
        MessageManager.showProgressDialog(this);

        // save runs on an io thread so it does not block the UI; the completion action, which
        // touches the dialog and finishes, is moved back to the main thread by observeOn.
        io.reactivex.Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                mPresenter.save();
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        MessageManager.closeProgressDialog();// 隐藏进度
                        // The result code sent back is REQUEST_CODE, 7, with an empty Intent.
                        setResult(REQUEST_CODE, new Intent());
                        finish();
                    }
                });


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_page:
                addImage();
                break;
            case R.id.iv_close:
                ok();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Null data, another request code, or an empty selection each leave the image list
        // unchanged.
        if (data == null) {
            return;
        }
        if (requestCode != GalleryRequestCode.MULITIMAGE_LAYOUT_ADD) {
            return;
        }
        // 获取选择的图片
        List<String> imgPathes = GalleryBuilder.getPhotoPaths(data);
        if (Format.isEmpty(imgPathes)) {
            return;
        }

        // Paths are added one at a time in the order the picker returned them, and a single
        // notifyDataSetChanged then redraws the whole grid.
        for (String imgPath : imgPathes) {
            mPresenter.addChildMedia(imgPath);
        }

        // 刷新Adapter
        mAdapter.notifyDataSetChanged();
    }
}
