/*
 * Pull-to-refresh list of downloadable fonts, loaded through FontLogic. Each page is requested
 * with the id of the last loaded font. Each row is a FontMoreItemHolder that shares the screen's
 * FontMorePresenter.
 */
package com.dalmelia.firstpage.modules.font.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.modules.font.domain.FontProperties;
import com.dalmelia.firstpage.modules.font.domain.FontPropertiesData;
import com.dalmelia.firstpage.modules.font.logic.FontLogic;
import com.dalmelia.firstpage.modules.font.presenter.FontMorePresenter;

import java.util.List;

public class FontMoreHolder extends PullToRefreshRecyclerListHolder<FontProperties> {

    private FontMorePresenter fontMorePresenter;
    private FontLogic fontLogic;

    public FontMoreHolder(Context context, FontMorePresenter fontMorePresenter) {
        super(context);
        this.fontMorePresenter = fontMorePresenter;
        fontLogic = new FontLogic();

        initWhenConstruct();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        return new FontMoreItemHolder(context, fontMorePresenter);
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder holder, FontProperties item, int position) {
        if (holder instanceof FontMoreItemHolder) {
            ((FontMoreItemHolder) holder).setData(item);
        }
    }

    /**
     * Paging is done by lastId, and the page number is not used. A null or non-success response
     * returns null rather than an empty list.
     */
    @Override
    public List doLoadMoreTask(String lastId, int page) {
        FontPropertiesData data = fontLogic.getFontListForServer(lastId);
        if (data != null && data.checkCodeSuccess()) {
            return data.getData().getItems();
        }

        return null;
    }

    @Override
    public String getLastId() {
        // With no items loaded yet it falls back to mLastDataId. Otherwise, if the loaded ids are
        // 10, 11 and 12, it returns "12".
        if (data == null || data.size() == 0) {
            return mLastDataId;
        } else {
            return String.valueOf(data.get(data.size() - 1).getId());
        }

    }
}
