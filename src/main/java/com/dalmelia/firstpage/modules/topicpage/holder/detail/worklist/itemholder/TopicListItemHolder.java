/*
 * Shows one row of up to two work tiles side by side. Each tile gets the column width passed in. A
 * tap on a tile opens its work through the assistant's browseWork with the work's URI.
 */
package com.dalmelia.firstpage.modules.topicpage.holder.detail.worklist.itemholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.topicpage.domain.iteminfo.TopicWorkInfo;
import com.dalmelia.firstpage.modules.topicpage.holder.TopicBaseItemHolder;
import com.dalmelia.firstpage.modules.topicpage.presenter.assistant.TDItemActsAssistant;

import java.util.ArrayList;
import java.util.List;

public class TopicListItemHolder extends TopicBaseItemHolder<List<TopicWorkInfo>> {

    private List<TopicListItemView> mItemList;
    private TDItemActsAssistant mItemAssist;
    private TopicListItemView item1;
    private TopicListItemView item2;

    // 界面
    private int mItemWidth;// ItemView宽度

    public TopicListItemHolder(Context context, int colsWidth, TDItemActsAssistant assistant) {
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_topic_detail_list_double_item,
                null));
        // Both fields are set before initWhenConstruct; initView reads mItemWidth, and the click
        // listener later reads mItemAssist.
        mItemWidth = colsWidth;
        mItemAssist = assistant;
        initWhenConstruct();
    }

    @Override
    public void initView() {
        item1 = itemView.findViewById(R.id.item_1);
        item2 = itemView.findViewById(R.id.item_2);
        item1.setItemWidth(mItemWidth);
        item2.setItemWidth(mItemWidth);
        // One listener serves both tiles; a tap on a tile with no work yet is ignored.
        TopicListItemView.OnClickListener listener = new TopicListItemView.OnClickListener() {
            @Override
            public void onClick(TopicWorkInfo data) {
                if (null == data) {
                    return;
                }
                mItemAssist.browseWork(data.getUri());
            }
        };
        item1.setOnClickListener(listener);
        item2.setOnClickListener(listener);

        // Tiles are kept in order so refreshView can map list index 0 and 1 to the left and right
        // tile.
        mItemList = new ArrayList<>();
        mItemList.add(item1);
        mItemList.add(item2);
    }

    @Override
    public void refreshView() {
        // Only the first two works are shown. A one-work list sets item2 INVISIBLE, not GONE, so
        // it still takes its space and item1 keeps the left column. An empty list hides both
        // tiles.
        if (data == null) {
            return;
        }
        for (int index = 0; index < 2; index++) {
            TopicListItemView view = mItemList.get(index);
            if (index < data.size()) {
                view.setData(data.get(index));
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }
}
