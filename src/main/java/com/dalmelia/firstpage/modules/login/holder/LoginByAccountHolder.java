/*
 * Holds the account-and-password login form. It binds the username and password fields, the login
 * button and the two social buttons to itself, and sends each click to the EntryPresenter given at
 * construction.
 */
package com.dalmelia.firstpage.modules.login.holder;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseHolder;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.login.presenter.EntryPresenter;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 根据提供的登入相关信息初始化view
 */
public class LoginByAccountHolder extends CommonBaseHolder<Void> implements View.OnClickListener
{
    private EntryPresenter mPresenter;
    private EditText mEtUsername;
    private EditText mEtPassword;
    private Button mCYLoginBtn;
    private TextView mTvLawerBtn;
    private ImageView mWXLoginBtn;
    private ImageView mWBLoginBtn;

    public LoginByAccountHolder(Context context, EntryPresenter presenter)
    {
        super(context);
        // The presenter is assigned before initWhenConstruct, so it is already set by the time any
        // view setup or click uses it.
        this.mPresenter = presenter;
        initWhenConstruct();
    }

    @Override
    public View initView()
    {
        // The view is inflated with the app-wide context and no parent, so it is not attached to
        // any container here.
        View view = View.inflate(UIUtils.getContext(), R.layout.x2_fragment_login_by_account, null);

        mEtUsername = (EditText) view.findViewById(R.id.et_login_username);
        mEtPassword = (EditText) view.findViewById(R.id.et_login_password);
        mCYLoginBtn = (Button) view.findViewById(R.id.btn_login);
        // setAutofillHints is only available from API 26 (O), so older devices skip the autofill
        // hints.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mEtUsername.setAutofillHints("username");
            mEtPassword.setAutofillHints("password");
        }
        mCYLoginBtn.setOnClickListener(this);

        mWXLoginBtn = (ImageView) view.findViewById(R.id.iv_wechat_login_btn);
        mWBLoginBtn = (ImageView) view.findViewById(R.id.iv_weibo_login_btn);
        mWXLoginBtn.setOnClickListener(this);
        mWBLoginBtn.setOnClickListener(this);
        return view;
    }

    @Override
    public void refreshView()
    {
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_login:
                // The keyboard is hidden for both fields because either one may hold focus when
                // the button is tapped.
                UIUtils.hideIME(mEtUsername);
                UIUtils.hideIME(mEtPassword);
                // The raw field text is passed on as typed, with no trimming and no empty check in
                // this method.
                mPresenter.loginByBelnelix(mEtUsername.getText().toString(), mEtPassword.getText().toString());
                break;
            case R.id.iv_wechat_login_btn:
                mPresenter.loginByWechat();
                break;
            case R.id.iv_weibo_login_btn:
                mPresenter.loginByWeibo();
                break;
            case R.id.tv_customor_bargin_link:
                BrowseWorkActivity.open(context, ServerUrlData.point("http://static.example/qa/agreement.html"));
                break;
        }
    }
}
