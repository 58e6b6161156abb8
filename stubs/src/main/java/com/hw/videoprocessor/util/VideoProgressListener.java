// Stand-in for VideoProcessor (com.hw.videoprocessor), which no package registry serves.
package com.hw.videoprocessor.util;

public interface VideoProgressListener {

    /** progress: 0..1 of the output written; called on the processing thread. */
    void onProgress(float progress);
}
