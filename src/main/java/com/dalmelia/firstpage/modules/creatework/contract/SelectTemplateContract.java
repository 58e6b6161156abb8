package com.dalmelia.firstpage.modules.creatework.contract;

import android.app.Activity;
import android.net.Uri;

import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.modules.edit.domain.template.SuitTemplate;
import com.dalmelia.firstpage.modules.edit.domain.template.TemplateType;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

import java.util.List;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

/**
 * Contract between the quick-create screen (pick a suit template for the chosen photos, preview
 * it, create the work) and its presenter.
 */
public interface SelectTemplateContract {

    interface View {

        Activity getContext();

        /**
         * Shows (a null message hides) the progress dialog.
         */
        void showProgress(String message);

        void showVipDialog(int needVipLevel);

        /**
         * Shows the preview page built for the chosen template.
         */
        void refreshWebView(String content);

        /**
         * The work was created: opens it in the editor.
         */
        void jumpToEdit(WorkInfo workInfo);
    }

    interface Presenter {

        void setImageUris(List<Uri> uris);

        void setSelectedImages(List<PhotoEntry> photos);

        void setWorkPublishInfo(WorkPublishInfo workPublishInfo);

        void setTemplateId(SuitTemplate suitTemplate, LoadingBgImageView currentSelect);

        int getTemplateId();

        List<SuitTemplate> getSuitTemplates(TemplateType type, String showType);

        /**
         * Compresses the chosen photos, then loads the preview.
         */
        void compressAndLoad();

        /**
         * Loads the preview of the work being edited.
         */
        void fullWebView();

        /**
         * Checks the user may use the chosen template, then creates the work.
         */
        void executeAuthorization();

        void clear();
    }
}
