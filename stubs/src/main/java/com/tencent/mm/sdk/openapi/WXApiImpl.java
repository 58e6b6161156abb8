// Stand-in for the old WeChat SDK (libammsdk, com.tencent.mm.sdk): the IWXAPI of a device where the user
// declines in WeChat. As WeChat does, the answer comes back by starting the app's <package>.wxapi.WXEntryActivity
// (sign-in) or <package>.wxapi.WXPayEntryActivity (pay), whose handleIntent hands it to onResp: a sign-in is
// cancelled (never a user), a payment is unpaid unless a test set WXAPIFactory.setPayResultForTest.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.UUID;

final class WXApiImpl implements IWXAPI {

    private static final String KEY_COMMAND_TYPE = "_wxapi_command_type";
    private static final String KEY_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String KEY_ERR_STR = "_wxapi_baseresp_errstr";
    private static final String KEY_TRANSACTION = "_wxapi_baseresp_transaction";
    private static final String KEY_AUTH_STATE = "_wxapi_sendauth_resp_state";
    private static final String KEY_PAY_PREPAY_ID = "_wxapi_payresp_prepayid";
    private static final String KEY_CHECKSUM = "_mmessage_checksum";
    /** Answers are taken only from intents this process made, as the SDK checks an answer's origin. */
    private static final String CHECKSUM = UUID.randomUUID().toString();

    static volatile int sPayErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;

    private final Context context;

    WXApiImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (context == null || req == null) {
            return false;
        }
        Bundle answer = new Bundle();
        answer.putInt(KEY_COMMAND_TYPE, req.getType());
        answer.putString(KEY_TRANSACTION, req.transaction);
        answer.putString(KEY_CHECKSUM, CHECKSUM);
        String entry;
        if (req instanceof SendAuth.Req) {
            answer.putInt(KEY_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
            answer.putString(KEY_ERR_STR, "user cancelled");
            answer.putString(KEY_AUTH_STATE, ((SendAuth.Req) req).state);
            entry = ".wxapi.WXEntryActivity";
        } else if (req instanceof PayReq) {
            answer.putInt(KEY_ERR_CODE, sPayErrCode);
            answer.putString(KEY_PAY_PREPAY_ID, ((PayReq) req).prepayId);
            entry = ".wxapi.WXPayEntryActivity";
        } else {
            return false;
        }
        Intent intent = new Intent();
        intent.setClassName(context, context.getPackageName() + entry);
        intent.putExtras(answer);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || handler == null || !CHECKSUM.equals(intent.getStringExtra(KEY_CHECKSUM))) {
            return false;
        }
        BaseResp resp;
        switch (intent.getIntExtra(KEY_COMMAND_TYPE, 0)) {
            case 1:
                SendAuth.Resp authResp = new SendAuth.Resp();
                authResp.state = intent.getStringExtra(KEY_AUTH_STATE);
                resp = authResp;
                break;
            case 5:
                PayResp payResp = new PayResp();
                payResp.prepayId = intent.getStringExtra(KEY_PAY_PREPAY_ID);
                resp = payResp;
                break;
            default:
                return false;
        }
        resp.errCode = intent.getIntExtra(KEY_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
        resp.errStr = intent.getStringExtra(KEY_ERR_STR);
        resp.transaction = intent.getStringExtra(KEY_TRANSACTION);
        handler.onResp(resp);
        return true;
    }
}
