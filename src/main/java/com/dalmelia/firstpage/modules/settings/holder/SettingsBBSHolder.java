package com.dalmelia.firstpage.modules.settings.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dalmelia.firstpage.databinding.X2FragmentSettingsBbsBinding;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;
import com.dalmelia.firstpage.modules.login.presenter.AppBootInfo;
import com.dalmelia.firstpage.modules.rongcloud.presenter.ZhichiCostomerClient;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;

/**
 * 常见问题：the questions page of the customer service (its address comes with the boot
 * parameters) in a web view; the button below opens the customer service for other questions.
 */
public class SettingsBBSHolder extends BaseHolder<Void> {

    private MyWebView mWebView;

    public SettingsBBSHolder(Activity hostActivity) {
        super(hostActivity);
    }

    @Override
    public View initView() {
        X2FragmentSettingsBbsBinding binding = X2FragmentSettingsBbsBinding.inflate(LayoutInflater.from(mHostActivity));
        mWebView = binding.wvBbsContent;
        binding.ibOtherQuestButton.setOnClickListener(v -> ZhichiCostomerClient.openCostomerService(mHostActivity));
        String url = AppBootInfo.getCustomerServiceUrl();
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            mWebView.loadUrl(url);
        }
        return binding.getRoot();
    }

    @Override
    public void refreshView() {
    }

    /**
     * Goes back one page in the web view; false when there is no page to go back to.
     */
    public boolean goBack() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }
}
