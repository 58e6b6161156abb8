/*
 * Holds a Context and a parameter string as a mutable pair; the constructor's payParms argument is
 * what getParams returns.
 */
package com.talrevia.edit.bean;

import android.content.Context;

public class PayBean {

    private Context mContext;

    private String params;

    public PayBean(Context context, String payParms) {
        mContext = context;
        params = payParms;
    }

    public Context getContext() {
        return mContext;
    }

    public String getParams() {
        return params;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
