/*
 * One page of cashing history: the items, plus a cursor whose Id RecordListHolder uses as the
 * starting point of its next load.
 */
package com.dalmelia.firstpage.modules.cashing.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

public class CashingHistoryDisplayModel extends BaseDomain {

    /**
     * 当前翻页的最后一条信息的那页
     */
    private PageCursor Cursor;

    /**
     * 提现记录集合
     */
    private List<CashingHistoryDetailModel> Items;

    public PageCursor getCursor() {
        return Cursor;
    }

    public List<CashingHistoryDetailModel> getItems() {
        return Items;
    }

    public void setCursor(PageCursor cursor) {
        Cursor = cursor;
    }

    public void setItems(List<CashingHistoryDetailModel> items) {
        Items = items;
    }

    /**
     * Turns the cursor Id into the string passed as the next fromId, so Id 57 gives "57". With no
     * cursor it returns "0".
     */
    public String getLastId() {
        if (Cursor != null)
            return String.valueOf(Cursor.Id);
        else
            return "0";
    }

    /**
     * A non-static inner class, so each cursor belongs to an enclosing model instance.
     */
    public class PageCursor {
        public int Id;
    }
}
