/*
 * Wraps a HashSet of Double values that getBlackList returns and setData replaces. The set is null
 * until setData is called.
 */
package com.dalmelia.firstpage.modules.homepage.domain.net.mycenter;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.HashSet;

public class BlackListInfo extends BaseDomain{
    private HashSet<Double> data;
    public BlackListInfo(){

    }


    public HashSet<Double> getBlackList(){
        return this.data;
    }

    public void setData(HashSet<Double> data){
        this.data = data;
    }
}
