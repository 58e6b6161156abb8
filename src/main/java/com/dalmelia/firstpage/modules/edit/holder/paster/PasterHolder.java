/*
 * Shows one sticker category as grouped sections in a four-column grid. Each group is led by a
 * PasterGroupHeaderHolder and followed by PasterItemHolder rows. Once a category is set in data,
 * refreshView first shows the locally stored groups for its id and then, on success or failure,
 * fetches the groups again through getOneTagPasters; each non-null result replaces the adapter's
 * list. Before storing a list, the adapter copies each group's exclusive flag and VIP level onto
 * its stickers so the item rows can read them.
 */
package com.dalmelia.firstpage.modules.edit.holder.paster;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.modules.edit.contract.PasterContract;
import com.dalmelia.firstpage.modules.edit.domain.paster.Paster;
import com.dalmelia.firstpage.modules.edit.domain.paster.PasterCategory;
import com.dalmelia.firstpage.modules.edit.domain.paster.PasterGroup;
import com.dalmelia.firstpage.modules.edit.domain.paster.PastersOneTag;
import com.dalmelia.firstpage.modules.edit.repository.PasterRepository;
import com.dalmelia.firstpage.view.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import com.dalmelia.firstpage.view.sectionedrecyclerviewadapter.SectionedSpanSizeLookup;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PasterHolder extends BaseHolder<PasterCategory> {

    private PasterContract.Presenter mPresenter;
    private PasterSectionAdapter mAdapter;

    private RecyclerView mRecyclerView;

    public PasterHolder(Context context, PasterContract.Presenter presenter) {
        super(context);
        mPresenter = presenter;
        initWhenConstruct();
    }

    @Override
    public View initView() {
        View view = View.inflate(context, R.layout.holder_recyclerview, null);
        view.setBackgroundColor(Color.WHITE);
        // Raw 10 px padding on every side of the white background.
        view.setPadding(10,10,10,10);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        mAdapter = new PasterSectionAdapter();
        mRecyclerView.setAdapter(mAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        // The span lookup receives both the adapter and the layout manager so it can size each
        // position according to what the adapter places there.
        layoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(mAdapter, layoutManager));
        mRecyclerView.setLayoutManager(layoutManager);
        return view;
    }

    @Override
    public void refreshView() {
        // Nothing loads until a category is set. refreshPasters depends on this check, because it
        // reads data.getId() without checking for null.
        if (data != null) {
            // 先展示本地数据，再刷新
            PasterRepository.getInstance()
                    .getLocalPasters(data.getId())
                    .subscribe(pastersOneTag -> {
                                if (pastersOneTag != null) {
                                    mAdapter.setPasters(pastersOneTag.getItems());
                                }
                                // Called after the local result, even a null one, so the remote
                                // fetch always follows.
                                refreshPasters();
                            },
                            throwable -> {
                                throwable.printStackTrace();
                                refreshPasters();
                            });
        }
    }

    /**
     * 刷新贴纸数据
     */
    private void refreshPasters() {
        PasterRepository.getInstance()
                .getOneTagPasters(data.getId())
                .subscribe(pastersOneTag -> {
                            // A null remote result keeps whatever the local load displayed.
                            if (pastersOneTag != null) {
                                mAdapter.setPasters(pastersOneTag.getItems());
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Fetch errors are only printed, and the list stays as it was.
                                throwable.printStackTrace();
                            }
                        });
    }

    public class PasterSectionAdapter extends SectionedRecyclerViewAdapter<PasterGroupHeaderHolder, PasterItemHolder, RecyclerView.ViewHolder> {

        private List<PasterGroup> pasters;

        private PasterSectionAdapter() {}

        @Override
        public int getSectionCount() {
            // Reports zero sections while no list is set, so the per-section methods below are not
            // asked about sections before setPasters is called.
            return pasters == null ? 0 : pasters.size();
        }

        @Override
        public int getItemCountForSection(int section) {
            return pasters.get(section).getItems().size();
        }

        @Override
        public boolean hasFooterInSection(int section) {
            // Footers are turned off for every section, which is why the footer factory below
            // returns null and the footer binder does nothing.
            return false;
        }

        @Override
        public PasterGroupHeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
            return new PasterGroupHeaderHolder(PasterHolder.this.context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        public PasterItemHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            return new PasterItemHolder(PasterHolder.this.context,mPresenter);
        }

        @Override
        public void onBindSectionHeaderViewHolder(PasterGroupHeaderHolder holder, int section) {
            holder.setData(pasters.get(section));
        }

        @Override
        public void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

        }

        @Override
        public void onBindItemViewHolder(PasterItemHolder holder, int section, int position) {
            // Here, position is the index within the section, not within the whole grid.
            holder.setData(pasters.get(section).getItems().get(position));
        }

        public void setPasters(List<PasterGroup> pasters) {
            // Needs a non-null list in which every group has a non-null item list. Exclusive is
            // true only when the group value is exactly 1. For example, a group with exclusive 1
            // and VIP level 2 marks each of its stickers exclusive with level 2. The Paster
            // objects are changed in place.
            for (PasterGroup pasterGroup : pasters) {
                for (Paster paster : pasterGroup.getItems()) {
                    paster.setExclusived(pasterGroup.getExclusived() == 1 ? true : false);
                    paster.setVipLevel(pasterGroup.getVipLevel());
                }
            }

            this.pasters = pasters;
            // Redraws all headers and items, since the sections and their counts may all have
            // changed.
            notifyDataSetChanged();
        }

    }
}
