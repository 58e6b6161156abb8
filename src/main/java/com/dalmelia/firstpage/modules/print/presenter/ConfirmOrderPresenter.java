/*
 * Keeps the PrintInfo for the order confirmation screen and turns a server-returned payment order
 * into a WeChat pay request. pay parses the JSON, copies its fields onto a PayReq, sets the global
 * pay type, and sends the request through the WeChat API. It shows a toast if sending fails.
 */
package com.dalmelia.firstpage.modules.print.presenter;

import android.content.Context;

import com.dalmelia.firstpage.config.CommonData;
import com.dalmelia.firstpage.modules.print.contract.ConfirmOrderContract;
import com.dalmelia.firstpage.modules.print.domain.PrintInfo;
import com.dalmelia.firstpage.modules.print.domain.PrintOrderInfo;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.google.gson.Gson;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class ConfirmOrderPresenter implements ConfirmOrderContract.Presenter{

    private ConfirmOrderContract.View         mView;
    private PrintInfo                         mPrintInfo;

    public ConfirmOrderPresenter(ConfirmOrderContract.View view) {
        this.mView = view;
    }

    @Override
    public PrintInfo getPrintInfo() {
        return mPrintInfo;
    }

    @Override
    public void setPrintInfo(PrintInfo printInfo) {
        this.mPrintInfo = printInfo;
    }

    /**
     * 支付
     * @param context
     * @param result
     */
    @Override
    public void pay(Context context, String result) {

        mView.showProgress("");

        // result must be a JSON object that matches PrintOrderInfo. A null string makes Gson
        // return null, and the getter calls below then throw.
        PrintOrderInfo printOrderInfo = new Gson().fromJson(result, PrintOrderInfo.class);

        PayReq request = new PayReq();
        request.appId = printOrderInfo.getAppid();
        request.partnerId = printOrderInfo.getPartnerid();
        request.prepayId = printOrderInfo.getPrepayid();
        request.nonceStr = printOrderInfo.getNoncestr();
        request.timeStamp = printOrderInfo.getTimestamp();
        request.packageValue = printOrderInfo.getPackage();
        request.sign = printOrderInfo.getSign();

        // PAY_TYPE is static shared state, so any code that reads it after this call sees 1.
        CommonData.PAY_TYPE = 1;

        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        boolean b = msgApi.sendReq(request);
        // The progress dialog is closed as soon as sendReq returns. Its boolean result only
        // decides whether the failure toast is shown.
        MessageManager.closeProgressDialog();
        if (!b) {
            UIUtils.showToastSafe("支付失败");
        }

    }
}
