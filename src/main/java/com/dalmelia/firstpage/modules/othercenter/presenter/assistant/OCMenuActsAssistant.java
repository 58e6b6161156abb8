/*
 * Provides the menu actions for a user's center: the report, help, settings and share screens,
 * plus checking, adding and removing that user in the blacklist. Blacklist work runs in
 * AsyncTasks. A successful server call is followed by the matching local update in
 * HPUserInfoRepository, and the outcome reaches OnActFinishListener.onBlackChecks on the main
 * thread. Adding waits for a confirmation dialog shown on the base class's Activity, and doBlack
 * chooses add or remove from the state the caller passes in.
 */
package com.dalmelia.firstpage.modules.othercenter.presenter.assistant;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseWriteBGActivity;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.base.repository.common.CommonSocialRepository;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.modules.browser.activity.PureBrowsorActivity;
import com.dalmelia.firstpage.modules.homepage.repository.HPUserInfoRepository;
import com.dalmelia.firstpage.modules.othercenter.presenter.OCBaseAssistent;
import com.dalmelia.firstpage.modules.settings.activity.SettingsActivity;
import com.dalmelia.firstpage.modules.sharepage.activity.ShareActivity;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.social.domain.user.UserInfo;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.message.MyRunnable;

import java.util.HashSet;

/**
 * Menu actions for a user's center; userInfo must be non-null and carry a social user, because the
 * constructor reads getBelnelixUser from it.
 */
public class OCMenuActsAssistant extends OCBaseAssistent {

    private final UserInfo mUserInfo;
    /**
     * This class's own repository; the blacklist calls below use it rather than the one created in
     * OCBaseAssistent.
     */
    private final CommonSocialRepository mSocialRepository;
    public OnActFinishListener mOnActFinishListener;
    private UserSocial mUserSocial;
    private HPUserInfoRepository mUserRepository;

    public OCMenuActsAssistant(Context context, UserInfo userInfo) {
        super(context);
        this.mSocialRepository = new CommonSocialRepository();
        this.mUserRepository = new HPUserInfoRepository();
        this.mUserInfo = userInfo;
        this.mUserSocial = userInfo.getBelnelixUser();
    }

    /**
     * 是否为自己的个人中心
     */
    public boolean isMyself() {
        // Compares the shown user's id with the signed-in user id that HPUserInfoRepository
        // returns.
        return mUserInfo.getId() == mUserRepository.getUserId();
    }

    /**
     * 进入举报
     */
    public void gotoReport() {
        // The report screen gets the report fragment index, category 1, and the target's social
        // user id as a String, so 42 is sent as "42".
        Intent intent = new Intent(context, BaseWriteBGActivity.class);
        intent.putExtra("fragment_index", FragmentFactory.FragmentIndexEnum.report.getIndex());
        intent.putExtra("category", 1);
        intent.putExtra("id", String.valueOf(mUserSocial.getUserId()));
        context.startActivity(intent);
    }

    /**
     * 进入帮助
     */
    public void gotoHelp() {
        // The help page address passes through ServerUrlData.point before the browser opens it,
        // and the page is titled with the common-questions string.
        PureBrowsorActivity.startPureBrowsorActivity(context,
                ServerUrlData.point("http://static01.helpcenter.example/qa/help.html"),
                context.getString(R.string.text_common_questions));
    }

    /**
     * 进入设置
     */
    public void gotoSetting() {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    /**
     * 分享
     */
    public void doShare() {
        ShareInfo shareInfo = new ShareInfo(mUserSocial);
        ShareActivity.open(context, shareInfo);
    }

    /**
     * 检测黑名单
     */
    public void checkBlackStatus() {
        // The id is captured as a final local before the task starts, and the background thread
        // compares against that value.
        final int userId = mUserInfo.getId();
        new AsyncTask<Integer, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Integer... params) {
                // Blacklist ids arrive as Doubles and are compared by intValue, so 42.0 matches
                // user 42. A null or empty set gives false.
                HashSet<Double> blacks = mUserRepository.getBlackListByNet();
                if (blacks == null || blacks.size() == 0) {
                    return false;
                }

                for (Double black : blacks) {
                    if (black.intValue() == userId) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onPostExecute(Boolean isBlack) {
                super.onPostExecute(isBlack);
                // The listener receives the result even when it is false, unlike the add and
                // remove paths, which report only success.
                if (mOnActFinishListener != null) {
                    mOnActFinishListener.onBlackChecks(isBlack);
                }
            }
        }.execute();
    }

    /**
     * 屏蔽好友
     */
    public void doBlack(boolean isBlack) {
        // isBlack is the current state: false means add, after confirmation, and true means
        // remove.
        if (!isBlack) {
            addBlack();
        } else {
            delBlack();
        }
    }

    private void delBlack() {
        final int userId = mUserInfo.getId();
        new AsyncTask<Integer, Void, Boolean>() {

            @Override
            public Boolean doInBackground(Integer... params) {
                // The local blacklist copy changes only after the server call succeeds, so a
                // failure leaves the local copy as it was.
                boolean result = mSocialRepository.removeBlackList(userId);
                if (result) {
                    mUserRepository.removeFromBlack(userId);
                }
                return result;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                // Failure shows a toast and does not call the listener; success reports false,
                // meaning the user is no longer blacklisted.
                if (!aBoolean) {
                    UIUtils.showToastSafe("移除失败");
                }

                if (aBoolean) {
                    if (mOnActFinishListener != null) {
                        mOnActFinishListener.onBlackChecks(false);
                    }
                }
            }
        }.execute();
    }

    /**
     * Nothing is sent until the user confirms the dialog. The confirmation's run starts the task,
     * which keeps the same server-then-local order as delBlack.
     */
    private void addBlack() {
        //确定提示框
        final String userName = mUserSocial.getUserName();
        MessageManager.showDialog(mActivity, 0, "黑名单提示", "你确定添加[" + userName + "]到黑名单？", new MyRunnable() {
            @Override
            public void run() {
                final int userId = mUserInfo.getId();
                new AsyncTask<Integer, Void, Boolean>() {
                    @Override
                    public Boolean doInBackground(Integer... params) {
                        boolean result = mSocialRepository.addBlackList(userId);
                        if (result) {
                            mUserRepository.addToBlack(userId);
                        }
                        return result;
                    }

                    @Override
                    public void onPostExecute(Boolean aBoolean) {
                        super.onPostExecute(aBoolean);
                        // Failure shows only a toast; success reports true to the listener.
                        if (!aBoolean) {
                            UIUtils.showToastSafe("添加失败");
                        }
                        if (aBoolean && mOnActFinishListener != null) {
                            mOnActFinishListener.onBlackChecks(true);
                        }
                    }
                }.execute();
            }
        }, true, null);
    }

    /**
     * A null listener is ignored, so the current one stays.
     */
    public void setOnActFinishListener(OnActFinishListener onActFinishListener) {
        if (onActFinishListener != null) {
            this.mOnActFinishListener = onActFinishListener;
        }
    }

    public interface OnActFinishListener {
        void onBlackChecks(boolean isBlack);
    }
}
