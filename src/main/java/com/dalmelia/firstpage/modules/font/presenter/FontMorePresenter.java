/*
 * Presenter for a font screen: it downloads a font on a background task, registers a successful
 * download with FontManager, checks whether a font is already stored locally by name, and opens
 * the VIP dialog for fonts. A successful download sets a flag that destory() turns into activity
 * result 15 with an "isDownload" extra, so the screen that opened this one can tell a font was
 * added. The result only reaches the caller if destory() runs before the activity finishes.
 */
package com.dalmelia.firstpage.modules.font.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.presenter.BasePresenter;
import com.dalmelia.firstpage.manager.FontManager;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.manager.module.upload.ProgressResponseListener;
import com.dalmelia.firstpage.modules.font.domain.FontProperties;
import com.dalmelia.firstpage.modules.font.logic.FontLogic;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.view.message.VipMessageDialog;

public class FontMorePresenter extends BasePresenter {
    private final Activity activity;
    private FontLogic fontLogic;
    /**
     * Written only in onPostExecute on the main thread and read by destory(); once any download
     * here succeeds it stays true.
     */
    private boolean isDownloadFont = false;
    private VipMessageDialog vipMessageDialog;

    public FontMorePresenter(Activity activity) {
        this.activity = activity;
        fontLogic = new FontLogic();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {
        // When nothing was downloaded the activity result is left untouched.
        if (isDownloadFont) {
            Intent intent = new Intent();
            intent.putExtra("isDownload", true);
            activity.setResult(15, intent);
        }
    }

    @Override
    public void startTask() {

    }

    /**
     * 下载字体
     *
     * @param fontProperties   字体属性
     * @param progressListener 进度监听
     */
    public void download(final FontProperties fontProperties, final ProgressResponseListener progressListener) {
        new AsyncTask<Void, Void, BaseDomain>() {

            @Override
            public BaseDomain doInBackground(Void... params) {
                // The blocking download runs here, off the main thread; a null return is treated
                // as failure in onPostExecute.
                BaseDomain isDownloadSucceed = fontLogic.downloadFont(fontProperties, progressListener);
                return isDownloadSucceed;
            }

            @Override
            public void onPostExecute(BaseDomain isDownloadSucceed) {
                super.onPostExecute(isDownloadSucceed);
                // Success needs a non-null domain and a success code; only then is the font added
                // to FontManager and the flag raised.
                if (isDownloadSucceed != null && isDownloadSucceed.checkCodeSuccess()) {
                    FontManager.getInstance().addDownloadFont(fontProperties);
                    isDownloadFont = true;
                } else {
                    // A failed download never reads to the end, so the last call, with nothing
                    // read, is made here.
                    progressListener.onResponseProgress(0, 0, true);
                }
            }
        }.execute();
    }

    /**
     * 检测是否是本地字体
     *
     * @param fontProperties 字体属性
     * @return true 表示存在，false 表示不存在
     */
    public boolean isLocalFont(FontProperties fontProperties) {
        // A null font counts as not local instead of throwing; otherwise the lookup goes by font
        // name alone.
        if (fontProperties == null) {
            return false;
        }
        return FontManager.getInstance().isExists(fontProperties.getFontName());
    }

    public boolean isVip() {
        return UserInfoRepository.IsVip();
    }

    public void showVipDialog(int vipLevel) {
        // The cast requires the activity given to the constructor to be a FragmentActivity; the
        // VIP level is set on VipDialog.Type.FONT before it is shown.
        DialogManage.getInstance().showVipDialog((FragmentActivity) activity, VipDialog.Type.FONT.setVipLevel(vipLevel));
    }
}
