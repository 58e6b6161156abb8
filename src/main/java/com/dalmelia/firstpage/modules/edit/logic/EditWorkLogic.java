/*
 * Coordinates edit-time work data between the server repository and the locally cached copy kept
 * by WorkDataManager. Most methods call the repository synchronously and then mirror a successful
 * result into the cache, for deleting pages, reordering pages and refreshing the whole work.
 * updatePage3 is the reactive path: it uploads a page, carries local image paths over to the
 * server's copy, saves it, posts a refresh event and reports to an UpdatePageListener on the main
 * thread. The remaining methods build work settings or visibility requests and turn the server
 * result into a boolean.
 */
package com.dalmelia.firstpage.modules.edit.logic;

import android.text.TextUtils;
import android.util.SparseArray;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.logic.BaseLogic;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.http.okgo.JsonConvert;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.modules.edit.domain.CheckKeywordsRequest;
import com.dalmelia.firstpage.modules.edit.domain.SortResultInfo;
import com.dalmelia.firstpage.modules.edit.repository.EditRepository;
import com.dalmelia.firstpage.social.domain.work.WorkSettings;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.v4.bean.WorkEventBean;
import com.google.gson.Gson;

import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 作品编辑信息相关逻辑
 */
public class EditWorkLogic extends BaseLogic {
    /**
     * Each logic instance owns its own repository; every server call in this class goes through
     * it.
     */
    private EditRepository editRepository = new EditRepository();


    /**
     * 根据客户端本地数据库中的数据更新远程服务端
     *
     * @param workId 作品ID
     * @return 通用结果
     */
    public BaseDomain publishWork(int workId) {
        // Blocking call whose result is handed back unchanged, so callers must check the code
        // themselves.
        return editRepository.publishWork(workId);
    }


    public Observable<HttpResult<Boolean>> checkKeywords(WorkInfo workInfo) {
        // Builds a POST to the work URL plus the work ID plus "/keywords", with the work
        // serialized as a CheckKeywordsRequest JSON body. JsonConvert parses the response into
        // HttpResult<Boolean>, and ObservableBody exposes only that body. The Observable is
        // returned unsubscribed, so the caller chooses schedulers and subscribes.
        return (Observable<HttpResult<Boolean>>) ((PostRequest) OkGoClient.postRequest(FirstPageConstants.UriWork.WORK_UPDATE_WHOLE_PAGE +
                workInfo.getID() + "/keywords", new Gson().toJson(new CheckKeywordsRequest(workInfo)))
                .converter(new JsonConvert<HttpResult<Boolean>>() {
                }))
                .adapt(new ObservableBody<>());
    }


    /**
     * No schedulers are set here, so the callback runs on whatever thread the repository's
     * Observable emits on. onSuccess fires for any emitted result without looking at its code, and
     * onFailure only on an error. The subscription handle is not kept.
     */
    public void publishWork2(int workId, final UpdatePageListener callback) {
        editRepository.publishWork2(workId)
                .subscribe(new Consumer<HttpResult<Boolean>>() {
                    @Override
                    public void accept(HttpResult<Boolean> booleanHttpResult) throws Exception {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                });
    }

    /**
     * 更新云端信息与本地数据库单个页面数据
     *
     * @param workId 作品ID
     * @param page   页面对象
     * @return 订阅句柄
     */
    public Disposable updatePage3(final int workId, final Page page, final UpdatePageListener callback) {
        // The doOnNext steps run on an io thread, and the callback runs on the main thread. The
        // steps run in order: local image paths are copied onto the server's page before it is
        // saved, and the refresh event is posted only after the save. An exception in any step
        // goes to onFailure instead of onSuccess.
        return editRepository.putPage2(workId, page)
                .observeOn(Schedulers.computation())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<Page>() {
                    @Override
                    public void accept(Page newPage) throws Exception {
                        // Here page is the caller's page, holding local paths, and newPage is the
                        // one returned by the server.
                        applyLocalImages(page, newPage);
                    }
                })
                .doOnNext(new Consumer<Page>() {
                    @Override
                    public void accept(Page page) throws Exception {
                        // This parameter shadows the outer page, so what gets saved and broadcast
                        // is the server's page, now carrying the local paths.
                        WorkDataManager.getInstance().savePage(workId, page);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new WorkEventBean(page, WorkEventBean.Action.REFRESH_PAGE_FROM_DB));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Page>() {
                    @Override
                    public void accept(Page page) throws Exception {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                });
    }

    /**
     * Declares throws Exception so it can be used inside an RxJava Consumer.
     */
    private void applyLocalImages(Page oldPage, Page newPage) throws Exception {
        setLocalImages(oldPage, newPage);
    }

    /**
     * 从网络获取最新的作品数据
     *
     * @param workInfo 作品基本信息
     * @return 网络最新数据
     */
    public WorkPublishInfo getNetWorkPublishInfo(WorkInfo workInfo) {
        // Blocking fetch. The cache is overwritten only when the response is non-null with a
        // success code, but the response is returned in every case, including null or a failure.
        WorkPublishInfo data = editRepository.getWorkPublishInfo(workInfo.getWorkID());
        if (data != null && data.checkCodeSuccess()) {
            //成功从服务器获取正确的数据，则替换本地数据
            WorkDataManager.getInstance().saveWorkToDB(data);
        }
        return data;
    }


    /**
     * 从旧的信息中取出localImage，并放入到新的信息中
     *
     * @param oldPage 旧的信息
     * @param newPage 新的信息
     */
    public void setLocalImages(Page oldPage, Page newPage) {
        // Maps media ID to local image path from the old page, then writes those paths into the
        // new page by ID. When the old page is null, or has no media with a local path, the map
        // stays empty and the new page is left untouched.
        SparseArray<String> localArray = new SparseArray<>();
        if (oldPage != null) {
            if (!Format.isEmpty(oldPage.getMedias())) {
                // 找到localImage不为空的
                // 循环所有的多图组件， 取出localImage
                // 小技巧，把ID作为取回来的条件
                for (Media media : oldPage.getMedias()) {
                    //不为空的localImage，才更新
                    if (TextUtils.isEmpty(media.getLocalImage())) {
                        continue;
                    }
                    // A single image is keyed by its own ID. A multi-image component stores the
                    // parent's local path under each child's ID, because the children carry the
                    // IDs used for matching.
                    if (media.getCategory() == Media.IMAGE) {
                        //单图
                        localArray.put(media.getID(), media.getLocalImage());
                    } else if (media.getCategory() == Media.MULTI_IMAGE) {
                        for (Media imageMedia : media.getMediaItems()) {
                            localArray.put(imageMedia.getID(), media.getLocalImage());
                        }
                    }
                }
            }
        }
        // newPage must be non-null once the map has entries.
        if (localArray.size() > 0) {
            //取出来之后往第2个对象中更新进去
            if (!Format.isEmpty(newPage.getMedias())) {
                for (Media media : newPage.getMedias()) {
                    // A single image with no entry gets null, so it loses any local path it had.
                    // Example: the old page has ID 7 at "/a.jpg", so new ID 7 gets "/a.jpg" and
                    // new ID 8 gets null.
                    if (media.getCategory() == Media.IMAGE) {
                        //单图
                        media.setLocalImage(localArray.get(media.getID()));
                    } else if (media.getCategory() == Media.MULTI_IMAGE) {
                        // Every child's lookup is written to the same parent field, so the parent
                        // ends up with the value found for its last child.
                        for (Media imageMedia : media.getMediaItems()) {
                            media.setLocalImage(localArray.get(imageMedia.getID()));
                        }
                    }
                }
            }
        }
    }

    /**
     * 删除单页
     *
     * @param workId 作品ID
     * @param pageId 页面ID
     * @return 通用DO
     */
    public BaseDomain deletePage(int workId, int pageId) {
        BaseDomain data;
        // The local page is removed only after the server confirms the deletion. The server result
        // is returned either way.
        data = editRepository.deletePage(workId, pageId);
        if (data != null && data.checkCodeSuccess()) {
            //删除成功后， 删除本地页面
            deleteLocalPage(workId, pageId);
        }
        return data;
    }

    /**
     * 删除本地页面数据
     *
     * @param workId 作品ID
     * @param pageId 页面ID
     */
    private synchronized void deleteLocalPage(int workId, int pageId) {
        // Reads the cached work directly rather than through getLocalWorkPublishInfo, so pages
        // flagged as deleted stay in the list. Only the first page with a matching ID is removed,
        // and then the whole work is written back.
        WorkPublishInfo workInfo = WorkDataManager.getInstance().getWorkFromDB(workId);
        if (workInfo == null || Format.isEmpty(workInfo.getPages())) {
            return;
        }
        List<Page> pageList = workInfo.getPages();
        Iterator<Page> iterator = pageList.iterator();
        while (iterator.hasNext()) {
            Page page = iterator.next();
            if (pageId == page.getID()) {
                iterator.remove();
                break;
            }
        }
        WorkDataManager.getInstance().saveWorkToDB(workInfo);
    }


    /**
     * 移动页面顺序
     *
     * @param workId  作品ID
     * @param pageIds 新的页面顺序，页面ID数组
     * @return 通用DO
     */
    public BaseDomain sortPage(int workId, int[] pageIds) {
        // First attempt; on success the cached page order is rewritten to match.
        BaseDomain data = editRepository.sortPage(workId, pageIds);
        if (data != null && data.checkCodeSuccess()) {
            //更新成功，将本地更新
            sortPageSuccess(workId, pageIds);
        } else {
            // Code 2013 with a SortResultInfo body lists pending pages the server will not sort
            // yet. Each pending page found in the local copy is re-uploaded, the work is
            // published, and the sort is retried once. The results of the uploads and of the
            // publish are not checked. If the retry fails, that failure is what gets returned.
            if (data != null && data.getCode() == 2013 && data instanceof SortResultInfo) {
                //需要将类型转换，确定是PageIsChange的结果
                SortResultInfo sortResultInfo = (SortResultInfo) data;
                List<Integer> pendingPages = sortResultInfo.getData().getPendingPages();
                WorkPublishInfo workPublishInfo = getLocalWorkPublishInfo(workId);
                if (!Format.isEmpty(pendingPages) && workPublishInfo != null) {
                    for (Integer pageId : pendingPages) {
                        // 传给服务器修正页面
                        for (Page page : workPublishInfo.getPages()) {
                            if (pageId == page.getID()) {
                                editRepository.putPage(workId, page);
                                break;
                            }
                        }
                    }

                    //修改完成，发布作品
                    publishWork(workId);

                    //修改服务器页码
                    data = editRepository.sortPage(workId, pageIds);

                    //更新成功，将本地更新
                    if (data != null && data.checkCodeSuccess()) {
                        sortPageSuccess(workId, pageIds);
                    }
                }
            }
        }

        return data;
    }

    /**
     * 移动页面顺序成功，更新本地数据
     *
     * @param workId  作品ID
     * @param pageIds 新的页面顺序，页面ID数组
     */
    private void sortPageSuccess(int workId, int[] pageIds) {
        // Rebuilds the page list in pageIds order. IDs with no local page are skipped, and local
        // pages missing from pageIds are dropped. Because the source list comes from
        // getLocalWorkPublishInfo, pages flagged as deleted are also dropped from what gets saved.
        // Example: local [A(1), B(2), C(3)] with pageIds [3, 1] is saved as [C, A].
        WorkPublishInfo workPublishInfo = getLocalWorkPublishInfo(workId);
        if (workPublishInfo == null || Format.isEmpty(workPublishInfo.getPages())) {
            return;
        }
        List<Page> pageOld = workPublishInfo.getPages();
        List<Page> pageList = new ArrayList<>(pageIds.length);
        for (int pageId : pageIds) {
            for (Page page : pageOld) {
                if (pageId == page.getID()) {
                    pageList.add(page);
                    break;
                }
            }
        }
        workPublishInfo.setPages(pageList);
        WorkDataManager.getInstance().saveWorkToDB(workPublishInfo);
    }


    /**
     * 获取本地单页数据
     *
     * @param workId 作品ID
     * @param pageId 页面ID
     * @return 页面数据
     */
    public Page getPageByPageID(int workId, int pageId) {
        // Linear scan over non-deleted pages. Returns null when the work is missing, has no pages,
        // or has no page with that ID.
        WorkPublishInfo workPublishInfo = getLocalWorkPublishInfo(workId);
        if (workPublishInfo != null && !Format.isEmpty(workPublishInfo.getPages())) {
            List<Page> pages = workPublishInfo.getPages();
            for (int i = 0; i < pages.size(); i++) {
                Page page = pages.get(i);
                if (pageId == page.getID()) {
                    return page;
                }
            }
        }
        return null;
    }


    /**
     * 从本地获取编辑作品信息
     * 过滤掉deleteFlag为true的page
     *
     * @param workId 作品ID
     * @return 编辑作品信息
     */
    public synchronized WorkPublishInfo getLocalWorkPublishInfo(int workId) {
        // The flagged pages are removed only from the returned object; nothing is saved here.
        // Callers that save this object afterwards, such as sortPageSuccess, persist the filtered
        // list.
        WorkPublishInfo workPublishInfo = WorkDataManager.getInstance().getWorkFromDB(workId);
        if (workPublishInfo != null && !Format.isEmpty(workPublishInfo.getPages())) {
            //在这里做删除完整的 页面
            Iterator<Page> iterator = workPublishInfo.getPages().iterator();
            while (iterator.hasNext()) {
                Page page = iterator.next();
                if (page != null && page.isDeleteFlag()) {
                    iterator.remove();
                }
            }
        }
        return workPublishInfo;
    }


    /**
     * 将作品标记为有效
     *
     * @param workInfo 当前作品
     */
    public void updatePublishWork(WorkInfo workInfo) {
        // Changes only the object in memory; nothing is sent or cached.
        workInfo.setValid(1);
    }

    /**
     * 修改作品设置
     *
     * @param workInfo 作品信息
     * @param status   作品发布状态
     * @return 是否修改成功
     */
    public boolean updateWorkSettings(WorkInfo workInfo, int status) {
        // Returns false without any request when there is no work.
        if (workInfo == null) {
            return false;
        }
        //组装Settings对象
        WorkSettings workSettings = new WorkSettings();
        workSettings.setId(workInfo.getID());
        workSettings.setTitle(workInfo.getTitle());
        workSettings.setDescription(workInfo.getDescription());
        workSettings.setThumbnail(workInfo.getThumbnail());
        workSettings.setMiao(workInfo.getMiao());
        workSettings.setPapawStatus(workInfo.getPapawStatus());
        workSettings.setStatus(status);
        // This visibility is a default that the authority mapping below overrides whenever an
        // authority is present.
        workSettings.setWorkVisibility(workInfo.getPublic());
        workSettings.setGiftable(workInfo.getGiftable());

        if (workInfo.getAuthority() != null) {
            int workVisibility;
            // Maps the authority level to the visibility value the settings request expects: 0
            // gives 1, 1 gives 3, 2 gives 4, 4 gives 2, and any other level gives 1. Only level 2
            // also copies the access password, so with level 2 the request carries visibility 4
            // plus the password.
            switch (workInfo.getAuthority().getLevel()) {
                case 0:
                    workVisibility = 1;
                    break;
                case 1:
                    workVisibility = 3;
                    break;
                case 2:
                    workVisibility = 4;
                    workSettings.setAccessPwd(workInfo.getAuthority().getPassword());
                    break;
                case 4:
                    workVisibility = 2;
                    break;
                default:
                    workVisibility = 1;
                    break;
            }
            workSettings.setWorkVisibility(workVisibility);
        }


        workSettings.setInteractionRights(workInfo.getInteractionRights());
        // Blocking call; true only for a non-null response with a success code. The local cache is
        // not updated here.
        BaseDomain data = editRepository.updateWorkSettings(workSettings);
        return data != null && data.checkCodeSuccess();
    }


    /**
     * 修改作品可见权限
     *
     * @param workId           作品ID
     * @param workVisibility   权限级别
     * @param password         访问密码
     * @return 是否修改成功
     */
    public boolean updateWorkVisibility(int workId, int workVisibility, String password) {
        // Passes the three values straight to the repository with no local checks, and applies the
        // same non-null-and-success rule.
        BaseDomain data = editRepository.updateWorkVisibility(workId, workVisibility, password);
        return data != null && data.checkCodeSuccess();
    }
}
