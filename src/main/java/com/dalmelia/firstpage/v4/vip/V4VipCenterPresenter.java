/*
 * Runs the VIP purchase screen: it loads the user's VIP profile and the purchasable packs for each
 * level, pushes them to the view, and starts payment through WeChat or Alipay. A payment-success
 * EventBus event starts a background recheck of the VIP profile, which is retried before giving
 * up; a confirmed purchase writes the new VIP data into the locally stored user records. Loading
 * chains init, initUserInfo, onVipProfileLoaded, initBuyTimeList, onPackListLoaded,
 * loadBuyTimeData and initAboutVip, with repository calls on the IO scheduler and view updates on
 * the main thread. The constructor registers on the EventBus, so reycler must be called to
 * unregister.
 */
package com.dalmelia.firstpage.v4.vip;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.base.domain.common.UserVipInfo;
import com.dalmelia.firstpage.config.CommonData;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.browser.activity.PureBrowsorActivity;
import com.dalmelia.firstpage.modules.homepage.repository.HPUserInfoRepository;
import com.dalmelia.firstpage.modules.vipcenter.domain.VipPrivilege;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.V4VipData;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipDebtPayAliInfo;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipDebtPayInfo;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipPackInfo;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipProfilesInfo;
import com.dalmelia.firstpage.modules.vipcenter.repository.VipCenterRepository;
import com.dalmelia.firstpage.social.domain.user.UserInfo;
import com.dalmelia.firstpage.util.PackageUitl;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.bean.PayResult;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.DialogObserve;
import com.dalmelia.firstpage.v4.dialog.MssageDialog;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.wxapi.WXPayEntryActivity;
import com.talrevia.edit.bean.EventBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class V4VipCenterPresenter implements VipCenter.IPresenter {
    private VipCenterRepository mVipsRepository;
    private final VipCenter.IView mView;
    /**
     * Compared against 2 in onPaySuccessCheckError to decide whether to recheck again or give up.
     */
    private int mCheckCount = 0; // 检测次数
    private final Context mContext;
    private HPUserInfoRepository mUserRepository;
    /**
     * Pack lists keyed by VIP level; rebuilt from scratch on each pack-list load and emptied after
     * a confirmed purchase.
     */
    private Map<Integer, List<VipPackInfo>> vipInfoCaches = new ArrayMap<>();
    /**
     * Level the screen currently shows; 0 means unset, which init() turns into 1.
     */
    private int currentVipLevel;

    /**
     * The view must already have a context, because it is captured here and used for dialogs,
     * strings and payment SDKs.
     */
    public V4VipCenterPresenter(VipCenter.IView view) {
        mView = view;
        mVipsRepository = new VipCenterRepository();
        mContext = mView.getContext();
        EventBus.getDefault().register(this);
        mUserRepository = new HPUserInfoRepository();
    }

    /**
     * Receives every EventBean on the main thread and acts only on PUYSUCCESS. The progress dialog
     * is shown only when the context is an Activity that is not finishing. The profile check runs
     * on IO, and any error routes to onPaySuccessCheckError, which can call back into this method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PuySuccess(EventBean event) {
        if (event.getAction() == EventBean.Action.PUYSUCCESS) {
            if (mContext != null && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
                MessageManager.showProgressDialog((Activity) mContext, "订单检测中...");
            }
            Observable.create((ObservableOnSubscribe<VipProfilesInfo>) this::checkVipObservable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onVipPurchased, throwable -> onPaySuccessCheckError(event, throwable));
        }
    }

    /**
     * Emits the profile only when both the nested VIP data and the profile itself report VIP; a
     * null profile, null VIP data or either flag false becomes an error, which drives the retry.
     */
    private void checkVipObservable(ObservableEmitter<VipProfilesInfo> emitter) throws Exception {
        VipProfilesInfo vip = mVipsRepository.checkVipProfile();
        if (vip == null || vip.getVipData() == null || !vip.getVipData().isVip()) {
            emitter.onError(new Throwable());
            return;
        }

        if (vip.isVip()) {
            emitter.onNext(vip);
        } else {
            emitter.onError(new Throwable());
        }
    }

    /**
     * Retry trace: the first failure sees 0, rechecks and the count becomes 1; the second sees 1
     * and it becomes 2; the third sees 2, closes the dialog and asks the user to pull to refresh.
     * That gives at most three checks.
     */
    private void onPaySuccessCheckError(EventBean event, Throwable throwable) throws Exception {
        if (mCheckCount == 2) {
            MessageManager.closeProgressDialog();
            UIUtils.showToastSafe("自动检测失败请下拉刷新VIP状态");
        } else {
            PuySuccess(event);
            mCheckCount++;
        }
    }

    /**
     * The view, cached level and success dialog are updated before the try block, so a failure
     * while saving user records leaves them in place. Tapping the dialog's confirm calls init(),
     * which by then reloads the purchased level, because currentVipLevel is set further down in
     * this same call.
     */
    private void onVipPurchased(VipProfilesInfo vip) throws Exception {
        mView.showVipInfo(vip);
        MessageManager.closeProgressDialog();
        SPCacheUtil.seveVip(vip.getVipData().getVipLevel());
        mView.success();

        DialogManage
                .getInstance()
                .showSingMssageDialog(mView.getContext(), "购买成功~")
                .subscribe(new DialogObserve() {
                    @Override
                    public void right(MssageDialog manage) {
                        V4VipCenterPresenter.this.init();
                    }
                });

        try {
            UserVipInfo vipData = vip.getVipData();
            UserSocial basicUserInfo = UserInfoRepository.getBasicUserInfo();
            basicUserInfo.setVipData(vipData);
            UserInfoRepository.saveBasicUserInfo(basicUserInfo);
            UserInfo userInfo = mUserRepository.getUserInfo();
            if (userInfo != null) {
                userInfo.setBelnelixUser(basicUserInfo);
                mUserRepository.saveUserInfo(userInfo);
            }
            currentVipLevel = vipData.getVipLevel();
            vipInfoCaches.clear();
        } catch (Exception ignored) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PuyError(EventBean event) {
        if (event.getAction() == EventBean.Action.PUYERROR) {
            // 未处理
        }
    }

    /**
     * The pay channel is chosen from the view's IsWxPay flag.
     */
    @Override
    public void buyVip() {
        if (mView.IsWxPay()) {
            buyVipByWx();
        } else {
            buyVipByAli();
        }
    }

    /**
     * Both the order fetch and PayTask.payV2 run on the IO scheduler because payV2 blocks until
     * the Alipay flow finishes. On success it posts PUYSUCCESS, which starts the recheck in
     * PuySuccess; the progress dialog is closed on both the success and the error path.
     */
    @SuppressLint("CheckResult")
    private void buyVipByAli() {
        final VipPackInfo buyVipInfo = mView.getBuyData();
        if (buyVipInfo == null) {
            return;
        }

        MessageManager.showProgressDialog((Activity) mContext);
        Observable<String> observable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            final VipDebtPayAliInfo vipDebtPayAliInfo = mVipsRepository.getMyPackDebtByAli(buyVipInfo);
            if (vipDebtPayAliInfo != null && vipDebtPayAliInfo.getData() != null) {
                emitter.onNext(vipDebtPayAliInfo.getData());
            } else {
                emitter.onError(new Throwable("data is null"));
            }
        });

        if (observable != null) {
            observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                    s -> {
                        PayTask alipay = new PayTask((Activity) mContext);
                        Map<String, String> result = alipay.payV2(s, true);
                        Log.i("msp", result.toString());
                        PayResult payResult = new PayResult(result);

                        payResult.getResult();

                        String resultStatus = payResult.getResultStatus();

                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            UIUtils.showToastSafe("支付成功");
                            EventBus.getDefault().post(new EventBean(EventBean.Action.PUYSUCCESS));
                        } else {
                            UIUtils.showToastSafe("支付失败" + payResult.getResult());
                        }
                        MessageManager.closeProgressDialog();
                    },
                    throwable -> {
                        UIUtils.showToastSafe("支付失败" + throwable.getMessage());
                        MessageManager.closeProgressDialog();
                    });

        }
    }

    /**
     * Stops early with a message if the WeChat package is missing, and silently if the view has no
     * selected pack. The pay type is recorded in WXPayEntryActivity before the request is sent.
     */
    private void buyVipByWx() {
        if (!PackageUitl.checkPackage("com.tencent.mm")) {
            MessageManager.showMessage((Activity) mContext, "请安装微信客户端后重试");
            return;
        }

        final VipPackInfo buyVipInfo = mView.getBuyData();
        if (buyVipInfo == null) {
            return;
        }

        WXPayEntryActivity.mPUYTYPE = WXPayEntryActivity.PUYTYPE.VIP;
        MessageManager.showProgressDialog((Activity) mContext);
        // The order is fetched and the request sent in doInBackground; onPostExecute closes the
        // dialog on the main thread and reports failure when the order is null, its code is
        // rejected, or sendReq returns false.
        new AsyncTask<Integer, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Integer... params) {
                VipDebtPayInfo vipDebtPayInfo = mVipsRepository.getMyPackDebtByWx(buyVipInfo);
                if (vipDebtPayInfo == null) {
                    return false;
                }

                return doWechatPayAction(vipDebtPayInfo);
            }

            public boolean doWechatPayAction(VipDebtPayInfo wxPayApi) {
                // Codes 0 and 200 are both accepted as a valid order; any other code aborts before
                // a PayReq is built.
                if (wxPayApi.getCode() != 0 && wxPayApi.getCode() != 200) {
                    return false;
                }

                PayReq req = new PayReq();
                req.appId = wxPayApi.getAppId();
                req.partnerId = wxPayApi.getPartnerId();
                req.prepayId = wxPayApi.getPrepayId();
                req.nonceStr = wxPayApi.getNonceStr();
                req.timeStamp = wxPayApi.getTimeStamp();
                req.packageValue = wxPayApi.getPackage();
                req.sign = wxPayApi.getSign();
                CommonData.PAY_TYPE = 0;

                // 先将应用注册到微信，再发起支付
                final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                // True only means the request was handed to WeChat, not that payment finished.
                return msgApi.sendReq(req);
            }

            @Override
            public void onPostExecute(Boolean result) {
                MessageManager.closeProgressDialog();
                if (!result) {
                    MessageManager.showMessage((Activity) mContext, "交易失败");
                }
            }
        }.execute();
    }

    @Override
    public void belnelixVipContract() {
        // Opens the contract page in the in-app browser, with the URL passed through
        // ServerUrlData.point.
        PureBrowsorActivity.startPureBrowsorActivity(mContext, ServerUrlData.point("http://static01.example/vip/vip-contract.html"), mContext.getString(R.string.vip_privilege));
    }

    @Override
    public int getCurrentVipLevel() {
        return currentVipLevel;
    }

    @Override
    public void init() {
        // Example: a fresh presenter has level 0, so this loads level 1.
        if (currentVipLevel == 0) {
            currentVipLevel = 1;
        }
        init(currentVipLevel);
    }

    /**
     * Loading errors are swallowed, so on failure the view keeps whatever it showed before.
     */
    @SuppressLint("CheckResult")
    public void initUserInfo(final int vipLevel) {
        Observable.create((ObservableOnSubscribe<VipProfilesInfo>) this::loadVipsProfile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        profilesInfo -> onVipProfileLoaded(vipLevel, profilesInfo),
                        throwable -> {});
    }

    private void loadVipsProfile(ObservableEmitter<VipProfilesInfo> emitter) throws Exception {
        emitter.onNext(mVipsRepository.doLoadVipsProfile());
    }

    /**
     * Stored user records are updated only when the profile level is above 0. The shown level is
     * raised to the profile's when the user is VIP: requesting 1 with profile level 2 shows level
     * 2's buttons and packs. currentVipLevel is not changed here, while the profile level is
     * always saved through seveVip.
     */
    private void onVipProfileLoaded(int vipLevel, VipProfilesInfo vipProfilesInfo) throws Exception {
        mView.showVipInfo(vipProfilesInfo);
        if (vipProfilesInfo.getVipData().getVipLevel() > 0) {
            UserVipInfo vipData = vipProfilesInfo.getVipData();
            UserSocial basicUserInfo = UserInfoRepository.getBasicUserInfo();
            basicUserInfo.setVipData(vipData);
            UserInfoRepository.saveBasicUserInfo(basicUserInfo);
            UserInfo userInfo = mUserRepository.getUserInfo();
            if (userInfo != null) {
                userInfo.setBelnelixUser(basicUserInfo);
                mUserRepository.saveUserInfo(userInfo);
            }
        }
        if (vipLevel < vipProfilesInfo.getVipData().getVipLevel() && UserInfoRepository.IsVip()) {
            vipLevel = vipProfilesInfo.getVipData().getVipLevel();
        }
        mView.setBtn(vipLevel);
        mView.setBtnByLevel(vipLevel);
        initBuyTimeList(vipLevel);
        SPCacheUtil.seveVip(vipProfilesInfo.getVipData().getVipLevel());

    }

    @SuppressLint("CheckResult")
    private void initBuyTimeList(int vipLevel) {
        List<VipPackInfo> vipPackInfoList = vipInfoCaches.get(vipLevel);
        Observable.create((ObservableOnSubscribe<List<V4VipData>>) this::loadPackList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(datas -> onPackListLoaded(vipLevel, datas), throwable -> {});
    }

    private void loadPackList(ObservableEmitter<List<V4VipData>> emitter) throws Exception {
        emitter.onNext(mVipsRepository.doLoadPackList());
    }

    /**
     * Duplicate levels in the response keep the later list. An empty response clears the cache and
     * returns before loadBuyTimeData, so the view keeps its earlier packs.
     */
    private void onPackListLoaded(int vipLevel, List<V4VipData> datas) throws Exception {
        vipInfoCaches.clear();
        if (datas.isEmpty()) {
            return;
        }
        for (V4VipData data : datas) {
            vipInfoCaches.put(data.getVipLevel(), data.getItems());
        }

        loadBuyTimeData(vipLevel);
    }


    /**
     * Does nothing when no list is cached for the level. If the view's selected pack is at this
     * level, the pack with the same price is marked, otherwise the first one: with a previous
     * price of 30 at level 2 and a level-2 list holding 30 at index 1, index 1 is marked; with no
     * match, index 0. A cached list must be non-empty, since index 0 is read.
     */
    public void loadBuyTimeData(int vipLevel) {
        List<VipPackInfo> vipPackInfoList = vipInfoCaches.get(vipLevel);
        boolean selected = false;
        VipPackInfo pack = mView.getBuyData();
        if (vipPackInfoList != null) {

            if (mView.getBuyData() != null && mView.getBuyData().getVipLevel() == vipLevel) {
                for (VipPackInfo vipPackInfo : vipPackInfoList) {
                    if (vipPackInfo.getPrice() == pack.getPrice()) {
                        vipPackInfo.setSelected(true);
                        selected = true;
                        break;
                    }
                }
            } else {
                vipPackInfoList.get(0).setSelected(true);
            }


            if (!selected) {
                vipPackInfoList.get(0).setSelected(true);
            }

            mView.loadBuyTimeData(vipPackInfoList);
            initAboutVip(vipLevel);
        }
    }

    /**
     * Levels 1 and 2 each get four privilege entries; any other level passes an empty list to the
     * view.
     */
    private void initAboutVip(int vipLevel) {

        List<VipPrivilege> data = new ArrayList<>();
        switch (vipLevel) {
            case 1:
                data.add(new VipPrivilege(R.drawable.vip_leve1_privilege_01, mContext.getString(R.string.vip_leve1_privilege_1)));
                data.add(new VipPrivilege(R.drawable.vip_leve1_privilege_02, mContext.getString(R.string.vip_leve1_privilege_2)));
                data.add(new VipPrivilege(R.drawable.vip_leve1_privilege_03, mContext.getString(R.string.vip_leve1_privilege_3)));
                data.add(new VipPrivilege(R.drawable.vip_leve1_privilege_04, mContext.getString(R.string.vip_leve1_privilege_4)));
                break;
            case 2:
                data.add(new VipPrivilege(R.drawable.vip_leve2_privilege_01, mContext.getString(R.string.vip_level2_privilege_1)));
                data.add(new VipPrivilege(R.drawable.vip_leve2_privilege_02, mContext.getString(R.string.vip_level2_privilege_2)));
                data.add(new VipPrivilege(R.drawable.vip_leve2_privilege_03, mContext.getString(R.string.vip_level2_privilege_3)));
                data.add(new VipPrivilege(R.drawable.vip_leve2_privilege_04, mContext.getString(R.string.vip_level2_privilege_4)));
                break;
        }

        mView.loadAboutVipData(data);

    }

    /**
     * Refuses when the user is VIP and SPCacheUtil.vipVersion() exceeds the requested level: with
     * 2 stored, asking for 1 returns false and nothing changes. Otherwise it only reloads packs,
     * not the profile.
     */
    @Override
    public boolean selectVipLevel(int vipLevel) {
        if (SPCacheUtil.vipVersion() > vipLevel && UserInfoRepository.IsVip()) {
            return false;
        }
        currentVipLevel = vipLevel;
        initBuyTimeList(vipLevel);
        return true;
    }

    @Override
    public void reycler() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only stores the level; nothing is reloaded until init() or selectVipLevel runs.
     */
    @Override
    public void setCurrentVipLevel(int currentVipLevel) {
        this.currentVipLevel = currentVipLevel;
    }

    /**
     * Sets the level first so getCurrentVipLevel reflects it while the profile and pack lists
     * load.
     */
    @Override
    public void init(int vipLevel) {
        currentVipLevel = vipLevel;
        initUserInfo(vipLevel);
    }
}
