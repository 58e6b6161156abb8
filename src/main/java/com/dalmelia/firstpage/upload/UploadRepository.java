/*
 * Performs the network and cache work behind UploadLogic. Two calls fetch the upload provider and
 * the Tencent signature over HTTP and parse the JSON into domain objects. Four calls read and
 * write those objects in CacheDao under separate cache prefixes. Network errors never escape; they
 * become a JSON reply with code 999 and the error message, so callers always get a parsed object
 * to check.
 */
package com.dalmelia.firstpage.upload;

import com.dalmelia.firstpage.base.repository.BaseRepository;
import com.dalmelia.firstpage.cache.db.impl.CacheDao;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.upload.TencentCloudInfo;
import com.dalmelia.firstpage.domain.upload.UploadServerInfo;
import com.dalmelia.firstpage.util.NetworkUtil;

import java.io.IOException;
import java.util.Map;

public class UploadRepository extends BaseRepository {


    /**
     * 从网络获得上传的其他提供者的信息
     * 使用：使用该方法必须使用AsyncTask
     *
     * @return UploadServerInfo
     */
    public UploadServerInfo getNetUploadProvider() {

        String url = NetworkUtil.addQuery(FirstPageConstants.UriBoot.URI_BOOT_BLOB_UPLOAD);
        // The header is built from the final url with the query already added, for a get with an
        // empty body.
        Map<String, String> header = NetworkUtil.initHeader(url, "get", "");
        String data;
        try {
            //如果报错，出现异常
            data = getHttpOperater().get(url, header);
        } catch (IOException e) {
            // A network failure becomes a code 999 reply, so callers get a parsed object instead
            // of an exception. The exception message is JSON-escaped before insertion.
            data = "{\"code\":999, \"message\":" + gson.toJson(e.getMessage()) + " }";
        }

        UploadServerInfo info = (UploadServerInfo) fromJson(data, UploadServerInfo.class);
        return info;
    }


    /**
     * 获得腾讯签名
     *
     * @use 使用该方法必须使用AsyncTask
     */
    public TencentCloudInfo getNetTencentCloudInfo() {

        String url = NetworkUtil.addQuery(FirstPageConstants.UriBoot.URI_QCLOUD_GET_SIGNATURE);
        Map<String, String> header = NetworkUtil.initHeader(url, "post", "");
        // The empty string is also the body sent with the post.
        String data = "";
        try {
            //如果报错，出现异常
            data = getHttpOperater().post(url, header, data);
        } catch (IOException e) {

            // A failure becomes the same code 999 reply as in getNetUploadProvider, so the caller
            // checks the code instead of catching.
            data = "{\"code\":999, \"message\":" + gson.toJson(e.getMessage()) + " }";
        }
        TencentCloudInfo tencentCloudInfo = (TencentCloudInfo) fromJson(data, TencentCloudInfo.class);
        return tencentCloudInfo;
    }


    /**
     * 添加数据库中的腾讯云信息
     */
    public void addLocalTencentCloudInfo(TencentCloudInfo tencentInfo) {
        CacheDao.getInstance().addDataCache(CommonEnum.CacheEnum.TENCENT_SERVER.getPrefix(), tencentInfo);
    }


    /**
     * 获得数据库中是否有腾讯信息
     *
     * @return TencentCloudInfo
     */
    public TencentCloudInfo getLocalTencentCloudInfo() {
        // Reads the object stored by addLocalTencentCloudInfo under the same prefix; UploadLogic
        // treats a null result as a cache miss.
        Object objectDataCache = CacheDao.getInstance().getObjectDataCache(CommonEnum.CacheEnum.TENCENT_SERVER.getPrefix(), TencentCloudInfo.class);
        return (TencentCloudInfo) objectDataCache;
    }

    /**
     * 添加数据库中信息
     */
    public void addLocalUploadProvider(UploadServerInfo uploadServerInfo) {
        // Overwrites the entry under the upload-server prefix. UploadLogic uses this both for
        // fresh network data and after switchProvider.
        CacheDao.getInstance().addDataCache(CommonEnum.CacheEnum.UPLOAD_SERVER.getPrefix(), uploadServerInfo);
    }

    /**
     * 获得数据库中是否有上传的服务提供者信息
     */
    public UploadServerInfo getLocalUploadProvider() {
        Object objectDataCache = CacheDao.getInstance().getObjectDataCache(CommonEnum.CacheEnum.UPLOAD_SERVER.getPrefix(), UploadServerInfo.class);
        return (UploadServerInfo) objectDataCache;

    }
}
