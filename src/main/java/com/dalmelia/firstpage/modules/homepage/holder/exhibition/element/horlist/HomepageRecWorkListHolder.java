/*
 * Shows a homepage card with a horizontal, clickable list of recommended works, each row showing a
 * thumbnail, title and author, plus a more button. initView creates the assistant, wires the
 * button and builds a HorListViewHolder that makes WorkItemHolder rows; the list's root view goes
 * into the card's frame container. refreshView copies the works from the card body into the works
 * field and feeds the same list to the list holder. A row click resolves its position against that
 * list and asks the assistant to open the work, while the more button asks the assistant to open
 * the discovery page.
 */
package com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.horlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.horlist.HorListViewHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo.User;
import com.dalmelia.firstpage.modules.homepage.domain.net.exhibition.baseinfo.FPCardInfo;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseItemHolder;
import com.dalmelia.firstpage.modules.homepage.holder.RecyclerClickItemHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.exhibition.assistant.ItemHListAssistant;

import java.util.List;

/**
 * 推荐作品列表
 */

public class HomepageRecWorkListHolder extends HomepageBaseItemHolder<FPCardInfo> implements View.OnClickListener {

    private HorListViewHolder<NormalWorkInfo> mHorListViewHolder;
    /**
     * This holds the very list given to setData, so positions reported by row clicks index into
     * it. It is null until refreshView has bound card data.
     */
    private List<NormalWorkInfo> works;
    private ItemHListAssistant mHListAssist; // 业务层助手

    public HomepageRecWorkListHolder(Context context) {
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_firstpage_exhibition_recwork_list, null));
        initWhenConstruct();
    }

    @Override
    public void initView() {
        mHListAssist = new ItemHListAssistant(context);
        // No reference to the button is kept; onClick identifies it by id instead.
        itemView.findViewById(R.id.tv_more_btn).setOnClickListener(this);
        initHorList();
    }

    private void initHorList() {
        // The container is only needed here to host the list's root view, so it stays a local.
        FrameLayout flHorlistContainer = (FrameLayout) itemView.findViewById(R.id.fl_horlist_container);

        mHorListViewHolder = new HorListViewHolder<>(context);
        // Each row is inflated from the item layout, and the list's listener is passed in so row
        // clicks are routed to onItemClick below.
        mHorListViewHolder.setOnCreateItemListener(new HorListViewHolder.OnCreateItemListener() {
            @Override
            public RecyclerClickItemHolder onCreateItemHolder(RecyclerClickItemHolder.OnItemClickListener listener) {
                View view = LayoutInflater.from(context).inflate(R.layout.x2_holder_firstpage_exhibition_recwork_list_item, null);
                WorkItemHolder vipRecWorkItemHolder = new WorkItemHolder(context, view, listener);
                return vipRecWorkItemHolder;
            }
        });
        mHorListViewHolder.setOnItemClickListener(new HorListViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click that arrives before any works are stored is ignored rather than indexing
                // into a null list.
                if (works == null) {
                    return;
                }
                mHListAssist.browseWork(works.get(position));
            }
        });
        flHorlistContainer.addView(mHorListViewHolder.getRootView());
    }

    @Override
    public void refreshView() {
        // Binding waits for both card data and the list holder that initHorList creates.
        if (data == null || mHorListViewHolder == null) {
            return;
        }
        // The list field is updated before setData so that later clicks resolve against the list
        // being shown.
        works = data.getBody().getWorks();
        mHorListViewHolder.setData(works);
        mHorListViewHolder.refreshView();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_more_btn) {
            mHListAssist.openDiscoverys();
        }
    }

    /**
     * A single work row; its public view fields are assigned in initView.
     */
    public class WorkItemHolder extends RecyclerClickItemHolder<NormalWorkInfo> {
        public ImageView mIvThumbnail;
        public TextView mTvTittle;
        public TextView mTvAuthor;

        public WorkItemHolder(Context context, View view, OnItemClickListener listener) {
            super(context, view, listener);
            initWhenConstruct();
        }

        @Override
        public void initView() {
            mIvThumbnail = (ImageView) itemView.findViewById(R.id.rc_thumbnail);
            mTvTittle = (TextView) itemView.findViewById(R.id.tv_work_tittle);
            mTvAuthor = (TextView) itemView.findViewById(R.id.tv_work_author);
        }


        @Override
        public void refreshView() {
            if (data == null) {
                return;
            }
            // The thumbnail is requested before the text checks, so it loads even when the title
            // or author is missing.
            ImageLoader.loadRoundImage(context, data.getThumbnailUrl(), mIvThumbnail, 4);

            String title = data.getTitle();
            User author = data.getAuthor();
            // A null or empty title leaves the title view as it was.
            if (null != title && !title.isEmpty()) {
                mTvTittle.setText(title);
            }
            // Both a missing author and an empty nickname skip the author text.
            if (null != author) {
                if (null != author.getNickname() && !author.getNickname().isEmpty()) {
                    mTvAuthor.setText(author.getNickname());
                }
            }
        }
    }
}
