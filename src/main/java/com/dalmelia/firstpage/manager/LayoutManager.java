/*
 * Keeps a process-wide cache of layout templates, indexed both by layout ID and by image count,
 * filled from the local template store through TemplateLogic. Online downloads and the bundled
 * layout_791.json asset both go through one routine that saves the layout locally and then updates
 * both indexes. Before that routine runs, each of these paths fills the cache from local storage
 * if the ID index is empty. The async methods do their work on the RxJava io scheduler and deliver
 * the boolean on the Android main thread. clearData empties local storage and both indexes.
 */
package com.dalmelia.firstpage.manager;

import android.content.res.AssetManager;
import android.util.SparseArray;

import com.dalmelia.firstpage.domain.Layout;
import com.dalmelia.firstpage.modules.edit.logic.TemplateLogic;
import com.dalmelia.firstpage.modules.layout.domain.AllLayoutsModel;
import com.dalmelia.firstpage.modules.layout.domain.CategoryResourceModel;
import com.dalmelia.firstpage.modules.layout.domain.VipOfflineLayoutModel;
import com.dalmelia.firstpage.modules.layout.repository.MoreLayoutRepository;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LayoutManager {
    /**
     * Shared TemplateLogic that handles local storage and downloads; it is assigned in the private
     * constructor, so instance() must have run before any method here uses it.
     */
    private static TemplateLogic layoutLogic;
    private static LayoutManager mManager;

    /**
     * ID to layout index; the download paths and initData treat an empty map as not loaded yet.
     */
    private SparseArray<Layout> mLayoutsAll;
    /**
     * Image count to the layouts with that many images; lists built by initAllLayoutsData keep
     * store order, while later additions go to the front.
     */
    private SparseArray<ArrayList<Layout>> mLayoutsByImageCount;
    /**
     * Category data from MoreLayoutRepository, loaded lazily by getEditWorkBottomByTag and loaded
     * again while it is null or has no layouts.
     */
    private AllLayoutsModel mLayoutModels;

    private LayoutManager() {
        mLayoutsAll = new SparseArray<>();
        mLayoutsByImageCount = new SparseArray<>();

        layoutLogic = new TemplateLogic();
    }

    public static LayoutManager instance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner one stops two threads that both saw null from each building a manager.
        if (mManager == null) {
            synchronized (LayoutManager.class) {
                if (mManager == null) {
                    mManager = new LayoutManager();
                }
            }
        }

        return mManager;
    }

    public void initData() {
        // Loads from local storage only when the ID index is empty, so calls after a successful
        // load do nothing; if the store itself is empty, each call queries it again.
        if (!Format.isEmpty(mLayoutsAll)) {
            return;
        }
        initAllLayoutsData();
    }

    public Layout getLayout(int layoutID) {
        if (mLayoutsAll == null) {
            return null;
        }

        // Memory-only lookup that returns null for an ID not loaded yet, without touching the
        // database; getLayoutAsync adds the fallbacks.
        return mLayoutsAll.get(layoutID);
    }

    /**
     * 判断本地模板是否存在
     */
    public boolean checkLayoutLocalExsit(int layoutId) {
        return layoutLogic.checkTemplateExistLocal(layoutId);
    }

    public Layout getLayoutFromDB(int layoutID) {
        //读取本地layout
        return layoutLogic.getLocalLayout(layoutID);
    }

    /*下载单个模板*/
    @SuppressWarnings("unchecked")
    public Observable<Boolean> downLoadAsyncLayout(final int layoutID) {
        //兼容主线程
        return Observable.<Boolean>create(emitter -> emitOnlineLayout(layoutID, emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*在线下载模板，并刷新缓存*/
    private void emitOnlineLayout(int layoutID,ObservableEmitter emitter) throws Exception{
        // Emits the download result as the single onNext value; a download that returns null
        // reaches subscribers as false.
        emitter.onNext(downloadOnlineLayout(layoutID));
    }

    /*下载模板*/
    public synchronized boolean downloadOnlineLayout(int layoutID) {
        // Both overloads are synchronized on the manager, so downloads and cache updates through
        // them run one at a time.
        Layout layout = layoutLogic.downloadTemplate(layoutID);
        if (layout != null) {
            // Fills the indexes from local storage first, so the new layout is added next to the
            // stored ones instead of becoming the only entry.
            if (Format.isEmpty(mLayoutsAll)) {
                initAllLayoutsData();
            }
            downloadLayoutSuccess(layout);
            return true;
        }

        return false;
    }

    /*通过字符串参数下载模板*/
    public synchronized boolean downloadOnlineLayout(String layoutID) {
        // Same flow as the int overload; only the ID type passed to TemplateLogic differs.
        Layout layout = layoutLogic.downloadTemplate(layoutID);
        if (layout != null) {
            if (Format.isEmpty(mLayoutsAll)) {
                initAllLayoutsData();
            }
            downloadLayoutSuccess(layout);
            return true;
        }

        return false;
    }

    /*更新缓存*/
    private void downloadLayoutSuccess(Layout layout) {
        if (layout == null) {
            return;
        }

        // Saved before the memory indexes change, so the local store also holds every layout that
        // reaches the cache this way.
        layoutLogic.saveLocalTemplate(layout);

        mLayoutsAll.put(layout.getID(), layout);
        int imgCount = layout.getImageCount();
        ArrayList<Layout> layouts = mLayoutsByImageCount.get(imgCount);
        if (layouts == null) {
            layouts = new ArrayList<>();
            mLayoutsByImageCount.put(imgCount, layouts);
        }

        // Inserted at the front so the newest layout comes first in its image-count group; an
        // earlier entry with the same id is taken out of that list first, as the id map overwrites.
        Iterator<Layout> it = layouts.iterator();
        while (it.hasNext()) {
            // Only the list for the new image count is searched. Example: group 3 holds [A id 7, B
            // id 9]; a new id 9 gives [new 9, A 7].
            if (it.next().getID() == layout.getID()) {
                it.remove();
            }
        }
        layouts.add(0, layout);
    }

    private void initAllLayoutsData() {
        // Only the image-count index is cleared here; the ID index keeps its entries, and put
        // overwrites those with matching IDs.
        List<Layout> mLayouts = layoutLogic.getLocalTemplateListInfo();
        if (mLayoutsByImageCount == null) {
            mLayoutsByImageCount = new SparseArray<>();
        } else {
            mLayoutsByImageCount.clear();
        }

        // With no stored layouts, the image-count index is left empty and the ID index unchanged.
        if (Format.isEmpty(mLayouts)) {
            return;
        }

        for (Layout layout : mLayouts) {
            mLayoutsAll.put(layout.getID(), layout);

            int imageCount = layout.getImageCount();
            // Creates each group list on first use, so layouts are appended in the order the store
            // returns them.
            if (mLayoutsByImageCount.get(imageCount) == null) {
                mLayoutsByImageCount.put(imageCount, new ArrayList<Layout>());
            }

            mLayoutsByImageCount.get(imageCount).add(layout);
        }
    }

    /**
     * 清除本地所有模板字段
     */
    public void clearData() {
        // Deletes the stored templates first, then empties both indexes, so a later initData
        // reloads from an empty store.
        layoutLogic.deleteAllLayout();

        if (mLayoutsByImageCount != null) {
            mLayoutsByImageCount.clear();
        }

        if (mLayoutsAll != null) {
            mLayoutsAll.clear();
        }
    }

    /**
     * 异步获取模板：先查内存缓存和本地数据库，都没有时在线下载
     */
    public Observable<Boolean> getLayoutAsync(int layoutID){
        return Observable.<Boolean>create(emitter -> emitLayoutIfAvailable(layoutID, emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    private void emitLayoutIfAvailable(int layoutID,ObservableEmitter emitter) throws Exception{
        // A database hit emits true but does not add the layout to the memory indexes; only the
        // online branch updates them.
        if (getLayout(layoutID) != null) {
            emitter.onNext(true);
        }else if(getLayoutFromDB(layoutID)!=null){
            emitter.onNext(true);
        }else{
            // Downloads only when neither memory nor database has the ID, and the emitted value
            // can then be false.
            emitOnlineLayout(layoutID,emitter);
        }
    }


    /**
     * 从assets读取791号模板并加入缓存
     */
    public boolean getLayout791() {
        AssetManager am = UIUtils.getContext().getAssets();
        InputStream is = null;
        try {
            is = am.open("layout_791.json");
            // Reads the whole asset into one buffer sized by available(), then decodes it as UTF-8
            // text for Gson.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            String json = new String(buffer, "UTF-8");

            Gson gson = new Gson();
            Layout layout = gson.fromJson(json, Layout.class);
            // Gson gives null for an empty document; that case returns false without touching the
            // cache.
            if (layout == null) {
                return false;
            }

            if (Format.isEmpty(mLayoutsAll)) {
                initAllLayoutsData();
            }

            // Uses the same path as a download, so the asset layout is also saved to local storage
            // and placed first in its image-count group.
            downloadLayoutSuccess(layout);
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException while opening or reading gives false; finally closes the stream
            // whenever it was opened.
            return false;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    public List<VipOfflineLayoutModel> getEditWorkBottomByTag(int layId) {
        // A second empty result after loading means there is no category data, and null is
        // returned.
        if (mLayoutModels == null || com.talrevia.data.utils.Format.isEmpty(mLayoutModels.getLayouts())) {
            mLayoutModels = new MoreLayoutRepository().getAllLayouts();
        }
        if (mLayoutModels == null || com.talrevia.data.utils.Format.isEmpty(mLayoutModels.getLayouts())) {
            return null;
        }

        // Searches category groups, then categories, then items; the first category containing
        // layId wins, and its own item list is returned as is.
        for (List<CategoryResourceModel> categoryResourceModels:mLayoutModels.getLayouts()) { //分类
            for (CategoryResourceModel categoryResourceModel: categoryResourceModels) { //分类数据
                for (VipOfflineLayoutModel vipOfflineLayoutModel: categoryResourceModel.getItems()) { //模板列表数据
                    if (layId == vipOfflineLayoutModel.getID()) {
                        return categoryResourceModel.getItems();
                    }
                }
            }
        }

        // Fallback when layId is in no category: offer layouts with the same image count,
        // defaulting to count 1 when the layout is not in memory. Example: layout 500 cached with
        // 3 images selects the count-3 group.
        int nKey = 1;
        Layout layoutTemp = mLayoutsAll.get(layId);
        if (layoutTemp != null) {
            nKey = layoutTemp.getImageCount();
        }

        if (com.talrevia.data.utils.Format.isEmpty(mLayoutsByImageCount.get(nKey))) {
            return null;
        }

        List<Layout> layouts = mLayoutsByImageCount.get(nKey);

        // Drops every layout tagged 31; the removal works on the cached group list itself, so
        // those layouts also leave mLayoutsByImageCount.
        Iterator<Layout> it = layouts.iterator();
        while (it.hasNext()) {
            Layout value = it.next();
            List<Integer> tagsIds = value.getTagsIds();
            if (!com.talrevia.data.utils.Format.isEmpty(tagsIds)) {
                for (Integer key : tagsIds) {
                    if (key == 31) {
                        it.remove();
                        break;
                    }
                }
            }
        }

        // Converts the remaining layouts to models holding ID, image count and thumbnail, keeping
        // the group order.
        List<VipOfflineLayoutModel> vipModels = new ArrayList<>(layouts.size());
        for (Layout layout : layouts) {
            vipModels.add(new VipOfflineLayoutModel(layout.getID(), layout.getImageCount(), layout.getThumbnail()));
        }

        return vipModels;
    }
}
