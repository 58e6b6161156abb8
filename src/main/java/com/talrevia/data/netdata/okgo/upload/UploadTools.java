/*
 * Runnable that uploads one media file. run() looks up the provider synchronously through
 * UploadLogic and starts an UpCloud or Tencent task with the shared listener. The listener turns
 * the raw outcome into UploadCheckListener calls tagged with mediaID and the local path. On
 * success it parses an UploadResult and makes its URL absolute with dealUrl. On failure it flips
 * the cached provider for certain codes before reporting. uploadServerInfo, set in run(), is read
 * by dealUrl when a result arrives.
 */
package com.talrevia.data.netdata.okgo.upload;

import com.google.gson.Gson;
import com.talrevia.data.config.CommonEnum;
import com.talrevia.data.utils.Format;
import com.talrevia.data.utils.NetworkUtil;
import com.talrevia.data.utils.StringUtil;

public class UploadTools implements Runnable{

    /**
     * Base for IMAGE URLs and for any upload whose returned URL is empty.
     */
    public static final String UP_URL_BASE = "http://img01.dalmelia.com.cn/";

    private Gson gson = new Gson();

    private int mediaID;
    private String uploadPath;
    private String serverFileName;
    private CommonEnum.UploadDataEnum uploadEnum;
    private UploadCheckListener uploadCheckListener;

    /**
     * Assigned in run() before either task starts, and read in dealUrl to decide how to complete a
     * relative URL.
     */
    private UploadServerInfo uploadServerInfo;

    private UploadListener listener = new UploadListener() {
        @Override
        public void result(boolean success, String res, String errorMsg) {
            if(success){
                // A success body that parses to null is reported as an error with code 0.
                UploadResult resInfo = gson.fromJson(res, UploadResult.class);
                if(resInfo!=null){
                    uploadCheckListener.end(mediaID, dealUrl(resInfo.getUrl()), uploadPath);
                }else{
                    uploadCheckListener.error(mediaID, uploadPath,0);
                }
            }else{
                // Error text that is not JSON is reported as code 0 and never switches the
                // provider.
                if(!StringUtil.checkJsonStr(errorMsg)){
                    uploadCheckListener.error(mediaID, uploadPath,0);
                    return;
                }

                UploadResult errorInfo = gson.fromJson(errorMsg, UploadResult.class);
                if(errorInfo!=null){
                    // 这些错误码表示当前上传服务器不可用，切换服务器
                    if(errorInfo.getCode()== 1002 ||
                            errorInfo.getCode() == 1997 ||
                            errorInfo.getCode() == -20006 ||
                            NetworkUtil.isServerError(errorInfo.getCode())){
                        UploadLogic domainLogic = new UploadLogic();
                        domainLogic.switchProvider();
                    }
                    uploadCheckListener.error(mediaID, uploadPath, errorInfo.getCode());
                }else{
                    uploadCheckListener.error(mediaID, uploadPath,0);
                }
            }
        }

        @Override
        public void onProgress(long progress, long zong) {
            uploadCheckListener.onUploadProgress(progress, zong);
        }
    };

    /**
     * Defaults the data type to IMAGE.
     */
    public UploadTools(int mediaID, String path, UploadCheckListener uploadCheckListener) {
        this(mediaID, path, CommonEnum.UploadDataEnum.IMAGE, uploadCheckListener);
    }

    public UploadTools(int mediaID
            , String path
            , CommonEnum.UploadDataEnum uploadEnum
            , UploadCheckListener uploadCheckListener) {
        this.uploadPath = path;
        this.mediaID = mediaID;
        this.uploadCheckListener = uploadCheckListener;
        this.uploadEnum = uploadEnum;
    }

    /**
     * Returns an http URL unchanged. Otherwise it prefixes a host chosen by data type, but only
     * for the UpCloud path; a Tencent image URL is returned unchanged. Synchronized because it
     * reads fields set on the thread that ran run().
     */
    private synchronized String dealUrl(String oldUrl){
        if(Format.isHttpUrl(oldUrl)){
            return oldUrl;
        }
        String returnUrl ;
        if(uploadServerInfo.getProvider().equals(CommonEnum.UploadServerEnum.UP_CLOUD.getName())
                || uploadEnum == CommonEnum.UploadDataEnum.FILE
                || uploadEnum == CommonEnum.UploadDataEnum.RECORD
                || uploadEnum == CommonEnum.UploadDataEnum.MUSIC){
            // An empty URL always falls back to UP_URL_BASE plus the local file name, whatever the
            // type; for example, "/sdcard/p/a.jpg" becomes UP_URL_BASE + "a.jpg".
            if(Format.isEmpty(oldUrl)){
                returnUrl = UP_URL_BASE + uploadPath.substring(uploadPath.lastIndexOf('/')+1);
            }else{
                switch (uploadEnum){
                    case IMAGE:
                        // For example, the IMAGE result "x/a.jpg" becomes UP_URL_BASE + "x/a.jpg".
                        returnUrl = UP_URL_BASE + oldUrl;
                        break;
                    case MUSIC:
                        returnUrl = "http://music01.dalmelia.com.cn/" + oldUrl;
                        break;
                    case RECORD:
                        returnUrl = "http://music02.dalmelia.com.cn/" + oldUrl;
                        break;
                    case FILE:
                        returnUrl = "http://uresource.ichuye.cn/" + oldUrl;
                        break;
                    default:
                        returnUrl = oldUrl;
                        break;
                }
            }
        }else{
            returnUrl = oldUrl;
        }
        return returnUrl;
    }

    private void uploadByTencentCloud(){
        // No reference to the task is kept; results arrive only through listener.
        new TencentCloudTask(uploadPath, listener);
    }

    private void uploadByUpCloud(){
        new UpCloudTask(uploadPath, serverFileName, uploadEnum, listener);
    }

    @Override
    public void run(){
        UploadLogic logic = new UploadLogic();
        // A blocking call that may make a network request, so run() must not be executed on the
        // main thread.
        uploadServerInfo = logic.getUploadProvider();
        if(uploadServerInfo!=null &&
                !Format.isEmpty(uploadServerInfo.getProvider())){
            // The same routing as UploadClient: MUSIC, RECORD and FILE always go to UpCloud.
            if(uploadServerInfo.getProvider().equals(CommonEnum.UploadServerEnum.UP_CLOUD.getName())
                    || uploadEnum == CommonEnum.UploadDataEnum.MUSIC
                    || uploadEnum == CommonEnum.UploadDataEnum.RECORD
                    || uploadEnum == CommonEnum.UploadDataEnum.FILE){
                uploadByUpCloud();
            }else{
                uploadByTencentCloud();
            }
        }else{
            // 999 is reported when the lookup returned null; otherwise the response's own code is
            // used. The path is passed as "" here, unlike the other error reports.
            int code = 999;
            if(uploadServerInfo!=null){
                code = uploadServerInfo.getCode();
            }
            uploadCheckListener.error(mediaID, "", code);
        }
    }

}
