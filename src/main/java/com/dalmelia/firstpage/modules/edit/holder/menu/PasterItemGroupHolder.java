/*
 * Shows one paster category as a horizontal strip of thumbnails and applies a tapped paster to the
 * media being edited. refreshView picks the source by category id. Id 0 loads the user's own
 * pasters, local first and otherwise remote, and manages an upload entry. Any other id loads that
 * tag's pasters, local first and otherwise remote, flattened from their groups. Both paths refill
 * the shared pasters list, mark the entry whose url matches the current media's uri, and notify
 * the adapter. Taps come back through onItemClick, which either opens the sticker screen, shows a
 * VIP dialog, or selects the paster and swaps it into the current PasterMediaView.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.domain.paster.Paster;
import com.dalmelia.firstpage.modules.edit.domain.paster.PasterCategory;
import com.dalmelia.firstpage.modules.edit.domain.paster.PasterGroup;
import com.dalmelia.firstpage.modules.edit.domain.paster.PastersOneTag;
import com.dalmelia.firstpage.modules.edit.holder.OnEditItemClickListener;
import com.dalmelia.firstpage.modules.edit.mediaview.MediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.PasterMediaView;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.edit.repository.PasterRepository;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.v4.serch.activity.StickerActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * 贴纸的分组
 */
public class PasterItemGroupHolder extends BaseHolder<PasterCategory> implements OnEditItemClickListener {

    private RecyclerView mRecyclerView;
    private PasterAdapter mMyAdapter;
    private EditMediaPresenter mPresenter;
    /**
     * Single backing list for the adapter, the click handler and selection marking; each load
     * clears and refills it rather than creating a new list.
     */
    private List<Paster> pasters = new ArrayList<>();
    /**
     * Upload entry shown beside the strip; in the "my pasters" path it stays visible while the
     * list is empty and is hidden once items arrive.
     */
    private View addView;

    // 贴纸
    public class PasterAdapter extends RecyclerView.Adapter {
        private OnEditItemClickListener onItemClickListener;

        /**
         * Private, so only this holder creates it, and its listener is always this holder.
         */
        private PasterAdapter() {}

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every item holder gets the adapter's listener, which initView sets to the outer
            // holder, so item taps reach onItemClick with their position.
            return new PasterItemHolder(context, onItemClickListener);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // An empty list binds nothing; getItemCount also reports 0 in that case.
            if (Format.isEmpty(pasters)) {
                return;
            }
            ((PasterItemHolder) holder).setData(pasters.get(position));
        }

        @Override
        public int getItemCount() {
            return Format.isEmpty(pasters) ? 0 : pasters.size();
        }

        public void setOnItemClickListener(OnEditItemClickListener listener) {
            onItemClickListener = listener;
        }
    }

    public PasterItemGroupHolder(Context context, EditMediaPresenter presener) {
        super(context);
        mPresenter = presener;
        initWhenConstruct();
    }

    @Override
    public View initView() {
        View view = View.inflate(context, R.layout.holder_recyclerview, null);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null, LinearLayoutManager.HORIZONTAL, false);
        addView = view.findViewById(R.id.tv_upload_paster);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mMyAdapter = new PasterAdapter();
        mMyAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mMyAdapter);

        // 上传贴纸的布局拉伸
        addView.post(new Runnable() {
            @Override
            public void run() {
                addView.getLayoutParams().width = (int) (UIUtils.getScreenWidth() * 0.52f);
                addView.postInvalidate();
            }
        });

        // 点击上传贴纸
        // 跳转到贴纸搜索界面
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires this holder to be built with an Activity context, otherwise it
                // throws ClassCastException.
                StickerActivity.open((Activity) context, 1, 0, 0);
            }
        });
        return view;
    }

    @Override
    public void refreshView() {
        if (data == null) {
            return;
        }
        // Category id 0 is routed to the user's own pasters; every other id is treated as a tag to
        // load.
        if (data.getId() == 0) {
            loadMyPaster();
            return;
        }
        loadTagPaster();
    }

    @SuppressLint("CheckResult")
    private void loadMyPaster() {
        addView.setVisibility(View.VISIBLE);
        Observable<List<Paster>> local = PasterRepository.getInstance().getMyLocalPasters();
        Observable<List<Paster>> paster = PasterRepository.getInstance().getMyPasters();
        // A non-empty local list is used as is; an empty or null one falls back to the remote
        // observable, which is only subscribed in that case.
        local.flatMap(pasters -> {
            if (pasters != null && pasters.size() > 0) {
                return Observable.just(pasters);
            }
            return paster;
        }).subscribe(new Consumer<List<Paster>>() {
            @Override
            public void accept(List<Paster> pasters) throws Exception {
                addPasters(pasters);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }


    /**
     * Mutates the list it receives: when it has items, a blank Paster is inserted at index 0 as
     * the upload tile. For example, 3 loaded pasters become 4 entries with the tile first. An
     * empty result keeps the upload view visible and leaves the list empty.
     */
    private void addPasters(List<Paster> pasterList) throws Exception {
        if (pasterList.size() == 0) {
            addView.setVisibility(View.VISIBLE);
        } else {
            addView.setVisibility(View.GONE);
            pasterList.add(0, new Paster());
        }

        // Results replace what is already in the list.
        pasters.clear();
        pasters.addAll(pasterList);

        // Selection is marked before notifying so the rebound items already show the highlight.
        setSelectedPaster();
        mMyAdapter.notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    private void loadTagPaster() {
        Observable<PastersOneTag> local = PasterRepository.getInstance().getLocalPasters(data.getId());
        Observable<PastersOneTag> remote = PasterRepository.getInstance().getOneTagPasters(data.getId());
        // concat subscribes to the remote source only after the local one completes. filter drops
        // null results, and firstElement stops at the first remaining result, so the remote source
        // is used only when the local one yields nothing.
        Observable.concat(local, remote).filter(new Predicate<PastersOneTag>() {
            @Override
            public boolean test(PastersOneTag pastersOneTag) throws Exception {
                return pastersOneTag != null;
            }
        }).firstElement().toObservable().doOnNext(new Consumer<PastersOneTag>() {
            @Override
            public void accept(PastersOneTag pastersOneTag) throws Exception {
                if (pastersOneTag != null) {
                    pasters.clear();
                    // Flattens all groups into one list, copying each group's VIP level and
                    // exclusive flag (1 means true) onto its pasters. For example, a level-2 group
                    // of 3 plus another group of 2 gives 5 entries, the first three at level 2.
                    for (PasterGroup pasterGroup : pastersOneTag.getItems()) {
                        for (Paster paster : pasterGroup.getItems()) {
                            paster.setVipLevel(pasterGroup.getVipLevel());
                            paster.setExclusived(pasterGroup.getExclusived() == 1);
                        }
                        pasters.addAll(pasterGroup.getItems());
                    }
                }
            }
        }).subscribe(new Consumer<PastersOneTag>() {
            @Override
            public void accept(PastersOneTag pasterGroups) throws Exception {
                // The list was already refilled in doOnNext, so only selection marking and the
                // refresh remain.
                setSelectedPaster();
                mMyAdapter.notifyDataSetChanged();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }


    /**
     * 外部点击回调
     */
    @Override
    public void onItemClick(View view, int position) {
        // The position must still index the pasters list; the adapter is notified whenever the
        // list is replaced, so positions stay valid.
        final Paster paster = pasters.get(position);
        // 没有 id, 所以只能判断其他为空, 点击代表上传贴纸
        if (paster.getId() == 0 && paster.getThumbnail() == null && paster.getLabels() == null && paster.getUrl() == null) {
            // The blank tile from addPasters matches this check and opens the sticker screen
            // instead of being applied.
            StickerActivity.open((Activity) context, 1, 0, 0);
            return;
        }
        // A locked paster only shows the VIP dialog with its level; the selection and the edited
        // media stay unchanged.
        if (AuthorityUtils.getAuthorityUtils().needShowDialog(paster)) {
            AuthorityUtils.getAuthorityUtils().showVipDialog(context, VipDialog.Type.STICK.setVipLevel(paster.getVipLevel()));
            return;
        }
        // Keeps a single selection: all entries are cleared before the tapped one is set.
        for (Paster pasterItem : pasters) {
            pasterItem.setSelected(false);
        }
        paster.setSelected(true);
        mMyAdapter.notifyDataSetChanged();

        // Only a PasterMediaView receives the new paster; with any other current operator, just
        // the highlight changes.
        MediaView mediaView = mPresenter.getCurrentOperater();
        if (mediaView == null || !(mediaView instanceof PasterMediaView)) {
            return;
        }
        ((PasterMediaView) mediaView).changePaster(paster);
    }


    /**
     * Selects the entry whose url equals the current media's uri and deselects the rest. Entries
     * without a url, such as the upload tile, are never selected, and all stay cleared when there
     * is no current media.
     */
    private void setSelectedPaster() {
        if (Format.isEmpty(pasters)) {
            return;
        }
        MediaView mediaView = mPresenter.getCurrentOperater();
        Media media = mediaView == null ? null : mediaView.getMedia();

        for (Paster paster : pasters) {
            paster.setSelected(false);
            if (TextUtils.isEmpty(paster.getUrl())) {
                continue;
            }
            if (media != null && paster.getUrl().equals(media.getUri())) {
                paster.setSelected(true);
            }
        }
    }
}
