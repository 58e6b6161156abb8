/*
 * Holds a list of VIP packs with a level. Until set, the list is null and the level is 0.
 */
package com.dalmelia.firstpage.modules.vipcenter.domain.net;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

public class V4VipData extends BaseDomain {
    private List<VipPackInfo> Items;
    private int VipLevel;

    public List<VipPackInfo> getItems() {
        return Items;
    }

    public int getVipLevel() {
        return VipLevel;
    }

    public void setItems(List<VipPackInfo> vipPackInfoList) {
        Items = vipPackInfoList;
    }

    public void setVipLevel(int vipLevel) {
        VipLevel = vipLevel;
    }
}
