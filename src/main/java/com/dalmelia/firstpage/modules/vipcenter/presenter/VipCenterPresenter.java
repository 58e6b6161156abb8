/*
 * Drives the VIP membership screen: it loads the member profile and passes it to a registered
 * listener, starts a WeChat payment for a chosen package, and after payment polls the server until
 * the account reports VIP status. Each job runs in an AsyncTask whose doInBackground calls
 * VipCenterRepository and whose onPostExecute closes dialogs or notifies listeners on the UI
 * thread. The constructor's context is cast to Activity for every dialog, so it must be an
 * Activity. A successful VIP check writes the new VIP data into the user stores and the SP cache
 * before the listener gets the cached profile.
 */
package com.dalmelia.firstpage.modules.vipcenter.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.base.domain.common.UserVipInfo;
import com.dalmelia.firstpage.base.presenter.CommonBasePresenter;
import com.dalmelia.firstpage.config.CommonData;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.homepage.repository.HPUserInfoRepository;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipDebtPayInfo;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipHisdebtListInfo;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipPackInfo;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipProfilesInfo;
import com.dalmelia.firstpage.modules.vipcenter.repository.VipCenterRepository;
import com.dalmelia.firstpage.social.domain.user.UserInfo;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class VipCenterPresenter extends CommonBasePresenter {

    /**
     * Shared by every background task here; it also remembers the last profile it loaded.
     */
    private VipCenterRepository mVipsRepository;
    public OnVipPackInfoFinishListener mOnVipPackInfoFinishListener;
    /**
     * Set through the setters below, which ignore null, so once set it can only be replaced.
     */
    public OnVipProfilesFinishListener mOnVipProfilesFinishListener;

    /**
     * Used only by the payment check, to persist the user info with the new VIP data.
     */
    private HPUserInfoRepository mUserRepository = new HPUserInfoRepository();

    public VipCenterPresenter(Context context) {
        super(context);
        mVipsRepository = new VipCenterRepository();
    }

    /*付款成功后 延迟三秒开启检测线程*/
    public void checkWhenPayFinish() {
        // Shown once before polling; the first check task to finish closes it in onPostExecute.
        MessageManager.showProgressDialog((Activity) context, "订单检测中...");
        // The first tick comes after 3000 ms and then one every 3000 ms (3 s, 6 s, 9 s…), and each
        // tick starts a fresh AsyncTask check.
        Observable.interval(3000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        // Ticks that arrive after the Activity starts finishing return here and
                        // start no check.
                        if (context instanceof Activity) {
                            if (((Activity) context).isFinishing()) {
                                return;
                            }
                        }

                        new AsyncTask<Integer, Void, Boolean>() {

                            private Boolean checkFinalResult() {
                                // A null profile means the network request gave nothing, so this
                                // check reports false and the next tick tries again.
                                if (mVipsRepository.checkVipProfile() == null) {
                                    return false;
                                }

                                VipProfilesInfo dataVips = mVipsRepository.checkVipProfile();
                                if (dataVips.getVipData() == null) {
                                    return false;
                                }

                                UserVipInfo vipInfo = dataVips.getVipData();

                                if (vipInfo == null) {
                                    return false;
                                }

                                // Only a VIP result is persisted: basic user info, the homepage
                                // user info and the VIP level in the SP cache.
                                if (vipInfo.isVip()) {
                                    // 这里得到check的vip用户信息存储到本地
                                    UserSocial userInfo = UserInfoRepository.getBasicUserInfo();
                                    // Basic user info is read, updated with the new VIP data and
                                    // saved again, so its other fields stay as they were.
                                    userInfo.setVipData(vipInfo);
                                    UserInfoRepository.saveBasicUserInfo(userInfo);

                                    UserInfo info = mUserRepository.getUserInfo();
                                    // The updated basic user info is embedded in the full user
                                    // info so both stores carry the same VIP data.
                                    info.setBelnelixUser(userInfo);
                                    mUserRepository.saveUserInfo(info);

                                    SPCacheUtil.seveVip(vipInfo.getVipLevel());
                                }

                                // This boolean becomes checkResult in onPostExecute; false leads
                                // to no callback.
                                return vipInfo.isVip();
                            }

                            @Override
                            public Boolean doInBackground(Integer... params) {
                                return checkFinalResult();
                            }

                            @Override
                            public void onPostExecute(Boolean checkResult) {
                                // Closed after each check, whether or not the user is VIP yet.
                                MessageManager.closeProgressDialog();
                                // vip不为空，处理结果
                                if (checkResult) {
                                    if (mOnVipProfilesFinishListener != null) {
                                        // checkVipProfile has just written the network profile to
                                        // the cache, so this cached read returns that new profile.
                                        VipProfilesInfo vipNew = mVipsRepository.doLoadUserProfileByCache();
                                        mOnVipProfilesFinishListener.onLoadFinish(vipNew);

                                    }
                                }
                            }
                        }.execute();
                    }
                }, new Consumer<Throwable>() {
                    // Errors from the interval stream are received here and dropped, so nothing is
                    // shown to the user.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /************
     * 加载vip用户数据
     ***********/
    public void loadUserVipInfo() {
        // The repository returns the network profile, or the cached one when the request fails;
        // null means neither exists, and then no callback runs.
        new AsyncTask<Integer, Void, VipProfilesInfo>() {
            @Override
            public VipProfilesInfo doInBackground(Integer... integers) {
                return mVipsRepository.doLoadVipsProfile();
            }

            @Override
            public void onPostExecute(VipProfilesInfo vipProfilesInfo) {
                if (vipProfilesInfo != null && mOnVipProfilesFinishListener != null) {
                    mOnVipProfilesFinishListener.onLoadFinish(vipProfilesInfo);
                }
            }
        }.execute();

    }

    public void loadPayListInfo() {
    }

    // 获取缓存中原有的套餐信息
    public VipProfilesInfo getUserProfileByCache() {
        // Cache only, no network request; it also replaces the repository's remembered profile.
        return mVipsRepository.doLoadUserProfileByCache();
    }

    /*
    * 购买套餐操作
    * */

    public void doPayDebtAction(final VipPackInfo packInfo) {
        // Closed again in onPostExecute, on success or failure.
        MessageManager.showProgressDialog((Activity) context);

        new AsyncTask<Integer, Void, Boolean>() {

            /*
            * 执行微信支付
            * */
            public boolean doWechatPayAction(VipDebtPayInfo order) {
                // Each field is copied unchanged from the server order, because order.getSign() is
                // the signature over exactly these values.
                PayReq req = new PayReq();
                req.appId = order.getAppId();
                req.partnerId = order.getPartnerId();
                req.prepayId = order.getPrepayId();
                req.nonceStr = order.getNonceStr();
                req.timeStamp = order.getTimeStamp();
                req.packageValue = order.getPackage();
                req.sign = order.getSign();

                // Sets the shared CommonData.PAY_TYPE flag to 0 before the request is sent.
                CommonData.PAY_TYPE = 0;


                // 微信支付意图
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                // Registers with the same app id given to createWXAPI, before sendReq is called.
                api.registerApp("YOUR_WECHAT_APP_ID");

                // True only means the request was handed to WeChat; whether the payment went
                // through is found later by checkWhenPayFinish.
                return api.sendReq(req);
            }

            @Override

            public Boolean doInBackground(Integer... voids) {
                // A null order means the server gave no payment data; the task then returns false
                // and the user sees the failure message.
                VipDebtPayInfo wechatInfo = mVipsRepository.getMyPackDebtByWx(packInfo);

                if (wechatInfo != null) {
                    return doWechatPayAction(wechatInfo);
                }

                return false;

            }

            @Override

            public void onPostExecute(Boolean result) {
                MessageManager.closeProgressDialog();
                // Only the failure case shows a message; on success WeChat takes over the screen.
                if (!result) {
                    MessageManager.showMessage((Activity) context, "交易失败");
                }


            }
        }.execute();
    }

    public VipHisdebtListInfo doLoadPacksHistory(String lastId) {
        // Runs the request on the caller's thread and passes its result, which may be null,
        // straight back.
        return mVipsRepository.getPacksHistory(lastId);
    }

    public void setOnVipProfilesFinishListener(OnVipProfilesFinishListener listener) {
        // Null is ignored, so a listener cannot be cleared through this setter.
        if (listener != null) {
            mOnVipProfilesFinishListener = listener;
        }
    }

    public void setOnVipPackInfoFinishListener(OnVipPackInfoFinishListener listener) {
        if (listener != null) {
            mOnVipPackInfoFinishListener = listener;
        }
    }

    /**
     * Receives the VIP profile after a load or a successful payment check.
     */
    public interface OnVipProfilesFinishListener {
        void onLoadFinish(VipProfilesInfo info);
    }

    public interface OnVipPackInfoFinishListener {
        void onLoadFinish(List<VipPackInfo> vipInfos);
    }
}
