/*
 * Response wrapper that holds the list of Effects; EffectsMoreHolder checks checkCodeSuccess
 * before it reads data.
 */
package com.dalmelia.firstpage.modules.effects.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

/**
 * 功  能 : 请求特效得到的实体类
 */
public class EffectsInfo extends BaseDomain {

    private List<Effects> data;

    public List<Effects> getData() {
        return data;
    }

    public void setData(List<Effects> data) {
        this.data = data;
    }
}
