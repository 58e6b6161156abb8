/*
 * Defines the two sides of the preview screen. View holds the calls that change what is shown,
 * such as progress, dialogs, messages, jumps to publish or edit and which holder is set up, and it
 * also supplies a Context. Presenter holds the template, work and photo state and the actions on
 * it. The preview holders reach back only through Presenter: they read and set the page index and
 * start animation editing.
 */
package com.dalmelia.firstpage.modules.preview.contract;

import android.content.Context;

import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.browser.domain.MiaoWorkData;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import java.util.List;

/**
 * 预览
 */

public interface PreviewContract {

    interface View {
        void setProgressMaxValue(int max);
        
        void updateProgress();

        void showUploadProgressDialog();

        void closeUploadProgressDialog();

        void jumpToPubish(WorkInfo localWorkInfo);

        void jumpToEdit(WorkInfo localWorkInfo);

        void reloadUrl();

        void setLocalPreviewData(String url);

        void showMessage(String msg);

        void initOnlineHolder();

        void initLocalHolder();

        void updateAnimView(boolean showAnim);

        void showProgress(String content);

        void showFailDialog();

        Context getContext();
    }

    interface Presenter {
        void setTemplate(TemplateModel template);

        TemplateModel getTemplate();

        void setBrowseInfo(MiaoWorkData info);

        void setWorkInfo(WorkInfo info);

        MiaoWorkData getMiaoWorkData();

        WorkInfo getWorkInfo();

        void setGalleryPhotoItems(List<PhotoEntry> photoItems);

        void createWork();

        void goEdit();

        void putImageUrl(String path, String url);

        void selectMusicSucess(String path);

        /**
         * The online holder sets this from page script and appends getPageIndex to the URL it
         * loads as a fragment, so the value stored here decides which page opens on the next load.
         */
        void setPageIndex(int index);

        int getPageIndex();

        void initWebView();

        /**
         * The online holder calls this with true, on the main thread, when its page asks to start
         * animation editing.
         */
        void controlAnim(boolean showAle);

        void clear();

        void fullLocalHolder();
    }
}
