/*
 * Loads template suits per category and the list of template categories, combining the CacheDao
 * cache with network requests. getSuitTemplateList reads the cache first and goes to the network
 * only on a miss. getSuitTemplatesByNet always fetches and overwrites the same cache entry,
 * because both use keys built from TEMPLATE_WORK_SUIT. For categories, getTemplateTypesByLoc only
 * reads the cache, while getTemplateTypesByNet fetches the list and stores it under
 * TEMPLATE_TYPE_LIST.
 */
package com.dalmelia.firstpage.modules.creatework.repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.cache.db.impl.CacheDao;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.creatework.javabean.SuitTemplateList;
import com.dalmelia.firstpage.modules.creatework.javabean.TemplateTypeList;
import com.dalmelia.firstpage.modules.edit.domain.template.SuitTemplate;
import com.dalmelia.firstpage.modules.edit.domain.template.TemplateType;
import com.dalmelia.firstpage.util.NetworkUtil;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class QuickWorkRepository extends CommonBaseRepository {

    public static final String TEMPLATE_TYPE_LIST = "template_type_list";

    /**
     * Prefix of suit cache keys, followed by the category ID, an underscore and the last ID.
     */
    public static final String TEMPLATE_WORK_SUIT = "template_work_suit";

    /**
     * 获取服务限定应用版本下的模板
     */
    private SuitTemplateList getSuitTemplateListByNet(String lastId, String categoryId) {

        // The query fixes majorVer at 36 and deviceType at 2, and passes tagId and lastId through
        // unchanged.
        Uri.Builder builder = Uri.parse(FirstPageConstants.UriWork.GET_SUIT_TEMPLATE)
                .buildUpon();
        builder.appendQueryParameter("majorVer", "36");
        builder.appendQueryParameter("deviceType", String.valueOf(2));
        builder.appendQueryParameter("tagId", categoryId);
        builder.appendQueryParameter("lastId", lastId);
        String url = builder.build().toString();
        url = NetworkUtil.addQuery(url);
        Map<String, String> header = NetworkUtil.initHeader(url, "get", "");
        String result;
        try {
            result = getHttpOperater().getWithAuthorization(url, header, "Authorization");
        } catch (IOException | JSONException e) {
            // Failures become a code 999 reply, so the error goes through the same fromListJson
            // parse as a real reply.
            result = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        SuitTemplateList suitTemplateList = (SuitTemplateList)fromListJson(result, SuitTemplateList.class);
        return suitTemplateList;
    }

    /**
     * Builds the category request with the same majorVer and deviceType values as the suit
     * request, and leaves the query, headers and parsing to parseJsonFromNet.
     */
    private TemplateTypeList getTemplateTypeList() {

        Uri.Builder builder = Uri.parse(FirstPageConstants.UriWork.GET_SUIT_TEMPLATE_CATEGORY)
                .buildUpon();
        builder.appendQueryParameter("majorVer", "36");
        builder.appendQueryParameter("deviceType", String.valueOf(2));
        String url = builder.build().toString();

        return parseJsonFromNet(url, "get", "", TemplateTypeList.class);
    }

    public List<SuitTemplate> getSuitTemplateList(String lastId, String categoryId) {
        // Key example: categoryId "5" and lastId "0" give "template_work_suit5_0", so each
        // category and lastId pair has its own entry.
        SuitTemplateList suitTemplateList = (SuitTemplateList)CacheDao.getInstance().getObjectDataCache(TEMPLATE_WORK_SUIT + categoryId + "_" + lastId, SuitTemplateList.class);
        // Both a missing cached object and a cached object whose suit list is null count as a
        // miss.
        if (suitTemplateList == null || suitTemplateList.getSuitList() == null) {
            suitTemplateList = getSuitTemplateListByNet(lastId, categoryId);
            if (suitTemplateList != null) {
                // Only a non-null network result is cached, under the same key and with the
                // template data type.
                CacheDao.getInstance().addDataCache(TEMPLATE_WORK_SUIT + categoryId + "_" + lastId, suitTemplateList, CommonEnum.DataEnum.TEMPLATE.getType());
            }
        }

        if (suitTemplateList == null) {
            return null;
        }
        return suitTemplateList.getSuitList();
    }

    /**
     * Skips the cache read but still overwrites the entry that getSuitTemplateList reads, so later
     * cached reads return this reply.
     */
    public List<SuitTemplate> getSuitTemplatesByNet(String lastId, String categoryId) {
        SuitTemplateList suitTemplateList = getSuitTemplateListByNet(lastId, categoryId);
        if (suitTemplateList != null) {
            CacheDao.getInstance().addDataCache(TEMPLATE_WORK_SUIT + categoryId + "_" + lastId, suitTemplateList, CommonEnum.DataEnum.TEMPLATE.getType());
        }

        if (suitTemplateList == null) {
            return null;
        }
        return suitTemplateList.getSuitList();
    }

    public List<TemplateType> getTemplateTypesByLoc() {
        TemplateTypeList templateTypeList = (TemplateTypeList)CacheDao.getInstance().getObjectDataCache(TEMPLATE_TYPE_LIST, TemplateTypeList.class);
        if (templateTypeList == null) {
            return null;
        }
        return templateTypeList.getList();
    }

    public List<TemplateType> getTemplateTypesByNet() {
        TemplateTypeList templateTypeList = getTemplateTypeList();
        if (templateTypeList != null) {
            // Stored without a data type, unlike the suit entries.
            CacheDao.getInstance().addDataCache(TEMPLATE_TYPE_LIST, templateTypeList);
        }

        if (templateTypeList == null) {
            return null;
        }
        return templateTypeList.getList();
    }
}
