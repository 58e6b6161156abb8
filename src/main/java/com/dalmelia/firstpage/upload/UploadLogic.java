/*
 * Chooses the upload service and fetches Tencent cloud signing data. Each is read first from the
 * local cache and, when missing or past its expiry time, from the network. Successful network
 * replies get an absolute expiry time and are written back to the cache, while failed replies go
 * back to the caller uncached. switchProvider flips the cached provider between the two named
 * services.
 */
package com.dalmelia.firstpage.upload;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.logic.BaseLogic;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.upload.TencentCloudInfo;
import com.dalmelia.firstpage.domain.upload.UploadServerInfo;

public class UploadLogic extends BaseLogic {
    private UploadRepository repository = new UploadRepository();

    /**
     * 从网络上获取其他上传服务提供者
     * 如果code == 200 写入数据库
     * 使用：必须使用AysncTask
     */
    private UploadServerInfo getNetUploadProvider() {

        UploadServerInfo uploadServer = repository.getNetUploadProvider();

        if (uploadServer != null && uploadServer.getCode() == BaseDomain.CODE_SUCCESS) { //有效数据
            // The server expiry is read as seconds and turned into an absolute time in
            // milliseconds: an expire of 3600 at time T is stored as T + 3600000.
            uploadServer.setExpire(System.currentTimeMillis() + uploadServer.getExpire() * 1000L);
            //写入数据库
            repository.addLocalUploadProvider(uploadServer);
        }
        return uploadServer;
    }


    /**
     * 获得腾讯上传的信息
     */
    private TencentCloudInfo getNetTencentCloudInfo() {

        TencentCloudInfo tencentInfo = repository.getNetTencentCloudInfo();

        if (tencentInfo != null && tencentInfo.getCode() == BaseDomain.CODE_SUCCESS) {
            // Here the value is added to the current time as is, so an expire of 600000 gives an
            // expiry ten minutes after now.
            tencentInfo.setExpire(tencentInfo.getExpire() + System.currentTimeMillis());
            repository.addLocalTencentCloudInfo(tencentInfo);
        }
        return tencentInfo;
    }

    /**
     * 切换上传服务器
     */
    public void switchProvider() {
        UploadServerInfo localUploadProvider = repository.getLocalUploadProvider();
        // With no cached provider nothing is switched. Any value other than the first service's
        // name is switched to that first service.
        if (localUploadProvider != null) {
            //切换provider
            if (localUploadProvider.getProvider().equals(CommonEnum.UploadServerEnum.UP_CLOUD.getName())) {
                localUploadProvider.setProvider(CommonEnum.UploadServerEnum.TENCENT_CLOUD.getName());
            } else {
                localUploadProvider.setProvider(CommonEnum.UploadServerEnum.UP_CLOUD.getName());
            }
            //切换成功后重新写入数据库
            repository.addLocalUploadProvider(localUploadProvider);
        }
    }

    /**
     * 获得上传的服务提供者
     * 先从数据库中获得服务提供者的信息
     * 如果没有或者已经过期，从网络获得服务提供者的信息
     */
    public UploadServerInfo getUploadProvider() {

        UploadServerInfo uploadServer = repository.getLocalUploadProvider();

        if (uploadServer != null) {//数据库找到了,先验证是否时过期,网络请求

            // A cached entry counts only while its expiry time lies ahead. An expired or missing
            // entry leads to a network request, whose result may be a failed reply with a
            // non-success code.
            if (uploadServer.getExpire() > System.currentTimeMillis()) { //在有效期内
                return uploadServer;
            }

        }
        //获得上传的其他提供者接口的信息,网络请求
        uploadServer = getNetUploadProvider();
        return uploadServer;
    }

    /**
     * 获得腾讯云上传的信息
     */
    public TencentCloudInfo getTencentCloudInfo() {
        TencentCloudInfo tencentInfo = repository.getLocalTencentCloudInfo();

        if (tencentInfo != null) {
            if (tencentInfo.getExpire() > System.currentTimeMillis())
                return tencentInfo;
        }

        tencentInfo = getNetTencentCloudInfo();

        return tencentInfo;
    }
}
