/*
 * Declares a View and Presenter pair for a separate browse screen. Unlike BrowseWorkContract,
 * neither interface extends BaseView or BasePresenter, and showVipDialog and showProgress here
 * take no message text. The Presenter holds a TemplateModel through its setter and getter.
 */
package com.dalmelia.firstpage.modules.browser.contract;

import android.graphics.Bitmap;

import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;

public interface MiaoBrowseContract {
    interface View {
        Bitmap doScreenShot();

        void openShare(ShareInfo shareInfo);

        void showVipDialog(int type);

        void showProgress();

        void loadUrl(String url);

        void openGallery();
    }

    interface Presenter {
        void startLoad();

        /**
         * 秒作品
         */
        void startMiao();

        void doShare();

        void setTemplateModel(TemplateModel templateModel);

        TemplateModel getTemplateModel();
    }
}
