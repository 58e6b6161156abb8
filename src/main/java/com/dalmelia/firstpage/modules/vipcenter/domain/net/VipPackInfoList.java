/*
 * Wraps a list of VIP packs. It is read through getVipPackList and replaced through setData, both
 * backed by the same data field.
 */
package com.dalmelia.firstpage.modules.vipcenter.domain.net;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

public class VipPackInfoList extends BaseDomain {
    private List<VipPackInfo> data;

    public VipPackInfoList(List<VipPackInfo> data) {
        this.data = data;
    }

    public List<VipPackInfo> getVipPackList() {
        return data;
    }

    public void setData(List<VipPackInfo> data) {
        this.data = data;
    }
}
