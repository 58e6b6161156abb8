/*
 * Fetches the provider choice and the Tencent signature over HTTP, and reads and writes their
 * cached copies through CacheDao under the cache-enum prefixes. An IOException is turned into a
 * JSON body with code 999 and the exception message. Callers therefore get a parsed object whose
 * code they can check instead of an exception.
 */
package com.talrevia.data.netdata.okgo.upload;

import com.talrevia.data.config.CommonEnum;
import com.talrevia.data.config.FirstPageConstants;
import com.talrevia.data.netdata.okgo.db.impl.CacheDao;
import com.talrevia.data.utils.BaseRepository;
import com.talrevia.data.utils.NetworkUtil;

import java.io.IOException;
import java.util.Map;

/**
 * @description: 上传获取网络数据或本地数据基类
 */
public class UploadRepository extends BaseRepository {

    /**
     * @description: 获取远程腾讯云上传签名数据
     */
    public TencentCloudInfo getNetTencentCloudInfo() {

        // 创建请求
        String url = NetworkUtil.addQuery(FirstPageConstants.UriBoot.URI_QCLOUD_GET_SIGNATURE);
        // The headers are built from the URL after its query has been added, so they match the
        // exact URL that is sent.
        Map<String, String> headers = NetworkUtil.initHeader(url, "post", "");

        // Post请求
        String json = "";
        try {
            // Posts an empty body; the request is defined entirely by the URL and the headers.
            json = getHttpOperater().post(url, headers, "");
        }catch (IOException e){
            // gson.toJson quotes and escapes the message, so the JSON stays valid even if the
            // message contains quotes, and a null message becomes the literal null.
            json = "{\"code\":999, \"message\":" + gson.toJson(e.getMessage()) + " }";
        }
        return (TencentCloudInfo) fromJson(json, TencentCloudInfo.class);
    }

    /**
     * @description: 获取远程上传类型
     */
    public UploadServerInfo getNetUploadProvider() {

        // 创建请求
        String url = NetworkUtil.addQuery(FirstPageConstants.UriBoot.URI_BOOT_BLOB_UPLOAD);
        Map<String, String> headers = NetworkUtil.initHeader(url, "get", "");

        // Get请求
        String json = "";
        try {
            // A GET with no body; failures become the same code-999 JSON as the signature request.
            json = getHttpOperater().get(url, headers);
        }catch (IOException e){
            json = "{\"code\":999, \"message\":" + gson.toJson(e.getMessage()) + " }";
        }
        return (UploadServerInfo) fromJson(json, UploadServerInfo.class);
    }

    /**
     * @description: 添加腾讯云签名本地缓存
     */
    public void addLocalTencentCloudInfo(TencentCloudInfo info){
        // Written under the TENCENT_SERVER prefix, the same key that getLocalTencentCloudInfo
        // reads, together with the absolute expiry set by UploadLogic.
        CacheDao.getInstance().addDataCache(CommonEnum.CacheEnum.TENCENT_SERVER.getPrefix(), info);
    }

    /**
     * @description: 添加上传服务器缓存
     */
    public void addLocalUploadProvider(UploadServerInfo info){
        // Also used by switchProvider to save an entry after renaming its provider.
        CacheDao.getInstance().addDataCache(CommonEnum.CacheEnum.UPLOAD_SERVER.getPrefix(), info);
    }

    /**
     * @description: 获取缓存的腾讯云上传签名
     */
    public TencentCloudInfo getLocalTencentCloudInfo(){
        return (TencentCloudInfo) CacheDao.getInstance().getObjectDataCache(CommonEnum.CacheEnum.TENCENT_SERVER.getPrefix(), TencentCloudInfo.class);
    }

    /**
     * @description: 获取缓存的存储服务器信息
     */
    public UploadServerInfo getLocalUploadProvider(){
        // Reads the entry written under the UPLOAD_SERVER prefix, so its Expire is the absolute
        // deadline rather than the server's relative value.
        return (UploadServerInfo) CacheDao.getInstance().getObjectDataCache(CommonEnum.CacheEnum.UPLOAD_SERVER.getPrefix(), UploadServerInfo.class);
    }

}
