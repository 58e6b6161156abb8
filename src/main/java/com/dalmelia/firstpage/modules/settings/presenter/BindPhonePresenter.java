/*
 * Drives the bind-phone screen. It first sends a verification code to the number given through
 * setPhoneNum, then submits the code the user typed, and on success caches the number and leaves
 * the screen in the way chosen by setFrom. Both requests run in AsyncTasks: BindPhoneRepository is
 * called in the background and the result code is handled on the main thread. setPhoneNum must be
 * called before sendValidateCode, and setFrom before commitValidateCode. destory drops the
 * activity reference so a late success result stops after caching.
 */
package com.dalmelia.firstpage.modules.settings.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.presenter.BasePresenter;
import com.dalmelia.firstpage.modules.settings.activity.BindPhoneActivity;
import com.dalmelia.firstpage.modules.settings.repository.BindPhoneRepository;
import com.dalmelia.firstpage.util.SIMUtils;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.v4.home.activity.HomeActivity;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.talrevia.edit.bean.EventBean;

import org.greenrobot.eventbus.EventBus;

public class BindPhonePresenter extends BasePresenter {

    /**
     * The constructor casts its Activity argument to this type, so passing any other activity
     * throws ClassCastException.
     */
    private BindPhoneActivity mActivity;
    private BindPhoneRepository mRepository;
    private String mPhoneNum;
    /**
     * Read only in commitValidateCode; the handled values are 0, 1 and 3, and any other value,
     * including the default 0 when setFrom is never called, falls through to the finish call that
     * follows the switch.
     */
    private int mFrom;



    public BindPhonePresenter(Activity activity) {
        mActivity = (BindPhoneActivity) activity;
        mRepository = new BindPhoneRepository();
    }

    /**
     * 获取验证码
     */
    public void sendValidateCode() {
        new AsyncTask<Void, Void, BaseDomain>() {

            @Override
            protected BaseDomain doInBackground(Void... params) {
                // The stored number is prefixed with "0086" before sending, so a number "123" goes
                // out as "0086123".
                return mRepository.sendValidateCode(SIMUtils.DeviceId, "0086" + mPhoneNum);
            }

            @Override
            protected void onPostExecute(BaseDomain baseDomain) {
                super.onPostExecute(baseDomain);
                // Only 1411 and 1412 produce a message; any other code, including success, shows
                // nothing here, and the user then submits the code.
                switch (baseDomain.getCode()) {
                    case 1411:
                        MessageManager.showMessage(mActivity, "手机号使用次数超过限制");
                        break;
                    case 1412:
                        MessageManager.showMessage(mActivity, "用户请求频率过高");
                        break;
                }
            }
        }.execute();
    }

    /**
     * 提交验证码
     */
    public void commitValidateCode(final String validateCode) {
        new AsyncTask<Void, Void, BaseDomain>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The dialog is closed first thing in onPostExecute, before the code is examined,
                // so it closes on every outcome.
                MessageManager.showProgressDialog(mActivity);
            }

            @Override
            protected BaseDomain doInBackground(Void... params) {
                return mRepository.commitValidateCode(validateCode);
            }

            @Override
            protected void onPostExecute(BaseDomain baseDomain) {
                super.onPostExecute(baseDomain);
                MessageManager.closeProgressDialog();
                switch (baseDomain.getCode()) {
                    case 200:
                        //缓存用户的手机号
                        SPCacheUtil.putString("bind_phone_number", mPhoneNum);
                        // The number is cached before this check, so it is stored even if destory
                        // ran while the request was in flight.
                        if (mActivity == null) {
                            break;
                        }
                        //判断是否通过手机号登陆
                        switch (mFrom) {
                            // Hands the number back to the calling screen as the "phone_number"
                            // result extra.
                            case 0: //通过登录界面绑定手机号
                                //设置参数，以便在登录界面做相关操作
                                Intent data = new Intent();
                                data.putExtra("phone_number", mPhoneNum);
                                mActivity.setResult(Activity.RESULT_OK, data);
                                break;
                            case 1: //通过手机号登录
                                // Opens HomeActivity; the finish call after the switch then closes
                                // this screen.
                                mActivity.startActivity(new Intent(mActivity, HomeActivity.class));
                                break;
                            case 3: //在预定活动中，绑定手机号之后关闭页面，自动触发预定操作
                                // Closes the page and posts a PREBOOK event so the pending booking
                                // can run.
                                mActivity.finish();
                                EventBus.getDefault().post(new EventBean(EventBean.Action.PREBOOK));
                                break;
                        }
                        // Reached for every mFrom value, listed or not, so a successful bind
                        // always closes the screen.
                        mActivity.finish();
                        break;
                    // Only 1413 and 1414 show a message; any other failure code just closes the
                    // progress dialog.
                    case 1413:
                        MessageManager.showMessage(mActivity, "验证码错误");
                        break;
                    case 1414:
                        MessageManager.showMessage(mActivity, "验证码过期");
                        break;
                }
            }
        }.execute();
    }


    /**
     * Page navigation is delegated to the activity; the presenter keeps no step state of its own.
     */
    public void forward() {
        mActivity.forward();
    }

    public void back() {
        mActivity.back();
    }

    @Override
    public void start() {

    }

    @Override
    public void startTask() {

    }

    /**
     * After this, mActivity is null and the success branch of commitValidateCode breaks out after
     * caching the number.
     */
    @Override
    public void destory() {
        mActivity = null;
    }

    public String getmPhoneNum() {
        return mPhoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        mPhoneNum = phoneNum;
    }

    public void setFrom(int from) {
        mFrom = from;
    }
}
