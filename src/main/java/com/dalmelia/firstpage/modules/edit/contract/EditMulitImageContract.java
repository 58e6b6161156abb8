/*
 * Declares the view and presenter pair for editing a template with several images. The view adds
 * nothing to BaseView, while the presenter takes the ids, adds media from local paths, returns the
 * image media and saves.
 */
package com.dalmelia.firstpage.modules.edit.contract;

import com.dalmelia.firstpage.base.BasePresenter;
import com.dalmelia.firstpage.base.BaseView;
import com.dalmelia.firstpage.domain.Media;

import java.util.ArrayList;

/**
 * 文件描述：多图模板编辑的Contract
 */
public interface EditMulitImageContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {

        void setIds(int templateId, int pageId);

        void addChildMedia(String localPath);

        ArrayList<Media> getImageMedias();

        void save();
    }
}
