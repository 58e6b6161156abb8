/*
 * Load-more footer row for a staggered-grid RecyclerView. It starts hidden and is shown or hidden
 * through show.
 */
package com.dalmelia.firstpage.base.holder.recycler;

import android.content.Context;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.dalmelia.firstpage.R;

public class HorRecyclerFooterHolder extends RecyclerBaseFooterHolder{

    public HorRecyclerFooterHolder(Context context){
        super(context, R.layout.hor_pull_to_refresh_footer);
    }

    @Override
    public void initView() {
        StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(
                StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT,
                StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT);
        // With full span the footer fills a whole row across all spans instead of one column.
        lp.setFullSpan(true);
        itemView.setLayoutParams(lp);
        // The footer stays hidden until show(true).
        itemView.setVisibility(View.GONE);
    }

    @Override
    public void show(boolean visible) {
        // Without a root view, show does nothing.
        if (getRootView() != null){
            getRootView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
