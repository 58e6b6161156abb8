/*
 * Builds the main settings list and routes each row tap. Four switches mirror boolean flags in
 * SPCacheUtil: refreshView reads them with their defaults, and onClick writes each new state back,
 * so the stored value and the switch stay in step. The cache size is measured on a thread-pool
 * thread and posted back to the label. Clearing asks for confirmation, then runs the cleanup steps
 * on a new thread before posting the finished state to the UI. Navigation rows start
 * BaseWriteBGActivity with a fragment index, BindPhoneActivity for a result, or a web page.
 * Update, logout and part of the cleanup go to the SettingsPresenter, which must be set first.
 */
package com.dalmelia.firstpage.modules.settings.holder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseWriteBGActivity;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.manager.FontManager;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.modules.settings.activity.BindPhoneActivity;
import com.dalmelia.firstpage.modules.settings.activity.SettingsActivity;
import com.dalmelia.firstpage.modules.settings.presenter.SettingsPresenter;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.util.FileSizeUtils;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.DialogObserve;
import com.dalmelia.firstpage.v4.dialog.MssageDialog;
import com.dalmelia.firstpage.view.message.MessageManager;

/**
 * 设置Holder
 */
public class SettingsListHolder extends BaseHolder<Void> implements View.OnClickListener {
    private TextView tvCacheSize;
    private TextView tvPhoneNum, tvChangePhoneNum;
    /**
     * Human-readable cache size text shared between threads. loadCacheSize and doClearCache write
     * it off the main thread; the label update and the confirmation message read it.
     */
    private String mCacheFilesSize;
    private SettingsPresenter mPresenter;
    private Switch mEnableAutoBelnelix;
    private Switch mEnableCustomAd;
    private Switch mEnableEditOptimization;
    private Switch mEnableEditCompress;

    public SettingsListHolder(Activity hostActivity) {
        super(hostActivity);
    }

    /**
     * 刷新缓存文本
     */
    private void refreshCacheSizeText() {
        // Posted by loadCacheSize through UIUtils.runInMainThread, so the label is only written
        // after the size has been measured.
        tvCacheSize.setText(mCacheFilesSize);
    }

    /**
     * 获取缓存文件大小
     */
    private void loadCacheSize() {
        // Measures the whole cache directory, turning its path into a string with + ""; this is
        // slow disk work, which is why refreshView runs it on the short pool.
        mCacheFilesSize = FileSizeUtils.getAutoFileOrFilesSize(UIUtils.getContext().getCacheDir() + "");//缓存目录
        UIUtils.runInMainThread(this::refreshCacheSizeText);
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // The question shows the last measured size. Only the right-hand callback is handled here,
        // and it dismisses the dialog before starting the cleanup.
        DialogManage.getInstance().showMssageDialog(mHostActivity, "是否清理" + mCacheFilesSize + "缓存?").subscribe(new DialogObserve() {
            @Override
            public void right(MssageDialog dialog) {
                dialog.dismiss();
                doClearCache();
            }
        });
    }

    private void doClearCache() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The whole cleanup runs on this new thread, so the file deletions do not block
                // the UI.
                MessageManager.showProgressDialog(mHostActivity, "正在清理...");
                // 1. 清理字体临时目录
                FontManager.getInstance().clearTempFonts();
                // 2. 清理glide下载的图片
                ImageLoader.clearDiskCache();
                // 3. 清理编辑页面的缓存图片
                mPresenter.cleatEditImages();
                //4.清理临时打印的图片
                mPresenter.clearPrintResource();
                //5.清理画报图层 文件夹
                mPresenter.clearLoaclImage();
                //6.清理 任务队列里面 打印失败 保存失败的 图片
                mPresenter.clearTaskQueneFile();
                UIUtils.getContext().getCacheDir().delete();
                // The size is set to 0B directly rather than measuring the directory again.
                mCacheFilesSize = "0B";
                // The UI update is posted with a 500 ms delay. It clears the image memory cache,
                // closes the progress dialog opened at the start, shows a toast and writes 0B to
                // the label.
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ImageLoader.clearMemory();//清除内存缓存
                        MessageManager.closeProgressDialog();
                        UIUtils.showToastSafe("清理完成~");
                        tvCacheSize.setText(mCacheFilesSize);
                    }
                }, 500);
            }
        }).start();
    }

    @Override
    public View initView() {
        // Inflates with a null parent, so no container is used to resolve the root's layout
        // parameters.
        View root = View.inflate(UIUtils.getContext(), R.layout.fragment_settings, null);
        tvCacheSize = (TextView) root.findViewById(R.id.tv_cache_size);
        tvPhoneNum = (TextView) root.findViewById(R.id.tv_phone_number);
        tvChangePhoneNum = (TextView) root.findViewById(R.id.tv_change);
        mEnableAutoBelnelix = (Switch) root.findViewById(R.id.rl_settings_enable_auto_belnelix);
        mEnableCustomAd = (Switch) root.findViewById(R.id.rl_settings_enable_custom_ad);
        mEnableEditOptimization = (Switch) root.findViewById(R.id.rl_settings_enable_edit_optimization);
        mEnableEditCompress = (Switch) root.findViewById(R.id.rl_settings_enable_compress);
        // All four switches share onClick, which saves each switch's new state.
        mEnableAutoBelnelix.setOnClickListener(this);
        mEnableCustomAd.setOnClickListener(this);
        mEnableEditCompress.setOnClickListener(this);
        mEnableEditOptimization.setOnClickListener(this);

        root.findViewById(R.id.rl_settings_bbs).setOnClickListener(this);
        root.findViewById(R.id.rl_settings_clear).setOnClickListener(this);
        root.findViewById(R.id.rl_settings_password).setOnClickListener(this);
        root.findViewById(R.id.rl_settings_about).setOnClickListener(this);
        root.findViewById(R.id.rl_settings_logout).setOnClickListener(this);
        root.findViewById(R.id.rl_settings_phone_number).setOnClickListener(this);
        root.findViewById(R.id.rl_settings_update).setOnClickListener(this);
        root.findViewById(R.id.rl_settings_service).setOnClickListener(this);
        // This id already got a listener from mEnableAutoBelnelix above; setting it again replaces it
        // with the same one.
        root.findViewById(R.id.rl_settings_enable_auto_belnelix).setOnClickListener(this);
        // Called last, once every view reference is bound, because it fills the switches and the
        // phone label and starts the cache measurement.
        refreshView();
        return root;
    }


    @Override
    public void onClick(View v) {
        // One intent is built for every tap, but only the about, community and password rows use
        // it, and each passes its own fragment_index to BaseWriteBGActivity.
        Intent intent = new Intent(mHostActivity, BaseWriteBGActivity.class);
        switch (v.getId()) {
            case R.id.rl_settings_about: // 关于我们
                intent.putExtra("fragment_index", FragmentFactory.FragmentIndexEnum.settings_about.getIndex());
                mHostActivity.startActivity(intent);
                break;
            case R.id.rl_settings_bbs: // 社区
                intent.putExtra("fragment_index", FragmentFactory.FragmentIndexEnum.settings_BBS.getIndex());
                mHostActivity.startActivity(intent);
                break;
            case R.id.rl_settings_clear: // 清除缓存
                // Logs the tap before showing the confirmation dialog; the cache is not touched
                // until the user confirms.
                LogUtil.recordUserAction(1002);
                clearCache();
                break;
            case R.id.rl_settings_password: // 修改密码
                intent.putExtra("fragment_index", FragmentFactory.FragmentIndexEnum.settings_password.getIndex());
                mHostActivity.startActivity(intent);
                break;
            case R.id.rl_settings_phone_number: // 修改手机号
                Intent settingIntent = new Intent(mHostActivity, BindPhoneActivity.class);
                // The from extra is 0 here, and the result returns to the host activity under
                // SettingsActivity.BIND_PHONE_SECCSS.
                settingIntent.putExtra("from", 0);
                mHostActivity.startActivityForResult(settingIntent, SettingsActivity.BIND_PHONE_SECCSS);
                break;
            case R.id.rl_settings_service:
                //服务协议
                BrowseWorkActivity.open(mHostActivity, ServerUrlData.point("http://static.company.example/qa/agreement.html"));
                break;
            case R.id.rl_settings_update://更新
                mPresenter.checkUpdate();
                break;
            case R.id.rl_settings_logout: // 退出
                mPresenter.logout();
                break;
            case R.id.rl_settings_enable_auto_belnelix:
                // A Switch toggles itself before its click listener runs, so isChecked already
                // holds the new state that gets saved.
                SPCacheUtil.putBoolean("enable_auto_belnelix", mEnableAutoBelnelix.isChecked());
                break;
            case R.id.rl_settings_enable_custom_ad:
                SPCacheUtil.putBoolean("enable_custom_ad", mEnableCustomAd.isChecked());
                break;
            case R.id.rl_settings_enable_edit_optimization:
                SPCacheUtil.putBoolean("enable_edit_optimization", mEnableEditOptimization.isChecked());
                break;
            case R.id.rl_settings_enable_compress:
                SPCacheUtil.putBoolean("enable_edit_compress_image", mEnableEditCompress.isChecked());
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshView() {
        // These defaults must match what the rest of the app assumes when the key is missing:
        // auto-belnelix off, custom ad on, edit optimisation on, compress off.
        mEnableAutoBelnelix.setChecked(SPCacheUtil.getBoolean("enable_auto_belnelix", false));
        mEnableCustomAd.setChecked(SPCacheUtil.getBoolean("enable_custom_ad", true));
        mEnableEditOptimization.setChecked(SPCacheUtil.getBoolean("enable_edit_optimization", true));
        mEnableEditCompress.setChecked(SPCacheUtil.getBoolean("enable_edit_compress_image", false));
        // The phone label is filled only when a bound number is stored; with an empty value, both
        // views keep their current text and visibility.
        String sharePhoneNum = SPCacheUtil.getString("bind_phone_number", "");
        if (!TextUtils.isEmpty(sharePhoneNum)) {
            showPhoneNumber(sharePhoneNum);
        }

        //计算缓存大小
        ThreadManager.getShortPool().execute(this::loadCacheSize);
    }

    public void setPresenter(SettingsPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * 显示已绑定手机号码
     *
     * @param phoneNum 已绑定手机号码
     */
    public void showPhoneNumber(String phoneNum) {
        // A null or empty number is written as empty text, and the change label is made visible in
        // every case.
        tvPhoneNum.setText(TextUtils.isEmpty(phoneNum) ? "" : phoneNum);
        tvChangePhoneNum.setVisibility(View.VISIBLE);
    }
}
