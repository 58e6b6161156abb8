package com.dalmelia.firstpage.v4.share.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.browser.domain.ShareWorkInfo;
import com.dalmelia.firstpage.modules.sharepage.contract.ShareContract;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;
import com.dalmelia.firstpage.util.QRUtils;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.v4.share.V4ShareContract;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The new share sheet's logic: it reads the work and its share data from the intent, lists the
 * share targets (WeChat, moments, poster, Weibo, QQ, QQ zone, more) and the setting buttons (copy
 * link, browser, QR code, work info), and shares through the sharepage SharePresenter. A target that
 * needs a VIP level shows the VIP dialog instead. A share that waits on the work-info dialog is
 * kept by setNeedShare and run by publishSuccess.
 */
public class V4SharePresenter implements V4ShareContract.Presenter, V4ShareContract.SharePresenter,
        V4ShareContract.SettingPresenter {

    public final V4ShareContract.View mView;
    private WorkInfo mWorkInfo;
    private ShareInfo mShareInfo;
    private SharePresenter mSharePresenter;
    private ShareConfig mNeedShare;

    public V4SharePresenter(V4ShareContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(Intent intent) {
        mWorkInfo = intent.getParcelableExtra("workInfo");
        ShareWorkInfo shareWorkInfo = intent.getParcelableExtra("data");
        if (shareWorkInfo == null) {
            UIUtils.showToastSafe("分享失败");
            mView.finish();
            return;
        }
        mShareInfo = new ShareInfo(shareWorkInfo);
        mSharePresenter = new SharePresenter(new ShareView(), mShareInfo, shareWorkInfo.getShareVersion(), mView.getContext());
        mSharePresenter.setSetFusion(false);

        List<ShareConfig> shares = new ArrayList<>();
        shares.add(new ShareConfig(ShareType.WECHAT, "微信好友", R.drawable.share_wechat));
        shares.add(new ShareConfig(ShareType.WECHAT_FRIENDS, "微信朋友圈", R.drawable.share_wechat_friends));
        if (mSharePresenter.hasPoster()) {
            shares.add(new ShareConfig(ShareType.POSTER, "微信海报", R.drawable.share_poster));
        }
        shares.add(new ShareConfig(ShareType.WEIBO, "新浪微博", R.drawable.share_weibo));
        shares.add(new ShareConfig(ShareType.QQ, "QQ", R.drawable.share_qq));
        shares.add(new ShareConfig(ShareType.QZONE, "QQ空间", R.drawable.share_qzone));
        shares.add(new ShareConfig(ShareType.MORE, "更多", R.drawable.share_more));
        mView.loadShareData(shares);

        List<ShareConfig> settings = new ArrayList<>();
        settings.add(new ShareConfig(ShareType.COPY_LINK, "复制链接", R.drawable.x3_btn_share_copy));
        if (mView.getBrowserApp() != null) {
            ShareConfig browser = new ShareConfig(ShareType.BROWSER, "浏览器打开", 0);
            browser.setIconDrawable(getBrowserIcon());
            settings.add(browser);
        }
        settings.add(new ShareConfig(ShareType.QR_CODE, "保存二维码", R.drawable.x3_btn_share_code));
        if (mWorkInfo != null) {
            settings.add(new ShareConfig(ShareType.WORK_INFO, "作品信息", R.drawable.x3_btn_share_edit));
        }
        mView.addBtns(settings);

        if (!TextUtils.isEmpty(mShareInfo.getShareThumbs())) {
            mView.setWorkThumbnailImage(mShareInfo.getShareThumbs());
        }
    }

    @Override
    public Drawable getBrowserIcon() {
        ActivityInfo browser = mView.getBrowserApp();
        return browser == null ? null : browser.loadIcon(mView.getContext().getPackageManager());
    }

    @Override
    public void onItemClick(ShareConfig shareConfig) {
        shareByConfig(shareConfig);
    }

    @Override
    public void shareByConfig(ShareConfig shareConfig) {
        if (shareConfig == null || mSharePresenter == null) {
            return;
        }
        if (AuthorityUtils.getAuthorityUtils().needShowDialog(shareConfig)) {
            Context context = mView.getContext();
            if (context instanceof FragmentActivity) {
                DialogManage.getInstance().showVipDialog((FragmentActivity) context,
                        VipDialog.Type.DEFAULT.setVipLevel(shareConfig.getVipLevel()));
            }
            return;
        }
        switch (shareConfig.getType()) {
            case WECHAT:
                mSharePresenter.doWechatChatingShare();
                break;
            case WECHAT_FRIENDS:
                mSharePresenter.doWechatFriendsShare();
                break;
            case POSTER:
                mSharePresenter.doPosterShare();
                break;
            case WEIBO:
                mSharePresenter.doWeibosShare();
                break;
            case QQ:
                mSharePresenter.doQQClientShare();
                break;
            case QZONE:
                mSharePresenter.doQQZoneShare();
                break;
            case MORE:
                mSharePresenter.doMoreShare();
                break;
            case COPY_LINK:
                copyLink();
                break;
            case BROWSER:
                openInBrowser();
                break;
            case QR_CODE:
                saveQRCode(shareConfig);
                break;
            case WORK_INFO:
                mView.showSetWorkInfoDialog(mWorkInfo);
                break;
        }
    }

    private void copyLink() {
        ClipboardManager clipboard = (ClipboardManager) mView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && mShareInfo.getShareUrl() != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("url", mShareInfo.getShareUrl()));
            UIUtils.showToastSafe("链接已复制");
        }
    }

    private void openInBrowser() {
        ActivityInfo browser = mView.getBrowserApp();
        if (browser == null || TextUtils.isEmpty(mShareInfo.getShareUrl())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mShareInfo.getShareUrl()));
        intent.setClassName(browser.packageName, browser.name);
        mView.getContext().startActivity(intent);
    }

    @SuppressLint("CheckResult")
    private void saveQRCode(ShareConfig shareConfig) {
        Bitmap qrCode = QRUtils.createQRImage(mShareInfo.getShareUrl());
        if (qrCode == null) {
            return;
        }
        Observable.create(new SaveBarcodeOnSubscribe(qrCode, this, shareConfig))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> UIUtils.showToastSafe("二维码已保存到相册"),
                        throwable -> UIUtils.showToastSafe("保存失败"));
    }

    /**
     * The share to run once the work-info dialog has published the work; null drops it.
     */
    public void setNeedShare(ShareConfig shareConfig) {
        mNeedShare = shareConfig;
    }

    public void publishSuccess(WorkInfo workInfo) {
        if (workInfo != null) {
            mWorkInfo = workInfo;
            if (mShareInfo != null && !TextUtils.isEmpty(workInfo.getTitle())) {
                mShareInfo.setShareTittle(workInfo.getTitle());
            }
        }
        if (mNeedShare != null) {
            ShareConfig share = mNeedShare;
            mNeedShare = null;
            shareByConfig(share);
        }
    }

    /**
     * A picture picked for the work's thumbnail (request 10010) is shown in the work-info dialog.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == GalleryRequestCode.SET_WORK_COVER && resultCode == Activity.RESULT_OK && data != null) {
            // Read through the media picker's entry, as the editor reads its picks.
            List<String> paths = com.example.jiaojiejia.googlephoto.bean.GalleryBuilder.getPhotoPaths(data);
            if (paths != null && !paths.isEmpty()) {
                mView.setWorkThumbnailImage(paths.get(0));
            }
        }
    }

    public void destory() {
        mNeedShare = null;
        mSharePresenter = null;
    }

    /**
     * What the sharepage SharePresenter needs of its screen.
     */
    private class ShareView implements ShareContract.View {
        @Override
        public boolean isPublic() {
            return true;
        }

        @Override
        public Context getContext() {
            return mView.getContext();
        }

        @Override
        public void finish() {
            mView.finish();
        }

        @Override
        public void forward() {
        }

        @Override
        public Bitmap getPosterBitmap() {
            return null;
        }
    }

    public enum ShareType {
        WECHAT, WECHAT_FRIENDS, POSTER, WEIBO, QQ, QZONE, MORE, COPY_LINK, BROWSER, QR_CODE, WORK_INFO
    }

    /**
     * A share target or setting button: its type, name, icon and the VIP level it needs (0 = free).
     */
    public static class ShareConfig {
        private final ShareType type;
        private final String name;
        private final int icon;
        private Drawable iconDrawable;
        private int vipLevel;

        public ShareConfig(ShareType type, String name, int icon) {
            this.type = type;
            this.name = name;
            this.icon = icon;
        }

        public ShareType getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getIcon() {
            return icon;
        }

        public Drawable getIconDrawable() {
            return iconDrawable;
        }

        public void setIconDrawable(Drawable iconDrawable) {
            this.iconDrawable = iconDrawable;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }
    }
}
