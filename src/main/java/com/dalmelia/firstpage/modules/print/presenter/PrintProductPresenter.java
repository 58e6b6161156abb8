/*
 * Turns a JSON order from the server into a WeChat PayReq and hands it to the WeChat SDK, with a
 * toast if it cannot be sent.
 */
package com.dalmelia.firstpage.modules.print.presenter;

import android.content.Context;

import com.dalmelia.firstpage.config.CommonData;
import com.dalmelia.firstpage.modules.print.contract.PrintProductContract;
import com.dalmelia.firstpage.modules.print.domain.PrintOrderInfo;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.google.gson.Gson;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class PrintProductPresenter implements PrintProductContract.Presenter {

    private PrintProductContract.View mView;

    public PrintProductPresenter(PrintProductContract.View view) {
        mView = view;
    }

    @Override
    public void pay(Context context, String mResultJsonData) {
        mView.showProgress("");
        Gson gson = new Gson();
        PrintOrderInfo checkout = gson.fromJson(mResultJsonData, PrintOrderInfo.class);

        PayReq request = new PayReq();
        // Each order field is copied to the request field of the same meaning, so the JSON must
        // carry all of them.
        request.appId = checkout.getAppid();
        request.partnerId = checkout.getPartnerid();
        request.prepayId = checkout.getPrepayid();
        request.nonceStr = checkout.getNoncestr();
        request.timeStamp = checkout.getTimestamp();
        request.packageValue = checkout.getPackage();
        request.sign = checkout.getSign();
        CommonData.PAY_TYPE = 2;
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID");

        // 将该app注册到微信
        msgApi.registerApp("WECHAT_APP_ID");

        // isPay only reports whether sendReq accepted the request, not how the payment ended. The
        // progress dialog is closed either way.
        boolean isPay = msgApi.sendReq(request);
        MessageManager.closeProgressDialog();
        if (!isPay) {
            UIUtils.showToastSafe("支付失败");
        }
    }
}
