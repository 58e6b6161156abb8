/*
 * Provides the upload-provider choice and the Tencent upload signature. Each is read from the
 * local cache while it is unexpired, and otherwise fetched from the network and cached again.
 * Responses carry a relative expiry, which is converted to an absolute epoch-millisecond deadline
 * before storing, so cache checks compare directly with System.currentTimeMillis(). switchProvider
 * rewrites only the provider name of the cached entry and keeps its deadline.
 */
package com.talrevia.data.netdata.okgo.upload;

import com.talrevia.data.config.CommonEnum;

/**
 * @description: 上传逻辑业务类
 */
public class UploadLogic extends BaseLogic {

    //--------------------------------- 变量定义 -------------------------------------------

    private UploadRepository repository;

    //---------------------------------构造函数-----------------------------------------------

    public UploadLogic() {
        repository = new UploadRepository();
    }

    //---------------------------------远程数据-----------------------------------------------

    /**
     * @description: 获取远程腾讯云上传签名数据
     */
    private TencentCloudInfo getNetTencentCloudInfo() {
        TencentCloudInfo serverSign = repository.getNetTencentCloudInfo();
        // A null or non-200 response is returned uncached, so the next call tries the network
        // again.
        if(serverSign ==null || serverSign.getCode()!=200){
            return serverSign;
        }
        // The signature's expiry is added as is, so it is treated as milliseconds, unlike the
        // provider expiry below.
        serverSign.setExpire(serverSign.getExpire() + System.currentTimeMillis());
        repository.addLocalTencentCloudInfo(serverSign);
        return serverSign;
    }

    /**
     * @description: 获取远程上传类型
     */
    private UploadServerInfo getNetUploadProvider() {
        UploadServerInfo upResource = repository.getNetUploadProvider();
        if(upResource ==null || upResource.getCode()!=200){
            return upResource;
        }
        // The provider expiry is in seconds; for example, Expire 3600 becomes now + 3,600,000 ms,
        // one hour ahead.
        upResource.setExpire(System.currentTimeMillis() + upResource.getExpire() * 1000);
        repository.addLocalUploadProvider(upResource);
        return upResource;
    }

    //------------------------------ 定制函数 -------------------------------------------------

    /**
     * @description: 获取腾讯云上传签名
     */
    public TencentCloudInfo getTencentCloudInfo(){
        TencentCloudInfo serverSign = repository.getLocalTencentCloudInfo();
        // The check is strictly greater than now, so an entry exactly at its deadline counts as
        // expired.
        if(serverSign!=null && serverSign.getExpire() > System.currentTimeMillis()){
            return serverSign;
        }
        return getNetTencentCloudInfo();
    }

    /**
     * @description: 获取上传资源服务器类型
     */
    public UploadServerInfo getUploadProvider(){
        UploadServerInfo upResource = repository.getLocalUploadProvider();
        // A cache miss or an expired entry falls through to the network; the caller then gets
        // whatever that returns, including an error object or null.
        if(upResource!=null && upResource.getExpire() > System.currentTimeMillis()){
            return upResource;
        }
        return getNetUploadProvider();
    }

    /**
     * @description: 切换上传服务器
     */
    public void switchProvider(){
        UploadServerInfo upResource = repository.getLocalUploadProvider();
        // With no cached entry there is nothing to switch, and the call does nothing.
        if(upResource!=null){
            // Any name other than UP_CLOUD, not only TENCENT_CLOUD, is switched to UP_CLOUD.
            if(upResource.getProvider().equals(CommonEnum.UploadServerEnum.UP_CLOUD.getName())){
                upResource.setProvider(CommonEnum.UploadServerEnum.TENCENT_CLOUD.getName());
            }else{
                upResource.setProvider(CommonEnum.UploadServerEnum.UP_CLOUD.getName());
            }
            repository.addLocalUploadProvider(upResource);
        }
    }
}
