package com.upyun.library.cy;

/**
 * The user and work a file is uploaded for; they name its folder on the server.
 */
public class WorkInfo {

    private String userId;

    private String workId;

    public WorkInfo(String userId, String workId) {
        this.userId = userId;
        this.workId = workId;
    }

    public String getUserId() {
        return userId;
    }

    public String getWorkId() {
        return workId;
    }
}
