/*
 * Sends the work-editing requests to the server: reading a work's publish data, print extras,
 * deleting, sorting and updating pages, publishing, visibility, settings, music and page
 * transitions. Most methods follow one pattern: build the URL and a JSON body by string
 * concatenation, sign the request with NetworkUtil headers, send it synchronously through
 * getHttpOperater(), and parse the reply string into a domain object with a BaseRepository helper.
 * An IOException never leaves these methods; it is folded into a reply string and parsed like any
 * other. The two methods ending in 2 use OkGoClient instead and return RxJava Observables.
 */
package com.dalmelia.firstpage.modules.edit.repository;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.repository.BaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.LayoutExtrasInfo;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.http.okgo.HttpResultFunction;
import com.dalmelia.firstpage.http.okgo.JsonConvert;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.modules.edit.domain.SortResultInfo;
import com.dalmelia.firstpage.social.domain.work.WorkSettings;
import com.dalmelia.firstpage.util.NetworkUtil;
import com.dalmelia.firstpage.v4.upload.UptPagesBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 发布作品操作仓库
 */

public class EditRepository extends BaseRepository {

    /**
     * 获取作品发布信息
     */
    public WorkPublishInfo getWorkPublishInfo(int workId) {
        String url = FirstPageConstants.UriWork.WORK_DATA;
        String dataString = "{\"workId\":" + workId + "}";

        // addQuery runs before initHeader, so the headers are computed over the URL that is
        // actually sent, query included; the methods below that call addQuery keep this order.
        url = NetworkUtil.addQuery(url);
        Map<String, String> headMap = NetworkUtil.initHeader(url, "post", dataString);

        String jsonStr;
        try {
            jsonStr = getHttpOperater().post(url, headMap, dataString);
        } catch (IOException e) {
            // The failure becomes a reply with code 999 and the exception message, so the parse
            // below still runs and the caller gets a domain object carrying that code instead of
            // an exception.
            jsonStr = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        return (WorkPublishInfo) fromJson(jsonStr, WorkPublishInfo.class);
    }

    /**
     * 云端获取打印所需的额外数据
     */
    public LayoutExtrasInfo getLayoutExtrasInfo(String date) {
        // The date is appended to the path as given, with no encoding, and unlike the post methods
        // here the URL is not passed through addQuery before the headers are built.
        String url = FirstPageConstants.UriWork.GET_PRINT_EXTRA + date;

        Map<String, String> headMap = NetworkUtil.initHeader(url, "get", "");

        String jsonStr;
        try {
            jsonStr = getHttpOperater().get(url, headMap);
        } catch (IOException e) {
            jsonStr = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        return (LayoutExtrasInfo) fromJsonSimple(jsonStr, LayoutExtrasInfo.class);
    }

    /**
     * 删除某页
     */
    public BaseDomain deletePage(int workId, int pageId) {
        String url = FirstPageConstants.UriWork.WORK_REMOVE_PAGE;
        // For workId 12 and pageId 3 the body is {"workId":12,  "pId":3}; the page goes under the
        // key "pId".
        String dataString = "{\"workId\":" + workId +
                ",  \"pId\":" + pageId + "}";
        String jsonStr;

        url = NetworkUtil.addQuery(url);
        Map<String, String> headMap = NetworkUtil.initHeader(url, "post", dataString);

        try {
            jsonStr = getHttpOperater().post(url, headMap, dataString);
        } catch (IOException e) {
            jsonStr = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        return fromBooleanJson(jsonStr);
    }

    /**
     * 发布作品
     */
    public BaseDomain publishWork(int workId) {
        String url = FirstPageConstants.UriWork.WORK_PUBLISH;
        String dataString = "{\"workId\":" + workId + "}";
        String jsonStr;

        url = NetworkUtil.addQuery(url);
        Map<String, String> headMap = NetworkUtil.initHeader(url, "post", dataString);

        try {
            jsonStr = getHttpOperater().post(url, headMap, dataString);
        } catch (IOException e) {
            jsonStr = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        return fromBooleanJson(jsonStr);
    }

    /**
     * Builds no NetworkUtil headers itself and emits the whole HttpResult without
     * HttpResultFunction, so the subscriber must check the code. The empty {} makes an anonymous
     * JsonConvert subclass so the full generic type stays available to the converter.
     */
    public Observable<HttpResult<Boolean>> publishWork2(int workId) {
        String url = FirstPageConstants.UriWork.WORK_PUBLISH;
        String dataString = "{\"workId\":" + workId + "}";

        return OkGoClient.<HttpResult<Boolean>>postRequest(url, dataString)
                .converter(new JsonConvert<HttpResult<Boolean>>() {})
                .adapt(new ObservableBody<HttpResult<Boolean>>());
    }

    /**
     * 更新整个页面
     */
    public Page putPage(int workId, Page page) {
        // For workId 12 and a page with id 3 the path ends in "12/page/3".
        String url = FirstPageConstants.UriWork.WORK_UPDATE_WHOLE_PAGE + workId + "/page/" + page.getID();
        // Only fields marked @Expose are written; without serializeSpecialFloatingPointValues Gson
        // throws IllegalArgumentException if the page holds a NaN or infinite float.
        String dataString = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(page, Page.class);
        String jsonStr;

        url = NetworkUtil.addQuery(url);
        Map<String, String> headMap = NetworkUtil.initHeader(url, "put", dataString);

        try {
            jsonStr = getHttpOperater().put(url, headMap, dataString);
        } catch (IOException e) {
            jsonStr = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }

        return (Page) fromJson(jsonStr, Page.class);
    }

    /**
     * Same request as putPage, but the reply is unwrapped by HttpResultFunction so the Observable
     * emits the Page itself, and NaN or infinite floats are written out instead of making Gson
     * throw.
     */
    public Observable<Page> putPage2(int workId, Page page) {
        String url = FirstPageConstants.UriWork.WORK_UPDATE_WHOLE_PAGE + workId + "/page/" + page.getID();
        String dataString = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeSpecialFloatingPointValues().create().toJson(page, Page.class);

        return OkGoClient.<HttpResult<Page>>putRequest(url, dataString)
                .converter(new JsonConvert<HttpResult<Page>>() {})
                .adapt(new ObservableBody<HttpResult<Page>>())
                .map(new HttpResultFunction<Page>());
    }

    /**
     * 批量更新作品页面
     */
    public BaseDomain putPages(int workId, List<Page> pageList, int appVersion, List<Integer> musicPageList) {
        String url = FirstPageConstants.UriWork.BATCH_UPDATE_PAGES + workId + "/pages";
        // workId goes into both the path and the body; appVersion is sent as a string.
        UptPagesBean updateBean = new UptPagesBean(workId, pageList, String.valueOf(appVersion), musicPageList);

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String dataString = gson.toJson(updateBean, UptPagesBean.class);

        String jsonStr;

        url = NetworkUtil.addQuery(url);
        Map<String, String> headMap = NetworkUtil.initHeader(url, "put", dataString);

        try {
            jsonStr = getHttpOperater().put(url, headMap, dataString);
        } catch (IOException e) {
            jsonStr = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        // The reply is parsed with fastjson straight into WorkPublishInfo and returned as a
        // BaseDomain, not through the base class helpers the other methods use.
        return JSON.parseObject(jsonStr, WorkPublishInfo.class);
    }

    /**
     * 更新作品可见性
     */
    public BaseDomain updateWorkVisibility(int workId, int visibility, String pwd) {
        String url = FirstPageConstants.UriWork.WORK_VISIBILITY;
        String dataString;
        // A null or empty pwd leaves accessPwd out of the body; otherwise the pwd text is inserted
        // as given after the key.
        if (TextUtils.isEmpty(pwd)) {
            dataString = "{\"workId\":" + workId +
                    ",  \"visibility\":" + visibility + "}";
        } else {
            dataString = "{\"workId\":" + workId +
                    ",  \"visibility\":" + visibility +
                    ", \"accessPwd\":" + pwd + "}";
        }
        String jsonStr;

        url = NetworkUtil.addQuery(url);
        Map<String, String> headMap = NetworkUtil.initHeader(url, "post", dataString);

        try {
            jsonStr = getHttpOperater().post(url, headMap, dataString);
        } catch (IOException e) {
            jsonStr = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        return fromBooleanJson(jsonStr);
    }

    /**
     * 上传作品配置信息
     */
    public BaseDomain updateWorkSettings(WorkSettings workSetting) {
        // The settings path reuses the WORK_UPDATE_WHOLE_PAGE base with "/setting" after the id,
        // and the body comes from the inherited gson instance, not an @Expose-only builder.
        String url = FirstPageConstants.UriWork.WORK_UPDATE_WHOLE_PAGE + workSetting.getId() + "/setting";
        String dataString = gson.toJson(workSetting);
        String jsonStr;

        url = NetworkUtil.addQuery(url);
        Map<String, String> headMap = NetworkUtil.initHeader(url, "post", dataString);

        try {
            jsonStr = getHttpOperater().post(url, headMap, dataString);
        } catch (IOException e) {
            jsonStr = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }

        return fromBooleanJson(jsonStr);
    }

    /**
     * 排序作品页面
     */
    public BaseDomain sortPage(int workId, int[] pidArray) {
        String url = FirstPageConstants.UriWork.WORK_SORT_PAGE;
        // Arrays.toString gives a JSON array: workId 7 with pids {3, 1, 2} gives
        // {"workId":7,"pids":[3, 1, 2]}, an empty array gives [] and a null array gives null.
        String dataString = "{\"workId\":" + workId + "," +
                "\"pids\":" + Arrays.toString(pidArray) + "}";
        String jsonStr;

        url = NetworkUtil.addQuery(url);
        Map<String, String> headMap = NetworkUtil.initHeader(url, "post", dataString);

        try {
            jsonStr = getHttpOperater().post(url, headMap, dataString);
        } catch (IOException e) {
            jsonStr = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        // The reply is parsed first just to read its code; only code 2013 causes a second parse of
        // the same string as SortResultInfo, and any other code returns the plain result.
        BaseDomain domain = fromJsonSimple(jsonStr, BaseDomain.class);
        if (domain.getCode() == 2013) {
            return fromJsonSimple(jsonStr, SortResultInfo.class);
        }
        return domain;
    }

    /**
     * 设置配乐
     */
    public BaseDomain updateWorkMusic(int workId, int soundId, int effectId) {
        String url = FirstPageConstants.UriWork.WORK_UPDATE_BGM_ID;
        // effectId is sent as musicType and soundId as musicId.
        String dataString = "{\"workId\" : " + workId
                + ", \"musicType\":" + effectId
                + ", \"musicId\":" + soundId + "}";
        String jsonStr;

        url = NetworkUtil.addQuery(url);
        Map<String, String> headMap = NetworkUtil.initHeader(url, "post", dataString);

        try {
            jsonStr = getHttpOperater().post(url, headMap, dataString);
        } catch (IOException e) {
            jsonStr = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        return fromBooleanJson(jsonStr);
    }

    /**
     * 设置页面切换效果
     */
    public BaseDomain setWorkPageAinm(int workId, int pageId, int pageAnimation) {
        String url = FirstPageConstants.UriWork.SETTING_WORK_AINM;
        // For workId 5, pageId 2 and pageAnimation 1 the body is {"workId" : 5,"pageId":
        // 2,"pageAnimation": 1}.
        String dataString = "{\"workId\" : " + workId
                + ",\"pageId\": " + pageId
                + ",\"pageAnimation\": " + pageAnimation + "}";
        String jsonStr;

        url = NetworkUtil.addQuery(url);
        Map<String, String> headMap = NetworkUtil.initHeader(url, "post", dataString);

        try {
            jsonStr = getHttpOperater().post(url, headMap, dataString);
        } catch (IOException e) {
            jsonStr = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        return fromBooleanJson(jsonStr);
    }
}
