/*
 * Fetches the user's work lists (published, drafts, joined interactive works, favorites, forwards
 * and timelines) page by page from server endpoints and keeps each list in CacheProvider under its
 * own key. Each doLoad* method calls a get* network method and then takes one of three paths. If
 * lastId is "0" and nothing usable came back, it serves the cached copy; if lastId is not "0" and
 * a cache exists, it appends the new page to the cached items; otherwise the fresh response
 * replaces the cache. The *ByCache methods only read the cache, the add/remove methods edit cached
 * items and counts locally without calling the server, and the size methods read counts back from
 * the cache. getDataByCache is the shared lookup that ties each key to the class it is stored as.
 */
package com.dalmelia.firstpage.modules.homepage.repository;

import android.net.Uri;

import android.support.annotation.Nullable;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.cache.CacheProvider;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.http.okgo.JsonConvert;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.http.okgo.QueryParameter;
import com.dalmelia.firstpage.modules.homepage.domain.net.mycenter.FavoritesInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.mycenter.ForwardInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.mycenter.MyJoinInsInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.mycenter.TimesListInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.mycenter.WorksListInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.mycenter.baseinfo.TimelineCount;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HPUserCenterRepository extends HPBaseRespository {

    /**
     * Cache keys shared by the loaders, the local editors and getDataByCache; a new list needs
     * both a key here and a matching case in getDataByCache, or its lookups return null.
     */
    private static final String USERCENTER_MY_PUBLIC_LIST_CACHE = "usercenter_my_public_list";
    private static final String USERCENTER_MY_DRAFTS_LIST_CACHE = "usercenter_my_drafts_list";
    private static final String USERCENTER_MY_SOLITS_LIST_CACHE = "usercenter_my_solits_list";
    private static final String USERCENTER_MY_FAVORS_LIST_CACHE = "usercenter_my_favors_list";
    private static final String USERCENTER_MY_FRWARD_LIST_CACHE = "usercenter_my_frward_list";
    private static final String USERCENTER_TIMELINES_LIST_CACHE = "usercenter_timelines_list";
    /**
     * Hold the latest result for each list; the doLoad methods return items from these fields, so
     * after a non-"0" load they hold only the newly fetched page, while the cache holds the merged
     * list.
     */
    private WorksListInfo mMyPublishList;
    private WorksListInfo mMyDraftsList;
    private MyJoinInsInfo mMyJoinInsList;
    private FavoritesInfo mFavoritesList;
    private ForwardInfo mMyForwardList;
    private TimesListInfo mTimelinesInfo;


    /**
     * 加载我的草稿列表
     *
     */
    public List<WorkInfo> doLoadMyDraftsList(String lastId) {
        // Status "1" selects the drafts list; doLoadMyPublishList passes "0" to the same request.
        WorksListInfo list = getMyWorkList(lastId, "1");
        WorksListInfo cacheInfo = (WorksListInfo) getDataByCache(USERCENTER_MY_DRAFTS_LIST_CACHE);

        // Fallback case: a lastId of "0" with a null response or null works list serves the cached
        // object and writes it back unchanged.
        if ("0".equals(lastId) && (list == null || list.getWorks() == null)) {

            mMyDraftsList = cacheInfo;
            list = cacheInfo;
        } else {

            // The caller receives only this freshly fetched page, even when the cache below is
            // rebuilt as a merge.
            mMyDraftsList = list;
            // Like the other loaders, later pages are appended after the cached items.
            if (!"0".equals(lastId) && cacheInfo != null) {
                if (list != null && list.getWorks() != null) {
                    final List<WorkInfo> items = new ArrayList<>();
                    if (cacheInfo.getWorks() != null) {
                        items.addAll(cacheInfo.getWorks());
                    }
                    items.addAll(list.getWorks());

                    // Counts come from the new response and items are cached-then-new; e.g. 20
                    // cached drafts plus a 10-item page store 30 items, while the method returns
                    // the 10 new ones.
                    list = new WorksListInfo(list.getPublishes(),list.getDrafts(),list.getFavorites(),list.getForwards(),list.getSolitaires() , items);

                } else {
                    // A failed or empty later page keeps the cached list as is, but mMyDraftsList
                    // stays null or empty, so the caller gets null or no items.
                    list = cacheInfo;
                }
            }

        }
        // The cache is written on every path, so a "0" load with a good response discards any
        // older cached pages.
        CacheProvider.put(USERCENTER_MY_DRAFTS_LIST_CACHE, list);
        if (null == mMyDraftsList) {
            return null;
        }
        return mMyDraftsList.getWorks();
    }

    /**
     * 加载缓存当中的草稿列表
     */
    public List<WorkInfo> doLoadMyDraftsListByCache() {
        // Reads only the cache and replaces the field, so a following doLoadMyDraftsList merge
        // still works from the cache, not from this field.
        mMyDraftsList = CacheProvider.get(USERCENTER_MY_DRAFTS_LIST_CACHE, WorksListInfo.class);
        if (null == mMyDraftsList) {
            return null;
        }

        return mMyDraftsList.getWorks();
    }


    /**
     * 加载缓存当中的已发布列表
     */
    public List<WorkInfo> doLoadMyPublishListByCache() {
        // Returns the works cached under the published key, or null when nothing is cached there.
        mMyDraftsList = CacheProvider.get(USERCENTER_MY_PUBLIC_LIST_CACHE, WorksListInfo.class);
        if (null == mMyDraftsList) {
            return null;
        }

        return mMyDraftsList.getWorks();
    }

    /**
     * Removes first, then adds; both steps edit only the cached lists and their counts, and each
     * is a no-op when its cache or item list is missing.
     */
    public void moveDraftToPublish(WorkInfo workInfo) {
        removeFromDrafts(workInfo.getWorkID());
        addToPublish(workInfo);
    }


    /**
     * Local edit of the cached joined-works list after a change made elsewhere; nothing is sent to
     * the server.
     */
    public void removeFromSolitras(int workId) {
        MyJoinInsInfo cacheInfo = (MyJoinInsInfo) getDataByCache(USERCENTER_MY_SOLITS_LIST_CACHE);
        if (cacheInfo != null && cacheInfo.getItems() != null) {
            List<WorkInfo> workInfos = cacheInfo.getItems();
            removeWorkById(workId, workInfos);
            // The stored count drops by one whether or not an item with that id was found in the
            // list.
            MyJoinInsInfo solitrasInfo = new MyJoinInsInfo( cacheInfo.getCount()-1, workInfos);
            CacheProvider.put(USERCENTER_MY_SOLITS_LIST_CACHE, solitrasInfo);
        }
    }
    /**
     * Same pattern as removeFromSolitras, but only the drafts count in the rebuilt WorksListInfo
     * changes; the other counts are copied.
     */
    public void removeFromDrafts(int workId) {
        WorksListInfo cacheInfo = (WorksListInfo) getDataByCache(USERCENTER_MY_DRAFTS_LIST_CACHE);
        if (cacheInfo != null && cacheInfo.getWorks() != null) {
            List<WorkInfo> workInfos = cacheInfo.getWorks();
            removeWorkById(workId, workInfos);
            WorksListInfo workListInfo = new WorksListInfo(cacheInfo.getPublishes(),cacheInfo.getDrafts() - 1 ,cacheInfo.getFavorites(),cacheInfo.getForwards(),cacheInfo.getSolitaires() , workInfos);
            CacheProvider.put(USERCENTER_MY_DRAFTS_LIST_CACHE, workListInfo);
        }
    }

    /**
     * Edits the given list in place and removes at most the first item whose id matches.
     */
    private void removeWorkById(int workId, List<WorkInfo> workInfos) {
        for (Iterator<WorkInfo> it = workInfos.iterator(); it.hasNext(); ) {
            WorkInfo next = it.next();
            if (next.getWorkID() == workId) {
                // Removing through the iterator avoids a ConcurrentModificationException, and the
                // break stops after the first match even if the id repeats.
                it.remove();
                break;
            }
        }
    }

    /**
     * Prepends the work and raises the drafts count by one; if no drafts are cached yet, nothing
     * is stored and the work appears only after the next load.
     */
    public void addToDrafts(WorkInfo workInfo) {
        WorksListInfo cacheInfo = (WorksListInfo) getDataByCache(USERCENTER_MY_DRAFTS_LIST_CACHE);
        if (cacheInfo != null && cacheInfo.getWorks() != null) {
            List<WorkInfo> workInfos = cacheInfo.getWorks();
            workInfos.add(0, workInfo);
            WorksListInfo workListInfo = new WorksListInfo(cacheInfo.getPublishes(),cacheInfo.getDrafts() + 1 ,cacheInfo.getFavorites(),cacheInfo.getForwards(),cacheInfo.getSolitaires() , workInfos);
            CacheProvider.put(USERCENTER_MY_DRAFTS_LIST_CACHE, workListInfo);
        }
    }

    /**
     * 加载我发布的列表
     *
     */
    public List<WorkInfo> doLoadMyPublishList(String lastId) {
        // Status "0" selects the published list on the same endpoint used for drafts.
        WorksListInfo list = getMyWorkList(lastId, "0");
        WorksListInfo cacheInfo = (WorksListInfo) getDataByCache(USERCENTER_MY_PUBLIC_LIST_CACHE);
        if ("0".equals(lastId) && (list == null || list.getWorks() == null)) {

            mMyPublishList = cacheInfo;
            list = cacheInfo;
        } else {

            mMyPublishList = list;
            if (!"0".equals(lastId) && cacheInfo != null) {
                if (list != null && list.getWorks() != null) {
                    final List<WorkInfo> items = new ArrayList<>();
                    // Unlike the drafts loader, the cached works are added without a null check,
                    // so the cached object must carry a works list here.
                    items.addAll(cacheInfo.getWorks());
                    items.addAll(list.getWorks());

                    list = new WorksListInfo(list.getPublishes(),list.getDrafts(),list.getFavorites(),list.getForwards(),list.getSolitaires(), items);

                } else {
                    list = cacheInfo;
                }
            } else if (list != null) {
                // 同步当前的草稿数量到草稿缓存
                WorksListInfo drafts = (WorksListInfo) getDataByCache(USERCENTER_MY_DRAFTS_LIST_CACHE);
                // This sync runs when the response is non-null and either lastId is "0" or no
                // published cache exists; an empty WorksListInfo is created so that myDraftsSize
                // reports the server's draft count before the drafts list itself has been loaded.
                if (drafts == null){
                    drafts = new WorksListInfo();
                }
                // Only the count is overwritten; any cached draft items are kept as they are.
                drafts.setDrafts(list.getDrafts());
                CacheProvider.put(USERCENTER_MY_DRAFTS_LIST_CACHE, drafts);
            }
        }
        CacheProvider.put(USERCENTER_MY_PUBLIC_LIST_CACHE, list);
        if (null == mMyPublishList) {
            return null;
        }
        return mMyPublishList.getWorks();
    }

    /**
     * 加载当前的互动作品列表
     */
    public List<WorkInfo> doLoadSolitraitList(String lastId) {
        // Same fetch, fallback and merge flow as the work lists, using the MyJoinInsInfo wrapper
        // with a single count.
        MyJoinInsInfo list = getMeInteractionWorkList(lastId);
        MyJoinInsInfo cacheInfo = (MyJoinInsInfo) getDataByCache(USERCENTER_MY_SOLITS_LIST_CACHE);
        if ("0".equals(lastId) && (list == null || list.getItems() == null)) {

            mMyJoinInsList = cacheInfo;
            list = cacheInfo;
        } else {

            mMyJoinInsList = list;
            if (!"0".equals(lastId) && cacheInfo != null) {
                if (list != null && list.getItems() != null) {
                    final List<WorkInfo> items = new ArrayList<>();
                    items.addAll(cacheInfo.getItems());
                    items.addAll(list.getItems());

                    // The merged object takes its count from the new page, not from the cache.
                    list = new MyJoinInsInfo(list.getCount(), items);

                } else {
                    list = cacheInfo;
                }
            }
        }
        CacheProvider.put(USERCENTER_MY_SOLITS_LIST_CACHE, list);
        if (null == mMyJoinInsList) {
            return null;
        }
        return mMyJoinInsList.getItems();
    }

    public List<WorkInfo> doLoadSolitraitListByCache(){
        mMyJoinInsList = CacheProvider.get(USERCENTER_MY_SOLITS_LIST_CACHE,MyJoinInsInfo.class);
        if (null == mMyJoinInsList) {
            return null;
        }
        return mMyJoinInsList.getItems();
    }

    /**
     * Favorites follow the same three-way flow; e.g. lastId "0" with a null response returns the
     * cached items, or null if none are cached.
     */
    public List<WorkInfo> doLoadFavoritesList(String lastId) {
        FavoritesInfo list = getMyFavoritesList(lastId);
        FavoritesInfo cacheInfo = (FavoritesInfo) getDataByCache(USERCENTER_MY_FAVORS_LIST_CACHE);
        if ("0".equals(lastId) && (list == null || list.getItems() == null)) {

            mFavoritesList = cacheInfo;
            list = cacheInfo;
        } else {

            mFavoritesList = list;
            if (!"0".equals(lastId) && cacheInfo != null) {
                if (list != null && list.getItems() != null) {
                    final List<WorkInfo> items = new ArrayList<>();
                    items.addAll(cacheInfo.getItems());
                    items.addAll(list.getItems());

                    // Count from the new response, with items in cached-then-new order.
                    list = new FavoritesInfo(list.getCount(), items);

                } else {
                    list = cacheInfo;
                }
            }
        }
        CacheProvider.put(USERCENTER_MY_FAVORS_LIST_CACHE, list);
        if (null == mFavoritesList) {
            return null;
        }
        return mFavoritesList.getItems();
    }

    public List<WorkInfo> doLoadFavoritesListByCache(){
        mFavoritesList = CacheProvider.get(USERCENTER_MY_FAVORS_LIST_CACHE,FavoritesInfo.class);
        if (null == mFavoritesList) {
            return null;
        }
        return mFavoritesList.getItems();
    }

    /**
     * 加载时间轴列表
     *
     *
     */
    public List<TimelineInfo> doLoadTimelinesList(String lastId) {
        // Timelines use the same flow, but the list is read through getList and the count is a
        // TimelineCount object.
        TimesListInfo list = getUsercenterTimelineList(lastId);
        TimesListInfo cacheInfo = (TimesListInfo) getDataByCache(USERCENTER_TIMELINES_LIST_CACHE);
        if ("0".equals(lastId) && (list == null || list.getList() == null)) {

            mTimelinesInfo = cacheInfo;
            list = cacheInfo;
        } else {

            mTimelinesInfo = list;
            if (!"0".equals(lastId) && cacheInfo != null) {
                if (list != null && list.getList() != null) {
                    // 合并缓存与新加载的列表
                    final List<TimelineInfo> mergedMembers = new ArrayList<>();
                    mergedMembers.addAll(cacheInfo.getList());
                    mergedMembers.addAll(list.getList());
                    // Unlike the other merges, the count is taken from the cached object, so
                    // timeLinesSize and unclassifyNum keep the values from the first cached load.
                    list = new TimesListInfo(mergedMembers, cacheInfo.getCount());

                } else {
                    list = cacheInfo;
                }
            }
        }
        CacheProvider.put(USERCENTER_TIMELINES_LIST_CACHE, list);
        if (null == mTimelinesInfo) {
            return null;
        }
        return mTimelinesInfo.getList();
    }


    /**
     * 加载缓存当中的时间轴列表
     */
    public List<TimelineInfo> doLoadTimelinesListByCache() {
        // Does not touch mTimelinesInfo, unlike the other *ByCache methods.
        TimesListInfo times = CacheProvider.get(USERCENTER_TIMELINES_LIST_CACHE, TimesListInfo.class);
        if (null == times) {
            return null;
        }
        return times.getList();
    }

    /**
     * 获得当前作品是否有修改、删除的权限
     *
     * @param workId
     */
    @Nullable
    public StringRes getAuthority(String workId) {
        // Builds the URL through ServerUrlData.point and sends workId as the "list" query
        // parameter; returns the parsed StringRes, which the annotation marks as possibly null.
        Uri uri = Uri.parse(ServerUrlData.point("http://api.appserver.example/agent/fusion/v4.1/authority/work"));
        uri = uri.buildUpon().appendQueryParameter("list", workId).build();
        return parseJsonFromNet(uri.toString(), "get", "", StringRes.class);

    }

    /**
     * Response wrapper whose payload is a single string in data on top of the BaseDomain status.
     */
    public static class StringRes extends BaseDomain {

        private String data;

        public StringRes(String data) {
            this.data = data;
        }

        public StringRes() {
            // The no-arg constructor passes 400 to BaseDomain, while the one-arg constructor
            // leaves the BaseDomain code at its default.
            super(400);
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public StringRes(int code ,String data) {
            super(code);
            this.data = data;
        }
    }



    /////////////////////////////////////////////////////////////////////////////
    //
    // Network Response
    //
    /////////////////////////////////////////////////////////////////////////////

    /**
     * 获取我发布,草稿箱的作品
     *
     * @param lastId
     */
    @Nullable
    public WorksListInfo getMyWorkList(String lastId, String closed) {
        // Both lastId and the status value go into the query string, so the same request serves
        // the drafts and the published lists.
        Uri uri = Uri.parse(FirstPageConstants.UriWork.WORK_LIST_MY);
        uri = uri.buildUpon()
                .appendQueryParameter("lastId", lastId)
                .appendQueryParameter("status", closed)
                .build();
        return parseJsonFromNet(uri.toString(), "get", "", WorksListInfo.class);
    }

    /**
     * 获取我参与的互动作品列表
     * @param lastId
     */
    public MyJoinInsInfo getMeInteractionWorkList(String lastId) {
        // Only this fetch catches exceptions; any failure while building the URL or parsing
        // returns null, which the loader treats like an empty response.
        try {
            Uri uri = Uri.parse(FirstPageConstants.UriWork.GET_ME_INTERACTION_WORK_LIST);
            uri = uri.buildUpon()
                    .appendQueryParameter("lastId", lastId).build();
            return parseJsonFromNet(uri.toString(), "get", "", MyJoinInsInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取当前我收藏的作品列表
     * @param lastId
     */
    public FavoritesInfo getMyFavoritesList(String lastId){
        // Errors are not caught here, so exceptions from parseJsonFromNet reach
        // doLoadFavoritesList.
        Uri uri = Uri.parse(FirstPageConstants.WorkFavorites.WORK_FAVORITES_LIST_GET);
        uri = uri.buildUpon()
                .appendQueryParameter("lastId", lastId).build();
        return parseJsonFromNet(uri.toString(), "get", "", FavoritesInfo.class);
    }

    /**
     * Forwards follow the same flow as the other lists, but the fallback only tests for a null
     * response.
     */
    public List<WorkInfo> doLoadMyForwardList(String lastId) {
        ForwardInfo forwardInfo = getMyForwardWorkList(lastId);
        ForwardInfo cacheInfo = (ForwardInfo) getDataByCache(USERCENTER_MY_FRWARD_LIST_CACHE);
        // With lastId "0" and a response whose item list is null, that response still replaces the
        // cache and the method returns null.
        if ("0".equals(lastId) && (forwardInfo == null)) {

            mMyForwardList = cacheInfo;
            forwardInfo = cacheInfo;
        } else {

            mMyForwardList = forwardInfo;
            if (!"0".equals(lastId) && cacheInfo != null) {
                if ((forwardInfo != null) && (forwardInfo.getItems() != null)) {
                    final List<WorkInfo> items = new ArrayList<>();
                    items.addAll(cacheInfo.getItems());
                    items.addAll(forwardInfo.getItems());

                    forwardInfo = new ForwardInfo(forwardInfo.getCount(), items);

                } else {
                    forwardInfo = cacheInfo;
                }
            }
        }

        CacheProvider.put(USERCENTER_MY_FRWARD_LIST_CACHE, forwardInfo);
        if (null == mMyForwardList) {
            return null;
        }
        return mMyForwardList.getItems();
    }

    public ForwardInfo getMyForwardWorkList(String lastId){
        Uri uri = Uri.parse(FirstPageConstants.WorkForward.WORK_FORWARD_LIST_GET);
        uri = uri.buildUpon()
                .appendQueryParameter("lastId", lastId).build();
        // Uses parseSampFromNet rather than parseJsonFromNet, the same helper that
        // convertToNormalWork uses.
        return parseSampFromNet(uri.toString(), "get", "", ForwardInfo.class);
    }

    public List<WorkInfo> doLoadMyForwardListByCache() {
        mMyForwardList = CacheProvider.get(USERCENTER_MY_FRWARD_LIST_CACHE,ForwardInfo.class);
        if (null == mMyForwardList) {
            return null;
        }
        return mMyForwardList.getItems();
    }

    /**
     * 获取个人中心的时间轴列表
     * @param lastId
     */
    public TimesListInfo getUsercenterTimelineList(String lastId){
        Uri uri = Uri.parse(FirstPageConstants.Timeline.USERCENTER_TIMELINE_LIST);
        uri = uri.buildUpon()
                .appendQueryParameter("lastId",lastId)
                .build();
        return parseJsonFromNet(uri.toString(),"get","",TimesListInfo.class);
    }

    /**
     * 复制作品的数据
     *
     * @param workId
     */
    public Observable<HttpResult<WorkInfo>> copyWork(final int workId) {
        // An OkGo GET request with the work id as the "id" parameter; the response body is
        // converted into HttpResult<WorkInfo>.
        GetRequest<HttpResult<WorkInfo>> request = OkGoClient.<HttpResult<WorkInfo>>getRequest(FirstPageConstants.UriWork.COPY_WORK, new QueryParameter("id",workId))
                .converter(new JsonConvert<HttpResult<WorkInfo>>() {
                });
        // The ObservableBody adapter turns the request into an RxJava Observable of the converted
        // body; the cast gives the adapted result its concrete type.
        return (Observable<HttpResult<WorkInfo>>) request
                .adapt(new ObservableBody<HttpResult<WorkInfo>>());
    }

    /**
     * 将套版实例转换为普通作品
     *
     * @param workId 套版实例Id
     */
    public boolean convertToNormalWork(int workId) {
        // The URL is the base path with the id and "/convert" appended, e.g. id 42 gives base +
        // "42/convert"; a null response yields false, otherwise the result of checkCodeSuccess.
        BaseDomain response = parseSampFromNet(FirstPageConstants.UriWork.WORK_UPDATE_WHOLE_PAGE + workId + "/convert", "get", "", BaseDomain.class);
        if (null == response) {
            return false;
        }

        return response.checkCodeSuccess();
    }


    /**
     * 将已发布作品设置为草稿
     * @param workInfo
     */
    public void movePublishToDraft(WorkInfo workInfo) {
        // Mirror of moveDraftToPublish: removes from the published cache, then prepends to the
        // drafts cache.
        removeFromPublish(workInfo.getWorkID());
        addToDrafts(workInfo);
    }

    public void addToPublish(WorkInfo workInfo) {
        WorksListInfo cacheInfo = (WorksListInfo) getDataByCache(USERCENTER_MY_PUBLIC_LIST_CACHE);
        if (cacheInfo != null && cacheInfo.getWorks() != null) {
            List<WorkInfo> workInfos = cacheInfo.getWorks();
            // Appends at the end, while addToDrafts and addToFavorites insert at index 0.
            workInfos.add(workInfo);
            WorksListInfo workListInfo = new WorksListInfo(cacheInfo.getPublishes() + 1,cacheInfo.getDrafts() ,cacheInfo.getFavorites(),cacheInfo.getForwards(),cacheInfo.getSolitaires() , workInfos);
            CacheProvider.put(USERCENTER_MY_PUBLIC_LIST_CACHE, workListInfo);
        }


    }


    public void addToFavorites(WorkInfo workInfo) {
        FavoritesInfo cacheInfo= (FavoritesInfo) getDataByCache(USERCENTER_MY_FAVORS_LIST_CACHE);
        if (cacheInfo != null && cacheInfo.getItems() != null) {
            List<WorkInfo> workInfos = cacheInfo.getItems();
            // Inserts at the head and raises the favorites count by one; does nothing if no
            // favorites are cached.
            workInfos.add(0,workInfo);
            FavoritesInfo workListInfo = new FavoritesInfo( cacheInfo.getCount() + 1 , workInfos);
            CacheProvider.put(USERCENTER_MY_FAVORS_LIST_CACHE, workListInfo);
        }
    }



    /**
     * 从已发布作品当中删除
     * @param workId
     */
    public void removeFromPublish(int workId) {
        // Lowers the published count by one, copies the other counts and stores the edited list
        // back under the same key.
        WorksListInfo cacheInfo = (WorksListInfo) getDataByCache(USERCENTER_MY_PUBLIC_LIST_CACHE);
        if (cacheInfo != null && cacheInfo.getWorks() != null) {
            List<WorkInfo> workInfos = cacheInfo.getWorks();
            removeWorkById(workId, workInfos);
            WorksListInfo workListInfo = new WorksListInfo(cacheInfo.getPublishes() - 1,cacheInfo.getDrafts() ,cacheInfo.getFavorites(),cacheInfo.getForwards(),cacheInfo.getSolitaires() , workInfos);
            CacheProvider.put(USERCENTER_MY_PUBLIC_LIST_CACHE, workListInfo);
        }
    }

    /**
     * 获取当前草稿箱的数量
     */
    public int myDraftsSize(){
        // Reads the draft count that doLoadMyPublishList syncs, or that removeFromDrafts and
        // addToDrafts adjust; 0 if no drafts cache exists.
        WorksListInfo cacheInfo = (WorksListInfo) getDataByCache(USERCENTER_MY_DRAFTS_LIST_CACHE);
        if(cacheInfo != null){
            return cacheInfo.getDrafts();
        }
        return 0;
    }

    /**
     * 获取当前已发布箱的数量
     */
    public int myPublishSize(){
        // Published count from the cache, which addToPublish and removeFromPublish change by one;
        // 0 if nothing is cached.
        WorksListInfo cacheInfo = (WorksListInfo) getDataByCache(USERCENTER_MY_PUBLIC_LIST_CACHE);
        if (cacheInfo != null){
            return cacheInfo.getPublishes();
        }

        return 0;
    }


    /**
     * The favorites count drops by one even when no item with that id is in the cached list.
     */
    public void removeFromFavorites(int workId) {
        FavoritesInfo cacheInfo = (FavoritesInfo) getDataByCache(USERCENTER_MY_FAVORS_LIST_CACHE);
        if (cacheInfo != null && cacheInfo.getItems() != null) {
            List<WorkInfo> workInfos = cacheInfo.getItems();
            removeWorkById(workId, workInfos);
            FavoritesInfo workListInfo = new FavoritesInfo( cacheInfo.getCount() - 1, workInfos);
            CacheProvider.put(USERCENTER_MY_FAVORS_LIST_CACHE, workListInfo);
        }


    }

    /**
     * Same local removal for the forwards cache, with the single count lowered by one.
     */
    public void removeFromMyForward(int workId) {
        ForwardInfo cacheInfo = (ForwardInfo) getDataByCache(USERCENTER_MY_FRWARD_LIST_CACHE);
        if (cacheInfo != null && cacheInfo.getItems() != null) {
            List<WorkInfo> workInfos = cacheInfo.getItems();
            removeWorkById(workId, workInfos);
            ForwardInfo workListInfo = new ForwardInfo( cacheInfo.getCount() - 1, workInfos);
            CacheProvider.put(USERCENTER_MY_FRWARD_LIST_CACHE, workListInfo);
        }
    }

    /**
     * Maps each key to the class it is stored as, so callers can cast the result directly; an
     * unknown key falls through the switch and returns null.
     */
    public Object getDataByCache(String key) {
        Object result = null;
        switch (key) {
            case USERCENTER_MY_PUBLIC_LIST_CACHE:
                result = CacheProvider.get(USERCENTER_MY_PUBLIC_LIST_CACHE, WorksListInfo.class);
                break;
            case USERCENTER_MY_DRAFTS_LIST_CACHE:
                result = CacheProvider.get(USERCENTER_MY_DRAFTS_LIST_CACHE, WorksListInfo.class);
                break;
            case USERCENTER_MY_SOLITS_LIST_CACHE:
                result = CacheProvider.get(USERCENTER_MY_SOLITS_LIST_CACHE, MyJoinInsInfo.class);
                break;
            case USERCENTER_MY_FAVORS_LIST_CACHE:
                result = CacheProvider.get(USERCENTER_MY_FAVORS_LIST_CACHE, FavoritesInfo.class);
                break;
            case USERCENTER_TIMELINES_LIST_CACHE:
                result = CacheProvider.get(USERCENTER_TIMELINES_LIST_CACHE, TimesListInfo.class);
                break;
            case USERCENTER_MY_FRWARD_LIST_CACHE:
                result = CacheProvider.get(USERCENTER_MY_FRWARD_LIST_CACHE, ForwardInfo.class);
                break;
        }
        return result;
    }

    /**
     * 获得当前的时间轴数量
     */
    public int timeLinesSize(){
        int size = 0;
        // Both the cached timeline object and its TimelineCount must be present; otherwise the
        // result stays 0.
        TimesListInfo timesListInfo = (TimesListInfo) getDataByCache(USERCENTER_TIMELINES_LIST_CACHE);
        if (timesListInfo == null){return size;}
        TimelineCount timelineType = timesListInfo.getCount();
        if (timelineType != null){
            size = timelineType.getTimelineCount();
        }
        return size;
    }

    /**
     * 获得当前的时间轴未分类个数
     */
    public int  unclassifyNum(){
        int size = 0;
        TimesListInfo timesListInfo = (TimesListInfo) getDataByCache(USERCENTER_TIMELINES_LIST_CACHE);
        if (timesListInfo == null){return size;}
        // Same lookup as timeLinesSize, but it reads the unclassified page count from the same
        // TimelineCount.
        TimelineCount timelineCount = timesListInfo.getCount();
        if (timelineCount != null){
            size = timelineCount.getUnclearPageCount();
        }
        return size;
    }

}
