// Stand-in for the UPYun Android SDK form-upload part (com.upyun.library.common / listener / utils), which no package registry serves.
package com.upyun.library.listener;

/** Hears the end of an upload on the main thread: success and the server's reply (or the error text). */
public interface UpCompleteListener {
    void onComplete(boolean isSuccess, String result);
}
