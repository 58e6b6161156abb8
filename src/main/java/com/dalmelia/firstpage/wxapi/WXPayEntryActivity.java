/*
 * A translucent activity that receives WeChat SDK payment results. init and onNewIntent pass
 * intents to handleIntent, and the SDK reports back through onResp. onResp records the outcome in
 * shared static state and EventBus posts, then closes the activity.
 */
package com.dalmelia.firstpage.wxapi;

import android.content.Intent;

import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.config.CommonData;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.talrevia.edit.bean.EventBean;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler{

    private IWXAPI mWechatApi;
    /**
     * Static. Any value other than -1 makes a successful payment also post PREBOOK_TOMYWORK.
     */
    public static int TYPE = -1;

    public enum PUYTYPE {
        VIP, NULL
    }

    /**
     * Static payment kind. VIP adds a PUYSUCCESS post on success, and any unhandled error code
     * resets it to NULL.
     */
    public static PUYTYPE mPUYTYPE = PUYTYPE.NULL;

	@Override
	public void init () {
        mWechatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mWechatApi.registerApp("YOUR_WECHAT_APP_ID");
        mWechatApi.handleIntent(getIntent(), this);
	}

	@Override
	public void initView () {

	}

	@Override
	public void onNewIntent (Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
        mWechatApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		
	}

	@Override
	public void onResp(BaseResp resp) {
		// Auth denied does nothing, and every code not matched explicitly only resets mPUYTYPE.
		switch (resp.errCode){
		case BaseResp.ErrCode.ERR_OK:
			FunnelUtils.event(this, "belnelix_vip_success", FunnelUtils.PAY_FLAG);
			CommonData.pay_result = true;
			// With PAY_TYPE 1, a success also stores the new_order_tip preference as true.
			if (CommonData.PAY_TYPE == 1){
				SPCacheUtil.putBoolean("new_order_tip", true);
			}
            if (TYPE != -1){
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventBean(EventBean.Action.PREBOOK_TOMYWORK));
            }

            if (mPUYTYPE == PUYTYPE.VIP) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventBean(EventBean.Action.PUYSUCCESS));
            }
			break;

		case BaseResp.ErrCode.ERR_USER_CANCEL:
			FunnelUtils.event(this, "belnelix_vip_fail", FunnelUtils.PAY_FLAG);
			UIUtils.showToastSafe("取消支付");
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventBean(EventBean.Action.PUYERROR));
			break;
        case BaseResp.ErrCode.ERR_AUTH_DENIED:
            break;

		default:
            mPUYTYPE = PUYTYPE.NULL;
			break;
		}
        // Every response closes the activity, whatever its code.
        finish();
	}

	@Override
	public boolean isTranslucent () {
		return true;
	}
}
