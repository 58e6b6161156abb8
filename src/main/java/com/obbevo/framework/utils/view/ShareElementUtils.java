/*
 * Lazily creates one shared instance with double-checked locking. open starts another activity
 * with a scene transition that shares one view under a given name. Before that, it sets an enter
 * shared-element callback on the calling activity whose mapping hook changes nothing.
 * finishAfterTransition only stores the url it is given.
 */
package com.obbevo.framework.utils.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.SharedElementCallback;

import java.util.List;
import java.util.Map;

public class ShareElementUtils {

    private String url;

    private static ShareElementUtils mShareElementUtils;


    public static ShareElementUtils getShareElementUtils() {
        if (mShareElementUtils == null) {
            synchronized (ShareElementUtils.class) {
                if (mShareElementUtils == null) {
                    mShareElementUtils = new ShareElementUtils();
                }
            }
        }
        return mShareElementUtils;
    }


    public void finishAfterTransition(String url) {
        this.url = url;
    }


    public void open(Intent intent, Activity activity, View sharedElement, String sharedElementName) {
        ActivityCompat.setEnterSharedElementCallback(activity, new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            }
        });
        // The name passed here is the transition name used to pair sharedElement with a view in
        // the started activity.
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName).toBundle());
    }

}
