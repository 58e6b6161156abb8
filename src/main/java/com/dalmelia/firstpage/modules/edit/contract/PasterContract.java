/*
 * Declares both sides of the sticker screen. The presenter loads categories, gives an upload url,
 * uploads a file by path and deletes by id and position. The view fills the category list,
 * refreshes one category, removes a row and shows, updates and closes an upload progress dialog.
 */
package com.dalmelia.firstpage.modules.edit.contract;

import com.dalmelia.firstpage.base.BasePresenter;
import com.dalmelia.firstpage.base.BaseView;
import com.dalmelia.firstpage.modules.edit.domain.paster.PasterCategory;

import java.util.List;

public interface PasterContract {
    interface View extends BaseView {

        void fullPasterCategory(List<PasterCategory> categoryList);

        void refreshMyPasters(int categoryId);

        void showProgress();

        void deletePaster(int position);

        void showUploadProgressDialog();

        void updateUploadProgress(int progress);

        void closeUploadProgressDialog();
    }

    interface Presenter extends BasePresenter {

        void loadPasterCategory();

        String getUpPasterUrl();

        void uploadPaster(String filePath);

        /**
         * The server-side sticker id and the list position are separate arguments, while the
         * view's deletePaster takes only the position.
         */
        void deletePaster(int pasterId, int position);
    }
}
