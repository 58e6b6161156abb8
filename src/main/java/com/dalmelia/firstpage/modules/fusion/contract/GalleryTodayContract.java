/*
 * Pairs a view interface and a presenter interface for a gallery screen. The presenter takes
 * camera photos, selection by position, the selected list and a timeline value, and the view
 * receives photo lists through fullAdapter, progress dialogs and a finishable flag.
 */
package com.dalmelia.firstpage.modules.fusion.contract;

import com.dalmelia.firstpage.base.BasePresenter;
import com.dalmelia.firstpage.base.BaseView;
import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;

import java.util.List;

/**
 * 今日活动后的相册的Contract
 */
public interface GalleryTodayContract {

    /**
     * Each call here is issued by the presenter, which holds the gallery data.
     */
    interface View extends BaseView {

        void refreshIndex();

        void showProgressDialog(String title);

        void fullAdapter(List<GalleryPhotoItem> mediaInfoList);

        void setFinishable(boolean finishable);
    }

    interface Presenter extends BasePresenter {

        void addCameraPhoto(String imagePath);

        /**
         * The tapped row view is passed along with its position.
         */
        void selectPhoto(int position, android.view.View itemView);

        List<GalleryPhotoItem> getSelectedPhotos();

        void clear();

        TimelineInfo getTimelineInfo();

        void setTimelineInfo(TimelineInfo timeLine);

        void fullGallery();

    }
}
