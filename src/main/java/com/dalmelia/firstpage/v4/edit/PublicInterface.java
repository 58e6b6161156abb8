/*
 * Bridges editor events posted on the EventBus to app actions: opening a URI, showing the VIP
 * dialog, starting a WeChat payment and logging funnel events. Constructing an instance registers
 * it as a subscriber and stores it in the static field, and clear() unregisters it. Every handler
 * is sticky, so registering delivers the last posted event of each subscribed type at once.
 * Handlers that share an event type each receive every such event, and each acts only on its own
 * action or type value.
 */
package com.dalmelia.firstpage.v4.edit;

import android.support.v4.app.FragmentActivity;

import com.dalmelia.firstpage.util.NetworkUtil;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.V4GoToUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.view.message.VipMessageDialog;
import com.dalmelia.firstpage.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.talrevia.data.DataManager;
import com.talrevia.edit.bean.EventBean;
import com.talrevia.edit.bean.MobclickAgentBus;
import com.talrevia.edit.bean.PayBean;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PublicInterface {
    /**
     * Points to the most recently constructed instance; clear() does not reset it.
     */
    public static PublicInterface publicInterface;
    private static VipMessageDialog mVipMessageDialog;

    public PublicInterface() {
        // register with the event bus once
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Stores the default user agent on the shared data manager whenever an instance is built.
        DataManager.getInstance().setUa(NetworkUtil.getDefaultUserAngent());
        publicInterface = this;
    }

    public void clear() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(sticky = true)
    public void openFromUri(EventBean event) {
        if (event.getAction() == EventBean.Action.OPENFROMURI) {
            V4GoToUtils.from(event.getContext()).autoCheckUrl(event.getUri());
        }
    }

    @Subscribe(sticky = true)
    public void pay(EventBean event) {
        if (event.getAction() == EventBean.Action.SHOWVIPDIALOG) {
            if (mVipMessageDialog != null) {
                mVipMessageDialog.dismiss();
            }
            // The event's context must be a FragmentActivity, otherwise this cast throws
            // ClassCastException.
            FragmentActivity activity = (FragmentActivity) event.getContext();
            DialogManage.getInstance().showVipDialog(activity, VipDialog.Type.MAX_PAGES);
        }
    }

    @Subscribe(sticky = true)
    public void pay(PayBean bean) {
        // The bean's params must be a JSON object whose fields map onto WXPayRequest, and each
        // field is copied into the WeChat PayReq below.
        WXPayRequest wxPayRequest = new Gson().fromJson(bean.getParams(), WXPayRequest.class);
        PayReq request = new PayReq();
        request.appId = wxPayRequest.getAppid();
        request.partnerId = wxPayRequest.getPartnerid();
        request.prepayId = wxPayRequest.getPrepayid();
        request.nonceStr = wxPayRequest.getNoncestr();
        request.timeStamp = wxPayRequest.getTimestamp();
        request.packageValue = wxPayRequest.getPackage();
        request.sign = wxPayRequest.getSign();
        IWXAPI wxapi = WXAPIFactory.createWXAPI(bean.getContext(), null);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        wxapi.sendReq(request);
        // Sets the static TYPE on WXPayEntryActivity to 1 only after the request has been sent.
        WXPayEntryActivity.TYPE = 1;
    }

    @Subscribe(sticky = true)
    public void eventCountNext(MobclickAgentBus bus) {
        if (bus.getType() == MobclickAgentBus.Type.NEXT) {
            FunnelUtils.event(bus.getContext(), "belnelix_ngn_next");
        }
    }

    @Subscribe(sticky = true)
    public void eventCountComplete(MobclickAgentBus bus) {
        if (bus.getType() == MobclickAgentBus.Type.COMPLETE) {
            FunnelUtils.event(bus.getContext(), "belnelix_ngn_complete");
        }
    }

    @Subscribe(sticky = true)
    public void eventCountSaveTitle(MobclickAgentBus bus) {
        if (bus.getType() == MobclickAgentBus.Type.SAVETITLE) {
            FunnelUtils.event(bus.getContext(), "belnelix_ngn_title_save");
        }
    }

}
