// Stand-in for the UPYun Android SDK form-upload part (com.upyun.library.common / listener / utils), which no package registry serves.
package com.upyun.library.listener;

/** Hears on the main thread how many bytes of the upload have been sent. */
public interface UpProgressListener {
    void onRequestProgress(long bytesWrite, long contentLength);
}
