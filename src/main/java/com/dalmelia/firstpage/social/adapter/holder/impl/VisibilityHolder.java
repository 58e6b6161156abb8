/*
 * Lets the user choose who can see a work, then saves that choice to the server. The constructor
 * copies the work's current mode into mWorkVisibility. initView inflates the layout and wires the
 * rows, and onClick changes the mode. resetIconStstus then redraws the check icons and opens or
 * closes the password box for mode 4. saveVisibilitySetting checks the mode and password and
 * writes them into the shared WorkInfo, calls EditWorkLogic on a background thread, and returns to
 * the main thread to close the input or finish the activity with the WorkInfo as result. Modes are
 * 1 everyone, 2 only me, 3 friends, 4 password and 5 some people.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.edit.logic.EditWorkLogic;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.message.MyRunnable;

/**
 * 作品可见性设置的holder
 */
public class VisibilityHolder extends BaseHolder<Void> implements View.OnClickListener {

    /**
     * The work being edited. When it is null, clicks, icon resets and saves all return without
     * doing anything.
     */
    private final WorkInfo mWorkInfo;
    private View mIvVisibilityAllIcon;    //所有人可见的图标
    private View mIvVisibilityPartIcon;    //部分人可见的图标
    private View mIvVisibilityJustMeIcon; //仅自己可见的图标
    private View mIvVisibilityPasswordIcon; //输入密码可见的图标
    /**
     * Mode chosen in the UI, one of 1 to 5 as in the switch of resetIconStstus. It reaches
     * WorkInfo only inside saveVisibilitySetting.
     */
    private int mWorkVisibility;        //作品的可见性
    private EditText mEtInputPassword; //密码输入框
    private TextView mIvSavePasswordBtn; //确定密码的保存按钮
    /**
     * Its tag records the state of the password box: true after closeInput, false after showInput.
     * onClick reads the tag to decide whether the next tap opens or closes the box.
     */
    private View mIvSettingPasswordIcon;//设置密码的按钮
    private RelativeLayout mRlInputPasswordContainer;//密码输入的容器
    /**
     * Set on the worker thread after a save with a non-empty password succeeds.
     * saveVisibilitySetting(true) reads it to close without another call when mode 4 is already
     * stored.
     */
    private boolean mChangePassword = false; //密码有修改标志位
    private View mPartContainer;

    /**
     * If workInfo is null, a toast is shown and mWorkVisibility stays 0, which matches no mode.
     */
    public VisibilityHolder(Activity hostActivity, WorkInfo workInfo) {
        super(hostActivity);
        mWorkInfo = workInfo;
        if (mWorkInfo != null) {
            mWorkVisibility = mWorkInfo.getPublic();
        } else {
            MessageManager.showMessage(mHostActivity, "加载作品失败,请重试");
        }
        resetIconStstus();
    }

    /**
     * Accepts only text that Integer.parseInt can read and whose length is exactly 4. For example,
     * "0123" passes, "123" and "12345" fail on length, and "12a4" fails on parsing. Each failure
     * shows the same toast and returns false. The keyboard is hidden only once parsing has
     * succeeded.
     */
    private boolean checkPassword(String password) {
        // 密码必须是4位数字
        if (TextUtils.isEmpty(password)) {
            MessageManager.showMessage(mHostActivity, "请输入4位数字");
            return false;
        }

        try {
            Integer.parseInt(password);
        } catch (NumberFormatException ex) {
            MessageManager.showMessage(mHostActivity, "请输入4位数字");
            return false;
        }
        UIUtils.hideIME(mEtInputPassword);
        // The empty middle branch lets length 4 fall through to true. Lengths up to 3, and 5 or
        // more, are rejected.
        if (password.length() <= 3) {
            MessageManager.showMessage(mHostActivity, "请输入4位数字");
            return false;
        } else if (password.length() < 5) {
        } else {
            MessageManager.showMessage(mHostActivity, "请输入4位数字");
            return false;
        }
        return true;
    }


    /**
     * Tag true marks the box as closed, so the next tap on the setting icon reopens it. The icon
     * rotates from 180 back to 360 degrees.
     */
    private void closeInput() {
        mIvSettingPasswordIcon.setTag(true);
        UIUtils.hideIME(mEtInputPassword);
        showBtnAinm(mIvSettingPasswordIcon, false);
        mRlInputPasswordContainer.setVisibility(View.GONE);
    }

    /**
     * 关闭当前页
     */
    private void closePage() {
        Intent intent = new Intent();
        // The caller gets the WorkInfo, with any saved mode, under this key. The cast needs
        // WorkInfo to be Parcelable at runtime.
        intent.putExtra("workinfo_changed", (Parcelable) mWorkInfo);
        mHostActivity.setResult(Activity.RESULT_OK, intent);
        mHostActivity.finish();
    }

    /**
     * 重设Icon状态
     */
    private void resetIconStstus() {
        if (mWorkInfo == null) {
            return;
        }
        CommonUtils.updateVisibility(mIvVisibilityAllIcon, View.INVISIBLE);
        CommonUtils.updateVisibility(mIvVisibilityPartIcon, View.INVISIBLE);
        CommonUtils.updateVisibility(mIvVisibilityJustMeIcon, View.INVISIBLE);
        // If the password icon was showing, the box is closed first. When the new mode is still 4,
        // the switch below opens it again, so the box always matches the selected mode.
        if (mIvVisibilityPasswordIcon.getVisibility() != View.INVISIBLE) {
            mIvVisibilityPasswordIcon.setVisibility(View.INVISIBLE);
            //如果是切换状态 隐藏输入框
            closeInput();
        }
        // Every icon was hidden above, so mode 3 leaves no icon shown, and neither does any value
        // outside 1 to 5.
        switch (mWorkVisibility) {
            case 1: //所有人可见
                mIvVisibilityAllIcon.setVisibility(View.VISIBLE);
                break;
            case 3: //好友可见
                break;
            case 2: //只自己可见
                mIvVisibilityJustMeIcon.setVisibility(View.VISIBLE);
                break;
            case 4: //输入密码可见
                mIvVisibilityPasswordIcon.setVisibility(View.VISIBLE);
                showInput();
                break;
            case 5: //部分人可见
                mIvVisibilityPartIcon.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Spins the icon around its centre for 300 ms: 0 to 180 degrees when opening, 180 to 360 when
     * closing. setFillAfter keeps the final angle, so the icon stays flipped while the box is
     * open.
     */
    private void showBtnAinm(View icon, boolean isOpen) {
        RotateAnimation ra = null;
        if (isOpen) {
            ra = new RotateAnimation(0, 180,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            ra = new RotateAnimation(180, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        }
        ra.setDuration(300);
        ra.setFillAfter(true);
        icon.startAnimation(ra);
    }


    private void showInput() {
        // Tag false marks the box as open for the toggle in onClick. The keyboard is raised on the
        // password field.
        mIvSettingPasswordIcon.setTag(false);
        UIUtils.showIME(mEtInputPassword);
        showBtnAinm(mIvSettingPasswordIcon, true);
        mRlInputPasswordContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public View initView() {
        View workVisibilityView = View.inflate(UIUtils.getContext(), R.layout.x2_fragment_visibility, null);
        //所有人可见
        workVisibilityView.findViewById(R.id.rl_visibility_all_container).setOnClickListener(this);
        //部分人
        mPartContainer = workVisibilityView.findViewById(R.id.rl_visiblility_part_container);
        mPartContainer.setOnClickListener(this);
        //只自己可见
        workVisibilityView.findViewById(R.id.rl_visibility_just_me_container).setOnClickListener(this);
        //输入密码可见
        workVisibilityView.findViewById(R.id.rl_visiblility_password_container).setOnClickListener(this);
        //设置密码
        workVisibilityView.findViewById(R.id.iv_setting_password_icon).setOnClickListener(this);
        //保存密码
        workVisibilityView.findViewById(R.id.tv_input_password_save).setOnClickListener(this);

        mIvVisibilityAllIcon = workVisibilityView.findViewById(R.id.iv_visibility_all_icon_con);
        mIvVisibilityPartIcon = workVisibilityView.findViewById(R.id.iv_visiblility_part_icon_con);
        mIvVisibilityJustMeIcon = workVisibilityView.findViewById(R.id.iv_visiblility_just_me_icon_con);
        mIvVisibilityPasswordIcon = workVisibilityView.findViewById(R.id.iv_visiblility_password_icon_con);
        mIvSettingPasswordIcon = workVisibilityView.findViewById(R.id.iv_setting_password_icon);

        mIvSavePasswordBtn = (TextView) workVisibilityView.findViewById(R.id.tv_input_password_save);
        mIvSavePasswordBtn.setOnClickListener(this);
        mRlInputPasswordContainer = (RelativeLayout) workVisibilityView.findViewById(R.id.rl_input_passwork_container);
        mEtInputPassword = (EditText) workVisibilityView.findViewById(R.id.et_input_password);

        return workVisibilityView;
    }

    /**
     * Row clicks only set mWorkVisibility and then reach resetIconStstus. Nothing goes to the
     * server until the save button is pressed or saveVisibilitySetting(true) is called.
     */
    @Override
    public void onClick(View v) {
        if (mWorkInfo == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.rl_visibility_all_container: //所有人可见
                mWorkVisibility = 1;
                break;
            case R.id.rl_visibility_just_me_container: //只自己可见
                mWorkVisibility = 2;
                break;
            case R.id.rl_visiblility_friend_container: //好友可见
                mWorkVisibility = 3;
                break;
            case R.id.rl_visiblility_password_container://输入密码可见
                mWorkVisibility = 4;
                break;
            // While another mode is active, the first tap only selects mode 4, and resetIconStstus
            // then opens the box. Later taps toggle the box by its tag and return without
            // redrawing the icons.
            case R.id.iv_setting_password_icon: //点击密码设置按钮
                if (mWorkVisibility != 4) {
                    mWorkVisibility = 4;
                    break;
                }
                //密码设置按钮
                Object tag = v.getTag();
                if (tag != null && !(boolean) tag) {
                    //关闭输入
                    closeInput();
                } else {
                    //打开输入密码界面
                    showInput();
                }
                return;
            case R.id.rl_visiblility_part_container:
                mWorkVisibility = 5;
                break;
            // The save runs in the background while the icons below are redrawn at once for the
            // current mode.
            case R.id.tv_input_password_save: //点击密码保存
                //保存作品可用性
                saveVisibilitySetting(false);
                break;
        }
        //重置icon状态
        resetIconStstus();
    }

    @Override
    public void refreshView() {
        resetIconStstus();
    }

    /**
     * 保存可见性到服务器
     */
    public void saveVisibilitySetting(final boolean closePage) {
        // The password is read from the field even when the mode is not 4.
        final WorkInfo changeWorkInfo = mWorkInfo;
        if (changeWorkInfo == null) {
            return;
        }
        final int workVisibility = mWorkVisibility;
        final String password = mEtInputPassword.getText().toString();

        // On the leave-page path, a mode equal to the stored one finishes the activity at once,
        // with no server call.
        if (closePage) {
            if (workVisibility == mWorkInfo.getPublic()) {
                closePage();
                return;
            }
            if (workVisibility == 4) {
                // 密码已修改并保存过，直接关闭
                if (mWorkInfo.getPublic() == 4
                        && mChangePassword
                        ) {
                    closePage();
                    return;
                }
            }
        }


        // 首次设置作品可见性，且是输入密码访问，，且密码为空，
        // 无自动保存密码时，弹对话框保存还是不保存退出，，，否则弹提示框保存退出
        // 设置密码访问后 saveVisibilitySetting(false)方法密码为空跳出在下面
        if (workVisibility == 4
                //不是密码访问，默认是新建作品
                && mWorkInfo.getPublic() != 4
                && TextUtils.isEmpty(password)) {
            // Reached when mode 4 is newly chosen with an empty password. When leaving, a dialog
            // offers to open the input or to close without saving. Otherwise a toast asks for a
            // password and the box opens.
            if (closePage) {
                MessageManager.showDialog(mHostActivity, 0, "操作提示", "请输入密码!", new MyRunnable() {
                    @Override
                    public void run() {
                        //弹对话框保存
                        showInput();
                    }
                }, "输入密码", true, new MyRunnable() {
                    @Override
                    public void run() {
                        //不保存
                        closePage();
                    }
                }, "不保存");
                return;
            } else {
                MessageManager.showMessage(mHostActivity, "请输入密码");
                showInput();
            }
            return;
        }
        //输入了保存密码按钮后 要判断密码是否符合要求
        //判断是否是密码访问
        if (workVisibility == 4 && !TextUtils.isEmpty(password)) {
            // A non-empty password under mode 4 must pass checkPassword. When mode 4 was already
            // stored, an empty password skips this check and is sent as an empty string.
            boolean success = checkPassword(password);
            if (!success) {
                return;
            }
        }
        // WorkInfo is updated here, before the server call; if the save fails its previous mode is
        // restored before the page closes.
        final int oldVisibility = changeWorkInfo.getPublic();
        changeWorkInfo.setPublic(workVisibility);
        if (!TextUtils.isEmpty(password)) {
            // The password is kept as an int, so leading zeros drop: "0123" is stored as 123,
            // while the server call below gets the text "0123".
            changeWorkInfo.setAccessPwd(Integer.parseInt(password));
        }
        //显示进度条
        MessageManager.showProgressDialog(mHostActivity, "保存中...", false);
        // The server call runs on a plain thread. The progress dialog is closed from that thread,
        // and UI work after the result is posted back with runInMainThread.
        new Thread() {
            @Override
            public void run() {
                //调用服务器接口保存作品可用性

                boolean isUpdateSuccess = new EditWorkLogic().updateWorkVisibility(changeWorkInfo.getWorkID(), workVisibility, password);
                //隐藏进度条
                MessageManager.closeProgressDialog();
                if (isUpdateSuccess) {    //保存成功
                    //更新usercenter状态
                    SPCacheUtil.putBoolean("usercenter_mypublish_refresh", true);

                    if (!TextUtils.isEmpty(password)) {
                        // Written from the worker thread and read later on the main thread by
                        // saveVisibilitySetting.
                        mChangePassword = true;
                    }
                    changeWorkInfo.setPublic(workVisibility);
                    UIUtils.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // On the save-button path the box is closed. On the leave path the
                            // activity finishes instead.
                            if (!closePage) {
                                closeInput();
                            }
                            if (closePage) {

                                closePage();
                                return;
                            }
                        }
                    });
                } else {
                    // On failure WorkInfo gets back the mode it had before this call, so closePage
                    // hands back the old mode. mWorkVisibility keeps the new choice.
                    changeWorkInfo.setPublic(oldVisibility);
                    UIUtils.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            MessageManager.showMessage(mHostActivity, "保存失败");
                            if (closePage) {
                                closePage();
                            }
                        }
                    });
                }
            }
        }.start();

    }
}
