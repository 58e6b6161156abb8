package com.talrevia.data.netdata.okgo.upload;

/**
 * A reply whose data is kept as text.
 */
public class BaseStringResult extends BaseDomain {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
