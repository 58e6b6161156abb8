/*
 * Declares two nested interfaces for a browse-work screen. View exposes screen actions: taking a
 * Bitmap screenshot, showing dialogs and progress, and pushing notifications into an H5 page.
 * Presenter exposes sharing, payment, image download and work management, plus getter/setter pairs
 * for the URL, TemplateModel and MiaoWorkData. Only signatures are declared, so call order and
 * shared state live in the implementing classes.
 */
package com.dalmelia.firstpage.modules.browser.contract;

import android.content.Context;
import android.graphics.Bitmap;

import com.dalmelia.firstpage.base.BasePresenter;
import com.dalmelia.firstpage.base.BaseView;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.browser.domain.MiaoWorkData;
import com.dalmelia.firstpage.modules.browser.domain.ShareWorkInfo;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;

public interface BrowseWorkContract {
    interface View extends BaseView {

        Bitmap doScreenShot();

        void notifyH5StartRecord();

        void gotoShare(ShareWorkInfo shareWorkInfo);

        void showDialog(String msg);

        void showProgress(String msg);

        void notifyH5ShowImages();

        void showVipDialog(String msg, int type);

        /**
         * The final on isIncreased is not part of the method signature, so implementations may
         * declare the parameter without it; the same holds for workID in manageWork.
         */
        void notifyH5UpdateProgress(String progress, final boolean isIncreased);

        /**
         * 秒小视频功能
         */
        void showMiaoDialog();
        void miaoToGallery();

        void showWorkOperateDialog(WorkInfo workInfo);
    }

    interface Presenter extends BasePresenter {
        void doShare(String someWhere);

        void pay(Context context, String cloudContentId);

        String getUrl();

        ShareWorkInfo getShareWorkInfo();

        void downloadImage(String pictureUrl);

        /**
         * 秒小视频功能
         */
        void setTemplateModel(TemplateModel templateModel);

        TemplateModel getTemplateModel();

        void setMiaoWorkData(MiaoWorkData miaoWorkData);

        MiaoWorkData getMiaoWorkData();
        void checkMiaoPermission();

        void manageWork(String type, final int workID);

        void setUrl(String url);

        int getWorkId();
    }
}
