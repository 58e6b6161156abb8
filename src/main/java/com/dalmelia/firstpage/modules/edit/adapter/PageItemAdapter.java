/*
 * Shows the pages of a work in a draggable list, numbering each row and drawing a preview of the
 * page into the row's FrameLayout through one shared SavePageUtils. onBindViewHolder records the
 * drawn page's ID as a tag on the index view. It skips redrawing when the same page is bound to
 * the same holder again. Tapping a preview reports the row's current position to the hosting
 * PageOrderActivity through setIndex.
 */
package com.dalmelia.firstpage.modules.edit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.modules.edit.activity.PageOrderActivity;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.utils.SavePageUtils;
import com.dalmelia.firstpage.view.draglistview.DragItemAdapter;

import java.util.ArrayList;

public class PageItemAdapter extends DragItemAdapter<Page, PageItemAdapter.ViewHolder> {
    /**
     * Created once in the constructor and shared by every row, so all previews are drawn with the
     * same work info.
     */
    private SavePageUtils mSavePageUtils;

    private int mLayoutId;
    private int mGrabHandleId;

    public PageItemAdapter(ArrayList<Page> list, WorkPublishInfo work, int layoutId, int grabHandleId, boolean dragOnLongPress) {
        super(dragOnLongPress);

        mLayoutId = layoutId;
        mGrabHandleId = grabHandleId;

        mSavePageUtils = new SavePageUtils();
        // the pages are drawn by an editor that holds their work
        mSavePageUtils.setWorkPublishInfo(work);

        setHasStableIds(true);
        setItemList(list);
    }

    @Override
    public long getItemId(int position) {
        return mItemList.get(position).getID();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(mLayoutId, parent, false);
        return new ViewHolder(view, parent.getContext());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (Format.isEmpty(mItemList)) {
            return;
        }
        final Page page = mItemList.get(position);
        // The number is set before the redraw check, so rows that keep their drawing still show
        // their new place after a drag.
        holder.tvIndex.setText(String.valueOf(position + 1));
        // With a 1080 px screen and dip2px(36) returning 108, width is (1080 - 108) / 3 = 324 and
        // height is (int) (324 / 0.5633803f) = 575; only the height is applied to the container.
        int width = (UIUtils.getScreenWidth() - UIUtils.dip2px(36)) / 3;
        final int height = (int) (width / 0.5633803f);
        // the page ID stored in the tag shows this holder already draws this page
        if (holder.tvIndex.getTag() != null && Integer.parseInt(holder.tvIndex.getTag().toString()) == page.ID) {
            return;
        }
        holder.frameLayout.removeAllViews();
        // The container must sit in a LinearLayout for this cast to succeed.
        LinearLayout.LayoutParams paramsFrameLayout = (LinearLayout.LayoutParams) holder.frameLayout.getLayoutParams();
        paramsFrameLayout.height = height;
        holder.frameLayout.setLayoutParams(paramsFrameLayout);
        // drawPage runs later on the UI thread, after the new height has been set on the
        // container. It is given page.cloneByJson() rather than the Page held in the list.
        holder.frameLayout.post(new Runnable() {
            @Override
            public void run() {
                mSavePageUtils.drawPage(holder.frameLayout, page.cloneByJson(), holder.context, null, null, null);
            }
        });
        holder.tvIndex.setTag(page.ID);
        // The listener is only replaced when a redraw happens, which still works because it reads
        // getAdapterPosition at click time.
        holder.frameLayout.setOnClickListener(view -> {
            Context context = holder.itemView.getContext();
            if (context instanceof PageOrderActivity) {
                ((PageOrderActivity) context).setIndex(holder.getAdapterPosition());
            }
        });
    }

    public class ViewHolder extends DragItemAdapter.ViewHolder {
        public Context context;
        public FrameLayout frameLayout;
        public TextView tvIndex;

        public ViewHolder(final View itemView, Context context) {
            super(itemView, mGrabHandleId);
            this.context = context;
            frameLayout = (FrameLayout) itemView.findViewById(R.id.fl_container);
            tvIndex = (TextView) itemView.findViewById(R.id.tv_page_index);
        }
    }
}
