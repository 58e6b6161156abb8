/*
 * A titled group of stickers with its own exclusivity value and vip level.
 */
package com.dalmelia.firstpage.modules.edit.domain.paster;

import java.util.List;

/**
 * 文件描述：一组小图标
 */
public class PasterGroup {

    /**
     * Held as an int here, whereas Paster keeps Exclusived as a boolean.
     */
    private int Exclusived;

    /**
     * Stays null until setItems runs, and getItems returns the stored list itself, not a copy.
     */
    private List<Paster> Items;
    private String Title;

    private int VipLevel;

    public int getExclusived() {
        return Exclusived;
    }

    public List<Paster> getItems() {
        return Items;
    }

    public String getTitle() {
        return Title;
    }

    public int getVipLevel() {
        return VipLevel;
    }

    public void setExclusived(int exclusived) {
        Exclusived = exclusived;
    }

    public void setItems(List<Paster> items) {
        Items = items;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setVipLevel(int vipLevel) {
        VipLevel = vipLevel;
    }
}
