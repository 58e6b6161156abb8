// Stand-in for the old WeChat SDK (libammsdk, com.tencent.mm.sdk): a request sent through IWXAPI.sendReq.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

    public String transaction;

    /** The command type: 1 sign-in (SendAuth), 5 pay (PayReq). */
    public abstract int getType();
}
