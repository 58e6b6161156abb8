/*
 * Defines the two sides of the gallery picker screen: a Presenter that holds the browse info,
 * template and start info and reacts to user actions, and a View that the presenter drives.
 * Actions come in through the Presenter, such as choosing a folder by index, scanning, selecting a
 * photo, adding a camera shot and finishing. Results go back through View calls that fill and
 * switch folders, update counts, show progress or messages, and open the camera. Other View calls
 * hand the selection to preview or to template selection, or set a result and close the screen.
 */
package com.dalmelia.firstpage.modules.gallery.contract;

import android.content.Intent;

import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.modules.browser.domain.MiaoWorkData;
import com.dalmelia.firstpage.modules.gallery.domain.GalleryStartInfo;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.dalmelia.firstpage.social.domain.ImageFolder;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import java.util.List;

public interface GalleryContract {
    interface Presenter {
        void clear();

        void setBrowseInfo(MiaoWorkData browseInfo);

        MiaoWorkData getBrowseInfo();

        void setTemplate(TemplateModel template);

        TemplateModel getTemplate();

        void setStartInfo(GalleryStartInfo info);

        GalleryStartInfo getStartInfo();

        void setFolder(int i);

        void setOptionType(CommonEnum.SelectImageEnum position);

        void startScan();

        void setResultCode(int position);

        void selectPhoto(int index, android.view.View v);

        void addCameraPhoto(String currentPhotoPath);

        void selectFinished();
    }

    interface View {
        void updateSize(int index);

        void showFolders();

        void hideFolders();

        void fullFolders(List<ImageFolder> list);

        void switchFolder(ImageFolder folder);

        void showProgress(String message);

        void hideLoading();

        void refreshIndex();

        void showSnackBar(String message);

        void openCamera();

        void setResultAndFinish(int resultCode, Intent data);

        void setFinishable(boolean finishable);

        /**
         * Both hand over the selected media items as PhotoEntry values.
         */
        void toPreview(List<PhotoEntry> selects);

        void toSelectTemplate(List<PhotoEntry> selects);
    }
}
