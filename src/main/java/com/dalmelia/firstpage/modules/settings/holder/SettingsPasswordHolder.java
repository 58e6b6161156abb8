/*
 * Builds the change-password screen and sends the password change. initView inflates the layout,
 * appends the current user id to the username label and keeps the password field. changePassword
 * checks the length, shows a progress dialog, calls ChangePSWRepository on the long-running thread
 * pool, then goes back to the main thread to close the dialog, clear the field and report the
 * outcome. initView has to run before changePassword, because etPassword is only assigned there.
 */
package com.dalmelia.firstpage.modules.settings.holder;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.repository.baseprotocol_to_repository.ChangePSWRepository;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.message.MyRunnable;

/**
 * 功能：重置密码界面Holder
 */
public class SettingsPasswordHolder extends BaseHolder<Object> {

    /**
     * Assigned only in initView and null until then; checkPassword and changePassword both read
     * it.
     */
    private EditText etPassword;



    public SettingsPasswordHolder(Activity host) {
        super(host);
    }


    /**
     * Accepts lengths 6 to 10 inclusive: a 5-character entry shows the too-short message and an
     * 11-character entry shows the too-long one, and both return false so no request is sent.
     */
    private boolean checkPassword() {
        String password = etPassword.getText().toString();
        if(password.length() < 6) {
            MessageManager.showMessage(mHostActivity, "密码过短，请设置长度为6-10的密码");
            return false;
        }else if(password.length() > 10) {
            MessageManager.showMessage(mHostActivity, "密码过长，请设置长度为6-10的密码");
            return false;
        }
        return true;
    }


    public void changePassword() {
        if(checkPassword()) {
            MessageManager.showProgressDialog(mHostActivity, "修改密码中...");
            LogUtil.recordUserAction(403);
            // The text is read on the calling thread and captured as final before the task is
            // queued, so the worker thread never touches the EditText.
            final String password = etPassword.getText().toString();
            ThreadManager.getLongPool().execute(new Runnable() {
                @Override
                public void run() {
                    final boolean result = new ChangePSWRepository().changePassword("", password);
                    // The view and dialog calls must run on the main thread, so the final result
                    // is carried into a second Runnable posted there.
                    UIUtils.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            MessageManager.closeProgressDialog();
                            // The field is cleared and the keyboard hidden whether the change
                            // succeeded or failed.
                            etPassword.setText("");
                            UIUtils.hideIME(etPassword);
                            if(result) {
                                // On success the host activity is finished only from the dialog's
                                // callback, so the screen stays open until the user acknowledges
                                // the message.
                                MessageManager.showDialog(mHostActivity, 0, "登录提示",
                                        "修改密码成功", new MyRunnable() {
                                    @Override
                                    public void run() {
                                        mHostActivity.finish();
                                    }
                                }, false);
                            }else {
                                LogUtil.recordUserAction(402);
                                MessageManager.showMessage(mHostActivity, "修改密码失败，请检查网络连接情况");
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public View initView() {
        View root = UIUtils.inflate(R.layout.x2_fragment_change_password);
        TextView tvUsername = (TextView) root.findViewById(R.id.tv_change_username);
        tvUsername.setVisibility(View.VISIBLE);
        tvUsername.append(String.valueOf(UserInfoRepository.getUserId()));
        etPassword = (EditText) root.findViewById(R.id.et_change_password);
        // The root is given match-parent params in both directions so it fills its container.
        root.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        return root;
    }

    /**
     * Left empty because this holder has no data to rebind after initView.
     */
    @Override
    public void refreshView() {

    }
}
