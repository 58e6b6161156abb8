package com.dalmelia.firstpage.modules.edit.holder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.edit.presenter.EditWorkPresenter;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of a styled work's pages to switch to: other layouts (TEMPLATE) or other backgrounds
 * (BACKGROUND) of the current page. Item 0 is a placeholder page (LayoutID -1) shown while the
 * list loads; the "restore" page is the page as it was before the first switch, so the user can go
 * back to it. Tapping a page puts it in place of the current page.
 */
public class SelectStyleTemplateHolder {

    public enum Type {
        TEMPLATE, BACKGROUND
    }

    private final RecyclerView mRecyclerView;
    private final EditWorkPresenter editWorkPresenter;
    private final PagesAdapter mAdapter;
    private List<Page> mPages = new ArrayList<>();
    private Type mType = Type.TEMPLATE;
    private Page mRestoryPage;
    private boolean mNeedAddRestoryPage;

    public SelectStyleTemplateHolder(RecyclerView recyclerView, EditWorkPresenter editWorkPresenter) {
        this.mRecyclerView = recyclerView;
        this.editWorkPresenter = editWorkPresenter;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new PagesAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    public void loadNewData(ArrayList<Page> pages) {
        mPages = pages == null ? new ArrayList<Page>() : pages;
        mAdapter.notifyDataSetChanged();
    }

    public void setType(Type type) {
        this.mType = type;
    }

    public Page getRestoryPage() {
        return mRestoryPage;
    }

    /**
     * Keeps the page as it is before a switch; it is listed once the next list arrives.
     */
    public void setRestoryPage(Page page) {
        this.mRestoryPage = page;
        this.mNeedAddRestoryPage = true;
    }

    public boolean getNeedAddRestoryPage() {
        return mNeedAddRestoryPage;
    }

    public void setNeedAddRestoryPage(boolean needAddRestoryPage) {
        this.mNeedAddRestoryPage = needAddRestoryPage;
    }

    private void selectPage(int position) {
        Page page = mPages.get(position);
        // The placeholder and the page already shown do nothing.
        if (page.LayoutID == -1 || page.select) {
            return;
        }
        for (Page item : mPages) {
            item.select = false;
        }
        page.select = true;
        mAdapter.notifyDataSetChanged();
        if (mType == Type.BACKGROUND) {
            editWorkPresenter.changeBackground(page, null);
        } else {
            editWorkPresenter.refreshPage(page);
        }
    }

    private class PagesAdapter extends RecyclerView.Adapter<PageHolder> {

        @Override
        public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.x2_holder_edit_work_select_temp_item, parent, false);
            return new PageHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final PageHolder holder, int position) {
            Page page = mPages.get(position);
            holder.ivTemp.setSelected(page.select);
            if (page.LayoutID == -1) {
                holder.ivTemp.setImageDrawable(null);
            } else {
                ImageLoader.loadImage(holder.itemView.getContext(), page.getThumbnail(), holder.ivTemp);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        selectPage(adapterPosition);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mPages.size();
        }
    }

    private static class PageHolder extends RecyclerView.ViewHolder {

        private final LoadingBgImageView ivTemp;

        PageHolder(View itemView) {
            super(itemView);
            ivTemp = (LoadingBgImageView) itemView.findViewById(R.id.iv_temp);
        }
    }
}
