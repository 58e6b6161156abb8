package com.dalmelia.firstpage.base.domain.simple8;

import android.text.TextUtils;

import com.dalmelia.firstpage.base.domain.BaseDomain;

public class BaseStringResult extends BaseDomain {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(data);
    }
}
