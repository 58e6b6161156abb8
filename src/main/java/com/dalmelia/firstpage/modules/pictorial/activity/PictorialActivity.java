/*
 * Lets the user assemble photos for a photo book product: it restores a matching unfinished
 * selection from cache or opens the gallery picker, shows the photos in a four-column grid, and
 * tracks how many more are needed before ordering. The presenter holds the photo list and product,
 * the adapter displays them, and the presenter drives the view back through callbacks such as
 * checkBtnStatus, refreshList and the dialog methods. Photos arrive through onActivityResult, from
 * the gallery picker or from PhotoViewActivity after viewing or deleting. A single dialog field is
 * shared by the continue prompt, the no-cover notice and both progress dialogs.
 */
package com.dalmelia.firstpage.modules.pictorial.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.modules.pictorial.adapter.PhotosAdapter;
import com.dalmelia.firstpage.modules.pictorial.bean.BookParams;
import com.dalmelia.firstpage.modules.pictorial.bean.SavedBookPhotos;
import com.dalmelia.firstpage.modules.pictorial.contract.PictorialContract;
import com.dalmelia.firstpage.modules.pictorial.presenter.PictorialPresenter;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.view.ProgressBtn;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;
import com.example.jiaojiejia.googlephoto.callback.OnItemClickListener;
import com.example.jiaojiejia.googlephoto.dialog.DialogHelper;
import com.example.jiaojiejia.googlephoto.greendao.CacheManager;
import app.util2.ScreenUtils;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.config.ServerUrlData;

import java.util.ArrayList;
import java.util.List;

public class PictorialActivity extends BaseActivity implements PictorialContract.View, View.OnClickListener {

    private TextView mTvNeedPhotos;
    private ImageView mIvTip;
    private RecyclerView mRvPhotos;
    private ProgressBtn mPbOrder;

    private PictorialContract.Presenter mPresenter;

    private PhotosAdapter mAdapter;
    private MaterialDialog mProgressDialog;

    private ImageView mIvSetCover;

    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public void init() {

    }

    /**
     * Null becomes an empty list so the presenter and adapter never receive null; this is also how
     * choosing 放弃 in the continue dialog clears the selection.
     */
    private void fullData(List<PhotoEntry> photos) {
        if (photos == null) {
            photos = new ArrayList<>();
        }
        mPresenter.setPhotos(photos);
        mAdapter.setPhotos(photos);
        setTip();
    }

    private void initPhotosList(final BookParams params) {
        mRvPhotos.setLayoutManager(new GridLayoutManager(this, 4));
        // The grid adapter is capped at the product's maximum image count and is handed the
        // presenter.
        mAdapter = new PhotosAdapter(params.getMaxImage());
        mAdapter.setPresenter(mPresenter);
        mRvPhotos.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping any cell opens the full-screen viewer on the presenter's list at that
                // index; its result comes back under PhotoViewActivity.REQUEST_CODE.
                PhotoViewActivity.open(PictorialActivity.this, mPresenter.getPhotos(), position, view);
            }
        });
    }

    private void initTitle(final BookParams bookData) {
        ((RelativeLayout) findViewById(R.id.rl_tittles_container)).addView(new BaseBackTitleHolder() {
            @Override
            public void callbackToBack() {
                PictorialActivity.this.onBackPressed();
            }

            @Override
            public String getTitle() {
                return bookData.getTitle();
            }
        }.getRootView());
    }

    public static void open(Context context, BookParams params) {
        Intent intent = new Intent(context, PictorialActivity.class);
        // The key "prodcut" must match the one initData reads; BookParams travels as a
        // Serializable extra.
        intent.putExtra("prodcut", params);
        context.startActivity(intent);
    }

    private void setTip() {
        // The hint image depends only on whether the presenter is in cover mode.
        mIvTip.setImageResource(mPresenter.isCoverMode() ? R.drawable.set_vertical_cover : R.drawable.click_see_del);
    }

    @Override
    public void checkBtnStatus(int availableSize) {
        // Progress is a whole-number percentage: for 15 usable photos of a required 20 it is 1500
        // / 20 = 75, the text asks for 20 - 15 = 5 more, and ordering stays unclickable until 20
        // are usable. Integer division truncates, so 1 of 3 gives 33.
        int allPhotos = mPresenter.getPhotoCount();

        mPbOrder.setProgress(availableSize * 100 / allPhotos);
        mTvNeedPhotos.setText(String.format(getString(R.string.pictroial_need_photo), allPhotos - availableSize));
        boolean isMatch = availableSize >= allPhotos;
        mPbOrder.setClickable(isMatch);
        ScreenUtils.setViewVisibility(mTvNeedPhotos, isMatch ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        // Once the activity is finishing, dialog calls are skipped because its window is going
        // away; the field is still cleared so later dialogs start fresh.
        if (!isFinishing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    @Override
    public void incrementProgress() {
        // Expects the dialog from showProgressDialog(count) to be in mProgressDialog, since the
        // steps apply to that counted progress bar.
        if (!isFinishing()) {
            mProgressDialog.incrementProgress(1);
        }
    }

    public void initData(Intent intent) {
        mPresenter = new PictorialPresenter(this);
        BookParams product = (BookParams) intent.getSerializableExtra("prodcut");
        // INVISIBLE rather than GONE keeps the cover button's space in the layout for products
        // without a cover.
        ScreenUtils.setViewVisibility(mIvSetCover, product.isCover() ? View.VISIBLE : View.INVISIBLE);
        SavedBookPhotos cachePhotos = CacheManager.getInstance().getObject(product.getSaveKey(), SavedBookPhotos.class);

        List<PhotoEntry> allPhotos = new ArrayList<>();
        // 缓存的照片属于同一商品和规格时，询问是否继续编辑
        if (cachePhotos != null &&
                !Format.isEmpty(cachePhotos.getPhotos()) &&
                product.getProductId().equals(cachePhotos.getBookParams().getProductId()) &&
                product.getSkuId().equals(cachePhotos.getBookParams().getSkuId())) {
            // In the continue dialog, 继续编辑 only dismisses it and keeps these photos, while 放弃
            // calls fullData(null) to empty the list.
            allPhotos = cachePhotos.getPhotos();
            showContinueDialog();
        } else {
            // With no usable cache the picker opens at once, limited to the product's maximum; its
            // picks arrive in onActivityResult after this method has finished setting up the list.
            GalleryBuilder.from(this)
                    .requestCode(GalleryRequestCode.PICTORIAL_ADD_PHOTO)
                    .maxCount(product.getMaxImage())
                    .start();
        }

        // The product must reach the presenter and the adapter must be built before fullData,
        // which uses both.
        mPresenter.setProduct(product);
        initTitle(product);
        initPhotosList(product);
        fullData(allPhotos);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_pictorial);

        mIvTip = (ImageView) findViewById(R.id.iv_tip);
        mRvPhotos = (RecyclerView) findViewById(R.id.rv_photos);
        mPbOrder = (ProgressBtn) findViewById(R.id.pb_order);
        mTvNeedPhotos = (TextView) findViewById(R.id.tv_need_photos);
        mIvSetCover = (ImageView) findViewById(R.id.iv_set_cover);

        mPbOrder.setOnClickListener(this);
        mIvSetCover.setOnClickListener(this);
        // initData runs only after every view is looked up, since it sets mIvSetCover's visibility
        // and attaches the grid to mRvPhotos.
        initData(getIntent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data intent, as when a screen is left without returning data, is ignored for both
        // request codes.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case GalleryRequestCode.PICTORIAL_ADD_PHOTO:
                List<PhotoEntry> photos = GalleryBuilder.getPhotoEntries(data);
                if (!Format.isEmpty(photos)) {
                    // New picks are appended through the presenter rather than replacing the list;
                    // an empty pick changes nothing.
                    mPresenter.addPhotos(photos);
                    refreshList();
                }
                break;
            case PhotoViewActivity.REQUEST_CODE:
                List<PhotoEntry> allphotos = (List<PhotoEntry>) data.getSerializableExtra("photos");
                // The viewer's list replaces the current one wholesale, so deletions made there
                // take effect here.
                fullData(allphotos);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_set_cover:
                // Only toggles the presenter's mode; the tip image follows the next time setTip
                // runs, as in refreshList or fullData.
                mPresenter.setCoverMode(!mPresenter.isCoverMode());
                break;
            case R.id.pb_order:
                mPresenter.toOrder();
                break;
        }
    }

    @Override
    public void refreshList() {
        mAdapter.notifyAllItems();
        setTip();
    }

    @Override
    public void setProgress(float progress) {
        if (!isFinishing()) {
            // The float progress is truncated to an int before it reaches the dialog.
            mProgressDialog.setProgress((int) progress);
        }
    }

    public void showContinueDialog() {
        if (!isFinishing()) {
            // Stored in mProgressDialog so dismissProgressDialog can close this prompt as well.
            mProgressDialog = DialogHelper.create(this).content("您上次的操作还没有完成，想要继续编辑吗？")
                    .positiveText("继续编辑")
                    .positiveColorRes(R.color.gp_colorAccent)
                    .negativeText("放弃")
                    .negativeColorRes(R.color.dialog_negative_text)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction dialogButton) {
                            fullData(null);
                        }
                    })
                    .show();
        }
    }

    @Override
    public void showNoCoverSuit() {
        if (!isFinishing()) {
            mProgressDialog = DialogHelper.create(this).content("当前没有竖图，请添加一张竖图设为封面。")
                    .positiveText("我知道了")
                    .show();
        }
    }

    @Override
    public void showProgressDialog(int count) {
        if (!isFinishing()) {
            mProgressDialog = DialogHelper.createProgress(this)
                    .progress(false, count, true)
                    .show();
        }
    }

    @Override
    public void toConfirmOrder(String productId, String photoString) {
        // Builds the order URL with pay=1 from the shop endpoint passed through
        // ServerUrlData.point and hands it to PrintActivity together with the product id and photo
        // string.
        PrintActivity.pictorialOrder(this, Uri.parse(ServerUrlData.point("http://api.shop.example/work/u/product"))
                .buildUpon()
                .appendQueryParameter("pay",String.valueOf(1))
                .build().toString(),productId,photoString);
    }

    @Override
    public void showProgressDialog() {
        if (!isFinishing()) {
            // An indeterminate loading spinner, unlike the counted dialog opened by
            // showProgressDialog(count).
            mProgressDialog = DialogHelper.createLoading(this).progress(true, 0).show();
        }
    }
}
