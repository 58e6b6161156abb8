// Stand-in for the old WeChat SDK (libammsdk, com.tencent.mm.sdk): makes the IWXAPI object.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApiImpl(context);
    }

    /**
     * Not in the SDK: the error code the stand-in answers a PayReq with. It is ERR_USER_CANCEL
     * (unpaid) unless a test sets another, e.g. BaseResp.ErrCode.ERR_OK.
     */
    public static void setPayResultForTest(int errCode) {
        WXApiImpl.sPayErrCode = errCode;
    }

    /** Not in the SDK: puts the pay answer back to unpaid. */
    public static void resetPayResultForTest() {
        WXApiImpl.sPayErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;
    }
}
