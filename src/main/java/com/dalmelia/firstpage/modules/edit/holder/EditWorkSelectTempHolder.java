/*
 * Shows a horizontal strip of page layouts for the work being edited, led by a fixed entry with id
 * -1 that opens the full template list. refreshView reads the current layout id and refetches the
 * list in a background AsyncTask only when the list is empty or lacks that id. On the main thread
 * it then swaps in the result, marks the matching entry selected, adds the leading entry and
 * notifies the adapter. Row clicks arrive through onItemClick: position 0 opens more templates,
 * and any other row either raises the VIP dialog or switches the layout. The adapter reads this
 * holder's shared data list directly.
 */
package com.dalmelia.firstpage.modules.edit.holder;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.manager.LayoutManager;
import com.dalmelia.firstpage.modules.edit.holder.layout.BottomLayoutItemHolder;
import com.dalmelia.firstpage.modules.layout.domain.VipOfflineLayoutModel;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.dialog.VipDialog;

import java.util.ArrayList;
import java.util.List;

public class EditWorkSelectTempHolder extends EditWorkBaseHolder<List<VipOfflineLayoutModel>> implements OnEditItemClickListener {
    private RecyclerView mRvLayouts;
    private LayoutsAdapter mLayoutsAdapter;

    public EditWorkSelectTempHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        View view = inflateView(R.layout.x2_holder_edit_work_select_temp);

        mRvLayouts = ((RecyclerView) view.findViewById(R.id.rv_edit_tools));
        LinearLayoutManager layoutManager = new LinearLayoutManager(null, LinearLayoutManager.HORIZONTAL, false);
        mRvLayouts.setLayoutManager(layoutManager);

        mLayoutsAdapter = new LayoutsAdapter();
        mLayoutsAdapter.setOnItemClickListener(this);
        mRvLayouts.setAdapter(mLayoutsAdapter);

        return view;
    }

    /**
     * 增加第一个按钮
     */
    private void addTheFirstItem() {
        // A null fetch result still ends up as a list holding only the leading entry.
        if(data == null) {
            data = new ArrayList<>();
        }

        // Checking the head id stops repeated refreshes from stacking entries. A kept list that
        // already starts with -1 is left alone, while a freshly fetched one gets the entry at
        // index 0, which shifts every fetched layout down by one position.
        if (data.isEmpty() || data.get(0).getID() != -1) {
            VipOfflineLayoutModel start = new VipOfflineLayoutModel();
            start.setID(-1);
            data.add(0, start);
        }

    }

    /**
     * 是否需要刷新数据
     * 当前列表为空或者当前模板不在列表中时需要刷新
     */
    private boolean needRefreshData(int currentId) {
        // 当前列表为空，需要刷新
        if (Format.isEmpty(data)) return true;

        // This is a linear scan. With ids [-1, 12, 30], a current id of 30 returns false, and 45
        // returns true and forces a fetch.
        for (VipOfflineLayoutModel model : data) {
            if (model.getID() == currentId){
                //当前模板已在列表中，所以不需要重新拉取数据
                return false;
            }
        }
        return true;
    }

    /**
     * 根据模板ID设置选中的模板
     */
    private void setSelectedLayout(int currentId) {
        // Every entry is cleared and any entry whose id matches is marked, so a missing id leaves
        // nothing selected.
        for (VipOfflineLayoutModel model : data) {
            model.setSelected(false);
            if (model.getID() == currentId) {
                model.setSelected(true);
            }
        }
    }

    private void switchLayout(int position) {
        VipOfflineLayoutModel layoutModel = data.get(position);
        // When the VIP dialog is shown, the selection and the work's layout both stay unchanged.
        if (AuthorityUtils.getAuthorityUtils().needShowDialog(layoutModel)) {
            FunnelUtils.event(editWorkPresenter.getContext(), "belnelix_vip_center", "viplayout");
            //普通用户选中VIP模板，需要显示开通VIP的提示框
            editWorkPresenter.showVipDialog(VipDialog.Type.TEMPLATE.setVipLevel(layoutModel.getVipLevel()));
        } else {
            //设置没被选中
            for (VipOfflineLayoutModel model : data) {
                model.setSelected(false);
            }

            //设置当前模板为被选中
            layoutModel.setSelected(true);
            // The whole list is notified because the previously selected row could be at any
            // position.
            mLayoutsAdapter.notifyDataSetChanged();
            editWorkPresenter.getLayoutPresenter().switchLayoutAction(layoutModel.getID());
        }
    }

    @Override
    public void refreshView() {
        // The id and the refresh decision are captured before the task starts, so both thread
        // callbacks work from the values at the time of this call.
        final int currentId = editWorkPresenter.getCurrentLayoutID();
        //是否需要重新拉取数据
        final boolean needRefresh = needRefreshData(currentId);
        // Data is loaded off the main thread; it is swapped in, marked and given its placeholder
        // in onPostExecute, on the main thread, before the adapter is notified.
        new AsyncTask<Void, Void, List<VipOfflineLayoutModel>>() {

            @Override
            protected List<VipOfflineLayoutModel> doInBackground(Void... params) {
                if (needRefresh) {
                    //获取所需模板
                    return LayoutManager.instance().getEditWorkBottomByTag(currentId);
                }
                return null;
            }

            @Override
            protected void onPostExecute(List<VipOfflineLayoutModel> result) {
                if (needRefresh) {
                    // The result replaces data even when it is null. addTheFirstItem then leaves a
                    // list holding only the leading entry.
                    data = result;
                }

                //对数据中的选中项进行设置
                if (!Format.isEmpty(data)) {
                    setSelectedLayout(currentId);
                }

                //添加首项
                addTheFirstItem();

                mLayoutsAdapter.notifyDataSetChanged();
            }
        }.execute();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position 0 is always the -1 entry that addTheFirstItem placed at the head.
        if (position == 0) {
            FunnelUtils.event(context, "belnelix_editor_bottom", "alllayout");
            editWorkPresenter.openMoreTemplate();
        } else {
            FunnelUtils.event(context, "belnelix_editor_bottom", "layoutchange");
            switchLayout(position);
        }
    }

    public class LayoutsAdapter extends RecyclerView.Adapter {

        private OnEditItemClickListener onItemClickListener;

        private LayoutsAdapter() {}

        @Override
        public int getItemCount() {
            // A null or empty list yields zero rows.
            return Format.isEmpty(data) ? 0 : data.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (Format.isEmpty(data)) return;
            ((BottomLayoutItemHolder) holder).setData(data.get(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the same holder type, wired to the listener that initView set, which
            // is this holder.
            return new BottomLayoutItemHolder(editWorkPresenter.getContext(), onItemClickListener,
                    editWorkPresenter);
        }

        public void setOnItemClickListener(OnEditItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }
    }
}
