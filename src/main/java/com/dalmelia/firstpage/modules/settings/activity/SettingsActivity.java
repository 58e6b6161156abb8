/*
 * Settings screen: the layout gets a back title bar titled "设置" and a SettingsListHolder as
 * content, sharing a SettingsPresenter built in init. When a started activity returns with request
 * code BIND_PHONE_SECCSS and non-null data, its "phone_number" extra is passed to the holder for
 * display. init runs before initView, so the presenter exists when the holder is wired.
 */
package com.dalmelia.firstpage.modules.settings.activity;

import android.content.Intent;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.modules.settings.holder.SettingsListHolder;
import com.dalmelia.firstpage.modules.settings.presenter.SettingsPresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;

/**
 * 设置页面
 */
public class SettingsActivity extends BaseActivity {

    private SettingsPresenter mSettingsPresenter;
    /**
     * Request code (1) compared in onActivityResult to pick up the bound phone number.
     */
    public static final int BIND_PHONE_SECCSS = 1;
    private SettingsListHolder mSettingsHolder;

    @Override
    public void init() {
        mSettingsPresenter = new SettingsPresenter(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.x2_holder_firstpage_layout);
        // Both containers come from x2_holder_firstpage_layout, so setContentView must run before
        // these two calls.
        initTittleBar();
        initContent();
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    /**
     * 显示内容
     */
    private void initContent() {
        RelativeLayout mRlContentContainer = (RelativeLayout) findViewById(R.id.rl_content_container);
        mSettingsHolder = new SettingsListHolder(this);
        // The holder receives the presenter created in init rather than making its own.
        mSettingsHolder.setPresenter(mSettingsPresenter);
        mRlContentContainer.addView(mSettingsHolder.getRootView());
    }

    /**
     * 初始化标题栏
     */
    private void initTittleBar() {
        RelativeLayout tittlesContainer = (RelativeLayout) findViewById(R.id.rl_tittles_container);
        BaseBackTitleHolder tittleBack = new BaseBackTitleHolder() {
            @Override
            public void callbackToBack() {
                onBackPressed();
            }

            @Override
            public String getTitle() {
                return "设置";
            }
        };
        tittlesContainer.addView(tittleBack.getRootView());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null Intent are checked, not resultCode. Any return with
        // data under code 1 updates the number. mSettingsHolder is already set by initView.
        if (requestCode == BIND_PHONE_SECCSS && data != null) {
            mSettingsHolder.showPhoneNumber(data.getStringExtra("phone_number"));
        }
    }
}
