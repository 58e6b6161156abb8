/*
 * Builds the view where the user types a new phone number to bind, and checks it before moving on.
 * Tapping next step runs three checks in order, and each failure ends with a toast. The number
 * must be non-empty, must not match the number already stored under bind_phone_number, and must
 * pass RegExpValidator's format check. Only when all three pass does the number go to the
 * presenter before forward is called, so setPresenter must be called before the user can tap.
 */
package com.dalmelia.firstpage.modules.settings.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.modules.settings.presenter.BindPhonePresenter;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.util.text.RegExpValidator;

/**
 * 验证码界面
 */
public class BindPhoneHolder extends BaseHolder {
    private EditText mEtPhoneNum;
    private BindPhonePresenter mPresenter;

    public BindPhoneHolder(Context context) {
        super(context);
        initWhenConstruct();
    }

    @Override
    public void refreshView() {

    }

    /**
     * 隐藏输入法
     */
    public void hideInput() {
        UIUtils.hideIME(mEtPhoneNum);
    }

    @Override
    public View initView() {
        View root = LayoutInflater.from(context).inflate(R.layout.holder_sms_authenticate, null);
        mEtPhoneNum = (EditText) root.findViewById(R.id.et_phone_number);
        root.findViewById(R.id.tv_nextstep).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sharePhoneNum = SPCacheUtil.getString("bind_phone_number", "");
                String phoneNumber = mEtPhoneNum.getText().toString();
                // 手机号不能为空
                if (TextUtils.isEmpty(phoneNumber)) {
                    UIUtils.showToastSafe(context.getString(R.string.phone_cont_empty));
                    return;
                }

                // 手机号不能是原来的手机号
                if (!TextUtils.isEmpty(sharePhoneNum) && sharePhoneNum.endsWith(phoneNumber)) {
                    UIUtils.showToastSafe(context.getString(R.string.please_new_phone));
                    return;
                }

                // 手机号的格式不合法
                if (!RegExpValidator.isPhoneNumber(phoneNumber)) {
                    UIUtils.showToastSafe(context.getString(R.string.phone_number_error));
                    return;
                }

                UIUtils.hideIME(mEtPhoneNum);
                // The number is stored on the presenter first, so it is already set when forward
                // runs.
                mPresenter.setPhoneNum(phoneNumber);
                mPresenter.forward();
            }
        });

        return root;
    }

    public void setPresenter(BindPhonePresenter mPresenter) {
        this.mPresenter = mPresenter;
    }
}
