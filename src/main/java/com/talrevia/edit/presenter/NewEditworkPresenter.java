/*
 * Drives the page editor for the work held in RamCache. It shows the work's pages and cover, scans
 * the device gallery for photos to pick, and turns photos returned from the gallery picker into
 * new pages or into extra photos on an existing page. Each change is applied to the in-memory
 * Work, saved through DataManager, and announced with an EventBus refresh event. Layouts come from
 * native sorting for bulk imports, and from V8Utils script calls for single pages and cover
 * labels. When an edit leaves the work without a cover, the first photo involved becomes the
 * cover; a local file is uploaded first.
 */
package com.talrevia.edit.presenter;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.talrevia.base.utils.EmptyUtils;
import com.talrevia.data.DataManager;
import com.talrevia.data.config.GalleryRequestCode;
import com.talrevia.data.utils.ObjectId;
import com.talrevia.data.workbean.ExifBean;
import com.talrevia.data.workbean.Image;
import com.talrevia.data.workbean.Page;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.EventBean;
import com.talrevia.edit.bean.JsDispatchBean;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.bean.post.JsSingle;
import com.talrevia.edit.contract.Editwork;
import com.talrevia.edit.jni.BelneLixCUtil;
import com.talrevia.edit.utils.DataUtils;
import com.talrevia.edit.utils.V8Utils;
import com.talrevia.edit.viewbuild.editwork.EditworkBottomViewBuilder;
import com.talrevia.edit.viewbuild.editwork.EditworkItemBuild;
import com.talrevia.edit.viewbuild.editwork.EditworkRecyclerViewBuilder;

import com.blankj.utilcode.util.TimeUtils;
import com.belnelix.modulebase.data.PhotoScanner;
import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewEditworkPresenter implements Editwork.Presenter, View.OnClickListener {

    private final PhotoScanner mPhotoScanner;
    private final Editwork.View mView;
    private EditworkRecyclerViewBuilder mListViewBuild;
    private BelneLixCUtil mBelneLixCUtil;
    /**
     * Built here rather than taken from DataManager.getInstance(), which the cover, save and
     * upload paths below use.
     */
    private DataManager mDataManager;
    /**
     * Static, so every presenter instance shares it; onActivityResult appends each photo picked in
     * any of its three modes.
     */
    public static List<PhotoEntry> useImages = new ArrayList<>();

    public NewEditworkPresenter(Editwork.View view) {
        mView = view;
        mBelneLixCUtil = new BelneLixCUtil();
        mDataManager = new DataManager();
        mPhotoScanner = new PhotoScanner();
    }

    /**
     * Expects RamCache to already hold the work being edited; with none, nothing is shown and the
     * gallery is not scanned.
     */
    public void initData(Intent intent, EditworkRecyclerViewBuilder listViewBuild) {
        mListViewBuild = listViewBuild;
        //首页更新从Ram读取
        Work work = RamCache.getInstance().getWork();
        if (work == null) {
            return;
        }
        //修正已添加的data数据
        for (Page page : work.getPages()) {
            // A title stored as the literal string "false" is reset to an empty string and saved
            // back to the cache.
            if (page.getTitle() != null && page.getTitle().equals("false")) {
                page.setTitle("");
                mDataManager.changeCache(page);
            }
        }
        mListViewBuild.setListData(work.getPages());
        //设置页头数据并切换标题栏样式
        if (work.getCover() != null) {
            mListViewBuild.setHeadData(work.getCover());
            mView.setTranTitleBar();
        }
        //初始化图片数据
        initPhotoData();
    }

    private void initPhotoData() {
        // Scans the gallery albums with the view's context and hands the converted images to the
        // view.
        List<PhotoEntry> scanned = mPhotoScanner.loadGalleryPhotosAlbums(mView.getContext());
        mView.setPhotoData(DataUtils.getImage(scanned));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.edit_back) {
            mView.Back();
        } else if (id == R.id.edit_next) {
            mView.openPreView();
        }
    }

    private String getNowData() {
        // TimeUtils.getNowMills() is divided by 1000, so a millisecond value such as 1700000000123 becomes the
        // string "1700000000".
        return (TimeUtils.getNowMills() / 1000L) + "";
    }

    /**
     * All three request codes share the first steps: the work comes from RamCache, and each picked
     * entry is added to useImages and its path to the work's used-image paths.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) return;

        //准备初始化第一页封面数据
        Work work = getWork();
        List<PhotoEntry> images = GalleryBuilder.getPhotoEntries(data);
        useImages.addAll(images);
        for (PhotoEntry image : images) {
            work.getUseImagePaths().add(image.getPath());
        }

        switch (requestCode) {
            case GalleryRequestCode.NEW_EDIT_WORK://导入 添加更多页面
                // Bulk import: sort groups the picked photos into pages and gives each page a
                // layout.
                List<Page> pages = sort(images, work);

                // This size check sees the pages from before this import, because addAll runs only
                // further down. Moving addAll up would send an empty work down this first branch
                // and the hint below would never show.
                if (work.getPages().size() > 0) {
                    mDataManager.addCache(pages);
                } else {
                    //添加到空页面 增加拖拽提示
                    mListViewBuild.showDragHint();
                    // For an empty work the pages are cached under the work id instead.
                    mDataManager.addCache(pages, work.getWorkId());
                    //修改封面
                    if (getWork().getCover() == null || EmptyUtils.isEmpty(getWork().getCover().getCover()))
                        changeCover(pages.get(0).getPhotos().get(0));
                }
                if (work.getPages().size() == 0) {
                    mView.showHintPop(pages.size());
                }
                // The pages join the in-memory work only after the cache writes above.
                work.getPages().addAll(pages);
                //初始化封面数据
                if ((getWork().getCover() == null) || (getWork().getCover().getCover() == null && pages.get(0).getPhotos().size() > 0))
                    changeCover(pages.get(0).getPhotos().get(0));

                // Only the bulk import posts the refresh-and-scroll variant; the other two modes
                // post plain REFRESHEDITWORKDATA.
                EventBus.getDefault().post(new EventBean(EventBean.Action.REFRESHEDITWORKDATA_AND_SCROLL));
                break;
            case GalleryRequestCode.NEW_EDIT_WORK_ITEM_ADDPAGE://照相
                // Single new page: photos are numbered from 1 in pick order, so three photos get
                // 1, 2 and 3.
                List<Image> photos = new ArrayList<>();
                for (int i = 0; i < images.size(); i++)
                    photos.add(DataUtils.getImage(images.get(i), i + 1));
                Page page = new Page();
                page.setPhotos(photos);
                page.setWorkId(work.getId());
                page.setId(ObjectId.next());

                // The work's layout is on the page when singlePage reads it, then it is replaced
                // by the layout that call returns.
                page.setLayout(work.getLayout());
                JsDispatchBean jsDispatchBean = V8Utils.singlePage(page);
                page.setLayout(jsDispatchBean.getLayout());
                //页面入库
                int pos = EditworkItemBuild.ADD_PAGE_POSITION + 1;
                // The new page goes right after ADD_PAGE_POSITION. With ADD_PAGE_POSITION 2 and
                // three pages, pos is 3, which equals the size, so the page is appended. With five
                // pages it is inserted before the page now at index 3. getPage(pos) must be read
                // before the in-memory add below, or it would return the new page itself.
                if (pos == getWork().getPages().size())
                    mDataManager.addCache(page);
                else
                    mDataManager.insertCache(getPage(pos).getId(), page);
                work.getPages().add(pos, page);

                //初始化封面数据
                if ((getWork().getCover() == null) || (getWork().getCover().getCover() == null))
                    changeCover(page.getPhotos().get(0));

                //发布刷新事件
                EventBus.getDefault().post(new EventBean(EventBean.Action.REFRESHEDITWORKDATA));
                break;
            case GalleryRequestCode.NEW_EDIT_WORK_BOTTOM://向页面中添加图片
                // A value of -1 means no page is open for adding photos, so the picked photos are
                // placed on no page.
                if (EditworkBottomViewBuilder.OPENPHOTOPOSITION == -1) {
                    return;
                }
                // The target page is taken from RamCache's page list at the open position.
                Page mPage = RamCache.getInstance().getPages().get(EditworkBottomViewBuilder.OPENPHOTOPOSITION);
                // New photos are numbered from 1 again, without regard to photos already on the
                // page; the layout call below replaces these ids.
                for (int i = 0; i < images.size(); i++) {
                    PhotoEntry image = images.get(i);
                    mPage.getPhotos().add(DataUtils.getImage(image, i + 1));
                }
                //重排列
                JsDispatchBean bean = V8Utils.singlePage(mPage);
                mPage.setLayout(bean.getLayout());
                // Each photo, old and new, takes the id at its own index in the returned image
                // list.
                for (int i = 0; i < mPage.getPhotos().size(); i++)
                    mPage.getPhotos().get(i).setId(bean.getImage().get(i));

                EventBus.getDefault().post(new EventBean(EventBean.Action.REFRESHEDITWORKDATA));
                // This is string concatenation, not addition: position 4 gives "41".
                RamCache.getInstance().setPreIndex(EditworkBottomViewBuilder.OPENPHOTOPOSITION + "" + 1);
                //保存
                DataManager.getInstance().changeCache(mPage);

                //初始化封面数据
                if ((getWork().getCover() == null) || (getWork().getCover().getCover() == null && mPage.getPhotos().size() > 0))
                    changeCover(mPage.getPhotos().get(0));
                break;
        }
    }

    /**
     * mBelneLixCUtil.sort returns one entry per page. Its order list holds indexes into images,
     * and its image list holds the id for the photo at the same position. For example, order [2,
     * 0] with image [7, 8] puts images[2] first with id 7 and images[0] second with id 8.
     */
    private List<Page> sort(List<PhotoEntry> images, Work work) {
        List<JsDispatchBean> sort = mBelneLixCUtil.sort(images, work);
        List<Page> pages = new ArrayList<>();
        for (JsDispatchBean jsDispatchBean : sort) {
            List<Integer> order = jsDispatchBean.getOrder();
            List<Integer> image = jsDispatchBean.getImage();
            Page page = new Page();
            // Each page is tagged with the current time in seconds.
            page.setDateTag(getNowData());
            List<Image> photos = new ArrayList<>();
            page.setLayout(jsDispatchBean.getLayout());
            for (int i = 0; i < order.size(); i++) {

                Integer index = order.get(i);
                Integer imageId = image.get(i);
                Image photo = new Image();
                photo.setId(imageId);

                PhotoEntry mediaItem = images.get(index);
                // The localhost file prefix marks the photo as local; changeCover checks for it
                // and uploads such files before using them as a cover.
                photo.setPath("http://localhost/file://" + mediaItem.getPath());

                //EXIF
                ExifBean exifBean = new ExifBean();
                // Coordinates are taken as longitude then latitude, size as width then height, and the time is divided
                // by 1000 for the date.
                double[] coords = {mediaItem.getLongitude(), mediaItem.getLatitude()};
                int[] size = {mediaItem.getWidth(), mediaItem.getHeight()};
                exifBean.setCoords(coords);
                exifBean.setSize(size);
                exifBean.setDate(mediaItem.getTime() / 1000L);
                photo.setExif(exifBean);
                photos.add(photo);
            }
            page.setWorkId(work.getId());
            page.setId(ObjectId.next());
            page.setPhotos(photos);
            pages.add(page);
        }
        return pages;
    }

    /**
     * A work without a cover object gets an empty one here, with an empty title.
     */
    private void changeCover(String cover, com.talrevia.data.workbean.Image image) {

        Work work = RamCache.getInstance().getWork();
        if (work.getCover() == null) {
            work.setCover(new Work.CoverBean());
            work.getCover().setTitle("");
        }
        // The script input below reads the cover title, so the cover object has to exist by this
        // point.
        JsSingle jsSingleBean = new JsSingle();
        ArrayList<ExifBean> exif = new ArrayList<ExifBean>();
        exif.add(image.getExif());
        jsSingleBean.setTitle(true);
        jsSingleBean.setExif(exif);
        jsSingleBean.setLine(RamCache.getInstance().getWork().getCover().getTitle());
        jsSingleBean.setLayout(work.getLayout());
        // selectCover receives the image's EXIF, the cover title and the work layout. Only the
        // label field of its JSON result is used, and a missing label leaves the old label in
        // place.
        String result = V8Utils.editJs("selectCover", jsSingleBean);
        String label = JSON.parseObject(result).getString("label");

        // The cover address, label and EXIF are stored, the whole work is saved through
        // changeCover, and then a cover refresh event is posted.
        work.getCover().setCover(cover);
        if (label != null)
            work.getCover().setLabel(label);
        work.getCover().setExif(image.getExif());
        DataManager.getInstance().changeCover(work);
        EventBus.getDefault().post(new EventBean(EventBean.Action.REFRESHEDITWORKCOVER));
    }

    private Work getWork() {
        return RamCache.getInstance().getWork();
    }

    private Page getPage(int i) {
        return getWork().getPages().get(i);
    }

    /**
     * A local image is uploaded first, and the cover is set from the returned address once the
     * upload emits. An upload error reaches the empty consumer, and the cover stays as it was. A
     * remote image uses getSrc and is applied at once.
     */
    private void changeCover(final com.talrevia.data.workbean.Image image) {
        //本地图片先上传，再用返回的地址作为封面
        if (image.getPath().contains("http://localhost/file://"))
            DataManager.getInstance().upImage(image.getPath().replace("http://localhost/file://", "")).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    changeCover(s, image);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
        else
            changeCover(image.getSrc(), image);
    }

    /**
     * This overload does nothing; the editor is set up through the two-argument initData.
     */
    @Override
    public void initData(Intent intent) {
    }
}
