package com.dalmelia.firstpage.modules.vipcenter.domain.local;

import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipPackInfo;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipProfilesInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable pair of a VIP pack list and a VipProfilesInfo, built so both can be passed around
 * together. Serializing it serializes both fields too, so their runtime types must also be
 * serializable.
 */
public class VipCenterReunionInfo implements Serializable {
    private List<VipPackInfo> packInfos;
    private VipProfilesInfo mVipProfilesInfo;

    public VipCenterReunionInfo() {
    }

    /**
     * Stores the given list reference, so later changes to the caller's list show through
     * getPackInfos.
     */
    public VipCenterReunionInfo(List<VipPackInfo> packInfos, VipProfilesInfo mVipProfilesInfo) {
        this.packInfos = packInfos;
        this.mVipProfilesInfo = mVipProfilesInfo;
    }

    public List<VipPackInfo> getPackInfos() {
        return packInfos;
    }

    public VipProfilesInfo getmVipProfilesInfo() {
        return mVipProfilesInfo;
    }

    public void setPackInfos(List<VipPackInfo> packInfos) {
        this.packInfos = packInfos;
    }

    public void setmVipProfilesInfo(VipProfilesInfo mVipProfilesInfo) {
        this.mVipProfilesInfo = mVipProfilesInfo;
    }

    @Override
    public String toString() {
        // Output depends on the list's and profile's own toString; null fields print as "null".
        return "VipCenterReunionInfo{" +
                "packInfos=" + packInfos +
                ", mVipProfilesInfo=" + mVipProfilesInfo +
                '}';
    }
}
