/*
 * Presents the work-editing screen: it turns view clicks into view calls, builds or loads the Work
 * held in RamCache, and turns gallery results and add-text events into Page objects. Each page is
 * laid out, inserted into the in-memory page list and saved through DataManager. The RamCache work
 * is the shared state: each edit changes it and then makes the same change in the DataManager
 * cache, at the same position, so the two lists keep the same order. initData must run first,
 * because it creates or loads the work and registers for add-text events that onActivityResult and
 * addTextCallBack then apply to that work.
 */
package com.talrevia.edit.presenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.talrevia.base.utils.EmptyUtils;
import com.talrevia.data.Contract;
import com.talrevia.data.DataManager;
import com.talrevia.data.config.GalleryRequestCode;
import com.talrevia.data.http.HttpCallBack;
import com.talrevia.data.http.Urls;
import com.talrevia.data.utils.ObjectId;
import com.talrevia.data.workbean.ExifBean;
import com.talrevia.data.workbean.Image;
import com.talrevia.data.workbean.Page;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.AddTextEventBean;
import com.talrevia.edit.bean.JsDispatchBean;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.bean.post.AddWork;
import com.talrevia.edit.bean.post.JsSingle;
import com.talrevia.edit.bean.webreturn.CreateWork;
import com.talrevia.edit.bean.webreturn.JsTextReturn;
import com.talrevia.edit.contract.EditWorkContract;
import com.talrevia.edit.jni.BelneLixCUtil;
import com.talrevia.edit.utils.TranslationUtils;
import com.talrevia.edit.utils.V8Utils;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditWorkPresenter implements EditWorkContract.Presenter {
    /**
     * Photos already added through the gallery; passed to the picker on each add-image click. The
     * field is static and is reset to an empty list by every new presenter.
     */
    public static List<PhotoEntry> mUsedByPhoto;
    private BelneLixCUtil mBelneLixCUtil;
    private EditWorkContract.View mView;
    private DataManager mDataManager;
    /**
     * Set to true only when initData builds a new work through createWork, and false when it opens
     * a cached one.
     */
    private boolean isCreate = false;

    public EditWorkPresenter(EditWorkContract.View view) {
        this.mView = view;
        mUsedByPhoto = new ArrayList<>();
        mBelneLixCUtil = new BelneLixCUtil();
        mDataManager = new DataManager();
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.editwork_addimg_iv) {
            mView.goToSeleteImg(mUsedByPhoto);
        } else if (id == R.id.editwork_addtext_iv) {
            mView.goToAddText();
        } else if (id == R.id.editwork_change_cover) {
            mView.goChangeCover();
        } else if (id == R.id.editwork_title_edit_tv) {
            mView.goToAddWorkTitle(mView.getWorkTitle());
        } else if (id == R.id.item_ew_add_gr) {
            mView.changeAddPageAnima();
        } else if (id == R.id.editwork_title_b_next || id == R.id.editwork_title_w_next) {
            mView.goToPreView();
        } else if (id == R.id.editwork_title_w_back || id == R.id.editwork_title_b_back) {
            mView.back();
        } else if (id == R.id.editwork_addpage) {
            // The add-page button is hidden while the cached page count is at most
            // Contract.PAGE_COUNT; past that, a toast shows the limit instead.
            if (RamCache.getInstance().getPages().size() <= Contract.PAGE_COUNT)
                mView.goneAddBtn();
            else
                ToastUtils.showLong("最多" + Contract.PAGE_COUNT + "页");
        }
    }

    @Override
    public void changeTitle(String title) {
        // Cover title and work title are kept equal, and the whole work is saved through
        // changeCover so the cached cover picks up the new title.
        Work work = RamCache.getInstance().getWork();
        work.getCover().setTitle(title);
        work.setTitle(title);
        //缓存
        mDataManager.changeCover(work);
    }

    @Override
    public Work getWork() {
        return RamCache.getInstance().getWork();
    }

    /**
     * 创建作品
     */
    private void createWork(String coverpath) {
        // The Work is stored in RamCache and shown before the server replies, so the screen can
        // render at once; server id, layout and share uri are filled in only in onSuccess.
        setCreate(true);
        Work work = new Work();
        AddWork addWork = new AddWork();
        AddWork.CoverBean coverBean = new AddWork.CoverBean();
        // The create request gets the cover date as a seconds string and the chosen cover path.
        // With no path, the cover area is hidden and the request carries no cover.
        coverBean.setDate(getNowData());
        coverBean.setTitle(mView.getWorkTitle());
        addWork.setCover(coverBean);
        work.setPages(new ArrayList<>());
        work.setTitle(mView.getWorkTitle());
        Work.CoverBean coverBean1 = new Work.CoverBean();
        if (coverpath != null) {
            coverBean.setCover(coverpath);
            coverBean1.setCover(coverpath);
            setShowImgTitle(coverpath);
        } else
            mView.goneCover();
        mView.showProgressDialog();
        coverBean1.setTitle(mView.getWorkTitle());
        work.setCover(coverBean1);
        RamCache.getInstance().setWork(work);
        mView.workInitSuccess();
        if (coverpath != null)
            mView.initBtitle();
        DataManager.getInstance().postJson(Urls.CREATE_WORK,
                addWork, new HttpCallBack<CreateWork>() {
                    @Override
                    public void onFailure(Request request, Exception e) {
                        mView.dismissProgressDialog();
                        ToastUtils.showLong(e == null ? "" : e.getMessage() + "");
                    }

                    @Override
                    public void onSuccess(Response response, CreateWork createWork) {
                        mView.dismissProgressDialog();
                        work.setWorkId(createWork.getData().getId());
                        work.setLayout(createWork.getData().getLayout());
                        mView.setEmptyLayout(createWork.getData().getLayout());
                        work.setShareUri(createWork.getData().getUri());
                        RamCache.getInstance().setWork(work);
                        // The cover is applied only after the reply, because changeCover reads
                        // work.getLayout(), which is set just above. The image gets fixed exif:
                        // coords 0,0, date 0 and size 400 by 400.
                        if (coverpath != null) {
                            Image image = new Image();
                            image.setSrc(coverpath);
                            ExifBean exifBean = new ExifBean();
                            exifBean.setCoords(new double[]{0, 0});
                            exifBean.setDate(0L);
                            exifBean.setSize(new int[]{400, 400});
                            image.setExif(exifBean);
                            changeCover(image);
                        }
                        // Saved to both the DataManager cache and the work cache proxy only on
                        // success, so a failed request leaves the work in RamCache alone.
                        DataManager.getInstance().addCache(work);
                        DataManager.getInstance().getWorkCacheProxy().addCache(work);
                    }
                });
    }

    /**
     * 返回当前时间的秒级时间戳
     */
    private String getNowData() {
        // Drops the milliseconds by integer division, so 12,345,678 ms becomes "12345".
        return TimeUtils.getNowMills() / 1000 + "";
    }

    @Override
    public boolean isCreate() {
        return isCreate;
    }

    @Override
    public void initData(Intent intent) {
        //添加作品 传图片
        if (intent.getIntExtra("from", 0) == 1  ) {
            // A "from" extra of 1 means a new work, with the optional cover path taken from the
            // "COVER" extra.
            createWork(intent.getStringExtra("COVER"));
        } else {
            Work work = RamCache.getInstance().getWork();
            setCreate(false);
            for (Page p : work.getPages()) {
                // A page title stored as the literal text "false" is cleared to an empty string
                // and the page is saved again.
                if (p.getTitle().equals("false")) {
                    p.setTitle("");
                    DataManager.getInstance().changeCache(p);
                }
            }
            mView.workInitSuccess();
            // A work with a cover image gets the initBtitle header and the cover preview; without
            // one it gets initWtitle.
            if (work.getCover().getCover() != null) {
                mView.initBtitle();
                setShowImgTitle(work.getCover().getCover());
            } else {
                mView.initWtitle();
            }
            mView.setWorkTitle(work.getCover().getTitle() + "");
        }
        // Registration is needed for addTextCallBack to receive AddTextEventBean posts. It happens
        // on both paths, after the work exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no result intent there are no photos to read, so nothing changes.
        if (data == null) {
            return;
        }
        Work work = getWork();
        switch (requestCode) {
            case GalleryRequestCode.NEW_EDIT_WORK://添加首页图片
                List<PhotoEntry> mediaItems = GalleryBuilder.getPhotoEntries(data);
                mUsedByPhoto.addAll(mediaItems);
                List<Page> pages = sort(mediaItems, work);
                work.setTitle(mView.getWorkTitle());
                // New pages go before the current first page. If the work is empty, they are
                // appended under the work id instead, and the first photo becomes the cover when
                // no cover path is set yet.
                if (work.getPages().size() > 0) {
                    mDataManager.insertCache(work.getPages().get(0).getId(), pages);
                } else {
                    mDataManager.addCache(pages, work.getWorkId());
                    if (getWork().getCover() == null || EmptyUtils.isEmpty(getWork().getCover().getCover())) {
                        changeCover(pages.get(0).getPhotos().get(0));
                    }
                }
                // The in-memory list is changed after the cache, at the same index 0 used by
                // insertCache.
                work.getPages().addAll(0, pages);
                mView.notifyItemData();
                break;
            case GalleryRequestCode.NEW_EDIT_WORK_ITEM://添加一页图片
                // The photos of this page are replaced, not added to. A negative position falls
                // back to page 0 through getPage.
                Page page = getPage(mView.getItemAddImagePosition());
                List<PhotoEntry> mediaItems1 = GalleryBuilder.getPhotoEntries(data);
                List<Image> images = new ArrayList<>();
                for (PhotoEntry m : mediaItems1) {
                    images.add(TranslationUtils.getImage(m));
                }
                page.setPhotos(images);
                JsDispatchBean jsDispatchBean = V8Utils.singlePage(page);
                page.setLayout(jsDispatchBean.getLayout());
                // Ids returned with the new layout are given to images by position. The loop runs
                // over the returned id count, so the returned list is expected to have no more
                // entries than images.
                for (int i = 0, length = jsDispatchBean.getImage().size(); i < length; i++) {
                    images.get(i).setId(jsDispatchBean.getImage().get(i));
                }
                DataManager.getInstance().changeCache(page);
                mView.notifyItemData();
                break;
            case GalleryRequestCode.NEW_EDIT_WORK_ITEM_ADDPAGE://中间添加
                int addImagePosition = mView.getAddImagePosition();
                List<PhotoEntry> mediaItems2 = GalleryBuilder.getPhotoEntries(data);
                mUsedByPhoto.addAll(mediaItems2);
                List<Page> pages1 = sort(mediaItems2, work);
                // Pages chosen after position p go at index p + 1. When p is the last page (p + 1
                // equals size), they are appended; otherwise they are inserted before the page now
                // at p + 1. For example, with 4 pages and p = 1, they go before page 2.
                if (addImagePosition + 1 == getWork().getPages().size()) {
                    mDataManager.addCache(pages1);
                } else {
                    mDataManager.insertCache(getPage(addImagePosition + 1).getId(), pages1);
                }
                work.getPages().addAll(addImagePosition + 1, pages1);
                if (getWork().getCover() == null || getWork().getCover().getCover() == null) {
                    changeCover(pages1.get(0).getPhotos().get(0));
                }
                mView.notifyItemData();
                break;
        }
    }

    /**
     * 修改首页
     */
    @SuppressLint("CheckResult")
    private void changeCover(Image image) {
        String imagepath = image.getPath();
        if (imagepath.contains("http://localhost/file://")) {
            DataManager.getInstance().upImage(image.getPath().replace("http://localhost/file://", "")).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) {
                            changeCover(s, image);
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        } else {
            changeCover(image.getSrc(), image);
        }
        // The preview uses the local path right away, without waiting for the upload.
        setShowImgTitle(image.getPath());

    }

    /**
     * Asks the layout script for a cover label; an absent label keeps the previous one while uri
     * and exif are always replaced. A work without a cover object gets an empty one first, with
     * an empty title.
     */
    private void changeCover(String uri, Image image) {
        Work work = RamCache.getInstance().getWork();
        if (work.getCover() == null) {
            work.setCover(new Work.CoverBean());
            work.getCover().setTitle("");
        }
        String label;
        JsSingle jsSingle = new JsSingle();
        ArrayList<ExifBean> exifBeen = new ArrayList<>();
        exifBeen.add(image.getExif());
        jsSingle.setTitle(true);
        jsSingle.setExif(exifBeen);
        // The current cover title goes in as the line, and the work layout as the layout, for the
        // "selectCover" call.
        jsSingle.setLine(RamCache.getInstance().getWork().getCover().getTitle());
        jsSingle.setLayout(work.getLayout());
        String edit = V8Utils.editJs("selectCover", jsSingle);
        // Only the "label" field of the returned JSON is read.
        label = JSON.parseObject(edit).getString("label");
        work.getCover().setCover(uri);
        if (label != null) {
            work.getCover().setLabel(label);
        }
        work.getCover().setExif(image.getExif());
        DataManager.getInstance().changeCover(work);
    }

    /**
     * 设置封面标题
     */
    private void setShowImgTitle(String path) {
        mView.showImgTitle(path);
    }

    /**
     * 重排
     */
    private List<Page> sort(List<PhotoEntry> list, Work work) {
        // Each JsDispatchBean becomes one page. Its order list holds indexes into the picked
        // photos and its image list holds the matching ids, paired by position: with order [2, 0]
        // and image [5, 7], image id 5 comes from photo 2 and id 7 from photo 0.
        List<JsDispatchBean> jsDispatchBeen = mBelneLixCUtil.sort(list, work);
        List<Page> pages = new ArrayList<>();
        for (int i1 = 0; i1 < jsDispatchBeen.size(); i1++) {
            JsDispatchBean bean = jsDispatchBeen.get(i1);
            List<Integer> imgs = bean.getOrder();
            List<Integer> image = bean.getImage();
            Page page = new Page();
            page.setDateTag(getNowData());
            List<Image> photos = new ArrayList<>();
            page.setLayout(bean.getLayout());
            for (int i2 = 0; i2 < imgs.size(); i2++) {
                Integer index = imgs.get(i2);
                Integer imageI = image.get(i2);
                Image image2 = new Image();
                image2.setId(imageI);
                PhotoEntry mediaItem = list.get(index);
                // The same local prefix is added to the path here so that changeCover knows to
                // upload this image.
                image2.setPath("http://localhost/file://" + mediaItem.getPath());
                ExifBean exifBean = new ExifBean();
                // Coordinates are stored as longitude then latitude and size as width then height,
                // the order the layout expects.
                double[] coords = {mediaItem.getLongitude(), mediaItem.getLatitude()};
                int[] size = {mediaItem.getWidth(), mediaItem.getHeight()};
                exifBean.setCoords(coords);
                exifBean.setSize(size);
                // The photo time is divided by 1000, matching the seconds used for page date tags.
                exifBean.setDate(mediaItem.getTime() / 1000);
                image2.setExif(exifBean);
                photos.add(image2);
            }
            page.setWorkId(work.getId());
            // Each page gets a fresh ObjectId, which insertCache and later edits use to find it.
            page.setId(ObjectId.next());
            page.setPhotos(photos);
            pages.add(page);
        }
        return pages;
    }

    private Page getPage(int position) {
        // Any negative position maps to the first page. A position past the end is not checked and
        // fails in List.get.
        if (position >= 0) {
            return getWork().getPages().get(position);
        }
        return getWork().getPages().get(0);
    }

    public void setCreate(boolean create) {
        isCreate = create;
    }

    @Override
    public void clear() {

    }
    /**
     * 添加文字 回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void addTextCallBack(AddTextEventBean bean) {
        // Each event carries a run flag, so the same bean is handled once even if it is delivered
        // again; synchronized also keeps two deliveries from running at the same time.
        if (bean.isRun())
            return;
        bean.setRun(true);
        Work work = getWork();
        // FROM 1000 edits the text of the page at position. FROM 1001 builds new text-only pages
        // after position.
        if (bean.getFROM() == 1000) {//添加单页
            int index = bean.getPosition() + 1;
            Page page = getWork().getPages().get(index - 1);
            page.setTitle(bean.getTitle());
            page.setText(bean.getContent());
            // After the string title is set, this boolean overload records whether a title was
            // given, before the page is laid out again.
            page.setTitle(!bean.isTitleIsNull());
            JsDispatchBean dispatchBean = V8Utils.singlePage(page);
            page.setLayout(dispatchBean.getLayout());
            mDataManager.changeCache(page);
            // The stored pre-index is position + 1 as text, so position 0 stores "1".
            RamCache.getInstance().setPreIndex(index + "");
        } else if (bean.getFROM() == 1001) {//添加纯文字页

            String content = bean.getContent() == null ? "" : bean.getContent();
            JsSingle jsSingle = new JsSingle();
            // setLine splits the content into lines and returns them; the JSON result refers to
            // those lines by index.
            List<String> stringList = jsSingle.setLine(content);
            String[] strll = stringList.toArray(new String[]{});
            jsSingle.setLayout(getWork().getLayout());
            jsSingle.setTitle(!bean.isTitleIsNull());
            String json = V8Utils.editJs("pureText", jsSingle);
            List<JsTextReturn> jsTextReturns = JSON.parseArray(json, JsTextReturn.class);
            List<Page> pages = new ArrayList<>();
            int index = bean.getPosition() + 1;
            for (int i = 0, length = jsTextReturns.size(); i < length; i++) {
                JsTextReturn j = jsTextReturns.get(i);
                Page page = new Page();
                page.setWorkId(getWork().getId());
                page.setId(ObjectId.next());
                page.setLayout(j.getLayout());
                StringBuffer stringBuffer = new StringBuffer();
                for (int l = j.getLine()[0], le = j.getLine()[0] + j.getLine()[1]; l < le; l++) {
                    stringBuffer.append(strll[l] + "\r\n");
                }
                page.setText(stringBuffer.toString());
                // Only the first new page gets the title, because the flag is set right after it
                // is used.
                if (!bean.isTitleIsNull()) {
                    page.setTitle(bean.getTitle());
                    bean.setTitleIsNull(true);
                }
                pages.add(page);
            }
            // With index inside the list, the pages are inserted before the page now at index, in
            // both the cache and memory. For an empty work, or when index equals the size, they
            // are appended.
            if (work.getPages().size() > 0 && work.getPages().size() != index) {
                mDataManager.insertCache(work.getPages().get(index).getId(), pages);
                work.getPages().addAll(index, pages);
            } else {
                work.getPages().addAll(pages);
                mDataManager.addCache(pages, work.getWorkId());
            }
        }
        mView.notifyItemData();
    }

    public enum TIP {
        ALL, ONE, TWO;
    }
}
