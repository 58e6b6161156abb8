// Stand-in for the Tencent Cloud upload SDK (com.tencent.upload), which no package registry serves.
package com.tencent.upload;

import android.content.Context;

/** An upload manager for one app id and file type; the code only creates and closes it. */
public class UploadManager {

    private final Context context;
    private final String appId;
    private final Const.FileType fileType;
    private final String persistenceId;
    private boolean closed;

    public UploadManager(Context context, String appId, Const.FileType fileType, String persistenceId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
        this.fileType = fileType;
        this.persistenceId = persistenceId;
    }

    /** Releases the manager; it takes no more work afterwards. */
    public void close() {
        closed = true;
    }
}
