/*
 * Holds the settings of one upload: local file path, WorkInfo, bucket name and signing key copied
 * from a CyUpServer, and either a fixed save path or an interceptor that computes one.
 */
package com.upyun.library.cy;

public class UpInfo {
    private String path;
    private WorkInfo mWorkInfo;
    private String savePath;
    private String bucketName;
    private String key;
    private PathIntercepte pathIntercepte;

    public void setWorkInfo(WorkInfo workInfo) {
        mWorkInfo = workInfo;
    }

    public WorkInfo getWorkInfo() {
        return mWorkInfo;
    }

    public UpInfo() {

    }

    public UpInfo(String filePath, WorkInfo workInfo) {
        path = filePath;
        mWorkInfo = workInfo;
    }

    public UpInfo( String filePath) {
        path = filePath;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getKey() {
        return key;
    }

    public String getSavePath() {
        // The interceptor takes precedence over setSavePath and is called anew on every read, so
        // side effects such as reporting an error happen again each time.
        if (pathIntercepte != null) {
            return pathIntercepte.getPath(path,getWorkInfo());
        }
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public interface PathIntercepte{
        String getPath(String filePath, WorkInfo workInfo);
    }

    public void setPathIntercepte(PathIntercepte pathIntercepte) {
        this.pathIntercepte = pathIntercepte;
    }

    public void setServer(CyUpServer server) {
        // Copies both values at call time; later changes to the server do not reach this UpInfo.
        bucketName = server.getBucketName();
        key = server.getKey();
    }
}
