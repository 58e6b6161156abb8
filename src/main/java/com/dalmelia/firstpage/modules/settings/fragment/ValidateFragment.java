/*
 * Drives the screen where the user enters the verification code sent to a new phone number. When
 * the view is created, it shows the presenter's phone number and at once requests a code through
 * ValidateFragmentPermissionsDispatcher. The dispatcher calls sendValideCode only when
 * READ_PHONE_STATE is granted, and otherwise routes to one of the two dialog callbacks. Sending
 * locks the resend label and starts a one-minute MyCountDownTimer: its ticks rewrite the label and
 * its finish unlocks it. Setup already reads from the presenter, so setPresenter must be called
 * through setmPresenter before onCreateView; confirming, sending and going back all delegate to
 * it.
 */
package com.dalmelia.firstpage.modules.settings.fragment;

import android.Manifest;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.fragment.BaseFragment;
import com.dalmelia.firstpage.modules.settings.presenter.BindPhonePresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.util.UIUtils;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 验证码输入界面
 */
@RuntimePermissions
public class ValidateFragment extends BaseFragment implements View.OnClickListener {

    private EditText mEtValidateCode;
    private TextView mTvPhoneNum;
    private TextView mTvSend;
    /**
     * 60000 ms in total with a 1000 ms interval, so the resend label counts down roughly once per
     * second for one minute.
     */
    private MyCountDownTimer mTimer = new MyCountDownTimer(60000, 1000);

    private BindPhonePresenter mPresenter;

    /*
    * 绑定
    * */
    private void bind() {
        // An empty code only shows a toast. Any non-empty text is hidden from the keyboard and
        // passed on as is, with no length or format check.
        String verificationCode = mEtValidateCode.getText().toString();
        if (!TextUtils.isEmpty(verificationCode)) {
            UIUtils.hideIME(mEtValidateCode);
            mPresenter.commitValidateCode(verificationCode);
        } else {
            UIUtils.showToastSafe(getString(R.string.please_code));
        }
    }

    /*
    * inital UI
    * */
    private void initContentHolder(View fl_content_container) {
        mEtValidateCode = (EditText) fl_content_container.findViewById(R.id.ed_vercode);
        mTvPhoneNum = (TextView) fl_content_container.findViewById(R.id.tv_phone_number);
        mTvSend = (TextView) fl_content_container.findViewById(R.id.tv_send_vercode);
        mTvSend.setOnClickListener(this);
        fl_content_container.findViewById(R.id.tv_sure).setOnClickListener(this);
        // Reads from mPresenter, so setmPresenter must have run before the view is created, or
        // this line throws a NullPointerException.
        mTvPhoneNum.setText(mPresenter.getmPhoneNum());

        // Requests the first code as soon as the screen is built, going through the permission
        // check rather than calling sendValideCode directly.
        ValidateFragmentPermissionsDispatcher.sendValideCodeWithCheck(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further onTick and onFinish callbacks, which would otherwise keep
        // writing to mTvSend after the fragment is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    private void initTittleBar(View fl_tittles_container) {
        BaseBackTitleHolder dragonTitleBarHolder = new BaseBackTitleHolder() {
            @Override
            public void callbackToBack() {
                ValidateFragment.this.onBackPressed();
            }

            @Override
            public String getTitle() {
                return ValidateFragment.this.getResources().getString(R.string.verification_code_title);
            }
        };
        FrameLayout holderContainer = (FrameLayout) fl_tittles_container.findViewById(R.id.fl_tittles_container);
        holderContainer.addView(dragonTitleBarHolder.getRootView());

    }

    @Override
    public String getFlag() {
        return FragmentFactory.FragmentIndexEnum.validate_code.getTag();
    }

    @Override
    public int getKey() {
        return FragmentFactory.FragmentIndexEnum.validate_code.getIndex();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true to mark the back press as handled; the presenter decides where to navigate.
        mPresenter.back();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ValidateFragment_root_contianer = inflater.inflate(R.layout.fragment_validate_code, container, false);
        initTittleBar(ValidateFragment_root_contianer);
        initContentHolder(ValidateFragment_root_contianer);
        return ValidateFragment_root_contianer;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                bind();
                break;

            case R.id.tv_send_vercode:
                ValidateFragmentPermissionsDispatcher.sendValideCodeWithCheck(this);
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the dispatcher turn a grant into a sendValideCode call and a refusal
        // into one of the two dialog callbacks.
        ValidateFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    public void sendValideCode() {
        // Greys out and disables the resend label before starting the timer, so it cannot be
        // tapped again until onFinish re-enables it.
        mTvSend.setTextColor(getResources().getColor(R.color.gray_line));
        mTvSend.setBackground(getResources().getDrawable(R.drawable.background_ver_code_pressed));
        mTvSend.setClickable(false);
        mTimer.start();
        mPresenter.sendValidateCode();
    }

    public void setmPresenter(BindPhonePresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * Called by the dispatcher when the request is refused but the system would still allow asking
     * again.
     */
    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE)
    public void showDeniedForPhoneState() {
        showPermissionDialog("在设置-应用-初页-权限中开启存储权限，以正常发送验证码");
    }

    /**
     * Called by the dispatcher when a refusal comes with no rationale allowed, which covers a user
     * who chose not to be asked again.
     */
    @OnNeverAskAgain(Manifest.permission.READ_PHONE_STATE)
    public void showNeverAskForPhoneState() {
        showPermissionDialog("在设置-应用-初页-权限中开启存储权限，以正常发送验证码");
    }

    public class MyCountDownTimer extends CountDownTimer {


        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the label text, colour and background and makes it clickable again, undoing
            // each change sendValideCode made.
            mTvSend.setText(getText(R.string.send_vercode));
            mTvSend.setTextColor(getResources().getColor(R.color.red_line));
            mTvSend.setBackground(getResources().getDrawable(R.drawable.background_ver_code_normal));
            mTvSend.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction: for example, 59400 ms left shows 59 before the
            // suffix text.
            mTvSend.setText((millisUntilFinished / 1000) + "s后重新发送");
        }
    }
}
