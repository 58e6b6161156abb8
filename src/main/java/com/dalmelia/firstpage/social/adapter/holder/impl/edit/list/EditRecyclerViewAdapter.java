/*
 * Adapter over a list shared with its owner, adding one footer row after the data rows. Data rows
 * come from the subclass's getItemViewHolder and are bound through the BaseViewHolder that each
 * ViewHolderItem points back to. The footer is a RecyclerBaseFooterHolder that showFooterView
 * shows or hides.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl.edit.list;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseFooterHolder;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

public abstract class EditRecyclerViewAdapter<T extends List> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_FOOTER = 1;
    private static final int TYPE_ITEM = 0;
    private RecyclerBaseFooterHolder mFooterViewHolder;
    private T data;

    public EditRecyclerViewAdapter(T data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // One extra item is counted for the footer: 3 rows give 4 items, and position 3 is the
        // footer.
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With no rows nothing is bound at all.
        if (data == null || data.size() == 0) return;
        //如果当前的Item是ViewHolderItem
        if (holder instanceof ViewHolderItem) {
            ViewHolderItem itemHolder = (ViewHolderItem) holder;
            //获取当前的BaseHolder
            BaseViewHolder baseHolder = itemHolder.getBaseViewHolder();
            if (baseHolder != null) {
                //检查当前的Position
                int index = UIUtils.checkPositionBound(position, data.size());
                //设置当前的Index
                baseHolder.setIndex(index);
                //设置当前的数据
                baseHolder.setData(data.get(index));

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_ITEM) {
            // create a new view
            return getItemViewHolder();
        } else if (viewType == TYPE_FOOTER) {
            // A new footer holder is made each time RecyclerView creates a footer view, and
            // showFooterView acts on the latest one.
            mFooterViewHolder = new RecyclerBaseFooterHolder(parent.getContext(), R.layout
                    .x2_pull_to_refresh_footer);
            return mFooterViewHolder;
        }
        return null;
    }

    //需要将BaseViewHolder变国成为一个ViewHolderItem
    public abstract RecyclerView.ViewHolder getItemViewHolder();

    public void showFooterView(boolean show) {

        // Before any footer exists this call does nothing, and the request is not remembered for
        // later.
        if (mFooterViewHolder != null) {
            LogUtil.i("showFooterView:" + show);
            mFooterViewHolder.show(show);
        }

    }
}
