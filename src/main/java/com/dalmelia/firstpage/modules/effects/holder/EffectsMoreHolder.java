/*
 * Pull-to-refresh grid of effects of one type, three per row. Pages are fetched through
 * EffectsLogic by type and filter string, and each cell is bound by an EffectsMoreItemHolder that
 * shares the presenter. A tap on an effect the presenter already has selects it after a VIP
 * authority check. Otherwise the tap starts a download through the presenter, and the download
 * callbacks drive that cell's progress bar.
 */
package com.dalmelia.firstpage.modules.effects.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.manager.module.upload.ProgressResponseListener;
import com.dalmelia.firstpage.modules.creatework.holder.EffectsGridItemDecoration;
import com.dalmelia.firstpage.modules.effects.domain.Effects;
import com.dalmelia.firstpage.modules.effects.domain.EffectsInfo;
import com.dalmelia.firstpage.modules.effects.logic.EffectsLogic;
import com.dalmelia.firstpage.modules.effects.presenter.EffectsMorePresenter;
import com.dalmelia.firstpage.util.CommonUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.VipDialog;

import java.util.List;

/**
 * 功  能 : 特效更多界面的Holder
 */
public class EffectsMoreHolder extends PullToRefreshRecyclerListHolder<Effects> {

    private EffectsMoreItemHolder effectsMoreItemHolder;

    private EffectsLogic effectsLogic;
    private EffectsMorePresenter effectsMorePresenter;

    /**
     * Effect kind passed in from the activity and sent with every page request.
     */
    private int type;

    public EffectsMoreHolder(Context context, EffectsMorePresenter effectsMorePresenter, int type) {
        super(context);
        this.effectsMorePresenter = effectsMorePresenter;
        this.type = type;
        effectsLogic = new EffectsLogic();
        initWhenConstruct();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        return new EffectsMoreItemHolder(context, effectsMorePresenter);
    }

    @Override
    public List doLoadMoreTask(String moreDatasFiter, int loadMoreConfig) {
        // Returns null when the request fails or the code is not a success; otherwise returns the
        // response list as it is, which may itself be null or empty.
        EffectsInfo effectsList = effectsLogic.getEffectsList(type, moreDatasFiter);
        if (effectsList != null && effectsList.checkCodeSuccess()) {
            List<Effects> datas = effectsList.getData();
            return datas;
        }
        return null;
    }

    @Override
    public void initEvent() {
        mWorkList.addItemDecoration(new EffectsGridItemDecoration());
        setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Ignores taps on an empty list and positions outside the current data.
                if (!Format.isEmpty(data) && data.size() > position && position >= 0) {
                    final Effects effects = data.get(position);
                    if (effects == null) {
                        return;
                    }
                    // isExists is keyed by serial number, not by id.
                    if (effectsMorePresenter.isExists(effects.getSerialNum())) {//存在直接直接选中
                        if (AuthorityUtils.getAuthorityUtils().needShowDialog(effects)) {
                            // The cast assumes the holder was built with a FragmentActivity
                            // context. The effect's VIP level goes into the dialog type, and
                            // selection is skipped.
                            DialogManage.getInstance().showVipDialog((FragmentActivity) context, VipDialog.Type.EFFECTS.setVipLevel(effects.getVipLevel()));
                            return;
                        }
                        effectsMorePresenter.setSelectedEffects(effects);
                    } else {
                        if (!(viewHolder instanceof EffectsMoreItemHolder)) {
                            return;
                        }
                        // Captured locally, so progress callbacks update the holder of the item
                        // that started this download.
                        final EffectsMoreItemHolder itemHolder = (EffectsMoreItemHolder) viewHolder;
                        // Records the holder of the most recent download; the callback below uses
                        // the local copy.
                        effectsMoreItemHolder = itemHolder;
                        effectsMorePresenter.downloadEffects(effects, new ProgressResponseListener() {

                            @Override
                            public void onResponseProgress(long bytesRead, long contentLength, boolean done) {

                                // A zero content length skips the bar update, since no percentage
                                // can be formed.
                                if (contentLength != 0) {
                                    // The percentage is truncated: 512 of 1024 bytes gives 50, and
                                    // 299 of 1000 gives 29.
                                    int progress = (int) ((bytesRead / (contentLength * 1.0f)) * 100);
                                    // Only multiples of 5 reach the bar, which thins out updates.
                                    // The bar counts down, so 30% read shows 70.
                                    if (progress % 5 == 0) {
                                        itemHolder.getDownloadPb().setProgress(100 - progress);
                                    }
                                }

                                if (done) {
                                    // Hiding is posted to the main thread once the download
                                    // reports done.
                                    UIUtils.runInMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            CommonUtils.updateVisibility(itemHolder.getDownloadPb(), View.GONE);
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

            }
        });
    }

    @Override
    public void initLayoutManagerBySelf(RecyclerView.LayoutManager layoutManager) {
        // Ignores the passed manager; findBonderItemPosition relies on this being a
        // GridLayoutManager.
        mLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder holder, Effects bean, int position) {
        if (holder instanceof EffectsMoreItemHolder) {
            ((EffectsMoreItemHolder)holder).setData(bean);
        }
    }
    @Override
    public String getLastId() {
        // With no items this falls back to mLastDataId; otherwise it returns the last loaded
        // effect's id, so 87 becomes "87".
        if(data == null || data.size() == 0){
            return mLastDataId;
        }
        return String.valueOf(data.get(data.size() -1).getId());
    }
    @Override
    public void findBonderItemPosition(RecyclerView.LayoutManager layoutManager, int lastVisibleItem, int firstVisibleItem) {
        // Recomputes both positions from the grid and ignores the passed values; the cast holds
        // because initLayoutManagerBySelf installs a GridLayoutManager.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        mLastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
        mFirstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
    }
}
