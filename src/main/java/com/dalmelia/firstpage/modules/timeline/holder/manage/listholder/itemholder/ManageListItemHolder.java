/*
 * Row holder for the works grid: one inflated layout holds two ManageListItemView cells, and each
 * bound row list fills them left to right. Both cells receive the width computed by the list
 * holder and share one click listener, which sends browse taps to playback of the work's URI and
 * choose taps to the item assistant.
 */
package com.dalmelia.firstpage.modules.timeline.holder.manage.listholder.itemholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.timeline.domain.TimelinePageInfo;
import com.dalmelia.firstpage.modules.timeline.presenter.manager.assistant.ManaItemAssistant;
import com.dalmelia.firstpage.modules.topicpage.holder.TopicBaseItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 演示作品列表, ListItem
 */
public class ManageListItemHolder extends TopicBaseItemHolder<List<TimelinePageInfo>> {

    private int mItemWidth;                         // itemView的宽度
    private ManaItemAssistant mItemAssist;          // ItemView的点击handler

    private ManageListItemView item1, item2;        // UI控件
    private List<ManageListItemView> mItemList;     // UI控件集合

    public ManageListItemHolder(Context context, int itemWidth, ManaItemAssistant itemAssist) {
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_timeline_manage_list_double_item, null));

        mItemWidth = itemWidth;
        mItemAssist = itemAssist;

        // Width and assistant are stored before initWhenConstruct, since initView reads mItemWidth
        // and the click callbacks use mItemAssist.
        this.initWhenConstruct();
    }

    @Override
    public void initView() {
        item1 = (ManageListItemView) itemView.findViewById(R.id.item_1);
        item2 = (ManageListItemView) itemView.findViewById(R.id.item_2);

        item1.setItemWidth(mItemWidth);
        item2.setItemWidth(mItemWidth);

        // One listener serves both cells; the tapped cell passes its own work, so no position
        // lookup is needed.
        ManageListItemView.OnClickListener onClickListener = new ManageListItemView.OnClickListener() {
            @Override
            public void doBrowse(TimelinePageInfo checked) {
                // Taps on a cell with no bound work are ignored.
                if (checked == null) return;
                mItemAssist.doPlayPages(checked.getUri());
            }

            @Override
            public void doChoose(TimelinePageInfo checked) {
                if (checked == null) return;
                mItemAssist.doChooseMoment(checked);
            }
        };

        item1.setOnClickListener(onClickListener);
        item2.setOnClickListener(onClickListener);

        mItemList = new ArrayList<>();
        mItemList.add(item1);
        mItemList.add(item2);
    }

    @Override
    public void refreshView() {
        if (data == null) return;
        // 每行两个item
        for (int i = 0; i < 2; i++) {
            ManageListItemView itemView = mItemList.get(i);
            // A row shorter than two leaves the extra cell INVISIBLE, which keeps its space so the
            // remaining cell stays in the left column; a row [a] shows a in item1 and hides item2,
            // and entries past the second are never shown.
            if (i < data.size()) {
                itemView.setData(data.get(i));
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
