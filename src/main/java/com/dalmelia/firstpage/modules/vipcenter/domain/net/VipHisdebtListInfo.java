/*
 * One page of purchase-history records plus a paging cursor. getLastId turns the cursor's Id into
 * the string used to ask for the next page, or null when there is no cursor.
 */
package com.dalmelia.firstpage.modules.vipcenter.domain.net;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

public class VipHisdebtListInfo extends BaseDomain {
    private List<VipHisdebtInfo> Items;
    /**
     * The field shares its name with the nested Cursor type, so Cursor.Id below reads this field's
     * Id.
     */
    private Cursor Cursor;

    public VipHisdebtListInfo() {
    }

    public VipHisdebtListInfo(List<VipHisdebtInfo> items, Cursor cursor) {
        Items = items;
        Cursor = cursor;
    }

    public Cursor getCursor() {
        return Cursor;
    }

    public List<VipHisdebtInfo> getItems() {
        return Items;
    }

    /**
     * A page with no cursor gives null. For example, Id 37 gives "37".
     */
    public String getLastId() {
        if (Cursor == null) {
            return null;
        }
        return "" + Cursor.Id;
    }

    public void setCursor(Cursor cursor) {
        Cursor = cursor;
    }

    public void setItems(List<VipHisdebtInfo> items) {
        Items = items;
    }

    @Override
    public String toString() {
        return "VipHisdebtListInfo{" +
                "Items=" + Items.toString() +
                ", Cursor=" + Cursor +
                '}';
    }

    /**
     * Non-static inner class with a private constructor, so only code inside VipHisdebtListInfo
     * can construct it directly.
     */
    public class Cursor {
        public int Id;

        private Cursor() {
        }
    }
}
