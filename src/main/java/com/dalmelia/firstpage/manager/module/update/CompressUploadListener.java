/*
 * Callback pair reporting per-index progress, then a final record map with status.
 */
package com.dalmelia.firstpage.manager.module.update;

import java.util.LinkedHashMap;

/**
 * 压缩上传监听
 */
public interface CompressUploadListener {
    void onProgress(int index, int max);
    void end(LinkedHashMap<String,String> imageUploadRecords, boolean status);
}
