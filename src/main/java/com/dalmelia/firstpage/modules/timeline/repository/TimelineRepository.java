/*
 * Talks to the timeline REST endpoints and keeps their results in CacheProvider. Network methods
 * build URLs from FirstPageConstants.Timeline with Uri.Builder and parse replies through the
 * base-class helpers parseJsonFromNet and parseSampFromNet, returning null or false when no reply
 * object is parsed. The doLoad methods combine a fetched page with the cached list: on the first
 * page (lastId "0") a missing reply falls back to the cache, while later pages are appended to the
 * cached list and written back. The remaining methods edit single cached lists by moment ID and
 * keep an in-memory list of moments waiting to be assigned.
 */
package com.dalmelia.firstpage.modules.timeline.repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.domain.simple8.BaseBooleanResult;
import com.dalmelia.firstpage.base.domain.simple8.BaseIntListResult;
import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.cache.CacheProvider;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.homepage.domain.net.mycenter.TimesListInfo;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.domain.TimelinePageInfo;
import com.dalmelia.firstpage.modules.timeline.domain.TimelinePageListInfo;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineUpdateInfo;
import com.dalmelia.firstpage.modules.timeline.logic.TLDataLogic;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class TimelineRepository extends CommonBaseRepository {

    /**
     * Cache keys. The detail key gets the timeline ID appended, e.g. timeline 42 is stored under
     * "timeline_details_moments_list42"; the other keys each name a single entry.
     */
    private static final String TIMELINE_LINEINFOS_CACHE_LIST = "usercenter_timelines_list";
    private static final String TIMELINE_DETAILS_MOMENTS_LIST = "timeline_details_moments_list";
    private static final String TIMELINE_PREPARE_MOMENTS_LIST = "timeline_prepare_moments_list";
    private static final String TIMELINE_UNCLASS_MOMENTS_LIST = "timeline_unclass_moments_list";
    /**
     * Does the ID-based removal and update inside the prepare list and the cached page lists.
     */
    private final TLDataLogic mDataLogic = new TLDataLogic();

    /**
     * Last timeline list handed out by doLoadTimelinesList or doLoadTimelinesListByCache.
     */
    private TimesListInfo mTimelinesList;
    /**
     * Last page handed out; the detail loaders and the unclassified loaders all write it, so it
     * holds whichever of them ran last.
     */
    private TimelinePageListInfo mDetailMoments;
    /**
     * Lives in memory until savePrepareListToCache is called; getPrepareList returns this same
     * list object.
     */
    private final List<TimelinePageInfo> mPrepareList = new ArrayList<>();


    // region 从网络中取出数据

    /**
     * /// 获得拾光轴详情列表
     *
     * @param lastId 起始位置，升序, 全部：0, 最中间显示页索引 方便布局
     * @return
     */
    public TimelinePageListInfo getMomentListDetail(int timelineId, String lastId) {
        // For timeline 7 and lastId "0" this yields TIMELINE_RELATE_ACT +
        // "7/page/pageline/?lastId=0", with lastId encoded by appendQueryParameter.
        String pageUrl = FirstPageConstants.Timeline.TIMELINE_RELATE_ACT + timelineId + "/page/pageline/";

        Uri uri = Uri.parse(pageUrl);

        String url = uri.buildUpon()
                .appendQueryParameter("lastId", lastId)
                .build()
                .toString();

        return parseJsonFromNet(url, "get", "", TimelinePageListInfo.class);
    }

    /**
     * 加载关联的历史数据
     *
     * @param lastId
     * @return
     */
    public List<TimelinePageInfo> doLoadDetailsMoments(int timelineId, String lastId) {
        TimelinePageListInfo momentDetailsData = getMomentListDetail(timelineId, lastId);
        TimelinePageListInfo cache = (TimelinePageListInfo) getDataByCache(timelineId, TIMELINE_DETAILS_MOMENTS_LIST);
        // 第一次加载timeline的时候
        if ("0".equals(lastId) && momentDetailsData == null) {
            // First page with no reply: the cached list is returned and then written back
            // unchanged.
            mDetailMoments = cache;
            momentDetailsData = cache;
        }
        else {
            // Otherwise callers get only the freshly fetched page, never the merged list built
            // below.
            mDetailMoments = momentDetailsData;
            // On a later page with a cache present, cached items come first and the new page
            // follows under the cached page count, e.g. 20 cached plus 10 fetched stores 30; a
            // missing reply keeps the cache as is. On the first page with a reply, or with no
            // cache, the fetched page replaces the cache.
            if (!"0".equals(lastId) && cache != null) {
                if (momentDetailsData != null) {
                    List<TimelinePageInfo> data = new ArrayList<>();
                    data.addAll(cache.getPagelineDtos());
                    data.addAll(momentDetailsData.getPagelineDtos());
                    momentDetailsData = new TimelinePageListInfo(cache.getPageCount(), data);
                }
                else
                    momentDetailsData = cache;

            }
        }

        // Written under the per-timeline key; this stores null when a later page has neither a
        // reply nor a cache.
        CacheProvider.put(TIMELINE_DETAILS_MOMENTS_LIST+timelineId, momentDetailsData);

        return mDetailMoments == null ? null : mDetailMoments.getPagelineDtos();
    }

    /**
     * 删除拾光轴片段
     *
     * @param tLId 拾光轴Id
     * @param list pagelinedto id 列表
     * @return list<pagelinedto-id> 删除成功的列表
     */
    public List<Long> deleteMomentsAction(int tLId, List<Long> list) {
        // 得到url
        String url = FirstPageConstants.Timeline.TIMELINE_RELATE_ACT + tLId + "/page/Delete";
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();

        // A null or empty list returns null without sending a request, the same value a failed
        // request gives.
        if (list == null || list.size() == 0)
            return null;

        // 转成字符串
        String upids = "";
        // Joins the IDs with commas and no trailing comma, e.g. [3, 7, 9] gives "3,7,9", sent as
        // one pageId parameter.
        for (int i = 0; i < list.size() - 1; i++)
            upids = upids + String.valueOf(list.get(i)) + ",";
        upids = upids + String.valueOf(list.get(list.size() - 1));

        builder.appendQueryParameter("pageId", upids);
        String urlFormat = builder.build().toString();


        // Sent as a DELETE with an empty body.
        BaseIntListResult result = parseSampFromNet(urlFormat, "delete", "", BaseIntListResult.class);

        if (result == null) {
            return null;
        }
        else {
            // The server's ID list is passed back as is, so callers can compare it with what they
            // sent.
            return result.getResultIdList();
        }
    }

    /**
     * 删除拾光轴片段
     *
     * @param tLId     时间轴ID
     * @param momentId 删除的片段ID
     * @return 删除成功返回true
     */
    public boolean deleteSingleMomentAction(int tLId, long momentId) {
        // 得到url
        String url = FirstPageConstants.Timeline.TIMELINE_RELATE_ACT + tLId + "/page/Delete";
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();

        // 转成字符串
        String upids = momentId + "";

        builder.appendQueryParameter("pageId", upids);
        String urlFormat = builder.build().toString();

        BaseIntListResult result = parseSampFromNet(urlFormat, "delete", "", BaseIntListResult.class);

        if (result == null)
            return false;
        List<Long> resultIdList = result.getResultIdList();
        // Any non-empty ID list counts as success; which ID came back is not checked.
        if (resultIdList == null || resultIdList.size() == 0)
            return false;
        return true;
    }

    /**
     * /// 创建/修改拾光轴
     *
     * @param ti 拾光轴的数据对象
     * @return
     */
    public TimelineInfo saveTimelineAction(TimelineInfo ti) {
        if (ti == null)
            return null;

        // 创建拾光轴
        String url = FirstPageConstants.Timeline.TIMELINE_RELATE_ACT;
        // Parsing and rebuilding leaves the base endpoint; the timeline is posted as Gson JSON and
        // the parsed reply is returned.
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        url = builder.build().toString();

        Gson gson = new Gson();

        return parseJsonFromNet(url, "post", gson.toJson(ti), TimelineInfo.class);
    }

    /**
     * /// 编辑拾光轴
     *
     * @param ti 拾光轴的数据对象
     * @return
     */
    public TimelineInfo updateTimelineAction(TimelineInfo ti) {
        if (ti == null)
            return null;

        // 修改拾光轴
        String url = FirstPageConstants.Timeline.TIMELINE_RELATE_ACT + ti.getId();
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        url = builder.build().toString();

        Gson gson = new Gson();

        return parseJsonFromNet(url, "put", gson.toJson(ti), TimelineInfo.class);

    }


    /**
     * /// 取得用户中心的拾光轴列表
     *
     * @param lastId 最近一次加载的LineId；第一次：0
     * @return
     */
    public TimesListInfo getUsercenterTimelineList(String lastId) {
        String url = FirstPageConstants.Timeline.USERCENTER_TIMELINE_LIST;

        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        builder.appendQueryParameter("lastId", lastId);

        String url1 = builder.build().toString();

        return parseJsonFromNet(url1, "get", "", TimesListInfo.class);
    }

    /**
     * 加载TimelineLine的数据
     *
     * @param lastId
     * @return
     */
    public List<TimelineInfo> doLoadTimelinesList(String lastId) {
        TimesListInfo timelinesListData = getUsercenterTimelineList(lastId);
        TimesListInfo cache = (TimesListInfo) getDataByCache(0, TIMELINE_LINEINFOS_CACHE_LIST);

        // 第一次加载timeline的时候
        if ("0".equals(lastId) && (timelinesListData == null || timelinesListData.getList() == null)) {
            // The first page falls back to the cache when the reply or its list is null, a wider
            // test than the moment loaders use.
            mTimelinesList = cache;
            timelinesListData = cache;
        }
        else {
            mTimelinesList = timelinesListData;
            if (!"0".equals(lastId) && cache != null) {
                // Merging needs both a reply and its list; the merged object keeps the cached
                // count.
                if (timelinesListData != null && timelinesListData.getList() != null) {
                    List<TimelineInfo> data = new ArrayList<>();
                    data.addAll(cache.getList());
                    data.addAll(timelinesListData.getList());
                    timelinesListData = new TimesListInfo(data, cache.getCount());
                }
                else
                    timelinesListData = cache;

            }
        }

        // Stored under a single key with no timeline suffix, so all pages of the user's timelines
        // share one entry.
        CacheProvider.put(TIMELINE_LINEINFOS_CACHE_LIST, timelinesListData);

        // Returns the fetched page, or the cache on fallback, not the merged list.
        return mTimelinesList == null ? null : mTimelinesList.getList();
    }


    /**
     * 取得待分配的作品列表 0
     *
     * @param lastId 最近一次加载的LineId； 第一次：0
     * @return
     */
    public TimelinePageListInfo getUnclassListManage(String lastId) {

        // Unclassified moments sit under timeline ID 0 and use the list path rather than the
        // pageline path the detail fetch uses.
        String url = FirstPageConstants.Timeline.TIMELINE_RELATE_ACT + "0/page/list/";

        Uri uri = Uri.parse(url);
        Uri.Builder uriBuilder = uri.buildUpon();

        uriBuilder.appendQueryParameter("lastId", lastId);

        String url1 = uriBuilder.build().toString();
        return parseJsonFromNet(url1, "get", "", TimelinePageListInfo.class);
    }

    /**
     * 加载页面数据
     *
     * @param lastId
     * @return
     */
    public List<TimelinePageInfo> doLoadUnclassMoments(String lastId) {
        TimelinePageListInfo unclassListInfo = getUnclassListManage(lastId);
        TimelinePageListInfo cache = (TimelinePageListInfo) getDataByCache(0, TIMELINE_UNCLASS_MOMENTS_LIST);

        // 第一次加载unclass的时候
        if ("0".equals(lastId) && unclassListInfo == null) {
            // Also overwrites mDetailMoments, replacing any detail page held there.
            mDetailMoments = cache;
            unclassListInfo = cache;
        }
        else {
            mDetailMoments = unclassListInfo;
            if (!"0".equals(lastId) && cache != null) {
                if (unclassListInfo != null) {
                    List<TimelinePageInfo> data = new ArrayList<>();
                    data.addAll(cache.getPagelineDtos());
                    data.addAll(unclassListInfo.getPagelineDtos());
                    unclassListInfo = new TimelinePageListInfo(cache.getPageCount(), data);
                }
                else
                    unclassListInfo = cache;

            }
        }


        // Written under the single unclassified key; the merge rules match doLoadDetailsMoments.
        CacheProvider.put(TIMELINE_UNCLASS_MOMENTS_LIST, unclassListInfo);

        return mDetailMoments == null ? null : mDetailMoments.getPagelineDtos();
    }

    /**
     * 批量移动片段到其他拾光轴
     *
     * @param fromTimeLineID 原始拾光轴
     * @param toTimeLineID   目标拾光轴
     * @param list           需要移动的片段列表
     * @return 移动成功的片段id数组
     */
    public List<Long> removeMomentsAction(int fromTimeLineID, int toTimeLineID, List<Long> list) {

        // 得到url
        String url = FirstPageConstants.Timeline.TIMELINE_RELATE_ACT + fromTimeLineID + "/page/move";
        // Only the source timeline goes in the URL; the target ID and the moment IDs travel in the
        // JSON body built from TimelineUpdateInfo.
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        String uriString = builder.build().toString();

        // There is no empty-list check here, so an empty list is still posted.
        TimelineUpdateInfo timelineMoveInfo = new TimelineUpdateInfo(toTimeLineID, list);

        BaseIntListResult result = parseSampFromNet(uriString, "post", new Gson().toJson(timelineMoveInfo),
                BaseIntListResult.class);

        if (result == null) {
            return null;
        }
        else {
            // The IDs the server reports as moved; MoveMenuAssistant prunes its list and caches by
            // exactly these.
            return result.getResultIdList();
        }
    }
    // endregion


    // region 缓存基本操作

    /**
     * 根据key在cache中找数据
     *
     * @param key
     *
     * @return
     */
    public Object getDataByCache(int lineId, String key) {
        // lineId is used only to build the detail key; any other key, including the prepare-list
        // key, returns null.
        switch (key) {
            case TIMELINE_LINEINFOS_CACHE_LIST:
                return CacheProvider.get(TIMELINE_LINEINFOS_CACHE_LIST, TimesListInfo.class);
            case TIMELINE_UNCLASS_MOMENTS_LIST:
                return CacheProvider.get(TIMELINE_UNCLASS_MOMENTS_LIST, TimelinePageListInfo.class) ;
            case TIMELINE_DETAILS_MOMENTS_LIST:
                return CacheProvider.get(TIMELINE_DETAILS_MOMENTS_LIST + lineId, TimelinePageListInfo.class);
        }

        return null;
    }

    /**
     * 重置待分配列表
     */
    public void resetPrepareList() {
        mPrepareList.clear();
    }

    /**
     * 增加到待分配列表
     *
     * @param moment
     */
    public void addItToPrepareList(TimelinePageInfo moment) {
        if (moment == null)
            return;

        mPrepareList.add(moment);
    }

    /**
     * 说明：从待分配列表中删除数据
     *
     * @param leaveData 待移除数据
     */
    public void delFromPrepareList(TimelinePageInfo leaveData) {
        if (leaveData == null)
            return;

        // Delegates to mDataLogic with the moment's ID; a null argument is ignored.
        mDataLogic.removeWorkById(leaveData.getID(), mPrepareList);
    }

    public List<TimelinePageInfo> getPrepareList() {
        // Returns the live list, so changes made by callers show up here without a save.
        return mPrepareList;
    }

    public void savePrepareListToCache(List<TimelinePageInfo> mPrepareList) {
        // Saves the list passed in, whose parameter name shadows the field; pass getPrepareList()
        // to store the in-memory list.
        CacheProvider.put(TIMELINE_PREPARE_MOMENTS_LIST, mPrepareList);
    }

    public List<TimelinePageInfo> getPrepareListFromCache() {
        // The TypeToken carries List<TimelinePageInfo> as a generic type, which a class literal
        // cannot express.
        return (List<TimelinePageInfo>) CacheProvider.get(TIMELINE_PREPARE_MOMENTS_LIST, new TypeToken<List<TimelinePageInfo>>() {
        }.getType());
    }


    public void removeFromDetailList(int lineId, long momentId) {
        TimelinePageListInfo detailListInfo = (TimelinePageListInfo) getDataByCache(lineId, TIMELINE_DETAILS_MOMENTS_LIST);
        if (detailListInfo == null || detailListInfo.getPagelineDtos() == null)
            return;

        List<TimelinePageInfo> datas = detailListInfo.getPagelineDtos();
        mDataLogic.removeWorkById(momentId, datas);

        // The page count drops by one on every call that reaches this line, whatever
        // removeWorkById did, e.g. 12 becomes 11; the edited entry is then stored again.
        detailListInfo = new TimelinePageListInfo(detailListInfo.getPageCount() - 1, datas);
        // save to cache.
        CacheProvider.put(TIMELINE_DETAILS_MOMENTS_LIST+lineId, detailListInfo);
    }

    public void removeFromUnclassList(long momentId) {
        TimelinePageListInfo detailListInfo = (TimelinePageListInfo) getDataByCache(0, TIMELINE_UNCLASS_MOMENTS_LIST);
        if (detailListInfo == null || detailListInfo.getPagelineDtos() == null)
            return;

        List<TimelinePageInfo> datas = detailListInfo.getPagelineDtos();
        mDataLogic.removeWorkById(momentId, datas);

        // Same rule as the detail list: the count falls by one per call and the entry is stored
        // back under the unclassified key.
        detailListInfo = new TimelinePageListInfo(detailListInfo.getPageCount() - 1, datas);
        // save to cache.
        CacheProvider.put(TIMELINE_UNCLASS_MOMENTS_LIST, detailListInfo);
    }

    public void setUnclassMomentsCache(List<TimelinePageInfo> datas) {
        TimelinePageListInfo detailListInfo = (TimelinePageListInfo) getDataByCache(0, TIMELINE_UNCLASS_MOMENTS_LIST);
        // When no unclassified cache exists yet, a new entry is created from the given list.
        if (detailListInfo == null)
            detailListInfo = new TimelinePageListInfo(datas == null ? 0 : datas.size(), datas);
        else
            detailListInfo.setPagelineDtos(datas);
        // An existing entry keeps its stored page count while its list is replaced by datas.
        CacheProvider.put(TIMELINE_UNCLASS_MOMENTS_LIST, detailListInfo);
    }

    public int myUnclassMomentsSize() {
        TimelinePageListInfo detailListInfo = (TimelinePageListInfo) getDataByCache(0, TIMELINE_UNCLASS_MOMENTS_LIST);

        // Reports the stored page count, which can differ from the list size after merges or
        // removals; 0 when nothing is cached.
        return detailListInfo == null ? 0 : detailListInfo.getPageCount();
    }

    public void updateFromUnclassList(final TimelinePageInfo timelinePageInfo) {
        TimelinePageListInfo detailListInfo = (TimelinePageListInfo) getDataByCache(0, TIMELINE_UNCLASS_MOMENTS_LIST);
        if (detailListInfo == null || detailListInfo.getPagelineDtos() == null)
            return;

        List<TimelinePageInfo> datas = detailListInfo.getPagelineDtos();
        mDataLogic.updateWorkByInfo(timelinePageInfo, datas);
        // The count is kept, since an update changes an item rather than how many there are.
        detailListInfo = new TimelinePageListInfo(detailListInfo.getPageCount(), datas);
        // save to cache.
        CacheProvider.put(TIMELINE_UNCLASS_MOMENTS_LIST, detailListInfo);
    }

    public void updateFromDetailList(int timelineId, final TimelinePageInfo timelinePageInfo) {
        TimelinePageListInfo detailListInfo = (TimelinePageListInfo) getDataByCache(timelineId, TIMELINE_DETAILS_MOMENTS_LIST);
        if (detailListInfo == null || detailListInfo.getPagelineDtos() == null)
            return;

        List<TimelinePageInfo> datas = detailListInfo.getPagelineDtos();
        mDataLogic.updateWorkByInfo(timelinePageInfo, datas);

        // Same as the unclassified update, stored back under this timeline's key.
        detailListInfo = new TimelinePageListInfo(detailListInfo.getPageCount(), datas);
        // save to cache.
        CacheProvider.put(TIMELINE_DETAILS_MOMENTS_LIST+timelineId, detailListInfo);
    }

    public int myDetailsMomentsSize(final int timelineId) {
        TimelinePageListInfo detailListInfo = (TimelinePageListInfo) getDataByCache(timelineId, TIMELINE_DETAILS_MOMENTS_LIST);

        // Same page-count rule as myUnclassMomentsSize, read from this timeline's entry.
        return detailListInfo == null ? 0 : detailListInfo.getPageCount();
    }

    public List<TimelinePageInfo> doLoadDetailsMomentsByCache(final int timelineId) {
        // Reads the cache only, without a request, and like the network loader it replaces
        // mDetailMoments.
        mDetailMoments = (TimelinePageListInfo) CacheProvider.get(TIMELINE_DETAILS_MOMENTS_LIST+timelineId, TimelinePageListInfo.class);
        return mDetailMoments == null ? null : mDetailMoments.getPagelineDtos();
    }

    public void setDetailMomentsCache(final int timelineId, final List<TimelinePageInfo> datas) {
        TimelinePageListInfo detailListInfo = (TimelinePageListInfo) getDataByCache(timelineId, TIMELINE_DETAILS_MOMENTS_LIST);
        // If this timeline has no cached detail list yet, a new entry is created from the given list.
        if (detailListInfo == null)
            detailListInfo = new TimelinePageListInfo(datas == null ? 0 : datas.size(), datas);
        else
            detailListInfo.setPagelineDtos(datas);
        // An existing entry keeps its stored page count while its list is replaced by datas.
        CacheProvider.put(TIMELINE_DETAILS_MOMENTS_LIST+timelineId, detailListInfo);
    }

    public List<TimelineInfo> doLoadTimelinesListByCache() {
        // Cache-only counterpart of doLoadTimelinesList; it replaces mTimelinesList.
        mTimelinesList = CacheProvider.get(TIMELINE_LINEINFOS_CACHE_LIST, TimesListInfo.class);

        return mTimelinesList == null ? null : mTimelinesList.getList();
    }

    public List<TimelinePageInfo> doLoadUnclassMomentsByCache() {
        // Cache-only counterpart of doLoadUnclassMoments; it replaces mDetailMoments.
        mDetailMoments = CacheProvider.get(TIMELINE_UNCLASS_MOMENTS_LIST, TimelinePageListInfo.class);

        return mDetailMoments == null ? null : mDetailMoments.getPagelineDtos();
    }

    public boolean deleteTimelineAction(TimelineInfo timelineInfo) {
        if (timelineInfo == null)
            return false;

        // Sends a DELETE to the base endpoint plus this ID; it returns false for null input or no
        // parsed reply, and otherwise the server's success flag.
        int timelineId = timelineInfo.getId();
        String url = FirstPageConstants.Timeline.TIMELINE_RELATE_ACT + timelineId;
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        String uriString = builder.build().toString();

        BaseBooleanResult result = parseSampFromNet(uriString, "delete", "", BaseBooleanResult.class);
        if (result == null)
            return false;

        return result.isSuccess();
    }
    // endregion
}
