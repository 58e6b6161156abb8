/*
 * Declares the two halves of an MVP pairing for editing a print cover. The View side offers
 * dialogs, progress, capture and upload of the cover image, drawing, and moving on to an order or
 * a preview. The Presenter side holds the sku and product ids, spec, image path and cover media,
 * and renders the cover into a container.
 */
package com.dalmelia.firstpage.modules.print.contract;

import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.base.BasePresenter;
import com.dalmelia.firstpage.base.BaseView;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.print.domain.PrintInfo;
import com.dalmelia.firstpage.modules.print.domain.Spec;
import com.dalmelia.firstpage.modules.print.presenter.CoverEditPresenter;

public interface CoverEditContract {

    interface View extends BaseView {

        FragmentActivity getCoverContext();

        void showDialog();

        void closeDialog();

        void showProgerss();

        void openOrder(PrintInfo printInfo);

        void shootPrintImage(int code);

        void uploadCoverImage();

        void startDrawCover();

        void toPreview();
    }

    interface Presenter extends BasePresenter {

        void setSkuId(int mSkuId);

        void refreshCoverImage(String imagePath);

        boolean checkInit(int type);

        void saveWorkImage(int code);

        void updateText(Media textMedia);

        void uploadCoverImage();

        Spec getSpec();

        String getImagePath();

        void fullData();

        Media getCoverImageMedia();

        void setProductId(int cartId);

        /**
         * The cover kind is typed by CoverEnum, which is nested in CoverEditPresenter, so this
         * contract depends on that concrete presenter class.
         */
        void drawCover(FrameLayout mFlContainer, CoverEditPresenter.CoverEnum coverPicture);

        void clear();

        int getTitleMax();

        int getSubTitltMax();

        void toPreview(String title, String workTitle);
    }
}
