package com.dalmelia.firstpage.modules.edit.holder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.edit.presenter.EditWorkPresenter;
import com.talrevia.data.utils.Format;

import java.util.List;

/**
 * Page control and "add page" button in one (v4_holder_pagecontrol): a button per page of the
 * work to go to it, then a button that adds a page.
 */
public class PageControlAndAddButtonHolder extends EditWorkBaseHolder {

    private RecyclerView mRvPages;
    private PagesAdapter mAdapter;

    public PageControlAndAddButtonHolder(EditWorkPresenter editWorkPresenter) {
        super();
        setPresenter(editWorkPresenter);
        refreshView();
    }

    @Override
    public View initView() {
        view = inflateView(R.layout.v4_holder_pagecontrol);
        ((TextView) view.findViewById(R.id.title)).setText(R.string.edit_page);
        mRvPages = (RecyclerView) view.findViewById(R.id.item_list);
        mRvPages.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new PagesAdapter();
        mRvPages.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void refreshView() {
        mAdapter.notifyDataSetChanged();
    }

    private List<Page> getPages() {
        if (editWorkPresenter == null || editWorkPresenter.getWorkPublishInfo() == null) {
            return null;
        }
        return editWorkPresenter.getWorkPublishInfo().getPages();
    }

    private class PagesAdapter extends RecyclerView.Adapter<ButtonHolder> {

        @Override
        public ButtonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ButtonHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.v4_item_pagecontrol, parent, false));
        }

        @Override
        public void onBindViewHolder(final ButtonHolder holder, int position) {
            List<Page> pages = getPages();
            final int pageCount = pages == null ? 0 : pages.size();
            if (position < pageCount) {
                holder.ivBtn.setSelected(position == editWorkPresenter.getCurrentIndex());
                ImageLoader.loadImage(holder.itemView.getContext(), pages.get(position).getThumbnail(), holder.ivBtn);
            } else {
                holder.ivBtn.setSelected(false);
                holder.ivBtn.setImageResource(R.drawable.v4_add_page);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = holder.getAdapterPosition();
                    if (index == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (index < pageCount) {
                        editWorkPresenter.getViewOperater().getWorkHolder().selectPage(index);
                    } else {
                        editWorkPresenter.addPageHolderClick(true);
                    }
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            List<Page> pages = getPages();
            return Format.isEmpty(pages) ? 0 : pages.size() + 1;
        }
    }

    private static class ButtonHolder extends RecyclerView.ViewHolder {

        private final ImageView ivBtn;

        ButtonHolder(View itemView) {
            super(itemView);
            ivBtn = (ImageView) itemView.findViewById(R.id.iv_btn);
        }
    }
}
