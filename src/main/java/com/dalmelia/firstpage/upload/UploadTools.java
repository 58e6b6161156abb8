package com.dalmelia.firstpage.upload;

import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.manager.module.update.UploadCheckListener;

/**
 * Uploads one media's file and reports to the listener: end(mediaID, url, path) or
 * error(mediaID, path, code). The work is done by the data layer's UploadTools, which picks the
 * upload server; run it off the main thread.
 */
public class UploadTools implements Runnable {
    private final com.talrevia.data.netdata.okgo.upload.UploadTools tools;

    public UploadTools(int mediaID, String path, UploadCheckListener uploadCheckListener) {
        this(mediaID, path, CommonEnum.UploadDataEnum.IMAGE, uploadCheckListener);
    }

    public UploadTools(int mediaID, String path, CommonEnum.UploadDataEnum uploadEnum,
                       final UploadCheckListener uploadCheckListener) {
        tools = new com.talrevia.data.netdata.okgo.upload.UploadTools(mediaID, path,
                com.talrevia.data.config.CommonEnum.UploadDataEnum.valueOf(uploadEnum.name()),
                new com.talrevia.data.netdata.okgo.upload.UploadCheckListener() {
                    @Override
                    public void end(int mediaID, String url, String path) {
                        uploadCheckListener.end(mediaID, url, path);
                    }

                    @Override
                    public void error(int mediaID, String path, int code) {
                        uploadCheckListener.error(mediaID, path, code);
                    }

                    @Override
                    public void onUploadProgress(long progress, long total) {
                        uploadCheckListener.onUploadProgress(progress, total);
                    }
                });
    }

    @Override
    public void run() {
        tools.run();
    }
}
