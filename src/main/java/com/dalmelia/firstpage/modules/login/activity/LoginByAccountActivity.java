/*
 * Hosts account-and-password login: a back title bar, the login form holder and two underlined
 * links to the service agreement and privacy pages. initView sets the layout and builds the
 * presenter before the form, because LoginByAccountHolder takes mPresenter when it is constructed.
 * When launched from a link whose data ends in a user ID and a token, the presenter logs in with
 * those directly. Results with one request code are passed back to the presenter.
 */
package com.dalmelia.firstpage.modules.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.modules.login.holder.LoginByAccountHolder;
import com.dalmelia.firstpage.modules.login.presenter.EntryPresenter;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 描述 账号密码登录的逻辑处理类
 */

public class LoginByAccountActivity extends BaseActivity implements View.OnClickListener {
    private EntryPresenter mPresenter;
    private TextView hintlink,hintPrivacy;

    /**
     * 初始化页面holderlist
     */
    private void initPagesList() {
        RelativeLayout containerLayout = (RelativeLayout) findViewById(R.id.rl_content_container);
        // mPresenter must already exist here; initPresenter runs first in initView.
        containerLayout.addView(new LoginByAccountHolder(this,mPresenter).getRootView());

        hintlink = (TextView) findViewById(R.id.hint_service);
        hintPrivacy = (TextView) findViewById(R.id.hint_privacy);
        // setFlags replaces every paint flag, so anti-aliasing is switched back on right after.
        hintlink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        hintlink.getPaint().setAntiAlias(true);
        hintPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        hintPrivacy.getPaint().setAntiAlias(true);
        hintPrivacy.setOnClickListener(this);
        hintlink.setOnClickListener(this);
    }

    /**
     * 初始化mPresenter
     */
    private void initPresenter() {
        // Created before any early return, so the form always receives a presenter even without
        // link data.
        mPresenter = new EntryPresenter(this);

        final Intent intent = getIntent();
        if (intent != null) {
            if(intent.getData() == null){
                return;
            }
            UIUtils.showToastSafe("" + intent.getData().toString());
            // Strips the fixed prefix and splits the rest on slashes. For example, a remainder of
            // 123/abc gives user ID 123 and token abc. Any extra segments after the token are
            // ignored.
            String extra = intent.getData().toString().replace("ichuye://login/","");
            String[] parts = extra.split("/");
            // 链接格式为 用户ID/口令，缺少任一部分时不登录
            if (parts.length < 2) {
                return;
            }
            String usetId = parts[0];
            String token = parts[1];
            mPresenter.loginByBelnelix(usetId,token);
        }
    }

    private void initTittleBar() {
        RelativeLayout containerLayout = (RelativeLayout) findViewById(R.id.rl_tittles_container);
        containerLayout.addView(new BaseBackTitleHolder() {

            @Override
            public void callbackToBack() {
                LoginByAccountActivity.this.onBackPressed();
            }

            @Override
            public String getTitle() {
                return LoginByAccountActivity.this.getString(R.string.login_by_account_text);
            }
        }.getRootView());
    }

    public static void startLoginByAccountActivity(Activity context) {
        Intent intent = new Intent(context, LoginByAccountActivity.class);
        context.startActivityForResult(intent,1);
    }

    @Override
    public void init() {

    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public void initView() {
        this.setContentView(R.layout.x2_holder_firstpage_layout);

        initPresenter();

        initTittleBar();

        initPagesList();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 32973 is passed on to the presenter. Other results, including request
        // code 1 from startLoginByAccountActivity, stop here, and super is not called.
        if(requestCode == 32973){
            mPresenter.handleResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        // Both links open PrintActivity with the page address passed through ServerUrlData.point.
        switch (v.getId()){
            case R.id.hint_privacy:
                PrintActivity.open(this, ServerUrlData.point("https://app-img.example/statics/privacypolicy.html"));
                break;
            case R.id.hint_service:
                PrintActivity.open(this, ServerUrlData.point("https://app-img.example/statics/agreement.html"));
                break;
        }
    }
}
