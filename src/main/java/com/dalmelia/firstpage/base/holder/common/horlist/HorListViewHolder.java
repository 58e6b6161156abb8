/*
 * Shows a List<T> as one horizontally scrolling RecyclerView row inside a homepage holder; the
 * inner adapter reads the outer holder's data directly. initView builds the list and attaches the
 * adapter, and refreshView redraws it, both through the main thread. The caller supplies row
 * holders through OnCreateItemListener, which must be set before any rows are laid out. Row clicks
 * go from each row to this holder and then on to the caller's OnItemClickListener.
 */
package com.dalmelia.firstpage.base.holder.common.horlist;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHolder;
import com.dalmelia.firstpage.modules.homepage.holder.RecyclerClickItemHolder;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

public class HorListViewHolder<T> extends HomepageBaseHolder<List<T>> implements RecyclerClickItemHolder.OnItemClickListener{


    private RecyclerView mHlvWorksList;
    private RecworkListAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private OnCreateItemListener mOnCreateItemListener;


    public HorListViewHolder(Context context) {
        super(context);
        initWhenConstruct();
    }

    @Override
    public View initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.x2_firstpage_holder_horizontal_list, null);
        mHlvWorksList = (RecyclerView) rootView.findViewById(R.id.rv_item_container);
        LinearLayoutManager recLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mHlvWorksList.setLayoutManager(recLayoutManager);
        safeFullAdapter();
        return rootView;
    }

    @Override
    public void onItemClick(View view, int position) {
        if(mOnItemClickListener != null){
            mOnItemClickListener.onItemClick(view, position);
        }
    }

    /**
     * Only the first call creates and attaches the adapter, with this holder as its click target.
     * Later calls keep that adapter and only notify it, so a refresh rebinds the rows against the
     * current data.
     */
    private void fullAdapter(){
        if (mAdapter == null){
            mAdapter = new RecworkListAdapter();
            mAdapter.setOnItemClickListener(this);
            mHlvWorksList.setAdapter(mAdapter);
        }else{
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter is set and notified only on the main thread, so a call from another thread is
     * posted there instead.
     */
    private void safeFullAdapter(){
        if (UIUtils.isRunInMainThread()){
            fullAdapter();
        }else{
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    fullAdapter();
                }
            });
        }
    }

    @Override
    public void refreshView() {
        safeFullAdapter();
    }

    public class RecworkListAdapter extends RecyclerView.Adapter{

        private RecyclerClickItemHolder.OnItemClickListener onItemClickListener;

        private RecworkListAdapter() {}

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The caller's factory builds each row and passes this holder in as its click
            // listener, so row clicks come back through onItemClick.
            return mOnCreateItemListener.onCreateItemHolder(onItemClickListener);
        }

        /**
         * The cast relies on the factory returning RecyclerClickItemHolder rows. Each row gets the
         * list element at its own position.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((RecyclerClickItemHolder)holder).setData(data.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so no rows are shown before data arrives.
            return data == null ? 0 : data.size();
        }

        public void setOnItemClickListener(RecyclerClickItemHolder.OnItemClickListener l){
            this.onItemClickListener = l;
        }
    }

    /**
     * item的点击回调接口
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    /**
     * Null is ignored, so a listener once set stays until another non-null one replaces it.
     */
    public void setOnItemClickListener(OnItemClickListener l){
        if(l != null){
            mOnItemClickListener = l;
        }
    }

    public interface OnCreateItemListener{
        RecyclerClickItemHolder onCreateItemHolder(RecyclerClickItemHolder.OnItemClickListener onItemClickListener);
    }

    /**
     * As with the click listener, null keeps the current factory.
     */
    public void setOnCreateItemListener(OnCreateItemListener onCreateItemListener){
        if (onCreateItemListener != null){
            this.mOnCreateItemListener = onCreateItemListener;
        }
    }
}
