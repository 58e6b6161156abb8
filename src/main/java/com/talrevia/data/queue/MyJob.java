/*
 * A queued job that syncs a user's edits to the server, choosing its work in onRun by the params
 * subclass. WorkParams either deletes a work from the cache and the server, or uploads every page
 * as ADD and then fires its callback. PageParams runs one page operation chosen by its PageType,
 * and CoverParams with CHANGE PUTs the cover. Page operations upload pending local images, update
 * the local cache and then send the page JSON synchronously, so an exception thrown from onRun
 * reaches shouldReRunOnThrowable and the job is retried with backoff.
 */
package com.talrevia.data.queue;

import android.net.Uri;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.BaseBean;
import com.talrevia.data.http.Urls;
import com.talrevia.data.netdata.okgo.upload.UploadClient;
import com.talrevia.data.netdata.okgo.upload.UploadResult;
import com.talrevia.data.utils.WorkDBUtils;
import com.talrevia.data.utils.luban.Luban;
import com.talrevia.data.workbean.Cover;
import com.talrevia.data.workbean.Image;
import com.talrevia.data.workbean.Page;
import com.talrevia.data.workbean.Work;

import com.orhanobut.logger.Logger;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.RetryConstraint;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Response;

public class MyJob extends Job {
    /**
     * Fetched from DataManager when the job is built; each page or work operation changes this
     * local cache before the matching request is sent.
     */
    private final WorkDBUtils mWorkCacheProxy;
    private BaseParams mParams;
    /**
     * Looked up on the first run in onRun, which comes before every use in changeCover, deleteWork
     * and upPage.
     */
    private DataManager mDataManager;

    public MyJob(BaseParams params) {
        super(params);
        mParams = params;
        mWorkCacheProxy = DataManager.getInstance().getWorkCacheProxy();
    }

    private void addWork(Work work) {
        mWorkCacheProxy.addCache(work);
    }

    /**
     * Sends the whole cover as JSON in a synchronous PUT to the work URL; the response is not
     * read.
     */
    private void changeCover(Cover cover, String workId) {
        String json = JSON.toJSONString(cover);
        mDataManager.putJsonSync(Urls.CREATE_WORK + workId, json);
    }


    /**
     * Removes the work from the local cache first, then sends the server DELETE and logs the
     * response body.
     */
    private void deleteWork(int workId) {
        mWorkCacheProxy.deleteWork(workId);
        Response response = mDataManager.delete(Urls.WORK + workId);
        try {
            Logger.e("Job----delete" + workId + "code" + response.body().string());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gson builds the page JSON, then fastjson's object tree lets these four keys be dropped so
     * they are never sent.
     */
    private String formatPage(Page page) {
        Gson gson = new Gson();

        String s = gson.toJson(page);
        JSONObject jsonObject = JSON.parseObject(s);
        jsonObject.remove("changeCache");
        jsonObject.remove("exifs");
        jsonObject.remove("imageId");
        jsonObject.remove("transfrom");

        return jsonObject.toJSONString();
    }


    /**
     * Null for work and cover jobs, so the status handling in upPage only changes page jobs.
     */
    public PageParams getPageParams() {
        if (mParams instanceof PageParams) {
            return (PageParams) mParams;
        }
        return null;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        if (mDataManager == null) {
            mDataManager = DataManager.getInstance();
        }

        if (mParams instanceof WorkParams) {
            WorkParams workParams = (WorkParams) mParams;
            WorkType type = workParams.getWorkType();
            // DELETE needs only the int id; any other type uploads every page of the work.
            if (type == WorkType.DELETE) {
                deleteWork(workParams.getWorkId());
            } else {
                Work work = workParams.getWork();
                // Each page is stamped with the work's id and sent as ADD, one request at a time;
                // an exception stops the loop, and the retry starts again from the first page.
                for (Page page : work.getPages()) {
                    page.setWorkId(work.getWorkId());
                    upPage(page);
                }

                // Reached only when no page threw, so the callback means every page was attempted,
                // not that each got status 200.
                workParams.success(workParams);
            }
        } else if (mParams instanceof PageParams) {
            PageParams pageParams = (PageParams) mParams;
            Page page = pageParams.getPage();
            PageType pageType = pageParams.getPageType();
            // The page type chooses both the local cache change and the HTTP method.
            upPage(page, pageType);
        } else if (mParams instanceof CoverParams) {
            CoverParams coverParams = (CoverParams) mParams;
            CoverParams.Type type = coverParams.getType();
            if (type == CoverParams.Type.ADD) {
            } else if (type == CoverParams.Type.CHANGE) {
                changeCover(coverParams.getCover(), coverParams.getWorkId());
            }
        }
    }

    public BaseParams getmParams() {
        return mParams;
    }

    /**
     * Only images whose path still carries the local-file prefix are uploaded; others are treated
     * as already online. Any exception is rethrown, so a failed upload fails the job and the page
     * is not sent.
     */
    private void upImage(List<Image> photos) {
        try {
            if (photos != null) {

                for (int i = 0; i < photos.size(); i++) {

                    Image image = photos.get(i);
                    String src = image.getPath();
                    if (src.contains("http://localhost/file://")) {
                        //本地照片 表示没有上传成功的
                        String localPath = src.replace("http://localhost/file://", "");

                        File file = new File(localPath);
                        // The local file is compressed with Luban, then uploaded synchronously on
                        // the job thread.
                        UploadResult uploadResult = UploadClient.uploadSync(Luban.with(DataManager.getInstance().getContext()).load(file).get());
                        if (uploadResult.isSuccess()) {
                            //替换新的url
                            image.setSrc(uploadResult.getUrl());
                            image.setUp(true);
                            Logger.e("Job----" + getCurrentRunCount() + "----" + image.getSrc());

                        } else {
                            // A failed result only marks the image; nothing is thrown, so the page
                            // is still cached and sent.
                            image.setUp(false);
                        }

                    }

                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void upPage(Page page) throws IOException {
        upPage(page, PageType.ADD);
    }

    /**
     * Each case updates the local cache before its request, so the cache has changed even if the
     * request then fails.
     */
    private void upPage(Page page, PageType type) throws IOException {
        Response response = null;
        // The job's run group id is the work id in every URL built here.
        String workId = getRunGroupId();
        // Example: group id 42 and page id 7 give INSERT_PAGE followed by 42/page/7.
        String url = Urls.INSERT_PAGE + workId + "/page/" + page.getId();
        String uri = null;
        switch (type) {
            case ADD:
                // Images are uploaded first so the posted page carries their new URLs.
                upImage(page.getPhotos());
                mWorkCacheProxy.addPage(page);
                response = mDataManager.postJsonSync(url, formatPage(page));

                break;
            case DELETE:
                mWorkCacheProxy.deletePage(page);
                // DELETE sends the page body too, through deleteSync.
                response = mDataManager.deleteSync(url, formatPage(page));

                break;
            case CHANGE:
                upImage(page.getPhotos());

                mWorkCacheProxy.changePage(page);
                response = mDataManager.putJsonSync(url, formatPage(page));

                break;
            case INSERT:
                upImage(page.getPhotos());

                mWorkCacheProxy.insertPage(page);
                // INSERT posts to the same page URL with suffixPageId set to the page's insert id
                // as a query parameter.
                uri = Uri.parse(url).buildUpon().appendQueryParameter("suffixPageId", page.getInsertId()).toString();
                response = mDataManager.postJsonSync(uri, formatPage(page));
                break;
            case TRANSFROM:
                // Only a PageParams job can reach TRANSFROM, because work jobs always upload as
                // ADD, so this cast holds.
                Page toPage = ((PageParams) mParams).getToPage();
                mWorkCacheProxy.transfromPage(page, toPage);
                // The target work is read after the local move, so the id list below follows the
                // cache's new page order.
                Work work = mWorkCacheProxy.queryWork(toPage.getWorkId());
                JSONArray jsonArray = new JSONArray();
                for (Page page1 : work.getPages()) {
                    jsonArray.add(page1.getId());
                }
                // Pages are cleared before serializing and the pages key is then replaced by the
                // id array, so the PUT sends page ids in order without page bodies; music is
                // removed as well.
                work.getPages().clear();
                String workJson = JSON.toJSONString(work);
                JSONObject jsonObject = JSON.parseObject(workJson);
                jsonObject.put("pages", jsonArray);
                jsonObject.remove("music");
                // This PUT goes to the work URL with include=pages rather than to a page URL.
                response = mDataManager.putJsonSync(Urls.INSERT_PAGE + workId + "?include=pages", jsonObject.toJSONString());
                break;
            default:
                response = null;
                break;
        }
        // The body is parsed as a BaseBean; status 200 only logs, and any other status goes to the
        // branch below.
        if (response.body() != null) {
            String string = response.body().string();
            BaseBean baseBean = JSON.parseObject(string, BaseBean.class);
            if (baseBean.getStatus() == 200) {
                Logger.e("Job----upPage" + string);
            } else {
                // A non-200 status on an INSERT downgrades the job to ADD so a retry posts the
                // page normally; no exception is raised, so the job still counts as done. A
                // WorkParams job has no page type and goes on to its next page.
                PageParams pageParams = getPageParams();
                if (pageParams != null && pageParams.getPageType() == PageType.INSERT) {
                    pageParams.setPageType(PageType.ADD);
                }
            }
        }
    }

    @Override
    public void onCancel(int cancelReason, @Nullable Throwable throwable) {
    }


    /**
     * Every throwable leads to a retry, and the delay doubles from 1000 ms: about 1 s after run 1,
     * 2 s after run 2 and 4 s after run 3.
     */
    @Override
    public RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // An error occurred in onRun.
        // Return value determines whether this job should retry running (depending on retry limit), be cancelled, or retry with a delay.
        return RetryConstraint.createExponentialBackoff(runCount, 1000L);
    }
}
