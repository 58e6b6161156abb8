/*
 * Handles editor templates in two places: template packages and lists fetched from the server, and
 * copies kept in CacheDao. Locally saved layouts are keyed by the TEMPLATE_LOCAL prefix plus
 * layout id and stored with the TEMPLATE_LOCAL type, which is what lets them be listed or cleared
 * by type; online lists and the tag list sit under their own prefixes. The network methods build
 * the URL with Uri.Builder, pass it through addQuery, build headers and send it synchronously,
 * turning an IOException into a code-999 reply. downloadTemplate fetches a zip, unpacks it and
 * parses its Base64-encoded JSON entry into a Layout, which the caller saves with saveTemplate.
 */
package com.dalmelia.firstpage.modules.edit.repository;

import android.net.Uri;
import android.util.Base64;

import com.dalmelia.firstpage.base.domain.simple8.BaseStringResult;
import com.dalmelia.firstpage.base.repository.BaseRepository;
import com.dalmelia.firstpage.cache.db.impl.CacheDao;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.Layout;
import com.dalmelia.firstpage.domain.TemplateOnlineListInfo;
import com.dalmelia.firstpage.domain.TemplateTagListInfo;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.FileUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.NetworkUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 云端模板仓库
 */

public class TemplateRepository extends BaseRepository {

    /**
     * 检查本地模板是否存在
     */
    public boolean checkTemplateExistLocal(int layoutId) {
        // Uses the same key that saveTemplate writes and getLocalLayout reads.
        return CacheDao.getInstance().queryExistsCache(CommonEnum.DataEnum.TEMPLATE_LOCAL.getPrefix() + layoutId);
    }

    /**
     * 清除本地模板缓存
     */
    public boolean clearLocalCache() {
        // Returns true only if at least one cached template was deleted; deleteAllCache does the
        // same delete but ignores the count.
        return CacheDao.getInstance().deleteCacheByType(CommonEnum.DataEnum.TEMPLATE_LOCAL.getType()) > 0;
    }

    /**
     * 删除所有的缓存模板数据
     */
    public void deleteAllCache() {
        CacheDao.getInstance().deleteCacheByType(CommonEnum.DataEnum.TEMPLATE_LOCAL.getType());
    }

    /**
     * 下载模板包
     */
    public Layout downloadTemplate(String templateUrl) {
        // A URL that is not http is rejected before anything is downloaded.
        if (!Format.isHttpUrl(templateUrl)) {
            return null;
        }

        // The folder is the file name without its extension, e.g. ".../abc.zip" gives "abc". A URL
        // with no dot after the last slash uses the whole last segment.
        int slashIndex = templateUrl.lastIndexOf("/");
        int dotIndex = templateUrl.lastIndexOf(".");
        String folderName = templateUrl.substring(slashIndex + 1, dotIndex > slashIndex ? dotIndex : templateUrl.length());

        try {
            // 资源下载本地解压
            byte[] download = FileUtils.readBytes(getHttpOperater().download(templateUrl, null));
            Map<String, String> pathMap = FileUtils.unZip(download, FilePathUtils.getTemplatePath() + folderName + File.separator);

            if (Format.isEmpty(pathMap)) {
                return null;
            }

            // The first key ending in ".json" in the map's iteration order is used; its content is
            // Base64, decoded and read as UTF-8 before Gson builds the Layout. Nothing is cached
            // here.
            for (String key : pathMap.keySet()) {
                if (key.endsWith(".json")) {
                    File file = new File(pathMap.get(key));
                    FileInputStream fis = new FileInputStream(file);
                    byte[] buffer = new byte[fis.available()];
                    fis.read(buffer);
                    fis.close();

                    String templateString = new String(Base64.decode(buffer, Base64.DEFAULT), "UTF-8");
                    Layout layout = gson.fromJson(templateString, Layout.class);
                    return layout;
                }
            }
        } catch (IOException e) {
            // An IOException ends in the null return below.
            String jsonStr = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        return null;
    }

    /**
     * 获取模板下载地址
     */
    public BaseStringResult getDownloadTemplateUrl(int layoutId) {
        String http_url = FirstPageConstants.UriWork.GET_ONLINE_TEMPLATE_ZIP;
        String jsonStr;
        Map<String, String> headMap;

        //url拼接参数
        Uri httpUri = Uri.parse(http_url);
        Uri.Builder builder = httpUri.buildUpon();
        // For layoutId 8 the builder appends ?id=8, encoding it; addQuery then runs on the result.
        builder.appendQueryParameter("id", String.valueOf(layoutId));
        http_url = builder.build().toString();
        //添加查询参数
        http_url = NetworkUtil.addQuery(http_url);
        //获得请求头
        headMap = NetworkUtil.initHeader(http_url, "post", "");
        //访问网络
        try {
            // The request is a post with an empty body, and the headers were built over that same
            // empty body.
            jsonStr = getHttpOperater().post(http_url, headMap, "");
        } catch (IOException e) {
            jsonStr = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }

        return fromStringJson(jsonStr);
    }

    /**
     * 获取本地模板信息
     */
    public Layout getLocalLayout(int layoutId) {
        return (Layout) CacheDao.getInstance()
                .getObjectDataCache(CommonEnum.DataEnum.TEMPLATE_LOCAL.getPrefix() + layoutId, Layout.class);
    }

    /**
     * 读取本地模板列表
     */
    public List<Layout> getLocalTemplateListInfo() {
        return CacheDao.getInstance().getDataCacheByType(CommonEnum.DataEnum.TEMPLATE_LOCAL.getType(), Layout.class);
    }

    /**
     * 读取本地模板列表
     */
    public TemplateOnlineListInfo getLocalTemplateOnlineListInfo(String id) {
        return (TemplateOnlineListInfo) CacheDao.getInstance().getObjectDataCache(CommonEnum.DataEnum.TEMPLATE_ONLINE.getPrefix() + id,
                TemplateOnlineListInfo.class);
    }

    /**
     * 读取本地模板标签列表
     */
    public TemplateTagListInfo getLocalTemplateTagListInfo() {
        return (TemplateTagListInfo) CacheDao.getInstance().getObjectDataCache(CommonEnum.DataEnum.TEMPLATE_TAG_LIST.getPrefix(), TemplateTagListInfo.class);
    }

    /**
     * 获取某个标签的云端模板列表
     */
    public TemplateOnlineListInfo getNetTemplateOnlineListInfo(int id) {
        String httpUri = FirstPageConstants.UriWork.GET_TEMPLATE_TAG_LIST;
        String jsonStr;

        //url拼接参数
        Uri uri = Uri.parse(httpUri);
        Uri.Builder builder = uri.buildUpon();
        // For tag 5 the query is majorVer=36&device=2&tagId=5&lastId=0; this request uses the key
        // "device" where getTemplateTagListInfo uses "deviceType".
        builder.appendQueryParameter("majorVer", "36");
        builder.appendQueryParameter("device", String.valueOf(2));
        builder.appendQueryParameter("tagId", String.valueOf(id));
        builder.appendQueryParameter("lastId", String.valueOf(0));
        httpUri = builder.build().toString();

        httpUri = NetworkUtil.addQuery(httpUri);
        Map<String, String> headMap = NetworkUtil.initHeader(httpUri, "get", "");

        try {
            // getWithAuthorization can also throw JSONException, and both kinds of failure become
            // the same code-999 reply.
            jsonStr = getHttpOperater().getWithAuthorization(httpUri, headMap, "Authorization");
        } catch (IOException | JSONException e) {
            jsonStr = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }

        return (TemplateOnlineListInfo) fromListJson(jsonStr, TemplateOnlineListInfo.class);
    }

    /**
     * 获取云端标签列表
     */
    public TemplateTagListInfo getTemplateTagListInfo() {
        String httpUri = FirstPageConstants.UriWork.GET_TEMPLATE_TAGS;
        String jsonStr;

        //url拼接参数
        Uri uri = Uri.parse(httpUri);
        Uri.Builder builder = uri.buildUpon();
        builder.appendQueryParameter("majorVer", "36");
        builder.appendQueryParameter("deviceType", String.valueOf(2));
        httpUri = builder.build().toString();

        httpUri = NetworkUtil.addQuery(httpUri);
        Map<String, String> headMap = NetworkUtil.initHeader(httpUri, "post", "");

        try {
            jsonStr = getHttpOperater().post(httpUri, headMap, "");
        } catch (IOException e) {
            jsonStr = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }

        return (TemplateTagListInfo) fromListJson(jsonStr, TemplateTagListInfo.class);
    }

    /**
     * 本地保存模板缓存
     */
    public void saveTemplate(Layout layout) {
        // The third argument stores the layout with the TEMPLATE_LOCAL type, which is what
        // getLocalTemplateListInfo, clearLocalCache and deleteAllCache select by.
        CacheDao.getInstance().addDataCache(CommonEnum.DataEnum.TEMPLATE_LOCAL.getPrefix() + layout.getID(), layout, CommonEnum.DataEnum.TEMPLATE_LOCAL.getType());
    }

    /**
     * 保存模板列表信息
     */
    public void saveTemplateListInfo(String id, TemplateOnlineListInfo info) {
        // Keyed by the string id, matching getLocalTemplateOnlineListInfo.
        CacheDao.getInstance().addDataCache(CommonEnum.DataEnum.TEMPLATE_ONLINE.getPrefix() + id, info);
    }

    /**
     * 保存模板标签列表信息
     *
     * @param info 列表信息
     */
    public void saveTemplateTagListInfo(TemplateTagListInfo info) {
        // The key is the bare prefix, so only one tag list is kept and each save replaces it.
        CacheDao.getInstance().addDataCache(CommonEnum.DataEnum.TEMPLATE_TAG_LIST.getPrefix(), info);
    }
}
