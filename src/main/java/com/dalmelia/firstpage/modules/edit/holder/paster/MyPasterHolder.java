/*
 * Shows the user's own stickers in a four-column grid and handles uploading and deleting them.
 * refreshView first loads the locally stored list and then, whether that succeeds or fails, calls
 * refreshMyPaster(200) to fetch the list from the repository; each result replaces the grid data.
 * A deleteMode flag, toggled by the delete button, is copied onto every loaded Paster, and the
 * grid's convert method reads each Paster's own flag to show the delete icon and remove the touch
 * listener. When the activity was opened with action 1 and the presenter holds an uploaded sticker
 * URL, a fetched sticker with that URL is returned as the activity result and the screen closes.
 */
package com.dalmelia.firstpage.modules.edit.holder.paster;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.listener.PasterInListTouchListener;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.edit.contract.PasterContract;
import com.dalmelia.firstpage.modules.edit.domain.paster.Paster;
import com.dalmelia.firstpage.modules.edit.domain.paster.PasterCategory;
import com.dalmelia.firstpage.modules.edit.repository.PasterRepository;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.util.CommonUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.MenuDialog;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.v4.dialog.data.MenuDialogData;
import com.dalmelia.firstpage.view.message.VipMessageDialog;
import com.obbevo.baseview.base.SimpleRecyclerViewBuild;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyPasterHolder extends BaseHolder<PasterCategory> implements View.OnClickListener {

    private PasterContract.Presenter mPresenter;

    private TextView mTvTip;
    private RecyclerviewBuild mRecyclerviewBuild;
    private RefreshRecyclerview mRecyclerView;
    private ImageView mIvDelete;
    private VipMessageDialog vipMessageDialog;

    public MyPasterHolder(Context context, PasterContract.Presenter presenter) {
        super(context);
        mPresenter = presenter;
        initWhenConstruct();
    }

    /**
     * True while the grid is in delete mode. onClick reads it to toggle the mode, and the upload
     * menu reads it to ignore choices while it is set.
     */
    private boolean deleteMode;

    @Override
    public View initView() {
        View view = View.inflate(context, R.layout.holder_my_paster, null);
        mTvTip = (TextView) view.findViewById(R.id.tv_add_tip);
        mRecyclerView = (RefreshRecyclerview) view.findViewById(R.id.recyclerview);
        mRecyclerviewBuild = new RecyclerviewBuild(mRecyclerView, new BaseQuickAdapter<Paster, BaseViewHolder>(R.layout.holder_paster_item) {

            // Uses getAdapterPosition at click time rather than the position at bind time, so the
            // index the presenter receives accounts for rows that have moved since binding.
            private void deletePaster(Paster paster, BaseViewHolder holder, View view) {
                MyPasterHolder.this.mPresenter.deletePaster(paster.getId(), holder.getAdapterPosition());
            }

            @Override
            public void convert(BaseViewHolder holder, Paster paster) {
                ImageView mImageView;
                // The cell size comes from the screen width. On a 1080 px screen, (1080 - 100) / 4
                // = 245 px square. The 10 margins below are raw pixels, not dp.
                int imageSize = (UIUtils.getScreenWidth() - 100) / 4;
                mImageView = (ImageView) holder.itemView.findViewById(R.id.iv_image);

                ImageView mIvDelete = (ImageView) holder.itemView.findViewById(R.id.iv_delete);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(imageSize, imageSize);
                mImageView.setBackground(UIUtils.getDrawable(R.drawable.background_gray_10));
                layoutParams.leftMargin = 10;
                layoutParams.topMargin = 10;
                layoutParams.rightMargin = 10;
                layoutParams.bottomMargin = 10;
                mImageView.setLayoutParams(layoutParams);
                // Set on every bind, before the null check, so a recycled row never keeps a click
                // handler for an earlier paster.
                mIvDelete.setOnClickListener((v) -> deletePaster(paster, holder, v));
                if (paster != null) {
                    if(paster.isDeleteMode()){
                        // Both branches show the thumbnail and fall back to the full URL when the
                        // thumbnail is empty. In delete mode the touch listener is cleared, so the
                        // image is only displayed, and the delete icon is made visible.
                        ImageLoader.loadPasterImage(MyPasterHolder.this.context, TextUtils.isEmpty(paster.getThumbnail()) ? paster.getUrl() : paster.getThumbnail(), mImageView);
                        mImageView.setOnTouchListener(null);
                        CommonUtils.updateVisibility(mIvDelete, View.VISIBLE);
                    }else {
                        ImageLoader.loadPasterImage(MyPasterHolder.this.context, TextUtils.isEmpty(paster.getThumbnail()) ? paster.getUrl() : paster.getThumbnail(), mImageView);
                        // A new touch listener is created on each bind so that it refers to this
                        // row's image view and paster.
                        PasterInListTouchListener passerTouchListener = new PasterInListTouchListener(MyPasterHolder.this.context, mImageView, paster);
                        mImageView.setOnTouchListener(passerTouchListener);
                        // INVISIBLE rather than GONE keeps the icon's space in the cell layout.
                        CommonUtils.updateVisibility(mIvDelete, View.INVISIBLE);
                    }
                }
            }
        });

        view.findViewById(R.id.tv_upload_paster).setOnClickListener(this);
        mIvDelete = (ImageView) view.findViewById(R.id.tv_delete_paster);
        mIvDelete.setOnClickListener(this);
        return view;
    }
    /**
     * Forwards a removal at the given position to the grid, so the adapter animates that row away.
     */
    public void deletePaster(int position) {
        mRecyclerviewBuild.delete(position);

    }
    public class RecyclerviewBuild extends SimpleRecyclerViewBuild<Paster>{


        public RecyclerviewBuild(RefreshRecyclerview refreshRecyclerview, BaseQuickAdapter adapter) {
            super(refreshRecyclerview, adapter );
        }

        @Override
        public RecyclerView.LayoutManager getLayoutManager() {
            // Four columns, matching the divisor used for the cell size in convert.
            return new GridLayoutManager(MyPasterHolder.this.context, 4);
        }

        @Override
        public void loadMore() {
            MyPasterHolder.this.mRecyclerviewBuild.loadMoreData(null);
        }

        @Override
        public void refresh() {
            // Pull to refresh reruns the whole local-then-remote load in refreshView.
            MyPasterHolder.this.refreshView();
        }

        /**
         * Sets the shared flag, swaps the button image to the done icon, marks every loaded
         * paster, and then redraws all rows so convert picks up the new flag. With no data, only
         * the flag and the icon change.
         */
        public void enterDeleteMode() {
            deleteMode = true;
            mIvDelete.setImageResource(R.drawable.done_sticker);
            if (!Format.isEmpty( getDatas() )) {
                for (Paster item : getDatas()) {
                    item.setDeleteMode(true);
                }
            }
            mAdapter.notifyDataSetChanged();
        }

        /**
         * Reverse of enterDeleteMode: clears the flag on the holder and on every loaded paster,
         * then restores the delete icon.
         */
        public void exitDeleteMode() {
            deleteMode = false;
            mIvDelete.setImageResource(R.drawable.delete_sticker);
            if (!Format.isEmpty(  getDatas() )) {
                for (Paster item : getDatas()) {
                    item.setDeleteMode(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        /**
         * Only sends notifyItemRemoved for the index; the list returned by getDatas is not changed
         * here.
         */
        public void delete(int index) {

            mAdapter.notifyItemRemoved(index);

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_upload_paster:
                uploadPaster();
                break;
            case R.id.tv_delete_paster:
                // The same button turns delete mode on and off, and its image shows the current
                // state.
                if (deleteMode) {
                    mRecyclerviewBuild.exitDeleteMode();
                } else {
                    mRecyclerviewBuild.enterDeleteMode();
                }
                break;
        }
    }

    private void uploadPaster() {
        // Offers two upload sources. The choice is matched later by its name string, so the label
        // here and the comparison below must stay identical.
        DialogManage.getInstance().createMenuDialog(context,
                Arrays.asList(new MenuDialogData("从手机上传", R.drawable.vip_level1_icon), new MenuDialogData("从电脑上传", R.drawable.vip_level1_icon)),
                new MenuDialog.MenuClickListener() {
                    @Override
                    public void itemClick(@NotNull MenuDialogData data, @NotNull MenuDialog menuDialog) {
                        // The menu closes on every choice, before the VIP check runs.
                        menuDialog.dismiss();
                        boolean isVip = UserInfoRepository.IsVip();
                        // A non-VIP user only gets the VIP dialog, and nothing else happens.
                        if (!isVip) {
                            showVipDialog();
                            return;
                        }
                        // While delete mode is on, a VIP user's choice is dropped silently.
                        if (!deleteMode) {
                            if (data.getName().equals("从手机上传")) {
                                // The gallery result returns to the activity's onActivityResult
                                // under UPDATE_PASTER. The context must be an Activity for this
                                // cast to work.
                                GalleryBuilder.from((Activity) context).requestCode(GalleryRequestCode.UPDATE_PASTER).start();
                            } else {
                                // Any entry other than the phone entry opens PrintActivity with
                                // the page for uploading from a computer.
                                PrintActivity.open(context, ServerUrlData.point("http://app.example/helper/sticker.html"));
                            }
                        }
                    }
                });
    }

    private void showVipDialog() {
        // The context must be a FragmentActivity, or this cast throws.
        DialogManage.getInstance().showVipDialog((FragmentActivity) context, VipDialog.Type.UPLOAD_STICK);
    }

    public void refreshMyPaster(int vipStatus) {
        // Status 200 fetches the list, 1401 shows the VIP dialog, and any other status does
        // nothing. Within this holder, only 200 is ever passed. Fetch errors are only printed.
        if (vipStatus == 200) {
            PasterRepository.getInstance()
                    .getMyPasters()
                    .subscribe(this::onPastersLoaded,
                            Throwable::printStackTrace);
        } else if (vipStatus == 1401) {
            showVipDialog();
        }
    }

    private void onPastersLoaded(List<Paster> pasters) throws Exception {
        // 判断上传的贴纸地址是否相符，是否是贴纸选择点进来的，如果一致，直接返回上个页面
        String upPasterUrl = mPresenter.getUpPasterUrl();
        // getIntExtra defaults to 0. The return path therefore runs only when the launching intent
        // set action to 1 and the presenter holds an uploaded URL.
        if (upPasterUrl != null && ((Activity) context).getIntent().getIntExtra("action", 0) == 1) {
            for (Paster item : pasters) {
                if (item.getUrl().equals(mPresenter.getUpPasterUrl())) {
                    Intent data = new Intent();
                    // The matched item is returned.
                    data.putExtra("paster", (Serializable) item);
                    ((Activity) context).setResult(Activity.RESULT_OK, data);
                    ((Activity) context).finish();
                    return;
                }
            }
        }
        // An empty remote list still replaces the grid. The local load, by contrast, skips an
        // empty list.
        if (pasters != null) {
            mRecyclerviewBuild.loadNewData(pasters);
        }
        // The tip is shown when the list is null or empty and removed otherwise.
        CommonUtils.updateVisibility(mTvTip, Format.isEmpty(pasters) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshView() {
        // Local data comes first so the grid fills quickly; the remote fetch follows in either
        // case.
        PasterRepository.getInstance()
                .getMyLocalPasters()
                .subscribe(list -> {
                            onLocalPastersLoaded(list);
                        },
                        throwable -> {
                            onLocalPastersFailed(throwable);
                        }
                        );
    }

    private void onLocalPastersLoaded(List<Paster> list) throws Exception {
        // A null or empty local list leaves the grid as it was.
        if (!Format.isEmpty(list)) {
            mRecyclerviewBuild.loadNewData(list);
        }
        refreshMyPaster(200);
    }


    private void onLocalPastersFailed(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        refreshMyPaster(200);
    }



    /**
     * Plain RecyclerView adapter that builds PasterItemHolder rows from its own list. Its
     * delete-mode methods act on the same outer deleteMode flag and delete button as
     * RecyclerviewBuild.
     */
    public class PasterAdapter extends RecyclerView.Adapter {

        private List<Paster> pasters;

        /**
         * The constructor is private, so only MyPasterHolder can create this adapter.
         */
        private PasterAdapter() {}

        public void enterDeleteMode() {
            deleteMode = true;
            mIvDelete.setImageResource(R.drawable.done_sticker);
            if (!Format.isEmpty(pasters)) {
                for (Paster item : pasters) {
                    item.setDeleteMode(true);
                }
            }
            notifyDataSetChanged();
        }

        public void exitDeleteMode() {
            deleteMode = false;
            mIvDelete.setImageResource(R.drawable.delete_sticker);
            if (!Format.isEmpty(pasters)) {
                for (Paster item : pasters) {
                    item.setDeleteMode(false);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PasterItemHolder pasterItemHolder = new PasterItemHolder(context,mPresenter);
            return pasterItemHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // When the list is null or empty, getItemCount returns 0, so this guard is not
            // normally reached without data.
            if (!Format.isEmpty(pasters)) {
                PasterItemHolder pasterItemHolder = (PasterItemHolder) holder;
                pasterItemHolder.setData(pasters.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return Format.isEmpty(pasters) ? 0 : pasters.size();
        }

        /**
         * Stores the given list reference rather than a copy, then redraws every row.
         */
        public void setPasters(List<Paster> pasters) {
            this.pasters = pasters;
            notifyDataSetChanged();
        }

    }
}
