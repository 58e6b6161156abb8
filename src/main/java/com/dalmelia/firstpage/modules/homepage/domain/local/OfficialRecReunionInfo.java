/*
 * Bundles two FPOfficalActsInfo values, topLove and recWork, into one holder with getters,
 * setters, a toString and two constructors.
 */
package com.dalmelia.firstpage.modules.homepage.domain.local;

import com.dalmelia.firstpage.modules.homepage.domain.net.exhibition.FPOfficalActsInfo;

public class OfficialRecReunionInfo {

    private FPOfficalActsInfo topLove;
    private FPOfficalActsInfo recWork;

    public FPOfficalActsInfo getRecWork() {
        return recWork;
    }

    public FPOfficalActsInfo getTopLove() {
        return topLove;
    }

    public void setRecWork(FPOfficalActsInfo recWork) {
        this.recWork = recWork;
    }

    public void setTopLove(FPOfficalActsInfo topLove) {
        this.topLove = topLove;
    }

    @Override
    public String toString() {
        return "OfficialRecReunionInfo{" +
                "topLove=" + topLove +
                ", recWork=" + recWork +
                '}';
    }

    public OfficialRecReunionInfo(FPOfficalActsInfo topLove, FPOfficalActsInfo recWork) {
        this.topLove = topLove;
        this.recWork = recWork;
    }

    /**
     * Leaves both topLove and recWork null, so callers must set them before reading or expect null
     * from the getters.
     */
    public OfficialRecReunionInfo() {

    }
}
