/*
 * Presenter for choosing a single photo from the device gallery. fullGallery scans in the
 * background and passes the resulting list to the view. selectPhoto toggles an item and allows at
 * most one selection at a time. addCameraPhoto puts a new item at the front of the list. clear
 * sets the lists to null and releases the scanner and image memory, so it belongs at the end of
 * the presenter's life.
 */
package com.dalmelia.firstpage.modules.fusion.presenter;

import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.manager.thread.GalleryScanner;
import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;
import com.dalmelia.firstpage.modules.fusion.contract.GalleryTodayContract;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class GalleryTodayPresenter implements GalleryTodayContract.Presenter {

    private List<GalleryPhotoItem> imageItemList;


    /**
     * Holds zero or one item, because selectPhoto refuses a second selection.
     */
    private List<GalleryPhotoItem> selectedPhotos = new ArrayList<>();
    private GalleryTodayContract.View mView;
    private TimelineInfo timelineInfo;

    public GalleryTodayPresenter(GalleryTodayContract.View view) {
        mView = view;
        imageItemList = new ArrayList<>();
    }


    @Override
    public void clear() {
        imageItemList = null;
        selectedPhotos = null;
        timelineInfo = null;
        GalleryScanner.clear();
        ImageLoader.clearMemory();
    }

    @Override
    public void fullGallery() {
        // Without mounted external storage, no scan runs and the view is not updated; the toast
        // appears only if no valid root path exists either.
        if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            if(TextUtils.isEmpty(FirstPageConstants.FileRoot.getValidRootPath())) {
                UIUtils.showToastSafe(UIUtils.getString(R.string.not_sdcard));
            }
            return;
        }

        new AsyncTask<Void, Void, Boolean>() {
            private List<GalleryPhotoItem> scanned;
            private boolean isPhoto;

            @Override
            protected Boolean doInBackground(Void... params) {
                // Runs on a worker thread. The default folder's list is copied into a new list so
                // the UI thread does not share the scanner's own list.
                GalleryScanner.startScan();
                // If no groups were found, false is returned and the view receives the current
                // list unchanged.
                if(!GalleryScanner.mGruopMap.isEmpty()) {
                    scanned = new ArrayList<GalleryPhotoItem>(GalleryScanner.mDefaultFolder.getList());
                    isPhoto = GalleryScanner.mDefaultFolder.isPhoto();
                    return true;
                }
                return false;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                if (aBoolean) {
                    if (Format.isEmpty(imageItemList)) {
                        imageItemList = new ArrayList<GalleryPhotoItem>();
                    }
                    imageItemList.addAll(scanned);
                    // This removes the first element of the whole list, which is the first scanned
                    // item only when the list was empty beforehand.
                    if(isPhoto) {
                        //删除拍照的组
                        if (!Format.isEmpty(imageItemList)) {
                            imageItemList.remove(0);
                        }
                    }
                }
                // Runs on the UI thread in both outcomes, so the adapter is always refreshed after
                // a scan.
                mView.fullAdapter(imageItemList);
            }

        }.execute();
    }

    @Override
    public void selectPhoto(int position, View view) {
        if (Format.isEmpty(imageItemList) || position >= imageItemList.size()) return;
        GalleryPhotoItem item = imageItemList.get(position);

        if (!item.isChoose()) {
            // Choosing a second photo while one is selected is ignored; the first must be
            // deselected before another can be chosen.
            if (selectedPhotos.size() >= 1) {
                return;
            }
            item.setIndex(1);
            selectedPhotos.add(item);
        } else {
            item.setIndex(0);
            selectedPhotos.remove(item);

        }
        mView.refreshIndex();
        // Finishing is allowed only while a photo is selected.
        mView.setFinishable(selectedPhotos.size() > 0);
    }

    @Override
    public void addCameraPhoto(String imagePath) {
        // Inserting at index 0 shifts every existing position by one.
        imageItemList.add(0, new GalleryPhotoItem(imagePath));
        mView.refreshIndex();
    }

    @Override
    public List<GalleryPhotoItem> getSelectedPhotos() {
        // Returns the live list rather than a copy.
        return selectedPhotos;
    }

    @Override
    public TimelineInfo getTimelineInfo() {
        return timelineInfo;
    }

    @Override
    public void setTimelineInfo(TimelineInfo timelineInfo) {
        this.timelineInfo = timelineInfo;
    }
}
