/*
 * Builds the About screen, which shows the installed version name and reacts to three taps. The
 * mail and website rows each open their address through an ACTION_VIEW intent started from the
 * host activity. The WeChat row logs a user action, copies the official account name to the
 * clipboard and confirms with a toast.
 */
package com.dalmelia.firstpage.modules.settings.holder;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 关于我们holder
 */
public class SettingsAboutHolder extends BaseHolder<Void> implements View.OnClickListener {

    public SettingsAboutHolder(Activity hostActivity) {
        super(hostActivity);
    }

    @Override
    public View initView() {
        View root = View.inflate(UIUtils.getContext(), R.layout.fragment_about, null);
        root.findViewById(R.id.tv_about_mail).setOnClickListener(this);
        root.findViewById(R.id.tv_about_domain).setOnClickListener(this);
        root.findViewById(R.id.tv_about_wechat).setOnClickListener(this);
        //设置版本号  赋值
        try {
            // Looks up this app's own package; if the lookup throws, the exception is swallowed
            // and the version label keeps whatever text the layout gave it.
            PackageInfo packageInfo = UIUtils.getContext().getPackageManager().getPackageInfo(UIUtils.getContext().getPackageName(), 0);
            TextView tv_app_version_name = (TextView) root.findViewById(R.id.tv_app_version_name);
            // Prefixes the version name with V, so 2.5.0 is shown as V2.5.0.
            String appVersionName = "V" + packageInfo.versionName;
            tv_app_version_name.setText(appVersionName);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return root;
    }

    @Override
    public void refreshView() {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_about_mail: // 商务合作邮件
                Intent mailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:bd@company.example"));
                mHostActivity.startActivity(mailIntent);
                break;
            case R.id.tv_about_domain: // 官方域名
                // The site address goes through ServerUrlData.point before it is opened.
                Intent domainIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ServerUrlData.point("http://www.company.example")));
                mHostActivity.startActivity(domainIntent);
                break;
            case R.id.tv_about_wechat: // 官方微信
                LogUtil.recordUserAction(424);
                // Uses the ClipboardManager.setText call, which puts plain text on the clipboard.
                ClipboardManager cmb = (ClipboardManager) UIUtils.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText("example_wechat");
                UIUtils.showToastSafe("已复制到剪切板");
                break;
        }
    }
}
