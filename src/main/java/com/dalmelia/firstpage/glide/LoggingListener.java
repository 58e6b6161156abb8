package com.dalmelia.firstpage.glide;

import android.util.Log;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Logs failed Glide requests; never consumes the result, so Glide goes on as usual.
 */
public class LoggingListener<T, R> implements RequestListener<T, R> {

    private static final String TAG = "GLIDE";

    @Override
    public boolean onException(Exception e, T model, Target<R> target, boolean isFirstResource) {
        Log.w(TAG, "load failed: " + model, e);
        return false;
    }

    @Override
    public boolean onResourceReady(R resource, T model, Target<R> target, boolean isFromMemoryCache, boolean isFirstResource) {
        return false;
    }
}
